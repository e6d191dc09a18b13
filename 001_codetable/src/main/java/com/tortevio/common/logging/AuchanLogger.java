/*
 * Thin wrapper over a java.util.logging logger named after the given class. debug writes at FINE,
 * which the default JUL configuration, set at INFO, does not print.
 */
package com.tortevio.common.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * java.util.loggingに委譲するロガー
 */
public class AuchanLogger {

	private final Logger logger;

	private AuchanLogger(Logger logger) {
		this.logger = logger;
	}

	public static AuchanLogger getLogger(Class<?> clazz) {
		return new AuchanLogger(Logger.getLogger(clazz.getName()));
	}

	public void debug(String msg) {
		logger.fine(msg);
	}

	public void warn(String msg) {
		logger.warning(msg);
	}

	public void error(Throwable e) {
		logger.log(Level.SEVERE, e.toString(), e);
	}
}
