/*
 * Base for transactions keyed by a charge pattern and a T-account owner. Both values are stored on
 * a separate ChargePatternCtx bean, created in initNew, rather than on the transaction itself. The
 * owner is kept as its T-account container and recovered through that container's owner. On
 * reversal, the reversed transaction's context is copied into a new bean in this bundle, so the
 * reversal holds its own copy.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePatternTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargePatternCtx;
import gw.bc.accounting.transaction.entity.TransactionContext;

public abstract class ChargePatternTxnImpl
    extends ChargePatternTxnStub
    implements ChargePatternTxnInternal {

  @Override
  public void initNew() {
    super.initNew();
    // The context must exist before setChargePattern or setTAccountOwner run, since both write
    // through it.
    setChargePatternCtx(createChargePatternCtx());
  }
  
  @Override
  public TransactionContext getContext() {
    return getChargePatternCtx();
  }

  protected ChargePatternCtx createChargePatternCtx() {
    return BCEntities.createWithSameCurrencyAs(ChargePatternCtx.TYPE, this);
  }
  
  @Override
  public TAccountOwner getTAccountOwner() {
    return InternalMethods.asTAccountContainerInternal(InternalMethods.asChargePatternCtxInternal(getChargePatternCtx()).getTAccountContainer()).getOwner();
  }

  /**
   * Stores the owner's container, not the owner itself; getTAccountOwner reverses this through the
   * container's owner.
   */
  protected void setTAccountOwner(TAccountOwner taccountowner) {
    InternalMethods.asChargePatternCtxInternal(getChargePatternCtx())
                      .setTAccountContainer(InternalMethods.asTAccountOwnerInternal(taccountowner).getContainer());
  }

  @Override
  public ChargePattern getChargePattern() {
    return InternalMethods.asChargePatternCtxInternal(getChargePatternCtx()).getChargePattern();
  }

  protected void setChargePattern(ChargePattern chargePattern) {
    InternalMethods.asChargePatternCtxInternal(getChargePatternCtx()).setChargePattern(chargePattern);
  }

  @Override
  public void afterReversalCreated() {
    //Copy the reversed transaction's charge pattern context into a new bean for this reversal
    setChargePatternCtx((ChargePatternCtx) (InternalMethods.asChargePatternCtxInternal(((ChargePatternTxnImpl) getReversedTransaction()).getChargePatternCtx())
                                                    .createNewBeanFromData(getBundle(), true)));
  }
}
