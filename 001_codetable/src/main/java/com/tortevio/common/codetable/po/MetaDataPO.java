/*
 * Serializable holder for a code and three description strings, l_desc, e_desc and f_desc, each
 * null until set. It contains no logic: each getter returns its field and each setter overwrites
 * it.
 */
package com.tortevio.common.codetable.po;

import java.io.Serializable;

public class MetaDataPO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code = null;

	private String l_desc = null;

	private String e_desc = null;

	private String f_desc = null;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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
