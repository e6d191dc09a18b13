/*
 * Subclasses BTreeDataControlTag without declaring any fields or methods of its own.
 */
package com.tortevio.common.webtag.tree;

public class TreeViewTag extends BTreeDataControlTag {

}
