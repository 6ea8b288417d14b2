package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ReversibleStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.entity.Reversible;

public class ReversibleImpl extends ReversibleStub implements ReversibleInternal {
  public ReversibleImpl(Reversible owner){
    super(owner);

    // The owner is checked here so the cast in getReversible cannot fail later.
    if(!(owner instanceof ReversibleImplCallback)){
      throw new IllegalStateException("Owner of class " + owner.getClass() + " must implement " + ReversibleImplCallback.class);
    }
  }

  /**
   * Reverses the owner of this object and marks the owner as reversed.
   *
   * @return the reversal
   */
  @Override
  public Reversible internalReverse() {
    // Throws if the owner is already reversed or is itself a reversal.
    if (!getReversible().canReverse()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_Reversible_CannotReverse.localize(getReversible(),
        getReversible().getClass()));
    }

    ReversibleImplCallback reversal = getReversible().createReversal();
    // The reversal records the instance it reverses. The owner is then marked reversed, so
    // canReverse returns false afterwards.
    reversal.setReversedInstance(getReversible().isReversal() ? null : getReversible());
    setReversed(Boolean.TRUE);

    // This runs after the link is set, so the hook can rely on getReversedInstance.
    reversal.afterReversalCreated();

    return reversal;
  }

  /**
   * Gets whether the owner of this object may be reversed.
   *
   * @return true, if the owner is not yet reversed and is not itself a reversal
   */
  @Override
  public boolean canReverse() {
    return !isReversed() && !isReversal();
  }

  @Override
  public boolean isReversal() {
    // An owner counts as a reversal whenever it points at a reversed instance.
    return getReversible().getReversedInstance() != null;
  }

  @Override
  public Reversible getReversalInstance() {
    throw new UnsupportedOperationException("implement me if you want me.");
  }

  private ReversibleImplCallback getReversible(){
    return (ReversibleImplCallback) getOwner();
  }
}
