/*
 * In-memory String-to-object cache; the single code-table instance is created when the class loads
 * and is handed out by getCodetableCache.
 */
package com.tortevio.common.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * メモリ上のキャッシュ。コードテーブル用は一つだけ存在する。
 */
public class auchan_cache implements IAuchan_Cache {

	private static final auchan_cache codetableCache = new auchan_cache();

	/**
	 * Each concurrent call takes the synchronized map's lock, and a repeated put replaces the
	 * earlier value.
	 */
	private final Map<String, Object> store = Collections.synchronizedMap(new HashMap<String, Object>());

	public static IAuchan_Cache getCodetableCache() {
		return codetableCache;
	}

	@Override
	public void put(String key, Object value) {
		store.put(key, value);
	}

	@Override
	public Object get(String key) {
		return store.get(key);
	}
}
