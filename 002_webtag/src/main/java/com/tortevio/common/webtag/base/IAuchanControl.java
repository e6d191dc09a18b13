/*
 * Declares accessors for a control's qualified name, template URL and session id.
 */
package com.tortevio.common.webtag.base;

import java.net.URL;

public interface IAuchanControl {
	public abstract String getCtrlFullQualifiedName();
	public abstract URL getCtrlTemplateURL();
	public abstract String getSCMSessionId();
}
