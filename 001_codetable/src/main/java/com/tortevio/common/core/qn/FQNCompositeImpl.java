/*
 * Builds a dotted key from five optional parts, skipping nulls: ("app","mod",null,"page","E001")
 * gives "app.mod.page.E001".
 */
package com.tortevio.common.core.qn;

/**
 * アプリ、モジュール、第三セグメント、ページ、キーをnullでないものだけ"."で連結する完全修飾名
 */
public class FQNCompositeImpl implements FQN {

	private final String[] segments;

	public FQNCompositeImpl(String appkey, String modulekey, String third, String pagekey, String key) {
		this.segments = new String[] { appkey, modulekey, third, pagekey, key };
	}

	@Override
	public String getKeyComposite() {
		StringBuilder composite = new StringBuilder();
		for (String segment : segments) {
			if (segment != null) {
				// A dot is added only once some text exists, so an empty first segment adds
				// nothing, yet "a","","b" gives "a..b".
				if (composite.length() > 0) {
					composite.append('.');
				}
				composite.append(segment);
			}
		}
		return composite.toString();
	}
}
