/*
 * Base for charge transactions that keep their charge in a separate charge instance context rather
 * than on the transaction itself. initNew creates the context, the charge getter and setter go
 * through it, and getContext returns it. When a reversal is created, the reversal gets a new
 * context built from the reversed transaction's context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInstanceTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.TransactionContext;

public abstract class ChargeInstanceTxnImpl extends ChargeInstanceTxnStub implements ChargeInstanceTxnInternal {

  @Override
  public void initNew() {
    super.initNew();
    // This runs after super.initNew, so the context exists before initialize calls setCharge,
    // which would otherwise have no context to write to.
    setChargeInstanceCtx( createChargeInstanceCtx() );
  }

  @Override
  public TransactionContext getContext() {
    return getChargeInstanceCtx();
  }

  @Override
  public Charge getCharge() {
    return InternalMethods.asChargeInstanceCtxInternal( getChargeInstanceCtx() ).getCharge();
  }

  @Override
  public void setCharge( final Charge charge ) {
    InternalMethods.asChargeInstanceCtxInternal( getChargeInstanceCtx() ).setCharge( charge );
  }

  @Override
  public ChargePattern getChargePattern() {
    return getCharge().getChargePattern();
  }

  /**
   * This is the factory hook that initNew uses, and ChargeInvoicingTxnImpl overrides it to supply
   * an invoicing context instead.
   */
  protected ChargeInstanceCtx createChargeInstanceCtx() {
    return BCEntities.createWithSameCurrencyAs( ChargeInstanceCtx.TYPE, this );
  }

  /**
   * The reversed transaction is cast to ChargeInstanceTxnImpl, and the new context bean is created
   * in this transaction's bundle.
   */
  @Override
  public void afterReversalCreated() {
    // the reversal gets its own copy of the reversed transaction's context
    setChargeInstanceCtx( (ChargeInstanceCtx)
        InternalMethods.asChargeInstanceCtxInternal( ((ChargeInstanceTxnImpl) getReversedTransaction()).getChargeInstanceCtx() ).createNewBeanFromData( getBundle(), true ));
  }

}
