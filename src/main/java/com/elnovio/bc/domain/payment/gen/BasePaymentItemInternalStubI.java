/*
 * Extends the public payment item interface with a ProducerContexts getter, which the public
 * interface lacks, and with add and remove methods for both arrays.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseDistItemInternal;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;

public interface BasePaymentItemInternalStubI extends BasePaymentItemStubI, BaseDistItemInternal
{
  public ProducerContext[] getProducerContexts();
  public void addToProducerContexts( ProducerContext value );
  public void removeFromProducerContexts( ProducerContext value );
  public void addToZeroCmsnEarnedMarkers( ZeroCmsnEarnedMarker value );
  public void removeFromZeroCmsnEarnedMarkers( ZeroCmsnEarnedMarker value );
}
