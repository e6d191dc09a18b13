/*
 * Serializable bean for one SQL record, with the same five String fields as SqlDataVO but no blank
 * check. Every field starts as null, and each setter stores its argument unchanged.
 */
package com.tortevio.common.codetable.po;

import java.io.Serializable;

/**
 * One SQL row with four key fields (appkey, modulekey, pagekey, sqlkey) and the SQL text
 * (sql_desc).
 */
public class SqlDataPO implements Serializable{

	/**
	 * A fixed serialVersionUID keeps the stream class check from failing when only compatible
	 * changes are made to the fields.
	 */
	private static final long serialVersionUID = 1L;

	private String appkey = null;

	private String modulekey = null;

	private String pagekey = null;
	
	private String sqlkey = null;

	private String sql_desc = null;

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getModulekey() {
		return modulekey;
	}

	public void setModulekey(String modulekey) {
		this.modulekey = modulekey;
	}

	public String getPagekey() {
		return pagekey;
	}

	public void setPagekey(String pagekey) {
		this.pagekey = pagekey;
	}

	public String getSqlkey() {
		return sqlkey;
	}

	public void setSqlkey(String sqlkey) {
		this.sqlkey = sqlkey;
	}

	public String getSql_desc() {
		return sql_desc;
	}

	public void setSql_desc(String sql_desc) {
		this.sql_desc = sql_desc;
	}

}
