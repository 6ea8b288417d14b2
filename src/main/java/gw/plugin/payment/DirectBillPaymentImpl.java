package gw.plugin.payment;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.google.common.collect.TreeMultimap;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.path.PathsInternal;

import gw.api.database.InOperation;
import gw.api.path.Paths;
import gw.api.restriction.RestrictionBuilder;
import gw.api.web.invoice.InvoiceItems;
import gw.api.web.payment.AllocateCreditsDistributionStrategy;
import gw.api.web.payment.AllocationPool;
import gw.api.web.payment.DBPaymentDistItemGroup;
import gw.api.web.payment.InvoiceItemAllocation;
import gw.api.web.payment.ProRataDistributionStrategy;
import gw.api.web.payment.ProRataRedistributionStrategy;
import gw.api.web.payment.ProRataReversedPaymentAmountRedistributionStrategy;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.pl.currency.MonetaryAmount;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Default direct bill payment plugin. Money goes to the items the account's payment allocation
 * plan lets it reach, in the plan's priority order: each group of items the plan ranks equal is
 * paid in full while money lasts, and pro rata when it does not. Credits are allocated by the
 * return premium handling scheme of their policy period.
 */
public class DirectBillPaymentImpl implements IDirectBillPayment {

  public void allocatePayment(DirectBillPayment payment, MonetaryAmount amount) {
    allocateByPlan(payment, payment.getDistItemsList(), amount);
  }

  public void allocateCredits(DirectBillPayment payment) {
    List<BaseDistItem> distItems = payment.getDistItemsList();
    AllocationPool pool = AllocationPool.withGross(MonetaryAmountsInternal.zeroOf(payment.getCurrency()));
    ReturnPremiumHandlingScheme scheme = returnPremiumSchemeFor(distItems);
    if (scheme != null) {
      scheme.allocate(distItems, pool);
    } else {
      new AllocateCreditsDistributionStrategy().allocate(distItems, pool);
    }
  }

  public void allocateFromUnapplied(DirectBillPayment payment, MonetaryAmount amount) {
    allocateByPlan(payment, payment.getDistItemsList(), amount);
  }

  public void allocateCollateral(DirectBillPayment payment, MonetaryAmount amount) {
    allocateByPlan(payment, payment.getDistItemsList(), amount);
  }

  /** Items with an override get exactly that amount; the rest of the amount goes to the others by plan. */
  public void allocateWithOverrides(DirectBillPayment payment, MonetaryAmount amount, Map<InvoiceItem, MonetaryAmount> overrides) {
    MonetaryAmount remaining = amount;
    List<BaseDistItem> others = Lists.newArrayList();
    for (BaseDistItem distItem : payment.getDistItemsList()) {
      MonetaryAmount override = overrides.get(distItem.getInvoiceItem());
      if (override != null) {
        distItem.setGrossAmountToApply(override);
        remaining = remaining.subtract(override);
      } else {
        distItem.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(payment.getCurrency()));
        others.add(distItem);
      }
    }
    allocateByPlan(payment, others, remaining.max(MonetaryAmountsInternal.zeroOf(payment.getCurrency())));
  }

  /** A group with an override amount gets that amount over its items; the rest goes to the other groups by plan. */
  public void allocateWithOverrides(DirectBillPayment payment, MonetaryAmount amount, List<? extends DBPaymentDistItemGroup> groups) {
    MonetaryAmount remaining = amount;
    List<BaseDistItem> others = Lists.newArrayList();
    for (DBPaymentDistItemGroup group : groups) {
      clearGross(group.getDistItems(), payment);
      if (group.getOverrideAmount() != null) {
        allocateByPlan(payment, group.getDistItems(), group.getOverrideAmount());
        remaining = remaining.subtract(group.getOverrideAmount());
      } else {
        others.addAll(group.getDistItems());
      }
    }
    allocateByPlan(payment, others, remaining.max(MonetaryAmountsInternal.zeroOf(payment.getCurrency())));
  }

  /** The money names a policy period: it goes to the payment's own items, other payer items are not added. */
  public void allocatePolicyPeriod(DirectBillPayment payment, MonetaryAmount amount, Set<InvoiceItem> installments) {
    allocateByPlan(payment, payment.getDistItemsList(), amount);
  }

  /** Adds the amount to what the items already have, up to what each still owes, in plan order. */
  public void allocateForRedistribution(DirectBillPayment payment, MonetaryAmount amount) {
    new PlanOrderedRedistribution(planOrdering(payment)).allocate(payment.getDistItemsList(), AllocationPool.withGross(amount));
  }

  /** Each charge's pool goes pro rata to that charge's items on the payment. */
  public void allocateForRedistribution(DirectBillPayment payment, Map<Charge, AllocationPool> chargesAndPools) {
    for (Map.Entry<Charge, AllocationPool> entry : chargesAndPools.entrySet()) {
      List<BaseDistItem> items = Lists.newArrayList();
      for (BaseDistItem distItem : payment.getDistItemsList()) {
        if (entry.getKey().equals(distItem.getInvoiceItem().getCharge())) {
          items.add(distItem);
        }
      }
      new ProRataReversedPaymentAmountRedistributionStrategy().allocate(items, entry.getValue());
    }
  }

  /** The writeoff is spread pro rata over the items it may write off. */
  public List<InvoiceItemAllocation> allocateWriteoffs(ChargeGrossWriteoff writeoff) {
    return InvoiceItems.proRataAllocation(writeoff.getEligibleInvoiceItems(), writeoff.getAmount());
  }

  /** Credits offset the items of their own policy periods; account level credits any item of the account. */
  public RestrictionBuilder<InvoiceItem> addPositiveItemsDistributionCriteria(Iterable<InvoiceItem> unpaidItems) {
    RestrictionBuilder<InvoiceItem> builder = RestrictionBuilder.make(InvoiceItem.class);
    Set<PolicyPeriod> policyPeriods = Sets.newHashSet();
    for (InvoiceItem item : unpaidItems) {
      if (item.getPolicyPeriod() == null) {
        return builder;
      }
      policyPeriods.add(item.getPolicyPeriod());
    }
    builder.compareSet(Paths.make(PathsInternal.makePropertyReference(InvoiceItem.TYPE, InvoiceItem.POLICYPERIOD_PROP, PolicyPeriod.class)),
        InOperation.CompareIn, policyPeriods);
    return builder;
  }

  public RestrictionBuilder<InvoiceItem> addInvoiceItemsDistributionCriteria(DirectBillMoneyRcvd moneyReceived) {
    RestrictionBuilder<InvoiceItem> builder = RestrictionBuilder.make(InvoiceItem.class);
    moneyReceived.getAccount().getPaymentAllocationPlan().applyDistributionCriteriaFilters(builder, moneyReceived);
    return builder;
  }

  public RestrictionBuilder<InvoiceItem> addInvoiceItemsDistributionCriteriaForUnappliedFunds(ZeroDollarDMR zeroDollarDMR) {
    return addInvoiceItemsDistributionCriteria(zeroDollarDMR);
  }

  /** Account credits may reach any item the plan allows, whatever its distribution limit. */
  public RestrictionBuilder<InvoiceItem> addInvoiceItemsDistributionCriteriaForAccountCredits(Account acct, Iterable<InvoiceItem> invoiceItems) {
    RestrictionBuilder<InvoiceItem> builder = RestrictionBuilder.make(InvoiceItem.class);
    acct.getPaymentAllocationPlan().applyDistributionCriteriaFiltersWithoutDistributionLimits(builder, null);
    return builder;
  }

  private static void allocateByPlan(DirectBillPayment payment, List<BaseDistItem> distItems, MonetaryAmount amount) {
    new PlanOrderedDistribution(planOrdering(payment)).allocate(distItems, AllocationPool.withGross(amount));
  }

  private static Ordering<InvoiceItem> planOrdering(DirectBillPayment payment) {
    return payment.getAccount().getPaymentAllocationPlan().getCompoundedInvoiceItemAllocationOrdering(payment.getDirectBillMoneyRcvd());
  }

  private static void clearGross(List<BaseDistItem> distItems, DirectBillPayment payment) {
    for (BaseDistItem distItem : distItems) {
      distItem.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(payment.getCurrency()));
    }
  }

  /** The scheme of the credit items' policy period, or null for credits without one. */
  private static ReturnPremiumHandlingScheme returnPremiumSchemeFor(List<BaseDistItem> distItems) {
    List<InvoiceItem> credits = Lists.newArrayList();
    for (BaseDistItem distItem : distItems) {
      if (MonetaryAmountsInternal.isNegative(distItem.getInvoiceItem().getAmount())) {
        credits.add(distItem.getInvoiceItem());
      }
    }
    PolicyPeriod policyPeriod = credits.isEmpty() ? null : credits.get(0).getPolicyPeriod();
    return policyPeriod == null ? null : policyPeriod.getReturnPremiumPlan().getReturnPremiumHandlingSchemeFor(credits);
  }

  /** Credits first, then the plan's ordering; items ranked equal form one group. */
  private static Multimap<InvoiceItem, BaseDistItem> groupByPriority(Ordering<InvoiceItem> planOrdering) {
    Ordering<InvoiceItem> creditsFirst = Ordering.natural().onResultOf(new Function<InvoiceItem, Boolean>() {
      public Boolean apply(InvoiceItem item) {
        return !MonetaryAmountsInternal.isNegative(item.getAmount());
      }
    });
    return TreeMultimap.create(creditsFirst.compound(planOrdering), Ordering.natural());
  }

  private static final class PlanOrderedDistribution extends ProRataDistributionStrategy {
    private final Ordering<InvoiceItem> _ordering;

    PlanOrderedDistribution(Ordering<InvoiceItem> ordering) {
      _ordering = ordering;
    }

    @Override
    protected Multimap<InvoiceItem, BaseDistItem> mapEligibleItemsByPriority(List<BaseDistItem> distItems, BaseDist targetDist) {
      Multimap<InvoiceItem, BaseDistItem> groups = groupByPriority(_ordering);
      groups.putAll(super.mapEligibleItemsByPriority(distItems, targetDist));
      return groups;
    }
  }

  private static final class PlanOrderedRedistribution extends ProRataRedistributionStrategy {
    private final Ordering<InvoiceItem> _ordering;

    PlanOrderedRedistribution(Ordering<InvoiceItem> ordering) {
      _ordering = ordering;
    }

    @Override
    protected Multimap<InvoiceItem, BaseDistItem> mapEligibleItemsByPriority(List<BaseDistItem> distItems, BaseDist targetDist) {
      Multimap<InvoiceItem, BaseDistItem> groups = groupByPriority(_ordering);
      groups.putAll(super.mapEligibleItemsByPriority(distItems, targetDist));
      return groups;
    }
  }
}
