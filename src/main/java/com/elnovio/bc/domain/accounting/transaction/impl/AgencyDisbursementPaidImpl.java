/*
 * Posts a paid agency disbursement for a producer, the reverse direction of agency money received:
 * the amount is debited from the producer's unapplied T-account and credited to its cash
 * T-account. The producer and the disbursement are stored on a context entity created in initNew,
 * and initialize and every accessor read and write through it. On reversal, the new transaction's
 * context is built from the reversed transaction's context in the current bundle.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import static com.elnovio.bc.system.internal.InternalMethods.asAgencyDisbPaidContextInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountOwnerInternal;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.AgencyDisbursementPaidStub;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class AgencyDisbursementPaidImpl extends AgencyDisbursementPaidStub implements AgencyDisbursementPaidInternal{

  @Override
  public void initNew() {
    super.initNew();
    // Must run before initialize, whose setters write into this context.
    setAgencyDisbPaidContext( createAgencyDisbPaidContext() );
  }

  @Override
  public TransactionContext getContext() {
    return getAgencyDisbPaidContext();
  }

  protected AgencyDisbPaidContext createAgencyDisbPaidContext() {
    return BCEntities.createWithSameCurrencyAs( AgencyDisbPaidContext.TYPE, this );
  }

  @Override
  protected void initialize( Object data ) {
    // The data must be an AgencyDisbursement. For a disbursement of 250, the unapplied account is
    // debited 250 and cash credited 250, so the entry balances. The producer's T-accounts are
    // created if absent.
    AgencyDisbursement disbursement = (AgencyDisbursement) data;
    Producer producer = disbursement.getProducer();
    MonetaryAmount amount = disbursement.getAmount();
    setProducer( producer );
    setAgencyDisbursement(disbursement);
    setAmount( amount );

    // Dr (-) Unapplied Funds
    debitTAccount(amount, asTAccountOwnerInternal( producer ).getOrCreateTAccount(TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get())));

    // Cr (+) Cash
    creditTAccount(amount, asTAccountOwnerInternal( producer ).getOrCreateTAccount(TAccountPatternKey.CASH.get(Producer.TYPE.get())));

  }

  // populate the context when this transaction is reversed
  @Override
  public void afterReversalCreated() {
    // The cast assumes the reversed transaction is an AgencyDisbursementPaidImpl.
    setAgencyDisbPaidContext(
        (AgencyDisbPaidContext) asAgencyDisbPaidContextInternal(((AgencyDisbursementPaidImpl) getReversedTransaction()).getAgencyDisbPaidContext())
            .createNewBeanFromData(getBundle(), true)
    );
  }

  protected void setAgencyDisbursement(AgencyDisbursement agencyDisbursement) {
    asAgencyDisbPaidContextInternal( getAgencyDisbPaidContext() ).setAgencyDisbursement(agencyDisbursement);
  }
  protected void setProducer( Producer producer ) {
    asAgencyDisbPaidContextInternal( getAgencyDisbPaidContext() ).setProducer(producer);
  }
  @Override
  public AgencyDisbursement getAgencyDisbursement() {
    return asAgencyDisbPaidContextInternal( getAgencyDisbPaidContext() ).getAgencyDisbursement();
  }
  @Override
  public Producer getProducer() {
    return asAgencyDisbPaidContextInternal( getAgencyDisbPaidContext() ).getProducer();
  }
}
