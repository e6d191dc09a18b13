/*
 * Runs code-table queries over read connections from DSUtil and maps each row into meta, message
 * or SQL entries. The loadAll methods build InitDataPO groups, each tagged with a GrpKeyPO
 * carrying the table name passed in. The single-row loaders bind the given parameters in order and
 * fill one entry from the first row. Each method opens its own connection, closes the result set,
 * statement and connection in a finally block, and lets exceptions propagate to the caller.
 */
package com.tortevio.common.codetable.dao;

import com.tortevio.common.codetable.po.GrpKeyPO;
import com.tortevio.common.codetable.po.InitDataPO;
import com.tortevio.common.codetable.po.MetaDataPO;
import com.tortevio.common.codetable.po.MsgDataPO;
import com.tortevio.common.codetable.po.SqlDataPO;
import com.tortevio.common.core.qn.FQN;
import com.tortevio.common.core.qn.FQNCompositeImpl;
import com.tortevio.common.core.util.DSUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class ConnectJdbc {
	
	/**
	 * Groups meta rows by meta_name, starting a new InitDataPO whenever the name differs from the
	 * previous row's. Rows named A,A,B give two groups holding two and one entries, while A,B,A
	 * give three groups. Returns an empty list when the query yields no rows.
	 */
	public static List<InitDataPO> loadAllMeta(String sql,String tblname) throws Exception{
		Connection conn = getConn();
		PreparedStatement stmt = null;
		ResultSet result = null;
		List<InitDataPO> initdatalist = new ArrayList<InitDataPO>();
		// Holds the group being filled. The first row always opens a group because lastMetaGrpName
		// starts null, so the add at the end of the loop always has a target.
		InitDataPO<MetaDataPO> initpo = null;
		try{
			stmt = conn.prepareStatement(sql);
			result = stmt.executeQuery();
			String lastMetaGrpName = null;
			//根据grpkey分组
			while(result.next()){
				String grpkey = result.getString("meta_name");
				// 新组
				if (lastMetaGrpName == null ||!lastMetaGrpName.equalsIgnoreCase(grpkey)) {
					GrpKeyPO grekeypo = new GrpKeyPO();
					initpo = new InitDataPO<MetaDataPO>();
					// 创建新组
					grekeypo.setGrpkey(grpkey);
					//表名
					grekeypo.setTablename(tblname);
					initpo.setGrpkeypo(grekeypo);
					initpo.setGrpkey(grpkey);
					initdatalist.add(initpo);
				
				}
				// Updated only after the check, so the next row is compared against this row's
				// name.
				lastMetaGrpName = result.getString("meta_name");
				MetaDataPO oneMetaData = new MetaDataPO();  
				oneMetaData.setCode(result.getString("meta_code"));
				oneMetaData.setL_desc(result.getString("code_cn_desc"));
				oneMetaData.setE_desc(result.getString("code_en_desc"));
				oneMetaData.setF_desc(result.getString("code_fr_desc"));
			
				initpo.getDatalist().add(oneMetaData);
			}
		}finally{
			if(result != null){ result.close(); }
			if(stmt != null){ stmt.close(); }
			DSUtil.closeConnection(conn);
		}
		
		return initdatalist;
	}
	
	/**
	 * Unlike loadAllMeta, no rows are merged: each row becomes its own InitDataPO holding a
	 * one-element list, keyed by the FQN composite of app, module, page and message key. Two rows
	 * with equal keys therefore give two entries with the same grpkey.
	 */
	public static List<InitDataPO> loadAllMsg(String sql,String tblname) throws Exception{
		Connection conn = getConn();
		PreparedStatement stmt = null;
		ResultSet result = null;
		String grpkey = "";
		List<InitDataPO> initdatalist = new ArrayList<InitDataPO>();
		try{
			stmt = conn.prepareStatement(sql);
			result = stmt.executeQuery();
			//根据grpkey分组
			while(result.next()){
			
				InitDataPO<MsgDataPO> initpo = new InitDataPO<MsgDataPO>();
				List<MsgDataPO> msglist = new ArrayList<MsgDataPO>();
				MsgDataPO oneMsgData = new MsgDataPO();
				FQN fqn = null;
				oneMsgData.setAppkey(result.getString("appkey"));
				oneMsgData.setModulekey(result.getString("modulekey"));
				oneMsgData.setPagekey(result.getString("pagekey"));
				oneMsgData.setMsgkey(result.getString("msgkey"));
				oneMsgData.setL_desc(result.getString("l_desc"));
				oneMsgData.setE_desc(result.getString("e_desc"));
				oneMsgData.setF_desc(result.getString("f_desc"));
				msglist.add(oneMsgData);
				// The third FQN part is passed as null, so only the four keys read from the row
				// feed the composite key.
				fqn = new FQNCompositeImpl(oneMsgData.getAppkey(), oneMsgData.getModulekey(), null, oneMsgData.getPagekey(),oneMsgData.getMsgkey());
				GrpKeyPO grekeypo = new GrpKeyPO();
				grpkey = fqn.getKeyComposite();
				grekeypo.setGrpkey(grpkey);
				grekeypo.setTablename(tblname);
				initpo.setGrpkeypo(grekeypo);
				initpo.setGrpkey(grpkey);
				initpo.setDatalist(msglist);
				initdatalist.add(initpo);
			}
		}finally{
			if(result != null){ result.close(); }
			if(stmt != null){ stmt.close(); }
			conn.close();
			DSUtil.closeConnection(conn);
		}
		return initdatalist;
	}
	
	/**
	 * Mirrors loadAllMsg for SQL rows: one single-entry group per row, keyed by the FQN composite
	 * of appkey, modulekey, pagekey and sqlkey.
	 */
	public static List<InitDataPO> loadAllSql(String sql,String tblname) throws Exception{
		Connection conn = getConn();
		PreparedStatement stmt = null;
		ResultSet result = null;
		String grpkey = "";
		List<InitDataPO> initdatalist = new ArrayList<InitDataPO>();
		try{
			stmt = conn.prepareStatement(sql);
			result = stmt.executeQuery();
			//根据grpkey分组
			while(result.next()){
			
				InitDataPO<SqlDataPO> initpo = new InitDataPO<SqlDataPO>();
				List<SqlDataPO> sqllist = new ArrayList<SqlDataPO>();
				SqlDataPO oneSqlData = new SqlDataPO();
				FQN fqn = null;
				oneSqlData.setAppkey(result.getString("appkey"));
				oneSqlData.setModulekey(result.getString("modulekey"));
				oneSqlData.setPagekey(result.getString("pagekey"));
				oneSqlData.setSqlkey(result.getString("sqlkey"));
				oneSqlData.setSql_desc(result.getString("sql_desc"));
				sqllist.add(oneSqlData);
				fqn = new FQNCompositeImpl(oneSqlData.getAppkey(), oneSqlData.getModulekey(), null, oneSqlData.getPagekey(),oneSqlData.getSqlkey());
				GrpKeyPO grekeypo = new GrpKeyPO();
				grpkey = fqn.getKeyComposite();
				grekeypo.setGrpkey(grpkey);
				grekeypo.setTablename(tblname);
				initpo.setGrpkeypo(grekeypo);
				initpo.setGrpkey(grpkey);
				initpo.setDatalist(sqllist);
				initdatalist.add(initpo);
			}
		}finally{
			if(result != null){ result.close(); }
			if(stmt != null){ stmt.close(); }
			conn.close();
			DSUtil.closeConnection(conn);
		}
		return initdatalist;
	}
	
	/**
	 * Binds key to the first placeholder of sql, so the statement needs exactly one parameter.
	 * Returns every matching row in result order, or an empty list.
	 */
	public static List<MetaDataPO> loadMetaDataList(String sql,String key) throws Exception{
		PreparedStatement stmt = null;
		ResultSet result = null;
		List<MetaDataPO> resultpo = new ArrayList<MetaDataPO>();
		Connection conn = getConn();
		try{
			stmt = conn.prepareStatement(sql);
			stmt.setString(1,key);
			result = stmt.executeQuery();
			while(result.next()){
				MetaDataPO oneMetadata = new MetaDataPO();
				oneMetadata.setCode(result.getString("meta_code"));
				oneMetadata.setL_desc(result.getString("code_cn_desc"));
				oneMetadata.setE_desc(result.getString("code_en_desc"));
				oneMetadata.setF_desc(result.getString("code_fr_desc"));
				resultpo.add(oneMetadata);
			}
		}finally{
			if(result != null){ result.close(); }
			if(stmt != null){ stmt.close(); }
			DSUtil.closeConnection(conn);
		}
		return resultpo;
	}
	
	/**
	 * Binds paramlist values to placeholders in list order, so the list must match the
	 * placeholders in sql one for one. Only the first row is read; with no match the returned
	 * MetaDataPO is a fresh object whose fields were never set.
	 */
	public static MetaDataPO loadMetaData(String sql,List<String> paramlist) throws Exception{
		Connection conn = getConn();
		PreparedStatement stmt = null;
		ResultSet result = null;
		MetaDataPO resultpo = new MetaDataPO();
		try{
			stmt = conn.prepareStatement(sql);
			for (int i = 0; i <paramlist.size(); i++) {
				// JDBC parameter indexes start at 1, so list element 0 binds placeholder 1.
				stmt.setObject(i + 1, paramlist.get(i));
			}
			result = stmt.executeQuery();
			if(result.next()){
				resultpo.setCode(result.getString("meta_code"));
				resultpo.setL_desc(result.getString("code_cn_desc"));
				resultpo.setE_desc(result.getString("code_en_desc"));
				resultpo.setF_desc(result.getString("code_fr_desc"));
			}
		}finally{
			if(result != null){ result.close(); }
			if(stmt != null){ stmt.close(); }
			DSUtil.closeConnection(conn);
		}
		return resultpo;
	}
	
	/**
	 * Same binding and first-row rule as loadMetaData, filling message keys and descriptions.
	 */
	public static MsgDataPO loadMsgData(String sql,List<String> paramlist) throws Exception{
		Connection conn = getConn();
		PreparedStatement stmt = null;
		ResultSet result = null;
		MsgDataPO resultpo = new MsgDataPO();
		try{
			stmt = conn.prepareStatement(sql);
			for (int i = 0; i <paramlist.size(); i++) {
				stmt.setObject(i + 1, paramlist.get(i));
			}
			result = stmt.executeQuery();
			if(result.next()){
				resultpo.setAppkey(result.getString("appkey"));
				resultpo.setModulekey(result.getString("modulekey"));
				resultpo.setPagekey(result.getString("pagekey"));
				resultpo.setMsgkey(result.getString("msgkey"));
				resultpo.setL_desc(result.getString("l_desc"));
				resultpo.setE_desc(result.getString("e_desc"));
				resultpo.setF_desc(result.getString("f_desc"));
			}
		}finally{
			if(result != null){ result.close(); }
			if(stmt != null){ stmt.close(); }
			DSUtil.closeConnection(conn);
		}
		return resultpo;
	}
	
	/**
	 * Same binding and first-row rule as loadMetaData, filling SQL keys and the SQL text.
	 */
	public static SqlDataPO loadSqlData(String sql,List<String> paramlist) throws Exception{
		Connection conn = getConn();
		PreparedStatement stmt = null;
		ResultSet result = null;
		SqlDataPO resultpo = new SqlDataPO();
		try{
			stmt = conn.prepareStatement(sql);
			for (int i = 0; i <paramlist.size(); i++) {
				stmt.setObject(i + 1, paramlist.get(i));
			}
			result = stmt.executeQuery();
			if(result.next()){
				resultpo.setAppkey(result.getString("appkey"));
				resultpo.setModulekey(result.getString("modulekey"));
				resultpo.setPagekey(result.getString("pagekey"));
				resultpo.setSqlkey(result.getString("sqlkey"));
				resultpo.setSql_desc(result.getString("sql_desc"));
			}
		}finally{
			if(result != null){ result.close(); }
			if(stmt != null){ stmt.close(); }
			DSUtil.closeConnection(conn);
		}
		return resultpo;
	}

	/**
	 * Every loader obtains its connection here, from DSUtil's read connection source.
	 */
	private static Connection getConn() throws Exception{
		return DSUtil.getReadConnection();
	}
}
