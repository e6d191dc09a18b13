/*
 * String-keyed store of arbitrary objects, written with put and read with get.
 */
package com.tortevio.common.cache;

/**
 * キャッシュインターフェース
 */
public interface IAuchan_Cache {

	public void put(String key, Object value);

	public Object get(String key);
}
