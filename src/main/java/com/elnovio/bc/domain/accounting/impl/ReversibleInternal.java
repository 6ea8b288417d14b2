package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.accounting.gen.ReversibleInternalStubI;

import gw.bc.accounting.entity.Reversible;

/**
 * The interface representing the internal methods of a reversible
 *
 * An internal interface containing the special methods needed by ReversibleImpl
 */
public interface ReversibleInternal extends ReversibleInternalStubI, Reversible {

  /**
   * Guava predicate that is true for entities that are reversals, for use when filtering
   * collections.
   */
  public final static Predicate<Reversible> IS_REVERSAL = new Predicate<Reversible>() {
    @Override
    public boolean apply(Reversible reversible) {
      return reversible.isReversal();
    }
  };

  /**
   * Reverses the owner. Throws IllegalStateException when the owner cannot be reversed.
   */
  Reversible internalReverse();

  Reversible getReversalInstance();
}
