/*
 * Caches one MsgDataVO per group key built from four message keys. findData returns the cached VO
 * when it holds data. When the VO is missing or blank and getTableNM gives a table name, findData
 * reads the row from the database, copies it into the VO and stores it back under the group key.
 */
package com.tortevio.common.codetable.concrete;

import com.tortevio.common.codetable.Utility;
import com.tortevio.common.codetable.dao.CoreTableDAOFactory;
import com.tortevio.common.codetable.po.InitDataPO;
import com.tortevio.common.codetable.po.MsgDataPO;
import com.tortevio.common.codetable.template.AbstractLoadData;
import com.tortevio.common.codetable.vo.MsgDataVO;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * CodeTable_Messageデータキャッシュをロード処理クラス
 */
public class LoadAllMsgData extends AbstractLoadData<MsgDataVO, MsgDataPO> {

	@Override
	public List<InitDataPO> loadAllData(List<String> tblist) {
		return CoreTableDAOFactory.getMetadataDAOInstance().getAllMsg(tblist);
	}

	@Override
	public MsgDataPO getData(String tblnm, String... paramkey) {
		// Requires at least four keys, passed in order 0 to 3 with the table name last.
		return CoreTableDAOFactory.getMetadataDAOInstance().loadMsgByGrp(paramkey[0], paramkey[1], paramkey[2],
				paramkey[3], tblnm);
	}

	@Override
	public void putData(String grekey, MsgDataVO vo) {
		cache.put(grekey, vo);
	}

	@Override
	public MsgDataVO findData(Map<String, String> datalist, String... paramkey) throws InstantiationException,
			IllegalAccessException {
		MsgDataVO vodata = null;
		String grpkey = getGrpKey(paramkey);

		if (StringUtils.isBlank(grpkey)) {
			return null;
		}

		String tblname = getTableNM(datalist, grpkey);
		Object tmp = cache.get(grpkey);
		// An absent entry or one of another type counts as a miss and logs a warning.
		if (tmp != null && tmp instanceof MsgDataVO) {
			vodata = (MsgDataVO) tmp;
		}
		else {
			log.warn(Utility.lognomsgkey + grpkey);
		}

		// データー対照表名を取得するかとデーター存在しの判断
		if (vodata == null) {
			// Creating an empty VO lets the single isBlank check below cover misses too; when
			// there is no table name, this empty VO is returned instead of null.
			vodata = new MsgDataVO();
		}
		if (vodata.isBlank() && tblname != null && !tblname.isEmpty()) {
			MsgDataPO dbData = this.getData(tblname, paramkey);
			if (dbData == null) {
				return null;
			}
			BeanUtils.copyProperties(dbData, vodata);
			// The filled VO is stored under the group key, so later lookups for this key are
			// served from the cache.
			this.putData(grpkey, vodata);
		}
		return vodata;
	}
}
