/*
 * Declares code-table operations for three kinds of data: meta, message and SQL. For each kind it
 * offers a full load and a by-table load, and it also declares a combined init, key lookups, views
 * of the loaded key maps and single-entry updates. Meta data is looked up by group key and code,
 * while message and SQL data use four keys.
 */
package com.tortevio.common.codetable.service;

import java.util.List;
import java.util.Map;

public interface CodeTableServiceFacade {

	public void init_CodeTable();

	public int loadAllMeta();

	public int loadAllMessage();

	public int loadAllSql();

	public int loadMetaListByTable(List<String> tblist);

	int loadMsgByTable(List<String> tblist);

	int loadSqlByTable(List<String> tblist);

	List<?> getMetaData(String grpKey);

	Object getMsgData(String appKey, String modulekey, String pagekey, String msgkey);

	Object getMetaData(String grpKey, String code);

	Object getSqlData(String appKey, String modulekey, String pagekey, String sqlkey);

	Map<?, ?> show_MetaKey();

	Map<?, ?> show_MsgKey();

	Map<?, ?> show_SqlKey();

	int updateOneMeta(String tbnm, String grpKey, String code);

	int updateOneMetaList(String tb, String grpKey);

	int updateOneMsg(String tbnm, String appKey, String modulekey, String pagekey, String msgkey);

	int updateOneSql(String tbnm, String appKey, String modulekey, String pagekey, String sqlkey);
}
