/*
 * Serializable holder that pairs a grpkey with a tablename. Both fields stay null until their
 * setters run, and each getter returns the value last set.
 */
package com.tortevio.common.codetable.po;

import java.io.Serializable;

public class GrpKeyPO implements Serializable{

	private static final long serialVersionUID = 1L;

	private String grpkey = null;
	private String tablename = null;	
	
	public String getGrpkey() {
		return grpkey;
	}
	public void setGrpkey(String grpkey) {
		this.grpkey = grpkey;
	}
	public String getTablename() {
		return tablename;
	}
	public void setTablename(String tablename) {
		this.tablename = tablename;
	}
	
}
