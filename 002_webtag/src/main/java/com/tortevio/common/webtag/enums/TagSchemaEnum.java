/*
 * Pairs each of the two constants with an XSL schema path string.
 */
package com.tortevio.common.webtag.enums;

/**
 * WebTag使用的XSL Schema定义
 */
public enum TagSchemaEnum {
	MENU_TAG_XSL("/schema/topmenu.xsl"),
	SUBMENU_TAG_XSL("/schema/submenu.xsl");
	
	private String schemaURI;
	
	private TagSchemaEnum(String schemaURI){
		this.schemaURI = schemaURI;
	}

	public String getSchemaURI() {
		return schemaURI;
	}

	/**
	 * Rewrites the path on the shared constant, so every later caller sees it.
	 */
	public void setSchemaURI(String schemaURI) {
		this.schemaURI = schemaURI;
	}
	
	
}
