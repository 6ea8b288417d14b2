/*
 * Internal producer code contract: it adds the reserve total, automatic and requested commission
 * payment, and the commissionability check by role, period and charge pattern to the public
 * entity.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerCodeInternalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;

public interface ProducerCodeInternal extends ProducerCodeInternalStubI, ProducerCode {
  MonetaryAmount getTotalCommissionReserve();

  void autoPay(ProducerPayment producerPayment);

  void pay(ProducerPayment producerPayment, MonetaryAmount amount);

  boolean isChargePatternCommissionable(PolicyRole policyRole, PolicyPeriod policyPeriod, ChargePattern chargePattern);
}
