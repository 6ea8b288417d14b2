/*
 * Lets callers create moved-payment money through AgencyBillMoneySetupFactory. FRIEND_ACCESSOR is
 * bound to that factory class, and the static createMovedPaymentMoney forwards its arguments
 * unchanged to the FriendAccess implementation the accessor returns.
 */
package com.elnovio.bc.api.web.producer.agencybill;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory;
import gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Bundle;

public class AgencyBillMoneySetupFactoryInternal {
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(AgencyBillMoneySetupFactory.class);

  public static interface FriendAccess {
    public AgencyBillPaymentMoneySetup createMovedPaymentMoney(AgencyBillMoneyRcvd originalPayment, Producer toProducer, Bundle bundle);
  }

  public static AgencyBillPaymentMoneySetup createMovedPaymentMoney(AgencyBillMoneyRcvd originalPayment, Producer toProducer, Bundle bundle) {
    // No checks are made here; the result is whatever the factory side produces for the payment,
    // producer and bundle.
    return FRIEND_ACCESSOR.access().createMovedPaymentMoney(originalPayment, toProducer, bundle);
  }
}
