/*
 * Builds SELECT text for one code table at a time and hands execution to ConnectJdbc. Single
 * lookups add an AND condition with a placeholder only for each key that is non-null and
 * non-empty, filling the parameter list in the same order. The getAll methods read whole tables
 * from a list of table names and concatenate the groups. Exceptions are caught and printed, so
 * callers receive the default value instead: an empty list or an unfilled data object.
 */
package com.tortevio.common.codetable.dao.impl;

import com.tortevio.common.codetable.dao.ConnectJdbc;
import com.tortevio.common.codetable.dao.CoreTableDAO;
import com.tortevio.common.codetable.po.InitDataPO;
import com.tortevio.common.codetable.po.MetaDataPO;
import com.tortevio.common.codetable.po.MsgDataPO;
import com.tortevio.common.codetable.po.SqlDataPO;
import com.tortevio.common.logging.AuchanLogger;

import java.util.ArrayList;
import java.util.List;

public class CoreTableDAOJDBCImpl implements CoreTableDAO {


	private static final AuchanLogger log=AuchanLogger.getLogger(CoreTableDAOJDBCImpl.class);

	@Override
	public List<MetaDataPO> loadMetaByGrp(String grpKey,String tblname){
		List<MetaDataPO> metalist = new ArrayList<MetaDataPO>();
		StringBuffer sql = new StringBuffer();
	    // The table name is concatenated into the text because JDBC placeholders cannot stand for
	    // a table name.
	    sql.append("SELECT META_NAME,META_CODE,CODE_CN_DESC,CODE_EN_DESC,CODE_FR_DESC FROM ").append(tblname);
	    sql.append(" WHERE 1=1 ");
	    sql.append(" AND META_NAME=?");
	    try {
			metalist = ConnectJdbc.loadMetaDataList(sql.toString(), grpKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    return metalist;
	}
	
	@Override
	public MetaDataPO loadMetaByCode(String grpKey,String code,String tblname){
		MetaDataPO meta = new MetaDataPO();
		StringBuffer sql = new StringBuffer();
		List<String> paramlist = new ArrayList<String>();
	    sql.append("SELECT META_NAME,META_CODE,CODE_CN_DESC,CODE_EN_DESC,CODE_FR_DESC FROM ").append(tblname);
	    // WHERE 1=1 lets each optional condition begin with AND whichever of them are present.
	    sql.append(" WHERE 1=1 ");
	    // With grpKey "X" and code null the text ends "WHERE 1=1  AND META_NAME=?" with parameters
	    // [X]. With both empty there is no filter, and loadMetaData returns the first row the
	    // table yields.
	    if(grpKey != null && !grpKey.isEmpty()){
	    	sql.append(" AND META_NAME=?");
	    	paramlist.add(grpKey);
	    }
	    if(code != null && !code.isEmpty()){
	    	sql.append(" AND META_CODE=?");
	    	paramlist.add(code);
	    }
	    try {
			// On failure meta keeps the new, unfilled MetaDataPO.
			meta = ConnectJdbc.loadMetaData(sql.toString(), paramlist);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    return meta;
	}
	
	@Override
	public MsgDataPO loadMsgByGrp(String appKey,String modulekey,String pagekey,String msgkey,String tblname){
		MsgDataPO msg = new MsgDataPO();
		StringBuffer sql = new StringBuffer();
		List<String> paramlist = new ArrayList<String>();
	    sql.append("SELECT APPKEY,MODULEKEY,PAGEKEY,MSGKEY,L_DESC,E_DESC,F_DESC FROM ").append(tblname);
	    sql.append(" WHERE 1=1 ");
	    // Appends run in the same order as paramlist grows. With only appKey and msgkey set, the
	    // conditions are APPKEY=? and MSGKEY=? with parameters [appKey, msgkey].
	    if(appKey != null && !appKey.isEmpty()){
	    	sql.append(" AND APPKEY=?");
	    	paramlist.add(appKey);
	    }
	    if(modulekey != null && !modulekey.isEmpty()){
	    	sql.append(" AND MODULEKEY=?");
	    	paramlist.add(modulekey);
	    }
	    if(pagekey != null && !pagekey.isEmpty()){
	    	sql.append(" AND PAGEKEY=?");
	    	paramlist.add(pagekey);
	    }
	    if(msgkey != null && !msgkey.isEmpty()){
	    	sql.append(" AND MSGKEY=?");
	    	paramlist.add(msgkey);
	    }
	    try {
			msg = ConnectJdbc.loadMsgData(sql.toString(), paramlist);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    return msg;
	}
	
	@Override
	public SqlDataPO loadSqlByGrp(String appKey,String modulekey,String pagekey,String sqlkey,String tblname){
		SqlDataPO sqlpo = new SqlDataPO();
		StringBuffer sql = new StringBuffer();
		List<String> paramlist = new ArrayList<String>();
	    sql.append("SELECT APPKEY,MODULEKEY,PAGEKEY,SQLKEY,SQL_DESC FROM ").append(tblname);
	    sql.append(" WHERE 1=1 ");
	    if(appKey != null && !appKey.isEmpty()){
	    	sql.append(" AND APPKEY=?");
	    	paramlist.add(appKey);
	    }
	    if(modulekey != null && !modulekey.isEmpty()){
	    	sql.append(" AND MODULEKEY=?");
	    	paramlist.add(modulekey);
	    }
	    if(pagekey != null && !pagekey.isEmpty()){
	    	sql.append(" AND PAGEKEY=?");
	    	paramlist.add(pagekey);
	    }
	    if(sqlkey != null && !sqlkey.isEmpty()){
	    	sql.append(" AND SQLKEY=?");
	    	paramlist.add(sqlkey);
	    }
	    try {
	    	sqlpo = ConnectJdbc.loadSqlData(sql.toString(), paramlist);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    return sqlpo;
	}
	
	/**
	 * 获取所有Meta数据
	 * @return List<InitDataPO>  所有组说明
	 */
	@Override
	public List<InitDataPO> getAllMeta(List<String> metadatalist){
		List<InitDataPO> grplist = new ArrayList<InitDataPO>();
		// Each table is queried separately. A failing table is printed and skipped while the
		// others still load; an empty name list gives an empty result.
		for(String tblname : metadatalist){
			StringBuffer sql = new StringBuffer();
			// No WHERE or ORDER BY is added, so loadAllMeta merges rows into one group only when
			// rows with the same META_NAME arrive one after another.
			sql.append("SELECT META_NAME,META_CODE,CODE_CN_DESC,CODE_EN_DESC,CODE_FR_DESC FROM ").append(tblname);
			try {
				grplist.addAll(ConnectJdbc.loadAllMeta(sql.toString(),tblname));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return grplist;
	}

	/**
	 * 获取所有Message数据
	 * @return List<InitDataPO>  所有组说明
	 */
	@Override
	public List<InitDataPO> getAllMsg(List<String> metadatalist){
		List<InitDataPO> grplist = new ArrayList<InitDataPO>();
		for(String tblname : metadatalist){
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT APPKEY,MODULEKEY,PAGEKEY,MSGKEY,L_DESC,E_DESC,F_DESC FROM ").append(tblname);
			try {
				// Groups from every table land in one list; each group's GrpKeyPO records the
				// table it came from.
				grplist.addAll(ConnectJdbc.loadAllMsg(sql.toString(),tblname));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return grplist;
	}
	
	/**
	 * 获取所有Sql数据
	 * @return List<InitDataPO>  所有组说明
	 */
	@Override
	public List<InitDataPO> getAllSql(List<String> metadatalist){
		List<InitDataPO> grplist = new ArrayList<InitDataPO>();
		for(String tblname : metadatalist){
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT APPKEY,MODULEKEY,PAGEKEY,SQLKEY,SQL_DESC FROM ").append(tblname);
			try {
				// Same per-table loop as getAllMsg, collecting one group per SQL row.
				grplist.addAll(ConnectJdbc.loadAllSql(sql.toString(),tblname));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return grplist;
	}

	
}
