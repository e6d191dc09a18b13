/*
 * Loads Meta code data into the shared cache, where each group key maps to a list of MetaDataVO
 * entries. findData scans the group's cached list for the code given as the second parameter. When
 * nothing matches and a table name is known for the group, it reads the row from the database and
 * copies it into the result without caching it. updateOnelist registers a table name for a group
 * and then counts that group's entries.
 */
package com.tortevio.common.codetable.concrete;

import com.tortevio.common.codetable.Utility;
import com.tortevio.common.codetable.dao.CoreTableDAOFactory;
import com.tortevio.common.codetable.po.InitDataPO;
import com.tortevio.common.codetable.po.MetaDataPO;
import com.tortevio.common.codetable.template.AbstractLoadData;
import com.tortevio.common.codetable.vo.MetaDataVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * CodeTable_Metaデータキャッシュ保存をロード処理クラス
 */
public class LoadAllMetaData extends AbstractLoadData<MetaDataVO, MetaDataPO> {

	@SuppressWarnings("unchecked")
	@Override
	public List<InitDataPO> loadAllData(List tblist) {
		return CoreTableDAOFactory.getMetadataDAOInstance().getAllMeta(tblist);
	}

	@Override
	public List<MetaDataPO> getDataList(String tblnm, String... paramkey) {
		return CoreTableDAOFactory.getMetadataDAOInstance().loadMetaByGrp(paramkey[0], tblnm);
	}

	@Override
	public MetaDataPO getData(String tblnm, String... paramkey) {
		// Requires at least two keys: paramkey[0] is the group and paramkey[1] the code.
		return CoreTableDAOFactory.getMetadataDAOInstance().loadMetaByCode(paramkey[0], paramkey[1], tblnm);
	}

	@Override
	public void putDataList(String grekey, List<MetaDataVO> volist) {
		// grekeyはmetacd
		cache.put(grekey, volist);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public MetaDataVO findData(Map<String, String> datalist, String... paramkey) throws InstantiationException,
			IllegalAccessException {
		// A blank group key returns null before the cache or database is touched.
		String grpkey = getGrpKey(paramkey);
		if (StringUtils.isBlank(grpkey)) {
			return null;
		}
		String tblname = getTableNM(datalist, grpkey);

		// Because the result starts as an empty VO, a miss with no database fallback returns a
		// blank VO rather than null.
		MetaDataVO vodata = new MetaDataVO();
		List<MetaDataVO> vos = (List<MetaDataVO>) cache.get(grpkey);
		// An unknown group is treated as an empty list, so only the database fallback can supply
		// data.
		if (vos == null) {
			vos = new ArrayList<MetaDataVO>();
			log.warn(Utility.lognometakey + grpkey);
		}

		for (int i = 0; i < vos.size(); i++) {
			MetaDataVO oneMDVO = vos.get(i);
			// If codes repeat, the first matching entry wins.
			if (oneMDVO.getCode().equals(paramkey[1])) {
				vodata = oneMDVO;
				break;
			}
		}

		// データー対照表名を取得するかとデーター存在しの判断
		if (vodata.isBlank() && tblname != null && !tblname.isEmpty()) {
			MetaDataPO dbData = this.getData(tblname, paramkey);
			if (dbData == null) {
				// A miss with a known table that the database also lacks returns null.
				return null;
			}
			BeanUtils.copyProperties(dbData, vodata);
		}
		return vodata;
	}

	public int updateOnelist(Map<String, String> datalist, String tbnm, String... paramkey)
			throws InstantiationException, IllegalAccessException {
		// The table name is stored under the prefixed key in both the caller's map and the cache;
		// for a group key SEX the entry key becomes grpkey_SEX.
		datalist.put(Utility.grpKeyPrefix + getGrpKey(paramkey), tbnm);
		cache.put(Utility.grpKeyPrefix + getGrpKey(paramkey), tbnm);

		// Returns how many entries findDataList produces for the group after the registration.
		return findDataList(datalist, paramkey).size();
	}
}
