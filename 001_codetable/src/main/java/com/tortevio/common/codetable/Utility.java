/*
 * Holds the constants the code-table loaders share: the table-kind and language enums, SQL
 * fragments that queries are built from, warning prefixes logged when a cache key is missing, and
 * the prefix used to store group-to-table mappings.
 */
package com.tortevio.common.codetable;

/**
 * ユーティティクラス
 */
public class Utility {

	/** 表名種別Enum */
	public static enum TableSort {
		Meta, Message, Sql
	};

	/** 言語種別Enum */
	public static enum Lang {
		Local, Eng, Fr
	};

	/**
	 * Each select prefix ends with FROM, so a table name must come directly after it, followed by
	 * where_sql and any param clauses.
	 */
	public static final String meta_sql = "SELECT META_NAME,META_CODE,CODE_CN_DESC,CODE_EN_DESC,CODE_FR_DESC FROM ";
	public static final String msg_sql = "SELECT APPKEY,MODULEKEY,PAGEKEY,MSGKEY,L_DESC,E_DESC,F_DESC FROM ";
	public static final String sql_sql = "SELECT APPKEY,MODULEKEY,PAGEKEY,SQLKEY,SQL_DESC FROM ";

	public static final String parammeta = " AND META_NAME=?";
	public static final String paramcode = " AND META_CODE=?";
	public static final String paramappkey = " AND APPKEY=?";
	public static final String parammodulekey = " AND MODULEKEY=?";
	public static final String parampagekey = " AND PAGEKEY=?";
	public static final String parammsgkey = " AND MSGKEY=?";
	public static final String paramsqlkey = " AND SQLKEY=?";

	/**
	 * WHERE 1=1 lets every param clause begin with AND, whichever clauses are added.
	 */
	public static final String where_sql = " WHERE 1=1 ";

	public static final int NG = 0;

	public static final String lognometakey = "warn : no metakey=";
	public static final String lognomsgkey = "warn : no msgkey=";
	public static final String lognosqlkey = "warn : no sqlkey=";

	/**
	 * LoadAllMetaData.updateOnelist adds this prefix to a group key when storing a table name, so
	 * those entries stay separate from the group's own list.
	 */
	public static final String grpKeyPrefix = "grpkey_";
}
