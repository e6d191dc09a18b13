/*
 * Exposes the code-table cache operations through a management bean interface. start() runs the
 * full initialisation through init_CodeTable. loadAllMeta, loadAllMessage and loadAllSql each
 * reload one kind of cached data, and the ByTable variants pass a caller-supplied table list
 * straight through. Every operation gets its jCodeTableServiceFacadeImpl from newInstance() at
 * call time and wraps the single facade call in start and end debug logs. The class holds no state
 * besides its logger.
 */
package com.tortevio.common.codetable;

import com.tortevio.common.codetable.service.impl.jCodeTableServiceFacadeImpl;
import com.tortevio.common.logging.AuchanLogger;

import java.util.List;

/**
 * テーブル名変換MBEANクラス
 */
public class CodeTableStartupJBoss implements CodeTableStartupJBossMBean {
	private static final AuchanLogger log = AuchanLogger.getLogger(CodeTableStartupJBoss.class);

	/**
	 * テーブル関連MBEAN初期化処理
	 */
	public void start() {
		log.debug("--------------codeTable init start----------->");

		// The facade is fetched on each call rather than kept in a field, so each operation works
		// with whatever newInstance() returns at that moment.
		jCodeTableServiceFacadeImpl codetable = jCodeTableServiceFacadeImpl.newInstance();
		codetable.init_CodeTable();

		log.debug(">--------------codeTable init end-----------<");
	}

	/**
	 * テーブル関連MBEAN開放処理
	 */
	public void stop() {

	}

	/**
	 * テーブル関連MBEANステータス説明取得処理
	 */
	public String getStatusDesc() {
		// No status text is provided, so callers of getStatusDesc receive null.
		return null;
	}

	/**
	 * テーブルCodeTable_Metaデータキャッシュ保存をロード処理クラス
	 */
	public void loadAllMeta() {
		log.debug("--------------codeTable Meta load start----------->");

		jCodeTableServiceFacadeImpl codetable = jCodeTableServiceFacadeImpl.newInstance();
		codetable.loadAllMeta();

		log.debug(">--------------codeTable Meta load end-----------<");
	}

	/**
	 * テーブルCodeTable_MessageデータキャッシュをロードSQL処理クラス
	 */
	public void loadAllMessage() {
		log.debug("--------------codeTable Message load start----------->");

		jCodeTableServiceFacadeImpl codetable = jCodeTableServiceFacadeImpl.newInstance();
		codetable.loadAllMessage();

		log.debug(">--------------codeTable Message load end-----------<");
	}

	/**
	 * テーブルCodeTable_SqlデータキャッシュをロードSQL処理クラス
	 */
	public void loadAllSql() {
		log.debug("--------------codeTable Sql load start----------->");

		jCodeTableServiceFacadeImpl codetable = jCodeTableServiceFacadeImpl.newInstance();
		codetable.loadAllSql();

		log.debug(">--------------codeTable Sql load end-----------<");
	}

	/**
	 * The list is forwarded unchanged, so which tables are reloaded, and what an empty or null
	 * list does, is decided by the facade.
	 */
	public void loadMetaListByTable(List<String> tblist){
		log.debug("--------------codeTable loadMetaList load start----------->");

		jCodeTableServiceFacadeImpl codetable = jCodeTableServiceFacadeImpl.newInstance();
		codetable.loadMetaListByTable(tblist);

		log.debug(">--------------codeTable loadMetaList load end-----------<");
	}
	/**
	 * Same pattern as loadMetaListByTable, applied to message data.
	 */
	public void loadMsgByTable(List<String> tblist){
		log.debug("--------------codeTable loadMsg load start----------->");

		jCodeTableServiceFacadeImpl codetable = jCodeTableServiceFacadeImpl.newInstance();
		codetable.loadMsgByTable(tblist);

		log.debug(">--------------codeTable loadMsg load end-----------<");
	}
	/**
	 * Same pattern as loadMetaListByTable, applied to SQL data.
	 */
	public void loadSqlByTable(List<String> tblist){
		log.debug("--------------codeTable loadSql load start----------->");

		jCodeTableServiceFacadeImpl codetable = jCodeTableServiceFacadeImpl.newInstance();
		codetable.loadSqlByTable(tblist);

		log.debug(">--------------codeTable loadSql load end-----------<");
	}
}
