/*
 * Declares the internal array accessors of a written-off charge transaction. These cover earning
 * producer contexts, commission writeoff distribution items and zero-commission-earned markers,
 * and each array comes with add and remove methods.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingTxnInternal;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargeWrittenOffInternalStubI
    extends ChargeWrittenOffStubI, ChargeInvoicingTxnInternal {

  public ProducerContext[] getEarningContexts();
  public void addToEarningContexts(ProducerContext value);
  public void removeFromEarningContexts(ProducerContext value);

  public CommissionWriteoffDistItem[] getCommissionWriteoffDistItems();
  public void addToCommissionWriteoffDistItems(CommissionWriteoffDistItem value);
  public void removeFromCommissionWriteoffDistItems(CommissionWriteoffDistItem value);

  // No getter for the markers is declared here; ChargeWrittenOffStub supplies a public one.
  public void addToZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker value);
  public void removeFromZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker value);

}
