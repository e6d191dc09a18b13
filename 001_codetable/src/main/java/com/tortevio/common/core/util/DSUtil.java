/*
 * Opens a fresh JDBC connection to the configured read datasource on each call; closeConnection
 * closes one and ignores null.
 */
package com.tortevio.common.core.util;

import com.tortevio.common.core.cfg.SystemConfigUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * system-config.xmlの読み取りデータソースへの接続
 */
public class DSUtil {

	public static Connection getReadConnection() throws SQLException {
		SystemConfigUtil cfg = SystemConfigUtil.getSystemConfig();
		// get(0) takes the first match and throws IndexOutOfBoundsException when url, user or
		// password is missing from the config.
		return DriverManager.getConnection(cfg.getAllTextForXPath("//datasource/read/url").get(0),
				cfg.getAllTextForXPath("//datasource/read/user").get(0),
				cfg.getAllTextForXPath("//datasource/read/password").get(0));
	}

	public static void closeConnection(Connection conn) throws SQLException {
		if (conn != null) {
			conn.close();
		}
	}
}
