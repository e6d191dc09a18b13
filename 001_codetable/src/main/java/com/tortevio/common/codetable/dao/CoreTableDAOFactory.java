/*
 * Returns a new JDBC-backed CoreTableDAO on each call; no instance is cached.
 */
package com.tortevio.common.codetable.dao;

import com.tortevio.common.codetable.dao.impl.CoreTableDAOJDBCImpl;

/**
 * CoreTableDAOFactory
 * 
 */
public final class CoreTableDAOFactory {
	
	/**
	 * 工厂方法
	 * 
	 * @return CoreTableDAO
	 */
	public static CoreTableDAO getMetadataDAOInstance() {
		return new CoreTableDAOJDBCImpl();
	}

}
