package com.tortevio.common.codetable.dao;

import java.util.List;

/**
 * 加载重要的码表
 *
 */
public interface CoreTableDAO {
	
	/**
	 * 根据grpkey,和FQN的key加载metadata
	 * @param grpKey
	 * @return
	 */
	public List<?> loadMetaByGrp(String grpKey,String tblname);
	
	/**
	 * 根据grpkey,和FQN的key和代码加载metadata
	 * @param grpKey:组Key
	 * @param code:Meta数据的代码
	 * @return
	 */
	public Object loadMetaByCode(String grpKey,String code,String tblname);
	
	/**
	 * 根据FQN的key加载Message
	 * @return
	 */
	public Object loadMsgByGrp(String appKey,String modulekey,String pagekey,String msgkey,String tblname);
	
	/**
	 * 根据FQN的key加载sql
	 * @return
	 */
	public Object loadSqlByGrp(String appKey,String modulekey,String pagekey,String sqlkey,String tblname);
	
	/**
	 * 获取所有Meta数据
	 * @return List<InitDataPO>  所有组说明
	 */
	public List<?> getAllMeta(List<String> metadatalist);
	
	/**
	 * 获取所有Message数据
	 * @return List<InitDataPO>  所有组说明
	 */
	public List<?> getAllMsg(List<String> metadatalist);
	
	/**
	 * 获取所有Sql数据
	 * @return List<InitDataPO>  所有组说明
	 */
	public List<?> getAllSql(List<String> metadatalist);

}
