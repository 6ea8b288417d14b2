/*
 * Wraps one T-account owner as a payment-distribution item group carrying the owner's currency,
 * plus static helpers to filter and sort such groups. Values such as owner number, sort priority,
 * policy number and insured name are read through functions from PayableTAccountOwners, each
 * lifted to work on a group by getFromTAccountOwner. The go-to-number filter tests the owner
 * number against a prefix. sorterFor looks up one of four orderings, each grouping owners by sort
 * priority before comparing policy number or insured name.
 */
package gw.api.web.payment;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Ordering;
import com.elnovio.bc.util.BCPredicates;

import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.payment.typekey.TAccountOwnerSort;

import java.util.Map;

public class DBPaymentDistItemsForTAccountOwner extends DBPaymentDistItemGroup {

  private TAccountOwner _tAccountOwner;

  /**
   * Must stay above SORTERS_FOR_SORT_OPTIONS because static initialisers run in textual order and
   * building the map composes with this function.
   */
  private static Function<DBPaymentDistItemsForTAccountOwner, TAccountOwner> TACCOUNT_OWNER =
        new Function<DBPaymentDistItemsForTAccountOwner, TAccountOwner>() {
          @Override
          public TAccountOwner apply(DBPaymentDistItemsForTAccountOwner group) {
            return group.getTAccountOwner();
          }
        };

  public static Predicate<DBPaymentDistItemsForTAccountOwner> createFilterForGoToNumber(String goToNumber) {
    // Predicates.compose applies the extractor first and then the prefix test to its result, so
    // only the owner number is matched.
    return Predicates.compose(
        BCPredicates.startsWith(goToNumber),
        getFromTAccountOwner(PayableTAccountOwners.TACCOUNT_OWNER_NUMBER)
    );
  }

  private static Map<TAccountOwnerSort, Ordering<DBPaymentDistItemsForTAccountOwner>> SORTERS_FOR_SORT_OPTIONS =
      createSortOptionToComparatorMap();

  public static Ordering<DBPaymentDistItemsForTAccountOwner> sorterFor(TAccountOwnerSort sortOption) {
    // Returns null for any sort option outside the four mapped ones.
    return SORTERS_FOR_SORT_OPTIONS.get(sortOption);
  }

  public DBPaymentDistItemsForTAccountOwner(TAccountOwner tAccountOwner) {
    super(tAccountOwner.getCurrency());
    _tAccountOwner = tAccountOwner;
  }

  @Override
  public String getDisplayName() {
    // The summary line comes from the object that PayableTAccountOwners.from returns for this
    // owner, which is then handed the owner again as its argument.
    return PayableTAccountOwners.from(getTAccountOwner()).summaryLine(getTAccountOwner());
  }

  public String getTAccountOwnerType() {
    return getTAccountOwner().getIntrinsicType().getRelativeName();
  }

  public TAccountOwner getTAccountOwner() {
    return _tAccountOwner;
  }

  @Override
  public String toString() {
    return "DBPaymentDistItemForTAccountOwner " + _tAccountOwner.toString();
  }

  private static ImmutableMap<TAccountOwnerSort, Ordering<DBPaymentDistItemsForTAccountOwner>> createSortOptionToComparatorMap() {
    com.google.common.collect.Ordering<String> orderStringsNullsFirst = Ordering.natural().nullsFirst();
    // Both orderings are natural with nulls first, so sort priorities 2, null and 1 come out as
    // null, 1, 2.
    com.google.common.collect.Ordering<Integer> orderIntegersSmallestFirst = Ordering.natural().nullsFirst();

    com.google.common.collect.Ordering<DBPaymentDistItemsForTAccountOwner> orderByTypeOfTAccountOwner =
        orderIntegersSmallestFirst.onResultOf(getFromTAccountOwner(PayableTAccountOwners.SORT_PRIORITY));
    com.google.common.collect.Ordering<DBPaymentDistItemsForTAccountOwner> orderByPolicyNumber =
        orderStringsNullsFirst.onResultOf(getFromTAccountOwner(PayableTAccountOwners.POLICY_NUMBER));
    // compound only breaks ties: two owners with equal priority and policy numbers "B" and "A" end
    // up as "A" then "B".
    com.google.common.collect.Ordering<DBPaymentDistItemsForTAccountOwner> orderByTypeThenPolicyNumber =
        orderByTypeOfTAccountOwner.compound(orderByPolicyNumber);
    com.google.common.collect.Ordering<DBPaymentDistItemsForTAccountOwner> orderByInsuredName =
        orderStringsNullsFirst.onResultOf(getFromTAccountOwner(PayableTAccountOwners.INSURED_NAME));
    com.google.common.collect.Ordering<DBPaymentDistItemsForTAccountOwner> orderByTypeThenInsuredName =
        orderByTypeOfTAccountOwner.compound(orderByInsuredName);

    return ImmutableMap.of(
        TAccountOwnerSort.TC_POLICYNUMBER.get(), orderByTypeThenPolicyNumber,
        TAccountOwnerSort.TC_POLICYNUMBERDESCENDING.get(), orderByTypeThenPolicyNumber.reverse(),
        TAccountOwnerSort.TC_INSUREDNAME.get(), orderByTypeThenInsuredName,
        TAccountOwnerSort.TC_INSUREDNAMEDESCENDING.get(), orderByTypeThenInsuredName.reverse()
    );
  }

  private static <T> Function<DBPaymentDistItemsForTAccountOwner, T> getFromTAccountOwner(Function<TAccountOwner, T> whatToGet) {
    // Functions.compose(g, f) yields g(f(x)): the group's owner is fetched first, then whatToGet
    // is applied to it.
    return Functions.compose(whatToGet, TACCOUNT_OWNER);
  }
}
