/*
 * Builds shared comparators for agency-cycle distribution views. Distribution items sort by their
 * invoice's event date and then by line number; charge-owner views sort by the owner's sort
 * priority and then by its TAccount owner number. Each key comes from a Guava Function given to
 * onResultOf on a natural Ordering, and compound consults the second key only on a tie.
 */
package gw.api.web.producer.agencybill.distributionwizard;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.collect.Ordering;

import gw.api.web.payment.PayableTAccountOwners;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.payment.entity.BaseDistItem;

import java.util.Date;

public class AgencyCycleDistViewOrdering {


  /**
   * A null event date sorts before every dated item.
   */
  static Ordering<BaseDistItem> orderByStatementDate = Ordering.<Date>natural().nullsFirst().onResultOf(new Function<BaseDistItem, Date>() {
    @Override
    public Date apply(BaseDistItem distItem) {
      return distItem.getInvoiceItem().getInvoice().getEventDate();
    }
  });

  static Ordering<BaseDistItem> orderByLineItemNumber =  Ordering.<Integer>natural().nullsLast().onResultOf(new Function<BaseDistItem, Integer>() {
    @Override
    public Integer apply(BaseDistItem distItem) {
      return distItem.getInvoiceItem().getLineItemNumber();
    }
  });

  /**
   * Example: two items on the same date with line numbers 3 and 1 sort as 1 then 3, and an item
   * with a null line number goes after both.
   */
  static Ordering<BaseDistItem> DIST_ITEM_ORDERING = orderByStatementDate.compound(orderByLineItemNumber);

  private static Function<AgencyCycleDistChargeOwnerView, TAccountOwner> functionToGetChargeOwnerFromView =
      new Function<AgencyCycleDistChargeOwnerView, TAccountOwner>() {
          @Override
          public TAccountOwner apply(AgencyCycleDistChargeOwnerView view) {
              return view.getChargeOwner();
          }
      };

  private static Function<TAccountOwner, Integer> functionToGetSortPriorityFromChargeOwner =
      PayableTAccountOwners.SORT_PRIORITY;

  private static Function<TAccountOwner, String> functionToGetTAccountOwnerNumberFromChargeOwner =
      PayableTAccountOwners.TACCOUNT_OWNER_NUMBER;

  private static <T> Function<AgencyCycleDistChargeOwnerView, T> functionToGetChargeOwnerFromViewWrappedBy(
      Function<TAccountOwner, T> outerFunctionToApply) {
      // Functions.compose runs the view-to-owner function first and the given owner function
      // second, so any owner key can be read straight from a view.
      return Functions.compose(outerFunctionToApply, functionToGetChargeOwnerFromView);
  }

  private static Ordering<AgencyCycleDistChargeOwnerView> orderByTypeOfTAccountOwner =
    Ordering.<Integer>natural().nullsFirst().onResultOf(functionToGetChargeOwnerFromViewWrappedBy(functionToGetSortPriorityFromChargeOwner));

  private static Ordering<AgencyCycleDistChargeOwnerView> orderViewsByPolicyNumber =
      Ordering.<String>natural().nullsFirst().onResultOf(functionToGetChargeOwnerFromViewWrappedBy(functionToGetTAccountOwnerNumberFromChargeOwner));

  /**
   * Owner numbers compare as strings, so at equal priority "10" sorts before "9"; a null priority
   * or null number sorts first.
   */
  static Ordering<AgencyCycleDistChargeOwnerView> CHARGE_OWNER_ORDERING = orderByTypeOfTAccountOwner.compound(orderViewsByPolicyNumber);


}
