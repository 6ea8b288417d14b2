/*
 * Builds ProducerStatementSummaryEntry objects from a display key and an amount by forwarding to
 * the FriendAccess implementation held by FRIEND_ACCESSOR, which is bound to the entry class.
 */
package com.elnovio.bc.api.domain.producer;

import com.elnovio.pl.system.internal.FriendAccessor;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.api.domain.producer.ProducerStatementSummaryEntry;
import gw.pl.currency.MonetaryAmount;

public class ProducerStatementSummaryEntryInternal {
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor(ProducerStatementSummaryEntry.class);

  /**
   * The contract that FRIEND_ACCESSOR.access() returns; createEntry below passes its arguments to
   * it unchanged.
   */
  public interface FriendAccess {
    ProducerStatementSummaryEntry createEntry(DisplayKey item, MonetaryAmount amount);
  }

  public static ProducerStatementSummaryEntry createEntry(DisplayKey item, MonetaryAmount amount) {
    return FRIEND_ACCESSOR.access().createEntry(item, amount);
  }
}
