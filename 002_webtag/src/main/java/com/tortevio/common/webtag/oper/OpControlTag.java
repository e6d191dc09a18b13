/*
 * Extends AuchanBaseControlTag, returning null as its CORBA-typed control data.
 */
package com.tortevio.common.webtag.oper;

import com.tortevio.common.webtag.base.AuchanBaseControlTag;

public class OpControlTag extends AuchanBaseControlTag {

	@Override
	protected org.omg.CORBA.Object getCtrlData() {
		return null;
	}
	

}
