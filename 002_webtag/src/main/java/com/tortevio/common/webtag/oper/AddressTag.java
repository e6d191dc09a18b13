/*
 * Subclasses OpControlTag without adding members, inheriting its null-returning getCtrlData.
 */
package com.tortevio.common.webtag.oper;

public class AddressTag extends OpControlTag {

}
