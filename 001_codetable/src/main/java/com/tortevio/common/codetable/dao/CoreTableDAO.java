package com.tortevio.common.codetable.dao;

import com.tortevio.common.codetable.po.InitDataPO;
import com.tortevio.common.codetable.po.MetaDataPO;
import com.tortevio.common.codetable.po.MsgDataPO;
import com.tortevio.common.codetable.po.SqlDataPO;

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
	public List<MetaDataPO> loadMetaByGrp(String grpKey,String tblname);
	
	/**
	 * 根据grpkey,和FQN的key和代码加载metadata
	 * @param grpKey:组Key
	 * @param code:Meta数据的代码
	 * @return
	 */
	public MetaDataPO loadMetaByCode(String grpKey,String code,String tblname);
	
	/**
	 * 根据FQN的key加载Message
	 * @return
	 */
	public MsgDataPO loadMsgByGrp(String appKey,String modulekey,String pagekey,String msgkey,String tblname);
	
	/**
	 * 根据FQN的key加载sql
	 * @return
	 */
	public SqlDataPO loadSqlByGrp(String appKey,String modulekey,String pagekey,String sqlkey,String tblname);
	
	/**
	 * 获取所有Meta数据
	 * @return List<InitDataPO>  所有组说明
	 */
	public List<InitDataPO> getAllMeta(List<String> metadatalist);
	
	/**
	 * 获取所有Message数据
	 * @return List<InitDataPO>  所有组说明
	 */
	public List<InitDataPO> getAllMsg(List<String> metadatalist);
	
	/**
	 * 获取所有Sql数据
	 * @return List<InitDataPO>  所有组说明
	 */
	public List<InitDataPO> getAllSql(List<String> metadatalist);

}
