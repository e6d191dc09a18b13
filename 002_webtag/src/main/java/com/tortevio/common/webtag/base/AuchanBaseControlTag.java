package com.tortevio.common.webtag.base;

import java.net.URL;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the control tags: supplies the qualified name, template URL and session id that
 * IAuchanControl asks for.
 */
public abstract class AuchanBaseControlTag extends TagSupport implements IAuchanControl {

	public String getCtrlFullQualifiedName() {
		return getClass().getName();
	}

	/**
	 * No template unless a subclass supplies one.
	 */
	public URL getCtrlTemplateURL() {
		return null;
	}

	public String getSCMSessionId() {
		HttpSession session = pageContext.getSession();
		return session == null ? null : session.getId();
	}

	protected abstract org.omg.CORBA.Object getCtrlData();
}
