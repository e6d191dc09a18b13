/*
 * Serializable holder for a grpkey string, a GrpKeyPO and a list of T items. Bounding T to
 * Serializable lets the items be serialized along with the holder. Every field starts non-null,
 * and each setter stores the reference it is given as it is.
 */
package com.tortevio.common.codetable.po;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InitDataPO<T extends Serializable>  implements Serializable {
	private static final long serialVersionUID = 1L;

	private GrpKeyPO grpkeypo = new GrpKeyPO();

	private String grpkey = "";
	
	private List<T> datalist = new ArrayList<T>();

	public List<T> getDatalist() {
		return datalist;
	}

	public void setDatalist(List<T> datalist) {
		this.datalist = datalist;
	}

	public GrpKeyPO getGrpkeypo() {
		return grpkeypo;
	}
	
	public String getGrpkey() {
		return grpkey;
	}

	public void setGrpkey(String grpkey) {
		this.grpkey = grpkey;
	}

	public void setGrpkeypo(GrpKeyPO grpkeypo) {
		this.grpkeypo = grpkeypo;
	}

}
