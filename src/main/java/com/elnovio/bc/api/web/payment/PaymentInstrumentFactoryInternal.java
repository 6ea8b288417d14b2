package com.elnovio.bc.api.web.payment;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.web.payment.PaymentInstrumentFactory;

/**
 * Internal access to PaymentInstrumentFactory.
 */
public class PaymentInstrumentFactoryInternal {
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(PaymentInstrumentFactory.class);

  /**
   * Testing hook to override PaymentInstrumentFactory instance.
   * @param perfFactory the replacement PaymentInstrumentFactory instance.
   */
  @VisibleForTesting
  public static void perfOverride(PaymentInstrumentFactory perfFactory) {
    // Forwards to the FriendAccess implementation from FRIEND_ACCESSOR, which is bound to
    // PaymentInstrumentFactory.
    FRIEND_ACCESSOR.access().perfOverride(perfFactory);
  }

  /**
   * This is the operation PaymentInstrumentFactory exposes for perfOverride.
   */
  public interface FriendAccess {
    void perfOverride(PaymentInstrumentFactory perfFactory);
  }

}
