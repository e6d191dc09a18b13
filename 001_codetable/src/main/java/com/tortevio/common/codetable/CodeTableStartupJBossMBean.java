/*
 * Management interface implemented by CodeTableStartupJBoss, combining start and stop lifecycle
 * hooks and a status query with full and per-table reloads of the three code-table caches.
 */
package com.tortevio.common.codetable;

import java.util.List;

/**
 * テーブル名変換MBEANインターフェース
 */
public interface CodeTableStartupJBossMBean {
    /**
     * テーブル関連処理MBEAN初期化処理
     */
    public void start();

    /**
     * テーブル関連処理MBEAN解放処理
     */
    public void stop();

    /**
     * view用ステータス説明取得
     */
    public String getStatusDesc();

    /**
     * テーブルCodeTable_Metaデータをキャッシュに保存をロード処理クラス
     */
    public void loadAllMeta();

    /**
     * テーブルCodeTable_MessageデータキャッシュをロードSQL処理クラス
     */
    public void loadAllMessage();

    /**
     * テーブルCodeTable_SqlデータキャッシュをロードSQL処理クラス
     */
    public void loadAllSql();

    /**
     * Each ByTable method limits its reload to the tables named in the list.
     */
    public void loadMetaListByTable(List<String> tblist);
    
    public void loadMsgByTable(List<String> tblist);
    
    public void loadSqlByTable(List<String> tblist);
}
