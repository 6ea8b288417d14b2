/*
 * Keeps a plan's return premium handling schemes in a numbered priority order and picks the first
 * scheme, in that order, that applies to a set of invoice items. A new plan starts with a
 * Cancellation scheme at priority 1 and an Other scheme at priority 2. The Other scheme serves as
 * the default and stays last under these rules: adding a scheme takes its slot and pushes it down,
 * it cannot be removed or raised, and no scheme may be lowered past it. Removal renumbers the
 * schemes to 1..n, and moving a scheme swaps its number with its neighbour's in sorted order.
 */
package com.elnovio.bc.domain.invoice.impl;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.elnovio.bc.system.internal.InternalMethods.asReturnPremiumHandlingSchemeInternal;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_ReturnPremium_ReturnPremiumHandlingScheme_CannotDecreasePriority;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_ReturnPremium_ReturnPremiumHandlingScheme_CannotIncreasePriority;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_ReturnPremium_ReturnPremiumPlan_CannotRemoveOtherScheme;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_ReturnPremium_ReturnPremiumPlan_CannotRemoveSchemeNotOnPlan;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_ReturnPremium_ReturnPremiumPlan_SchemeAlreadyExists;
import static com.elnovio.bc.util.BCEntities.create;
import static gw.bc.invoice.typekey.ReturnPremiumAllocateMethod.TC_LASTTOFIRST;
import static gw.bc.invoice.typekey.ReturnPremiumHandlingCondition.TC_CANCELLATION;
import static gw.bc.invoice.typekey.ReturnPremiumHandlingCondition.TC_OTHER;
import static gw.bc.invoice.typekey.ReturnPremiumStartDateOption.TC_NOTRESTRICTED;

import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.invoice.gen.ReturnPremiumPlanStub;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.invoice.typekey.ReturnPremiumHandlingCondition;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("UnusedDeclaration")
public class ReturnPremiumPlanImpl extends ReturnPremiumPlanStub implements ReturnPremiumPlanInternal {

  /**
   * Priorities come from list order, 1 then 2. The private overload is used because the public one
   * shifts the Other scheme, which does not exist yet.
   */
  public void initNew() {
    super.initNew();

    int priority = 1;
    for (ReturnPremiumHandlingCondition conditionType : getInitialPrioritizedHandlingConditions()) {
      addHandlingSchemeFor(conditionType, priority++);
    }
  }

  /**
   * Returns null for an empty item set and also when no scheme applies. Otherwise it returns the
   * first scheme, by ascending priority number, whose appliesTo accepts the items.
   */
  public ReturnPremiumHandlingScheme getReturnPremiumHandlingSchemeFor(@Nonnull Iterable<InvoiceItem> invoiceItems) {
    checkNotNull(invoiceItems);
    if (Iterables.isEmpty(invoiceItems)) {
      return null;
    }

    for (ReturnPremiumHandlingScheme scheme : getPrioritizedReturnPremiumHandlingSchemes()) {
      if (asReturnPremiumHandlingSchemeInternal(scheme).appliesTo(invoiceItems)) {
        return scheme;
      }
    }
    return null;
  }

  /**
   * Returns a new list sorted by ascending priority number, so index 0 holds priority 1. The
   * plan's own scheme array keeps its stored order.
   */
  public final List<ReturnPremiumHandlingScheme> getPrioritizedReturnPremiumHandlingSchemes() {
    Ordering<ReturnPremiumHandlingScheme> priorityOrder = new Ordering<ReturnPremiumHandlingScheme>() {
      public int compare(ReturnPremiumHandlingScheme first, ReturnPremiumHandlingScheme second) {
        // sort in integer order
        return Integer.compare(first.getPriority(), second.getPriority());
      }
    };
    return priorityOrder.sortedCopy(Arrays.asList(getReturnPremiumHandlingSchemes()));
  }

  /**
   * Looks up by position in sorted order rather than by stored number, so 2 means the second
   * scheme even if the numbers have gaps. It fails with an index exception when there are fewer
   * schemes.
   */
  private ReturnPremiumHandlingSchemeImpl getHandlingSchemeAtRelativePriority(int priority) {
    return (ReturnPremiumHandlingSchemeImpl) getPrioritizedReturnPremiumHandlingSchemes().get(priority - 1);
  }

  public ReturnPremiumHandlingScheme getHandlingSchemeFor(ReturnPremiumHandlingCondition condition) {
    for (ReturnPremiumHandlingScheme returnPremiumHandlingScheme : getReturnPremiumHandlingSchemes()) {
      if (returnPremiumHandlingScheme.getHandlingCondition().equals(condition)) {
        return returnPremiumHandlingScheme;
      }
    }
    return null;
  }

  /**
   * Rejects a condition that already has a scheme. The new scheme then takes the Other scheme's
   * current number and Other moves down one: with Cancellation at 1 and Other at 2, the new scheme
   * gets 2 and Other becomes 3.
   */
  public ReturnPremiumHandlingScheme addHandlingSchemeFor(@Nonnull ReturnPremiumHandlingCondition conditionType) {
    checkNotNull(conditionType);
    checkArgument(getHandlingSchemeFor(conditionType) == null,
        Java_Error_ReturnPremium_ReturnPremiumPlan_SchemeAlreadyExists.localize(conditionType));
    return addHandlingSchemeFor(conditionType, makePrioritySlotBeforeDefaultScheme());
  }

  /**
   * Creates the scheme in the plan's bundle and attaches it without checking for duplicates or
   * shifting other schemes, so the caller must supply a free priority.
   */
  private ReturnPremiumHandlingScheme addHandlingSchemeFor(ReturnPremiumHandlingCondition conditionType, int priority) {
    ReturnPremiumHandlingScheme returnPremiumHandlingScheme = create(ReturnPremiumHandlingScheme.TYPE, getBundle());
    asReturnPremiumHandlingSchemeInternal(returnPremiumHandlingScheme).setHandlingCondition(conditionType);
    // Only the Cancellation condition gets last-to-first allocation and an unrestricted start
    // date; other conditions keep the new entity's defaults.
    if (conditionType.equals(getCancellationType())) {
      returnPremiumHandlingScheme.setAllocateMethod(TC_LASTTOFIRST.get());
      returnPremiumHandlingScheme.setStartDateOption(TC_NOTRESTRICTED.get());
    }
    ((ReturnPremiumHandlingSchemeImpl) returnPremiumHandlingScheme).setPriority(priority);
    addToReturnPremiumHandlingSchemes(returnPremiumHandlingScheme);
    return returnPremiumHandlingScheme;
  }

  public void removeHandlingScheme(@Nonnull ReturnPremiumHandlingScheme scheme) {
    ReturnPremiumHandlingCondition otherCondition = getOtherType();
    checkArgument(!otherCondition.equals(scheme.getHandlingCondition()),
        Java_Error_ReturnPremium_ReturnPremiumPlan_CannotRemoveOtherScheme.localize(otherCondition));
    checkArgument(scheme.getReturnPremiumPlan().equals(this),
        Java_Error_ReturnPremium_ReturnPremiumPlan_CannotRemoveSchemeNotOnPlan);

    // If the top-priority scheme is removed, promote the next scheme to priority 1
    if (scheme.getPriority().intValue() == 1) {
      // The removed scheme cannot be the Other scheme, so the plan holds at least two schemes here
      // and position 2 exists.
      getHandlingSchemeAtRelativePriority(2).setPriority(1);
    }

    removeFromReturnPremiumHandlingSchemes(scheme);
    // Closes the gap left by removal: with numbers 1,2,3,4 and the scheme at 2 removed, the rest
    // become 1,2,3.
    recalculateHandlingSchemePriorities();
  }

  public final int getDefaultHandlingSchemePriority() {
    return getDefaultHandlingScheme().getPriority();
  }

  /**
   * Delta is an index step in the sorted list. Increasing moves toward index 0, which holds the
   * smallest priority number.
   */
  private enum Direction {
    Increasing(-1), Decreasing(1);

    public final int Delta;

    private Direction(int delta) {
      Delta = delta;
    }
  }

  public final void increaseHandlingSchemePriority(@Nonnull ReturnPremiumHandlingScheme scheme) {
    // Allowed only below the top slot, and never for the Other scheme.
    checkArgument(scheme.getPriority() > 1 && !scheme.getHandlingCondition().equals(getOtherType()),
        Java_Error_ReturnPremium_ReturnPremiumHandlingScheme_CannotIncreasePriority.localize(scheme.getHandlingCondition()));
    changePriority((ReturnPremiumHandlingSchemeImpl) scheme, Direction.Increasing);
  }

  public final void decreaseHandlingSchemePriority(@Nonnull ReturnPremiumHandlingScheme scheme) {
    int defaultPriority = getDefaultHandlingSchemePriority();
    // Needs more than two schemes, a number at least two above the default's, and some non-default
    // scheme below it. With priorities 1,2,3 and Other at 4, the scheme at 2 may move down, but
    // the one at 3 may not, since it would swap with Other.
    checkArgument(getReturnPremiumHandlingSchemes().length > 2 &&
        scheme.getPriority() < (defaultPriority - 1) && isNotNextLowestPriority(scheme, defaultPriority),
        Java_Error_ReturnPremium_ReturnPremiumHandlingScheme_CannotDecreasePriority.localize(scheme.getHandlingCondition()));
    changePriority((ReturnPremiumHandlingSchemeImpl) scheme, Direction.Decreasing);
  }

  /**
   * True when any scheme other than the default has a larger priority number than refScheme, so
   * there is a non-default scheme to swap with.
   */
  private boolean isNotNextLowestPriority(ReturnPremiumHandlingScheme refScheme, int defaultPriority) {
    for (ReturnPremiumHandlingScheme scheme : getReturnPremiumHandlingSchemes()) {
      if (!scheme.getPriority().equals(defaultPriority) && scheme.getPriority() > refScheme.getPriority()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Swaps stored numbers with the adjacent scheme in sorted order. Decreasing the scheme at 2
   * gives it 3 and gives its neighbour 2.
   */
  private void changePriority(ReturnPremiumHandlingSchemeImpl scheme, Direction swapDirection) {
    List<ReturnPremiumHandlingScheme> schemes = getPrioritizedReturnPremiumHandlingSchemes();
    int index = schemes.indexOf(scheme);
    int targetIndex = index + swapDirection.Delta;
    int targetPriority = schemes.get(targetIndex).getPriority();

    ((ReturnPremiumHandlingSchemeImpl) schemes.get(targetIndex)).setPriority(scheme.getPriority());
    scheme.setPriority(targetPriority);
  }

  /**
   * The default is whichever scheme has the Other condition, or null if the plan has none.
   */
  private ReturnPremiumHandlingSchemeImpl getDefaultHandlingScheme() {
    return (ReturnPremiumHandlingSchemeImpl) getHandlingSchemeFor(getOtherType());
  }

  /**
   * Gives out the default's number and moves the default down by one, so the caller's new scheme
   * sits just above it.
   */
  private int makePrioritySlotBeforeDefaultScheme() {
    ReturnPremiumHandlingSchemeImpl defaultScheme = getDefaultHandlingScheme();
    int priority = defaultScheme.getPriority();
    defaultScheme.setPriority(priority + 1);
    return priority;
  }

  public static List<ReturnPremiumHandlingCondition> getInitialPrioritizedHandlingConditions() {
    return Arrays.asList(getCancellationType(), getOtherType());
  }

  /**
   * Caches the typekey after its first lookup; the field is static, so every plan shares it.
   */
  private static ReturnPremiumHandlingCondition CANCELLATION_TYPE = null;

  private static ReturnPremiumHandlingCondition getCancellationType() {
    if (CANCELLATION_TYPE == null) {
      CANCELLATION_TYPE = TC_CANCELLATION.get();
    }
    return CANCELLATION_TYPE;
  }

  private static ReturnPremiumHandlingCondition OTHER_TYPE = null;

  private static ReturnPremiumHandlingCondition getOtherType() {
    if (OTHER_TYPE == null) {
      OTHER_TYPE = TC_OTHER.get();
    }
    return OTHER_TYPE;
  }

  /**
   * Renumbers the schemes 1..n in sorted order and writes only the values that differ.
   */
  private void recalculateHandlingSchemePriorities() {
    List<ReturnPremiumHandlingScheme> sortedHandlingSchemes = getPrioritizedReturnPremiumHandlingSchemes();
    for (int i = 0; i < sortedHandlingSchemes.size(); i++) {
      int expectedPriority = i + 1;
      ReturnPremiumHandlingScheme currentHandlingScheme = sortedHandlingSchemes.get(i);
      if (!currentHandlingScheme.getPriority().equals(expectedPriority)) {
        ((ReturnPremiumHandlingSchemeImpl) currentHandlingScheme).setPriority(expectedPriority);
      }
    }
  }

}
