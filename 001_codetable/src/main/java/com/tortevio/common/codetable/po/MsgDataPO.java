/*
 * Serializable holder for four key strings and the three descriptions l_desc, e_desc and f_desc.
 * Every field is null until its setter runs, and no setter checks the value it stores.
 */
package com.tortevio.common.codetable.po;

import java.io.Serializable;

public class MsgDataPO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The four keys appkey, modulekey, pagekey and msgkey match the four arguments that
	 * CodeTableServiceFacade.getMsgData takes for a lookup.
	 */
	private String appkey = null;

	private String modulekey = null;

	private String pagekey = null;
	
	private String msgkey = null;

	private String l_desc = null;

	private String e_desc = null;

	private String f_desc = null;

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getModulekey() {
		return modulekey;
	}

	public void setModulekey(String modulekey) {
		this.modulekey = modulekey;
	}

	public String getPagekey() {
		return pagekey;
	}

	public void setPagekey(String pagekey) {
		this.pagekey = pagekey;
	}

	public String getMsgkey() {
		return msgkey;
	}

	public void setMsgkey(String msgkey) {
		this.msgkey = msgkey;
	}

	public String getL_desc() {
		return l_desc;
	}

	public void setL_desc(String l_desc) {
		this.l_desc = l_desc;
	}

	public String getE_desc() {
		return e_desc;
	}

	public void setE_desc(String e_desc) {
		this.e_desc = e_desc;
	}

	public String getF_desc() {
		return f_desc;
	}

	public void setF_desc(String f_desc) {
		this.f_desc = f_desc;
	}

}
