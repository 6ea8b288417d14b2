/*
 * Builds PaymentItemGroupsGenerator instances from a narrative and checks them afterwards. Both
 * static methods forward to the FriendAccess object that the accessor for the generator class
 * returns.
 */
package com.elnovio.bc.api.domain.fundstracking;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.domain.fundstracking.PaymentItemGroupsGenerator;
import gw.api.domain.fundstracking.PaymentItemsNarrative;

public class PaymentItemGroupsGeneratorInternal {

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(PaymentItemGroupsGenerator.class);

  public static PaymentItemGroupsGenerator make(PaymentItemsNarrative narrative) {
    return FRIEND_ACCESSOR.access().make(narrative);
  }

  /**
   * Intended to run after the generator has been used; the check is done by the FriendAccess
   * implementation.
   */
  public static void validateAllActionsUsed(PaymentItemGroupsGenerator pIGenerator) {
    FRIEND_ACCESSOR.access().validateAllActionsUsed(pIGenerator);
  }

  public interface FriendAccess {
    PaymentItemGroupsGenerator make(PaymentItemsNarrative narrative);
    void validateAllActionsUsed(PaymentItemGroupsGenerator pIGenerator);
  }

}
