/*
 * Value object for one SQL entry, filled through its setters. Its blank test looks only at sqlkey,
 * so the code-table lookups seen in the tests can hand back a blank object where nothing was
 * found.
 */
package com.tortevio.common.codetable.vo;

import org.apache.commons.lang.StringUtils;

/**
 * @Classname SqlDataVO
 * @Description SQL实体
 */
public class SqlDataVO extends ResourceDateVO {

	private static final long serialVersionUID = 1L;
	// SQL所属的应用
	private String appkey = null;
	// SQL所属的模块
	private String modulekey = null;
	// SQL所属页面/画面
	private String pagekey = null;
	// 具体SQL对应的key
	private String sqlkey = null;
	// SQL文
	private String sql_desc = null;

	// Getter & Setter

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

    @Override
    public boolean isBlank() {
        // StringUtils.isBlank is true for null, "" and whitespace only, so a VO with sql_desc
        // "SELECT 1" but sqlkey " " is still blank.
        return StringUtils.isBlank(sqlkey);
    }

}
