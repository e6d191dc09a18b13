/*
 * Subclasses ListControlTag without adding members, so it inherits its null-returning overrides.
 */
package com.tortevio.common.webtag.list;

public class SlidingListTag extends ListControlTag{

}
