/*
 * Overrides both the template URL and the control data to return null, with the data typed as a
 * CORBA Object.
 */
package com.tortevio.common.webtag.list;

import com.tortevio.common.webtag.base.AuchanBaseControlTag;

import java.net.URL;

public class ListControlTag extends AuchanBaseControlTag {

    @Override
    public URL getCtrlTemplateURL(){
        return null;
    }

    @Override
    protected org.omg.CORBA.Object getCtrlData() {
        return null;
    }

}
