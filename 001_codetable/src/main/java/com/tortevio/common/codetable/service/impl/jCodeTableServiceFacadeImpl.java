/*
 * Keeps three static string maps, one each for meta, message and SQL tables, behind one shared
 * facade instance. A full load reads table names from the system config, lets the matching
 * AbstractLoadData subclass fill a new map, and then publishes that map. A by-table load instead
 * merges into the map already published. Lookups and updates create a fresh loader per call and
 * pass it the current map. Blank keys, null results and loader exceptions come back as empty
 * objects or Utility.NG.
 */
package com.tortevio.common.codetable.service.impl;

import com.tortevio.common.codetable.Utility;
import com.tortevio.common.codetable.concrete.LoadAllMetaData;
import com.tortevio.common.codetable.concrete.LoadAllMsgData;
import com.tortevio.common.codetable.concrete.LoadAllSqlData;
import com.tortevio.common.codetable.service.CodeTableServiceFacade;
import com.tortevio.common.codetable.template.AbstractLoadData;
import com.tortevio.common.codetable.vo.MetaDataVO;
import com.tortevio.common.codetable.vo.MsgDataVO;
import com.tortevio.common.codetable.vo.SqlDataVO;
import com.tortevio.common.core.cfg.SystemConfigUtil;
import com.tortevio.common.logging.AuchanLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The constructor is private and newInstance hands out the shared object. All loaded data lives in
 * static fields.
 */
public class jCodeTableServiceFacadeImpl implements CodeTableServiceFacade {

	private static final AuchanLogger log = AuchanLogger.getLogger(jCodeTableServiceFacadeImpl.class);

	private static jCodeTableServiceFacadeImpl codeTableServiceFacadeImpl;

	/**
	 * This is the current meta map, and it stays null until init_CodeTable or loadAllMeta
	 * publishes one. volatile lets other threads see a newly assigned map.
	 */
	private static volatile Map<String, String> metaTableList = null;

	/**
	 * Holds the message map loaded from the codetable/i18n tables, with the same lifecycle as
	 * metaTableList.
	 */
	private static volatile Map<String, String> msgTableList = null;

	/**
	 * Holds the SQL map loaded from the codetable/sql tables, with the same lifecycle as
	 * metaTableList.
	 */
	private static volatile Map<String, String> sqlTableList = null;

	private jCodeTableServiceFacadeImpl() {

	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static jCodeTableServiceFacadeImpl newInstance() {
		if (codeTableServiceFacadeImpl == null) {
			codeTableServiceFacadeImpl = new jCodeTableServiceFacadeImpl();
		}
		return codeTableServiceFacadeImpl;
	}

	@Override
	public void init_CodeTable() {
		initAllGrp();
	}

	/**
	 * Fills three new maps and then puts them in place of the old ones, so nothing from an earlier
	 * load survives and readers never see a map half loaded. Table names come from the config
	 * lists under codetable/meta, codetable/i18n and codetable/sql.
	 */
	private void initAllGrp() {
		Map<String, String> metalist = Collections.synchronizedMap(new HashMap<String, String>());

		Map<String, String> msglist = Collections.synchronizedMap(new HashMap<String, String>());

		Map<String, String> sqllist = Collections.synchronizedMap(new HashMap<String, String>());

		List<String> metaList = SystemConfigUtil.getSystemConfig().getAllTextForXPath("//codetable/meta/table/text()");

		List<String> msgList = SystemConfigUtil.getSystemConfig().getAllTextForXPath("//codetable/i18n/table/text()");

		List<String> sqlList = SystemConfigUtil.getSystemConfig().getAllTextForXPath("//codetable/sql/table/text()");

		AbstractLoadData loadmeta = new LoadAllMetaData();
		AbstractLoadData loadmsg = new LoadAllMsgData();
		AbstractLoadData loadsql = new LoadAllSqlData();

		loadmeta.initData(metaList, metalist);

		loadmsg.initData(msgList, msglist);

		loadsql.initData(sqlList, sqllist);

		metaTableList = metalist;
		msgTableList = msglist;
		sqlTableList = sqllist;

	}

	@Override
	public List<MetaDataVO> getMetaData(String grpKey) {
		List<MetaDataVO> resultdatalist = new ArrayList<MetaDataVO>();
		if (StringUtils.isBlank(grpKey)) {
			return new ArrayList<MetaDataVO>();
		}
		try {
			LoadAllMetaData loadmeta = new LoadAllMetaData();
			resultdatalist = loadmeta.findDataList(metaTableList, grpKey);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return resultdatalist == null ? new ArrayList<MetaDataVO>() : resultdatalist;
	}

	@Override
	public MetaDataVO getMetaData(String grpKey, String code) {
		MetaDataVO resultvo = new MetaDataVO();
		if (StringUtils.isBlank(grpKey) || StringUtils.isBlank(code)) {
			return new MetaDataVO();
		}
		try {
			LoadAllMetaData loadmeta = new LoadAllMetaData();
			resultvo = loadmeta.findData(metaTableList, grpKey, code);
		} catch (InstantiationException e) {
			log.error(e);
		} catch (IllegalAccessException e) {
			log.error(e);
		}
		return resultvo == null ? new MetaDataVO() : resultvo;
	}

	@Override
	public MsgDataVO getMsgData(String appKey, String modulekey, String pagekey, String msgkey) {
		MsgDataVO resultvo = new MsgDataVO();
		if (StringUtils.isBlank(appKey) || StringUtils.isBlank(modulekey) || StringUtils.isBlank(pagekey)
				|| StringUtils.isBlank(msgkey)) {
			return new MsgDataVO();
		}
		try {
			LoadAllMsgData loadmsg = new LoadAllMsgData();
			resultvo = loadmsg.findData(msgTableList, appKey, modulekey, pagekey, msgkey);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return resultvo == null ? new MsgDataVO() : resultvo;
	}

	@Override
	public SqlDataVO getSqlData(String appKey, String modulekey, String pagekey, String sqlkey) {
		SqlDataVO resultvo = new SqlDataVO();
		if (StringUtils.isBlank(appKey) || StringUtils.isBlank(modulekey) || StringUtils.isBlank(pagekey)
				|| StringUtils.isBlank(sqlkey)) {
			return new SqlDataVO();
		}
		try {
			LoadAllSqlData loadsql = new LoadAllSqlData();
			resultvo = loadsql.findData(sqlTableList, appKey, modulekey, pagekey, sqlkey);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return resultvo == null ? new SqlDataVO() : resultvo;
	}

	@Override
	public int loadAllMeta() {
		// A new map replaces the old one once it is loaded, so a reload drops entries for tables
		// no longer in the config and readers keep the old map until then.
		Map<String, String> metalist = Collections.synchronizedMap(new HashMap<String, String>());
		List<String> metaList = SystemConfigUtil.getSystemConfig().getAllTextForXPath("//codetable/meta/table/text()");
		AbstractLoadData<?, ?> loadmeta = new LoadAllMetaData();

		int result = loadmeta.initData(metaList, metalist);
		metaTableList = metalist;
		return result;
	}

	@Override
	public int loadAllMessage() {
		Map<String, String> msglist = Collections.synchronizedMap(new HashMap<String, String>());
		List<String> msgList = SystemConfigUtil.getSystemConfig().getAllTextForXPath("//codetable/i18n/table/text()");
		AbstractLoadData<?, ?> loadmsg = new LoadAllMsgData();

		int result = loadmsg.initData(msgList, msglist);
		msgTableList = msglist;
		return result;
	}

	@Override
	public int loadAllSql() {
		Map<String, String> sqllist = Collections.synchronizedMap(new HashMap<String, String>());
		List<String> sqlList = SystemConfigUtil.getSystemConfig().getAllTextForXPath("//codetable/sql/table/text()");
		AbstractLoadData<?, ?> loadsql = new LoadAllSqlData();

		int result = loadsql.initData(sqlList, sqllist);
		sqlTableList = sqllist;
		return result;
	}

	@Override
	public int loadMetaListByTable(List<String> tblist) {
		Map<String, String> metalist = new HashMap<String, String>();
		AbstractLoadData<?, ?> loadmeta = new LoadAllMetaData();

		int result = loadmeta.initData(tblist, metalist);
		// putAll runs on the published map, so a full load must come first; on a null map this
		// line throws NullPointerException.
		metaTableList.putAll(metalist);
		return result;
	}

	@Override
	public int loadMsgByTable(List<String> tblist) {
		Map<String, String> msglist = new HashMap<String, String>();
		AbstractLoadData<?, ?> loadmsg = new LoadAllMsgData();

		int result = loadmsg.initData(tblist, msglist);
		msgTableList.putAll(msglist);
		return result;
	}

	@Override
	public int loadSqlByTable(List<String> tblist) {
		Map<String, String> sqllist = new HashMap<String, String>();
		AbstractLoadData<?, ?> loadsql = new LoadAllSqlData();

		int result = loadsql.initData(tblist, sqllist);
		sqlTableList.putAll(sqllist);
		return result;
	}

	@Override
	public Map<String, String> show_MetaKey() {
		return metaTableList;
	}

	@Override
	public Map<String, String> show_MsgKey() {
		return msgTableList;
	}

	@Override
	public Map<String, String> show_SqlKey() {
		return sqlTableList;
	}

	@Override
	public int updateOneMeta(String tbnm, String grpKey, String code) {
		int result = Utility.NG;
		try {
			AbstractLoadData<?, ?> loadmeta = new LoadAllMetaData();
			result = loadmeta.updateOneData(metaTableList, tbnm, grpKey, code);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public int updateOneMetaList(String tbnm, String grpKey) {
		int result = Utility.NG;
		try {
			LoadAllMetaData loadmeta = new LoadAllMetaData();
			result = loadmeta.updateOnelist(metaTableList, tbnm, grpKey);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public int updateOneMsg(String tbnm, String appKey, String modulekey, String pagekey, String msgkey) {
		int result = Utility.NG;
		try {
			AbstractLoadData<?, ?> loadmsg = new LoadAllMsgData();
			result = loadmsg.updateOneData(msgTableList, tbnm, appKey, modulekey, pagekey, msgkey);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public int updateOneSql(String tbnm, String appKey, String modulekey, String pagekey, String sqlkey) {
		int result = Utility.NG;
		try {
			AbstractLoadData<?, ?> loadsql = new LoadAllSqlData();
			result = loadsql.updateOneData(sqlTableList, tbnm, appKey, modulekey, pagekey, sqlkey);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}

}
