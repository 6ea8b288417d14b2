/*
 * Abstract base for producer-suspense transactions, mirroring the account version. It stores a
 * ProdSuspenseContext in the inherited non-receivable item context slot, and initNew installs it.
 * initializeTAccountOwner, called during the base initialize, records the producer from the
 * AgencySuspPmntItem. Subclasses then read that producer back through getProducerWithSuspense.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import static com.elnovio.bc.system.internal.InternalMethods.asProdSuspenseContextInternal;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseProdSuspenseTxnStub;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.transaction.entity.ProdSuspenseContext;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.entity.Producer;

public abstract class BaseProdSuspenseTxnImpl extends BaseProdSuspenseTxnStub implements BaseProdSuspenseTxnInternal {

  @Override
  public void initNew() {
    super.initNew();
    setNonReceivableItemContext( createProdSuspenseContext() );
  }

  // populate the context when this transaction is reversed
  @Override
  public void afterReversalCreated() {
    setNonReceivableItemContext(
        (ProdSuspenseContext) asProdSuspenseContextInternal(((BaseProdSuspenseTxnImpl) getReversedTransaction()).getProdSuspenseContext())
            .createNewBeanFromData(getBundle(), true)
    );
  }

  @Override
  protected void initializeTAccountOwner() {
    // Requires the stored item to be an AgencySuspPmntItem, or the cast throws.
    Producer producer = ((AgencySuspPmntItem) getNonReceivablePmntItem()).getProducer();
    setProducerWithSuspense( producer );
  }

  protected void setProducerWithSuspense( Producer producer ) {
    asProdSuspenseContextInternal( getProdSuspenseContext() ).setProducerWithSuspense(producer);
  }

  protected Producer getProducerWithSuspense() {
    return asProdSuspenseContextInternal( getProdSuspenseContext() ).getProducerWithSuspense();
  }

  protected ProdSuspenseContext createProdSuspenseContext() {
    return BCEntities.createWithSameCurrencyAs( ProdSuspenseContext.TYPE, this );
  }

  /**
   * The cast relies on initNew and afterReversalCreated both placing a ProdSuspenseContext in this
   * slot.
   */
  public ProdSuspenseContext getProdSuspenseContext() {
    return (ProdSuspenseContext) getNonReceivableItemContext();
  }
}
