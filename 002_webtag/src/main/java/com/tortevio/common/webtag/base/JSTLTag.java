/*
 * Declares an empty class with no fields, methods or explicit superclass.
 */
package com.tortevio.common.webtag.base;

public class JSTLTag {

}
