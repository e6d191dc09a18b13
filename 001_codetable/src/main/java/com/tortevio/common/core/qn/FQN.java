/*
 * Contract for a name that yields one composite key string.
 */
package com.tortevio.common.core.qn;

/**
 * 完全修飾名
 */
public interface FQN {

	public String getKeyComposite();
}
