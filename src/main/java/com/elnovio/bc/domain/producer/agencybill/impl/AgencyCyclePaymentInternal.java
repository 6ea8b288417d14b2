/*
 * Declares the internal operations of an agency cycle payment beyond the public entity: checking a
 * move to another producer, listing producer, gross and commission writeoffs, reversing producer
 * writeoffs, and a deprecated, test-visible way to create a modifying payment.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCyclePaymentInternalStubI;

import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;

import java.util.ArrayList;
import java.util.List;

public interface AgencyCyclePaymentInternal
  extends AgencyCyclePaymentInternalStubI, AgencyCyclePayment {

  void validateBeforeMovePayment(Producer producer);

  List<ProducerWriteoff> getProducerWriteoffs();

  @Deprecated
  @VisibleForTesting
  AgencyCyclePayment createModifyingAgencyPayment();

  List<GrossWriteoff> getGrossWriteoffs();

  ArrayList<ItemCommissionWriteoff> getCommissionWriteoffs();

  public void reverseProducerWriteoffs();
}
