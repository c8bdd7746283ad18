package org.wellevo.gava;

/**
 * Only one abstract method is allowed, so a lambda can implement this.
 */
@FunctionalInterface
public interface FxModify<T> {
	/** Receives a value and returns it, 
	 * modifying it as you see fit. */
	T run(T t);
}
