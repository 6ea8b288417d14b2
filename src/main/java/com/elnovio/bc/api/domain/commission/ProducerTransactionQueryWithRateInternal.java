/*
 * Builds ProducerTransactionQueryWithRate instances without a public constructor, by forwarding
 * make to the FriendAccess object that the accessor for that class returns.
 */
package com.elnovio.bc.api.domain.commission;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.api.domain.commission.ProducerTransactionQueryWithRate;

public class ProducerTransactionQueryWithRateInternal {

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(ProducerTransactionQueryWithRate.class);

  /**
   * The two property names tell the created query which result properties hold the amount and the
   * basis.
   */
  public static ProducerTransactionQueryWithRate make(StandardQueryBeanResultWithSummary queryResults, String amountPropertyName, String basisPropertyName) {
    return FRIEND_ACCESSOR.access().make(queryResults, amountPropertyName, basisPropertyName);
  }

  public interface FriendAccess {
    ProducerTransactionQueryWithRate make(StandardQueryBeanResultWithSummary queryResults, String amountPropertyName, String basisPropertyName);
  }

}
