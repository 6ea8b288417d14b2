/*
 * Matches funds sources with funds uses and sorts payment items into groups. allotFunds makes
 * three passes over the same two sets: first uses that reverse a source in the set, then sources
 * that reverse a use in the set, then every use in date order offered to every source in date
 * order. createPaymentItemGroupings walks the narrative tree one level deep and hands each set of
 * actions to group, which splits it by unapplied fund.
 */
package gw.plugin.fundstracking;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;

import gw.api.domain.fundstracking.PaymentItemsNarrative;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Default funds tracking plugin. A reversal is first allotted against what it reverses; then funds
 * are allotted first in, first out: the oldest uses take from the oldest sources. Payment items
 * are grouped by the top-level reason they were made under and by their payer's unapplied fund.
 */
public class FundsTrackingImpl implements IFundsTracking {

  /**
   * Sorts by event date, earliest first; trackers with a null date come after all dated ones.
   */
  private static final Ordering<FundsTracker> OLDEST_FIRST = Ordering.natural().nullsLast().onResultOf(new Function<FundsTracker, Date>() {
    public Date apply(FundsTracker tracker) {
      return tracker.getEventDate();
    }
  });

  public void allotFunds(Set<FundsSourceTracker> fundsSourceTrackers, Set<FundsUseTracker> fundsUseTrackers) {
    for (FundsUseTracker use : fundsUseTrackers) {
      FundsSourceTracker reversed = use.getTrackerOfReversedEntity();
      // The reversed source is used only if it is in this batch; a use that reverses a tracker
      // outside the set is left for the date-ordered pass.
      if (reversed != null && fundsSourceTrackers.contains(reversed)) {
        reversed.allotAsMuchAsPossibleTo(use);
      }
    }
    for (FundsSourceTracker source : fundsSourceTrackers) {
      FundsUseTracker reversed = source.getTrackerOfReversedEntity();
      if (reversed != null && fundsUseTrackers.contains(reversed)) {
        source.allotAsMuchAsPossibleTo(reversed);
      }
    }
    // Sorted once and reused. With uses U1 (Jan) and U2 (Feb) and sources S1 (Jan) and S2 (Mar),
    // U1 is offered S1 then S2 before U2 is offered either.
    List<FundsSourceTracker> sources = OLDEST_FIRST.sortedCopy(fundsSourceTrackers);
    for (FundsUseTracker use : OLDEST_FIRST.sortedCopy(fundsUseTrackers)) {
      for (FundsSourceTracker source : sources) {
        source.allotAsMuchAsPossibleTo(use);
      }
    }
  }

  public void createPaymentItemGroupings(PaymentItemsNarrative fltrNarrative) {
    PaymentItemsNarrative.Context root = fltrNarrative.tree();
    Set<PaymentItemsNarrative.Action> ungrouped = Sets.newHashSet(root.descendantActions());
    for (PaymentItemsNarrative.Context context : root.children()) {
      Set<PaymentItemsNarrative.Action> actions = context.descendantActions();
      // Removing each child's actions leaves only those directly under the root, which are grouped
      // last with the root's reason.
      ungrouped.removeAll(actions);
      group(fltrNarrative, actions, context);
    }
    group(fltrNarrative, ungrouped, root);
  }

  /** One group per unapplied fund, with the reason of the context. */
  private static void group(PaymentItemsNarrative narrative, Set<PaymentItemsNarrative.Action> actions, PaymentItemsNarrative.Context context) {
    // Insertion order keeps the groups in the order their funds are first met.
    Map<UnappliedFund, Set<PaymentItemsNarrative.Action>> byFund = Maps.newLinkedHashMap();
    for (PaymentItemsNarrative.Action action : actions) {
      UnappliedFund fund = action.paymentItem().getDirectBillPayment().getDirectBillMoneyRcvd().getUnappliedFund();
      if (!byFund.containsKey(fund)) {
        byFund.put(fund, Sets.<PaymentItemsNarrative.Action>newHashSet());
      }
      byFund.get(fund).add(action);
    }
    for (Set<PaymentItemsNarrative.Action> fundActions : byFund.values()) {
      narrative.paymentItemGroupsGenerator().generatePaymentItemGroup(fundActions, context.reason());
    }
  }
}
