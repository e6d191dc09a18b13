/*
 * Static entry points to the code table service. Each method obtains a facade through
 * jCodeTableServiceFacadeImpl.newInstance() on every call, forwards its arguments unchanged and
 * returns the facade's result as it is. Readers fetch metadata by group key and code, and messages
 * or SQL entries by application, module, page and item key. Loaders fill the cache for all tables
 * or for a listed set and return a count, update methods refresh an entry bound to a named table,
 * and show methods return key maps.
 */
package com.tortevio.common.codetable.utils;

import com.tortevio.common.codetable.service.impl.jCodeTableServiceFacadeImpl;
import com.tortevio.common.codetable.vo.MetaDataVO;
import com.tortevio.common.codetable.vo.MsgDataVO;
import com.tortevio.common.codetable.vo.SqlDataVO;

import java.util.List;
import java.util.Map;

/**
 * @Classname CodeTableUtil
 * @Description 获取CodeTable静态类
 */
public final class CodeTableUtil {
    
    /**
     * @Description 获取MetaData对象列表
     * @param mdGrpKey 元数据检索Key值
     * @return 元数据对象列表
     */
    public static List<MetaDataVO> getMetaDataList(String mdGrpKey){
        return jCodeTableServiceFacadeImpl.newInstance().getMetaData(mdGrpKey);
    }
    
    /**
     * @Description 获取消息描述信息
     * @param appKey 应用key
     * @param modulekey 模块key
     * @param pagekey 页面key
     * @param msgkey 消息key
     * @return 消息实体对象
     */
    public static MsgDataVO getMsg(String appKey,String modulekey,String pagekey,String msgkey){
    	return jCodeTableServiceFacadeImpl.newInstance().getMsgData(appKey, modulekey, pagekey, msgkey);
    }
    
    /**
     * @Description 获取SQL信息
     * @param appKey 应用key
     * @param modulekey 模块key
     * @param pagekey 页面key
     * @param sqlkey SQL key
     * @return SQL实体对象
     */
    public static SqlDataVO getSql(String appKey,String modulekey,String pagekey,String sqlkey){
    	return jCodeTableServiceFacadeImpl.newInstance().getSqlData(appKey, modulekey, pagekey, sqlkey);
    }
    
    /**
     * @Description 获取MetaData对象
     * @param mdGrpKey 元数据检索Key值
     * @param code 对象code
     * @return 元数据对象
     */
    public static MetaDataVO getMetaData(String mdGrpKey,String code){
        return jCodeTableServiceFacadeImpl.newInstance().getMetaData(mdGrpKey,code);
    }
    
    /**
     * @Description 载入所有的元数据
     * @return 加载成功的数据量
     */
    public static int loadAllMeta(){
        return jCodeTableServiceFacadeImpl.newInstance().loadAllMeta();
    }
    
    /**
     * @Description 载入所有的数据库消息表
     * @return 加载成功的数据量
     */
    public static int loadAllMessage(){
        return jCodeTableServiceFacadeImpl.newInstance().loadAllMessage();
    }
    
    /**
     * @Description 载入所有的数据库SQL表
     * @return
     */
    public static int loadAllSql(){
        return jCodeTableServiceFacadeImpl.newInstance().loadAllSql();
    }
    
    /**
     * Loads only the listed tables instead of every table; this method and the two loaders after
     * it return the facade's count unchanged.
     */
    public static int loadMetaListByTable(List<String> tblist){
        return jCodeTableServiceFacadeImpl.newInstance().loadMetaListByTable(tblist);
    }
    
    public static int loadMsgByTable(List<String> tblist){
        return jCodeTableServiceFacadeImpl.newInstance().loadMsgByTable(tblist);
    }
    
    public static int loadSqlByTable(List<String> tblist){
        return jCodeTableServiceFacadeImpl.newInstance().loadSqlByTable(tblist);
    }
    
   
    
    /**
     * tbnm names the table the group key is bound to; code selects the one metadata entry to
     * refresh.
     */
    public static int updateOneMeta(String tbnm,String grpKey,String code){
        return jCodeTableServiceFacadeImpl.newInstance().updateOneMeta(tbnm,grpKey,code);
    }
    
    /**
     * Refreshes the whole list for the group key instead of a single code.
     */
    public static int updateOneMetaList(String tbnm,String grpKey){
        return jCodeTableServiceFacadeImpl.newInstance().updateOneMetaList(tbnm,grpKey);
    }
    
    /**
     * The four keys come after the table name, in the same order getMsg takes them.
     */
    public static int updateOneMsg(String tbnm,String appKey,String modulekey,String pagekey,String msgkey){
        return jCodeTableServiceFacadeImpl.newInstance().updateOneMsg(tbnm, appKey, modulekey, pagekey, msgkey);
    }
    /**
     * The four keys come after the table name, in the same order getSql takes them.
     */
    public static int updateOneSql(String tbnm,String appKey,String modulekey,String pagekey,String sqlkey){
        return jCodeTableServiceFacadeImpl.newInstance().updateOneSql(tbnm, appKey, modulekey, pagekey, sqlkey);
    }
    
    /**
     * The three show methods return the facade's key maps for metadata, messages and SQL
     * respectively.
     */
    public static Map<String,String> show_MetaKey(){
        return  jCodeTableServiceFacadeImpl.newInstance().show_MetaKey();
    }
    
    public static Map<String,String> show_MsgKey(){
        return  jCodeTableServiceFacadeImpl.newInstance().show_MsgKey();
    }
    public static Map<String,String> show_SqlKey(){
        return  jCodeTableServiceFacadeImpl.newInstance().show_SqlKey();
    }
    

}
