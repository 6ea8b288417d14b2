/*
 * Widens the generated internal stub and the public ChargePaidFromProducer entity type with two
 * members: a setter for the agency payment item and a getter for the charge commission.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromProducerInternalStubI;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.transaction.entity.ChargePaidFromProducer;
import gw.bc.payment.entity.AgencyPaymentItem;

public interface ChargePaidFromProducerInternal
    extends ChargePaidFromProducerInternalStubI, ChargePaidFromProducer {
  void setAgencyPaymentItem(AgencyPaymentItem agencyPaymentItem);

  ChargeCommission getChargeCommission();
}
