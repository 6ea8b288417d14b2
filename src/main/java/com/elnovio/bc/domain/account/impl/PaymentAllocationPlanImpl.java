/*
 * Maintains the two configurable parts of a payment allocation plan. The first is a set of
 * distribution criterion filters, which narrow the invoice items a direct-bill payment may be
 * applied to. The second is a priority-ranked list of invoice item orderings, which decide the
 * order in which those items are paid. New child entities are created in the plan's own bundle and
 * attached through the generated array adders. Ordering priorities are expected to run 1..n:
 * adding appends n+1, a move swaps two values and removal renumbers. At payment time the filters
 * become query restrictions and the orderings are compounded into one Guava Ordering.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.domain.account.gen.PaymentAllocationPlanStub;
import com.elnovio.bc.domain.billing.impl.InvoiceItemOrderingImpl;
import com.elnovio.bc.domain.billing.impl.InvoiceItemOrderingInternal;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.dependency.LinkedImplementationRegistry;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.api.restriction.RestrictionBuilder;
import gw.bc.account.entity.DistributionCriterionFilter;
import gw.bc.account.typekey.DistributionFilterType;
import gw.bc.billing.entity.InvoiceItemOrdering;
import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.InvoiceItemAllocationOrdering;
import gw.bc.payment.entity.DirectBillMoneyRcvd;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaymentAllocationPlanImpl extends PaymentAllocationPlanStub implements PaymentAllocationPlanInternal {

  /**
   * The three filter types treated as distribution limits;
   * applyDistributionCriteriaFiltersWithoutDistributionLimits skips any criterion whose type is in
   * this set.
   */
  private static Set<DistributionFilterType> distributionLimitFilters = Sets.newHashSet(
      (DistributionFilterType) DistributionFilterType.TC_BILLEDORDUE.get(),
      (DistributionFilterType) DistributionFilterType.TC_PASTDUE.get(),
      (DistributionFilterType) DistributionFilterType.TC_NEXTPLANNEDINVOICE.get());

  @Override
  public void initNew() {
    super.initNew();

    // All new plans start with some default filters and ordering:
    for (DistributionFilterType filterType : getInitialDistributionCriteriaFilters()) {
      addDistributionCriterion(filterType);
    }

    // Default orderings are added in list order, so recapture-first, event date and charge pattern
    // get priorities 1, 2 and 3.
    for (InvoiceItemOrderingType orderingType : getInitialInvoiceItemAllocationOrderings()) {
      addInvoiceItemOrderingFor(orderingType);
    }

  }

  @Override
  public void addDistributionCriteriaFilter(DistributionFilterType filterType) {
    Preconditions.checkNotNull(filterType);
    // Unlike the private addDistributionCriterion, a filter already on the plan is silently
    // ignored here instead of raising IllegalArgumentException; a null type fails at once with
    // NullPointerException.
    if (!getDistributionFilters().contains(filterType)) {
      addDistributionCriterion(filterType);
    }
  }

  @Override
  public void removeDistributionCriteriaFilter(DistributionFilterType filterType) {
    Preconditions.checkNotNull(filterType);
    // The lookup returns null when the type is not on the plan, and the next check then throws
    // NullPointerException carrying the localized message that names the filter.
    DistributionCriterionFilter criterion = getDistributionCriterionByFilter(filterType);
    Preconditions.checkNotNull(criterion, BCDisplayKeys.Java_Error_PaymentAllocation_Plan_CannotRemoveFilterNotOnPlan.localize(filterType));
    removeFromDistributionCriteria(criterion);
  }

  @Override
  public DistributionCriterionFilter getDistributionCriterionByFilter(DistributionFilterType filterType) {
    // Linear scan that returns the first criterion whose type equals the argument, or null if none
    // does; the duplicate check in addDistributionCriterion keeps at most one criterion per type
    // for criteria added through it.
    DistributionCriterionFilter[] distributionCriterionFilters = getDistributionCriteria();

    for (DistributionCriterionFilter currentFilter : distributionCriterionFilters) {
      if (currentFilter.getDistributionFilterType().equals(filterType)) {
        return currentFilter;
      }
    }

    return null;
  }

  @Override
  public Set<DistributionFilterType> getDistributionFilters() {
    // Collects each criterion's type into a fresh HashSet, so callers may change the result
    // without touching the plan; an empty criteria array gives an empty set.
    Set<DistributionFilterType> result = new HashSet<DistributionFilterType>();
    
    Iterables.addAll(result, Iterables.transform(Arrays.asList(getDistributionCriteria()), new Function<DistributionCriterionFilter, DistributionFilterType>() {

      @Override
      public DistributionFilterType apply(@Nullable DistributionCriterionFilter criteriaFilter) {
        return criteriaFilter.getDistributionFilterType();
      }

    }));

    return result;
  }

  @Override
  public Set<InvoiceItemOrderingType> getInvoiceItemOrderings() {
    // Works like getDistributionFilters but for orderings; the returned set does not keep priority
    // order, so use getCompoundedInvoiceItemAllocationOrdering when order matters.
    Set<InvoiceItemOrderingType> result = new HashSet<InvoiceItemOrderingType>();
    
    Iterables.addAll(result, Iterables.transform(Arrays.asList(getInvoiceItemOrdering()), new Function<InvoiceItemOrdering, InvoiceItemOrderingType>() {
      @Override
      public InvoiceItemOrderingType apply(@Nullable InvoiceItemOrdering invoiceItemOrdering) {
        return invoiceItemOrdering.getInvoiceItemOrderingType();
      }
    }));
    
    return result;
  }

  /**
   * Throws IllegalArgumentException with a localized message if the type is already present;
   * otherwise it creates the criterion in the plan's bundle, sets its type through the internal
   * interface and appends it to the criteria array.
   */
  private DistributionCriterionFilter addDistributionCriterion(DistributionFilterType filterType) {
    Preconditions.checkArgument(getDistributionCriterionByFilter(filterType) == null,
         BCDisplayKeys.Java_Error_PaymentAllocation_Plan_DistributionFilterAlreadyExists.localize(filterType));

    DistributionCriterionFilter criterion = BCEntities.create(DistributionCriterionFilter.TYPE, this.getBundle());
    InternalMethods.asDistributionCriterionFilterInternal(criterion).setDistributionFilterType(filterType);
    addToDistributionCriteria(criterion);
    return criterion;
  }

  /**
   * Adds restriction filters to the provided restriction builder. The restrictions are found from querying the
   * linked implementation registry for each distribution criterion associated with this payment allocation plan and
   * applying the returned invoice item filters on the restriction builder.
   */
  @Override
  public void applyDistributionCriteriaFilters(RestrictionBuilder<InvoiceItem> restrictions, DirectBillMoneyRcvd moneyRcvd) {
    // For each criterion, the registry maps its filter type to an implementation that restricts
    // the same shared builder, given the same money received; criteria are visited in array order.
    LinkedImplementationRegistry registry = BCDependencies.getLinkedImplementationRegistry();
    for (DistributionCriterionFilter criterion : getDistributionCriteria()) {
      registry.returnDistributionFilterCriterion(criterion.getDistributionFilterType())
        .restrict(restrictions, moneyRcvd);
    }
  }

  /**
   * Similarly, but will not apply distribution limit filters.
   */
  @Override
  public void applyDistributionCriteriaFiltersWithoutDistributionLimits(RestrictionBuilder<InvoiceItem> restrictions, DirectBillMoneyRcvd moneyRcvd) {
    LinkedImplementationRegistry registry = BCDependencies.getLinkedImplementationRegistry();

    for (DistributionCriterionFilter criterion : getDistributionCriteria()) {
      // Criteria whose type is in distributionLimitFilters are skipped; every other criterion is
      // applied exactly as in applyDistributionCriteriaFilters.
      if (!distributionLimitFilters.contains(criterion.getDistributionFilterType())) {
        registry.returnDistributionFilterCriterion(criterion.getDistributionFilterType())
            .restrict(restrictions, moneyRcvd);
      }
    }
  }

  /**
   * Returns the compounded AllocationOrdering which represents the priority ordering of all the individual
   * InvoiceItemOrderings on this payment allocation plan.
   */
  @Override
  public Ordering<InvoiceItem> getCompoundedInvoiceItemAllocationOrdering(DirectBillMoneyRcvd moneyRcvd) {
    // The sorted copy comes first so that the type collection below follows priority order;
    // Collections2.transform gives a lazy view that maps each ordering to its type in that same
    // order.
    List<InvoiceItemOrdering> invoiceItemComparatorsSortedByPriority = getInvoiceItemOrderingsInPriorityOrder();
    Collection<InvoiceItemOrderingType> allInvoiceItemOrderingTypes = Collections2.transform(invoiceItemComparatorsSortedByPriority, new Function<InvoiceItemOrdering, InvoiceItemOrderingType>() {
      @Override
      public InvoiceItemOrderingType apply(InvoiceItemOrdering input) {
        return input.getInvoiceItemOrderingType();
      }
    });
    // Util builds the combined Ordering from the ordered types and the payment; for a plan with
    // the defaults, the sequence is recapture-first, event date, charge pattern.
    return InvoiceItemAllocationOrdering.Util.getInvoiceItemOrderingsFromTypes(allInvoiceItemOrderingTypes, moneyRcvd);
  }

  @Override
  public void addInvoiceItemOrderingFor(InvoiceItemOrderingType invoiceItemOrderingType) {
    Preconditions.checkNotNull(invoiceItemOrderingType);

    // Null types and types already on the plan are rejected, the latter with
    // IllegalArgumentException, so each type appears at most once.
    Preconditions.checkArgument(getInvoiceItemOrderingFor(invoiceItemOrderingType) == null,
          BCDisplayKeys.Java_Error_PaymentAllocation_Plan_InvoiceOrderingAlreadyExists.localize(invoiceItemOrderingType));

    InvoiceItemOrdering invoiceItemOrdering = BCEntities.create(InvoiceItemOrdering.TYPE, this.getBundle());
    // A new ordering always gets the last priority.
    int priority = getInvoiceItemOrdering().length + 1;
    // With orderings at priorities 1, 2 and 3, the new one gets 4; the value is unique only while
    // the existing priorities run 1..n.
    InternalMethods.asInvoiceItemOrderingInternal(invoiceItemOrdering).setPriority(priority);
    InternalMethods.asInvoiceItemOrderingInternal(invoiceItemOrdering).setInvoiceItemOrderingType(invoiceItemOrderingType);
    addToInvoiceItemOrdering(invoiceItemOrdering);
  }

  @Override
  public void removeInvoiceItemOrderingFor(InvoiceItemOrderingType orderingType) {
    Preconditions.checkNotNull(orderingType);
    
    InvoiceItemOrdering ordering = getInvoiceItemOrderingFor(orderingType);
    // A type not on the plan leaves ordering null, and this check then throws
    // NullPointerException.
    Preconditions.checkNotNull(ordering, BCDisplayKeys.Java_Error_PaymentAllocation_Plan_CannotRemoveOrderingNotOnPlan);

    // When the top-priority ordering is removed, the entry at relative position 2 is first given
    // priority 1. Example: with A=1, B=2 and C=3, removing A sets B to 1, A is then removed
    // leaving B=1 and C=3, and the renumbering below makes C=2.
    if ((ordering.getPriority() == 1) && (getInvoiceItemOrdering().length > 1)) {
      getInvoiceItemOrderingAtRelativePriority(2).setPriority(1);
    }

    removeFromInvoiceItemOrdering(ordering);

    // Closes any gap left by the removal so that the priorities run 1..n again.
    recalculateInvoiceOrderingPriorities();
  }

  /**
   * Returns a new mutable set on each call, so a caller can change it without affecting the
   * defaults other callers see.
   */
  public static Set<DistributionFilterType> getInitialDistributionCriteriaFilters() {
    return Sets.newHashSet(
        (DistributionFilterType) DistributionFilterType.TC_BILLEDORDUE.get(),
        (DistributionFilterType) DistributionFilterType.TC_INVOICE.get(),
        (DistributionFilterType) DistributionFilterType.TC_POLICYPERIOD.get(),
        (DistributionFilterType) DistributionFilterType.TC_POSITIVE.get());
  }

  /**
   * List order matters: addInvoiceItemOrderingFor assigns priorities in the order returned,
   * starting at 1 on a new plan.
   */
  public static Collection<InvoiceItemOrderingType> getInitialInvoiceItemAllocationOrderings() {
    return Lists.newArrayList(
        (InvoiceItemOrderingType) InvoiceItemOrderingType.TC_RECAPTUREFIRST.get(),
        (InvoiceItemOrderingType) InvoiceItemOrderingType.TC_EVENTDATE.get(),
        (InvoiceItemOrderingType) InvoiceItemOrderingType.TC_CHARGEPATTERN.get());
  }

  @Override
  public final void increaseInvoiceItemOrderingPriority(@Nonnull InvoiceItemOrderingType invoiceItemOrderingType) {
    // UP has delta -1, which moves the ordering one place toward the front of the sorted list,
    // that is, toward priority 1.
    changeInvoiceItemOrdering(invoiceItemOrderingType, Direction.UP);
  }

  @Override
  public final void decreaseInvoiceItemOrderingPriority(@Nonnull InvoiceItemOrderingType invoiceItemOrderingType) {
    // DOWN has delta +1, which moves the ordering one place toward the end of the sorted list.
    changeInvoiceItemOrdering(invoiceItemOrderingType, Direction.DOWN);
  }

  @Override
  public InvoiceItemOrdering getInvoiceItemOrderingFor(InvoiceItemOrderingType invoiceItemOrderingType) {

    // Linear scan that returns the first ordering of the given type, or null; callers treat null
    // as meaning the type is not on the plan.
    InvoiceItemOrdering[] invoiceItemOrderings = getInvoiceItemOrdering();

    for (InvoiceItemOrdering invoiceItemOrdering : invoiceItemOrderings) {
      if (invoiceItemOrdering.getInvoiceItemOrderingType().equals(invoiceItemOrderingType)) {
        return invoiceItemOrdering;
      }
    }

    return null;
  }

  /**
   * The position is 1-based into the priority-sorted list, so 2 means the second entry whatever
   * value it stores; an out-of-range position throws IndexOutOfBoundsException, and the cast
   * expects the Impl class.
   */
  private InvoiceItemOrderingImpl getInvoiceItemOrderingAtRelativePriority(int priority) {
    List<InvoiceItemOrdering> prioritizedInvoiceItemOrderings = getInvoiceItemOrderingsInPriorityOrder();
    return (InvoiceItemOrderingImpl) prioritizedInvoiceItemOrderings.get(priority - 1);
  }

  private void changeInvoiceItemOrdering(@Nonnull InvoiceItemOrderingType invoiceItemOrderingType, Direction direction) {
    // A plan with a single ordering has nothing to swap with.
    if (getInvoiceItemOrdering().length == 1) {
      // No priorities to switch.
      return;
    }

    List<InvoiceItemOrdering> orderingsInPriorityOrder = getInvoiceItemOrderingsInPriorityOrder();
    InvoiceItemOrdering currentOrdering = getInvoiceItemOrderingFor(invoiceItemOrderingType);
    // The neighbour's index is the current index plus the direction's delta. Example: with A=1,
    // B=2 and C=3, increasing C gives index 2 - 1 = 1, so C swaps with B; C ends at 2 and B drops
    // to 3.
    int orderingIndexToSwapWith = orderingsInPriorityOrder.indexOf(currentOrdering) + direction.Delta;
    if (orderingIndexToSwapWith < 0 || orderingIndexToSwapWith > orderingsInPriorityOrder.size() - 1) {
      // Either promoting the first element or demoting the last element.
      // Don't bother doing anything in this case
      return;
    }
    InvoiceItemOrdering orderingToSwapWith = orderingsInPriorityOrder.get(orderingIndexToSwapWith);

    // If two elements are to swap, they just swap their priorities
    Integer currentItemPriority = currentOrdering.getPriority();
    // The old priority is saved before it is overwritten so that the neighbour can take it; the
    // swap leaves the set of priority values unchanged.
    InternalMethods.asInvoiceItemOrderingInternal(currentOrdering).setPriority(orderingToSwapWith.getPriority());
    InternalMethods.asInvoiceItemOrderingInternal(orderingToSwapWith).setPriority(currentItemPriority);
  }

  /**
   * Direction of a move within the priority-sorted list, expressed as an index offset.
   */
  private enum Direction {

    UP(-1),
    DOWN(+1);

    /**
     * Offset added to a list index: -1 for UP, +1 for DOWN.
     */
    public final int Delta;

    Direction(int delta) {
      this.Delta = delta;
    }

  }

  private List<InvoiceItemOrdering> getInvoiceItemOrderingsInPriorityOrder() {
    // Returns a new list sorted by InvoiceItemOrderingInternal.PRIORITY; the plan's own ordering
    // array is not reordered.
    return InvoiceItemOrderingInternal.PRIORITY.sortedCopy(Arrays.asList(getInvoiceItemOrdering()));
  }

  /**
   * Ensures that the priorities are valid (start at one and increment by one), by figuring out the priority ordering based
   * on the current priority (regardless of contiguity) and then ensuring this represents the correct priorities.
   */
  private void recalculateInvoiceOrderingPriorities() {
    // Example: priorities 1, 3 and 7 become 1, 2 and 3 in the same relative order; entries that
    // already hold the expected value are not written.
    List<InvoiceItemOrdering> sortedOrderings = getInvoiceItemOrderingsInPriorityOrder();
    for (int i = 0; i < sortedOrderings.size(); i++) {
      int expectedPriority = i + 1;
      InvoiceItemOrdering currentOrdering = sortedOrderings.get(i);
      if (!currentOrdering.getPriority().equals(expectedPriority)) {
        InternalMethods.asInvoiceItemOrderingInternal(currentOrdering).setPriority(expectedPriority);
      }
    }
  }

}
