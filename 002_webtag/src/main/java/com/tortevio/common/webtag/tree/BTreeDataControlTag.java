package com.tortevio.common.webtag.tree;

import com.tortevio.common.webtag.base.AuchanBaseControlTag;

/**
 * Base for tree tags; TreeViewTag inherits it unchanged.
 */
public class BTreeDataControlTag extends AuchanBaseControlTag {

	@Override
	protected org.omg.CORBA.Object getCtrlData() {
		return null;
	}

}
