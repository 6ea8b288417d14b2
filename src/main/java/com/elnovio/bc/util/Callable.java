package com.elnovio.bc.util;

/** Singular version of {@link java.util.concurrent.Callable}. */
public interface Callable<V>
{
	/**
	 * Unlike java.util.concurrent.Callable, this declares no checked exception.
	 */
	public V call();
}
