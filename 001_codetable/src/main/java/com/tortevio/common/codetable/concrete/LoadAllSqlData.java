/*
 * Caches one SqlDataVO per group key built from four SQL keys, and findData falls back to the
 * database when needed. The flow matches the message loader with two differences: a fresh VO is
 * built from the database row and cached, and a lookup that finds nothing cached with no table
 * name returns null rather than an empty VO.
 */
package com.tortevio.common.codetable.concrete;

import com.tortevio.common.codetable.Utility;
import com.tortevio.common.codetable.dao.CoreTableDAOFactory;
import com.tortevio.common.codetable.po.InitDataPO;
import com.tortevio.common.codetable.po.SqlDataPO;
import com.tortevio.common.codetable.template.AbstractLoadData;
import com.tortevio.common.codetable.vo.SqlDataVO;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * CodeTable_Sqlデータキャッシュをロード処理クラス
 */
public class LoadAllSqlData extends AbstractLoadData<SqlDataVO, SqlDataPO> {

	@Override
	public List<InitDataPO> loadAllData(List<String> tblist) {
		return CoreTableDAOFactory.getMetadataDAOInstance().getAllSql(tblist);
	}

	@Override
	public SqlDataPO getData(String tblnm, String... paramkey) {
		// Requires at least four keys; they are passed to loadSqlByGrp in order, followed by the
		// table name.
		return CoreTableDAOFactory.getMetadataDAOInstance().loadSqlByGrp(paramkey[0], paramkey[1], paramkey[2],
				paramkey[3], tblnm);
	}

	@Override
	public void putData(String grekey, SqlDataVO vo) {
		cache.put(grekey, vo);
	}

	@Override
	public SqlDataVO findData(Map<String, String> datalist, String... paramkey) throws InstantiationException,
			IllegalAccessException {
		SqlDataVO vodata = null;
		String grpkey = getGrpKey(paramkey);

		if (StringUtils.isBlank(grpkey)) {
			return null;
		}
		String tblname = getTableNM(datalist, grpkey);
		Object tmp = cache.get(grpkey);
		// An absent entry or one of another type counts as a miss and logs a warning.
		if (tmp != null && tmp instanceof SqlDataVO) {
			vodata = (SqlDataVO) tmp;
		}
		else {
			log.warn(Utility.lognosqlkey + grpkey);
		}

		// データー対照表名を取得するかとデーター存在しの判断
		if ((vodata == null || vodata.isBlank()) && tblname != null && !tblname.isEmpty()) {
			SqlDataPO dbData = this.getData(tblname, paramkey);
			if (dbData == null) {
				return null;
			}
			// A new VO is filled instead of the cached one, so a blank cached instance is replaced
			// rather than modified.
			vodata = new SqlDataVO();
			BeanUtils.copyProperties(dbData, vodata);
			// Caches the database result so later lookups for this key skip the database, unless
			// it is blank.
			this.putData(grpkey, vodata);
		}
		return vodata;
	}
}
