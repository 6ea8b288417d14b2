/*
 * Creates PaymentRedistributer instances and runs redistribution through the friend accessor for
 * the public PaymentRedistributer class. Callers first call make with a bundle, an item-group
 * reason, a distribution context and the payment items. They then pass the result to
 * redistributePayments; both calls are forwarded unchanged to the FriendAccess implementation.
 */
package com.elnovio.bc.api.domain.invoice;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.domain.invoice.PaymentRedistributer;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.pl.persistence.core.Bundle;

import javax.annotation.Nonnull;

public class PaymentRedistributerInternal {

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(PaymentRedistributer.class);
  public static PaymentRedistributer make(@Nonnull Bundle bundle, @Nonnull PaymentItemGroupReason itemGroupReason, @Nonnull DBPmntDistributionContext distributionContext, @Nonnull Iterable<BasePaymentItem> paymentItems) {
    return FRIEND_ACCESSOR.access().make(bundle, itemGroupReason, distributionContext, paymentItems);
  }

  public static void redistributePayments(PaymentRedistributer redistributer) {
    FRIEND_ACCESSOR.access().redistributePayments(redistributer);
  }

  public interface FriendAccess {
    PaymentRedistributer make(@Nonnull Bundle bundle, @Nonnull PaymentItemGroupReason itemGroupReason, @Nonnull DBPmntDistributionContext distributionContext, @Nonnull Iterable<BasePaymentItem> paymentItems);
    void redistributePayments(PaymentRedistributer redistributer);
  }
}
