package com.elnovio.bc.domain.accounting.impl;

import gw.bc.accounting.entity.Reversible;

/**
 * Implemented by the owners of {@link ReversibleImpl} instances to provide the operations that support reversals.
 *
 * Implementers of this interface must:
 * <ol>
 *   <li>provide operations for creating a reversal when {@link #createReversal()} is invoked</li>
 *   <li>provide a setter and getter for the reversed instance when {@link #setReversedInstance} and {@link #getReversedInstance} are invoked</li>
 *   <li>provide necessary operations when {@link #afterReversalCreated()} is invoked</li>
 * </ol>
 *
 * @param <T> the entity type that is being reversed
 */
public interface ReversibleImplCallback<T extends Reversible> extends Reversible {

  /**
   * Creates a reversal of this instance.
   */
  public ReversibleImplCallback<T> createReversal();

  /**
   * Invoked on the reversal after {@link #createReversal()}, once the reversed instance has been set.
   */
  public void afterReversalCreated();

  /**
   * Null on an original. On a reversal it holds the reversed entity, which makes isReversal true.
   */
  public T getReversedInstance();

  /**
   * internalReverse calls this on the newly created reversal before afterReversalCreated.
   */
  public void setReversedInstance(T instance);
}
