/*
 * Builds and runs database queries over invoice items and merges their results with items already
 * held in a bundle. One set of lookups finds positive, not gross-settled items whose charge is in
 * a T-account owner's container, optionally narrowed by charge pattern or past due date. The two
 * payable-criteria lookups share one path: they query in batches of up to 1000, put matching new
 * bundle items ahead of the query results, and drop items marked for delete. They then load the
 * result into the bundle and preload its item commissions and reversals. The remaining methods are
 * standalone filters and predicates.
 */
package com.elnovio.bc.api.web.invoice;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.domain.preload.PreloaderBase;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.BooleanExpression;
import gw.api.database.BundleSensitiveIterator;
import gw.api.database.DBFunction;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.Table;
import gw.api.domain.accounting.ChargePatternKey;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.pl.persistence.core.Bundle;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class InvoiceItemsInternal
{
  /**
   * Matches items whose charge's pattern equals the invoice fee pattern; every item it is applied
   * to must have a charge with a pattern, since neither is null-checked.
   */
  public static final Predicate<InvoiceItem> INVOICE_FEE_PREDICATE = new Predicate<InvoiceItem>()
  {
    public boolean apply(InvoiceItem invoiceItem)
    {
      return invoiceItem.getCharge().getChargePattern().equals(ChargePatternKey.INVOICEFEE.get());
    }
  };

  /**
   * Keeps only the items that IS_COMMISSION_ITEM rejects.
   */
  public static List<InvoiceItem> withoutCommissionItems(InvoiceItem... arr)
  {
    return BCIterables.filterIntoNewList(arr,
            Predicates.not(InvoiceItemInternal.IS_COMMISSION_ITEM));
  }

  /**
   * Uses the shared unsettled-positive query, narrowed to chargePattern; the results go through
   * BCIterables.placeElementsIntoBundleInNewList with the owner's bundle.
   */
  public static List<InvoiceItem> findPositiveInvoiceItemsWhereGrossAmountPaidAndWrittenOffIsNotEqualToAmount(TAccountOwner tAcctOwner, ChargePattern chargePattern)
  {
    Query<InvoiceItem> invoiceItemQuery = findPositiveItemsWithUnsettledAmountQuery(tAcctOwner, chargePattern);
    return BCIterables.placeElementsIntoBundleInNewList(invoiceItemQuery.select(), tAcctOwner.getBundle());
  }

  public static Iterator<InvoiceItem> findPositiveItemsWithUnsettledAmountWhereTheDueDateHasPassed(TAccountOwner tAccountOwner)
  {
    // A null pattern leaves charges of every pattern in the result.
    Query<InvoiceItem> invoiceItemQuery = findPositiveItemsWithUnsettledAmountQuery(tAccountOwner, null);
    // Joins each item to its invoice so the due date can be tested; LessThanOrEquals means an item
    // due today already counts as passed.
    Table<InvoiceItem> invoiceTable = invoiceItemQuery.join(InvoiceItem.INVOICE_PROP.get());
    //noinspection unchecked
    invoiceTable.compare(Invoice.PAYMENTDUEDATE_PROP.get(), Relop.LessThanOrEquals, DateTimeUtil.getTodaysDate());
    // Returns the raw query iterator, without the bundle placement the list-returning lookup
    // applies.
    return invoiceItemQuery.select().iterator();
  }

  /**
   * Items with no invoice are skipped and repeated invoices collapse in the HashSet, so input
   * order is lost; an empty array gives an empty set.
   */
  public static Collection<Invoice> getUniqueInvoices(InvoiceItem[] items)
  {
    Set<Invoice> invoices = new HashSet<Invoice>();
    for (InvoiceItem invoiceItem : items)
    {
      Invoice invoice = invoiceItem.getInvoice();
      if (invoice != null)
      {
        invoices.add(invoice);
      }
    }
    return invoices;
  }

  /**
   * Keeps an item if it is not gross settled, or if its primary commission differs from paid plus
   * payable plus written off. For example, a commission of 100 with 60 paid, 30 payable and 0
   * written off sums to 90 and is kept even when gross settled. The same query object is changed
   * and returned.
   */
  public static Query<InvoiceItem> restrictToNonExactlyPaidItems(Query<InvoiceItem> query)
  {
    // Computed in the database as the sum of three columns, so it can be compared against another
    // column in one restriction.
    final DBFunction primaryCommissionSettledAmount = DBFunction.Expr(InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get(),
            " + ", InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP.get(),
            " + ", InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_AMT_PROP.get());


    query.or(new BooleanExpression()
    {
      @SuppressWarnings({"unchecked"})
      public void execute(Restriction restriction)
      {
        restriction.compare(InvoiceItem.GROSSSETTLED_PROP.get(), Relop.Equals, false);
        restriction.compare(InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP.get(), Relop.NotEquals, primaryCommissionSettledAmount);
      }
    });

    return query;
  }


  public static List<InvoiceItem> getInvoiceItemsWithPayableCriteriaForPolicyPeriods(Bundle bundle, final PayableCriteria payableCriteria, final Set<PolicyPeriod> policyPeriods)
  {
    // Selects new items from the bundle for these periods, since the database query cannot return
    // them.
    final Predicate<InvoiceItem> policyPeriodPredicate = new Predicate<InvoiceItem>()
    {
      public boolean apply(InvoiceItem input)
      {
        return input.isNew() && policyPeriods.contains(input.getPolicyPeriod());
      }
    };

    List<InvoiceItem> invoiceItemsFromDB = Lists.newArrayList();

    // Keeps each IN list at no more than 1000 entries; 2500 periods, for example, run as three
    // queries of 1000, 1000 and 500.
    Iterable<List<PolicyPeriod>> policyPeriodPartitions = Iterables.partition(policyPeriods, 1000);

    for (List<PolicyPeriod> policyPeriodPartition : policyPeriodPartitions)
    {
      Query<InvoiceItem> invoiceItemQuery = getInvoiceItemQuery(payableCriteria);
      invoiceItemQuery.compareIn(InvoiceItem.POLICYPERIOD_PROP.get(), policyPeriodPartition);

      invoiceItemsFromDB.addAll(Lists.newArrayList(invoiceItemQuery.select().iterator()));
    }

    List<InvoiceItem> bundleSensitiveListOfInvoiceItems = getBundleSensitiveListOfInvoiceItems(bundle, policyPeriodPredicate, invoiceItemsFromDB);

    return preloadItemCommissions(bundle, bundleSensitiveListOfInvoiceItems);
  }

  public static List<InvoiceItem> getInvoiceItemsWithPayableCriteriaForInvoiceItems(Bundle bundle, final PayableCriteria payableCriteria, final Set<InvoiceItem> invoiceItems)
  {
    // Selects new bundle items from the given set, since the database query cannot return them.
    final Predicate<InvoiceItem> invoiceItemPredicate = new Predicate<InvoiceItem>()
    {
      public boolean apply(InvoiceItem input)
      {
        return input.isNew() && invoiceItems.contains(input);
      }
    };

    List<InvoiceItem> invoiceItemsFromDB = Lists.newArrayList();

    Iterable<List<InvoiceItem>> invoiceItemPartitions = Iterables.partition(invoiceItems, 1000);

    for (List<InvoiceItem> invoiceItemsPartition : invoiceItemPartitions)
    {
      Query<InvoiceItem> invoiceItemQuery = getInvoiceItemQuery(payableCriteria);
      // Matches on item ID, batched at 1000 per query the same way as the policy-period lookup.
      invoiceItemQuery.compareIn(InvoiceItem.ID_PROP.get(), invoiceItemsPartition);

      invoiceItemsFromDB.addAll(Lists.newArrayList(invoiceItemQuery.select().iterator()));
    }

    List<InvoiceItem> bundleSensitiveListOfInvoiceItems = getBundleSensitiveListOfInvoiceItems(bundle, invoiceItemPredicate, invoiceItemsFromDB);

    return preloadItemCommissions(bundle, bundleSensitiveListOfInvoiceItems);
  }


  /**
   * Only the two commission item types allow a zero amount; null returns false. The set is rebuilt
   * on each call.
   */
  public static boolean isZeroAllowedOnInvoiceItemType(InvoiceItemType invoiceItemType)
  {
    final Set<InvoiceItemType> allowedTypes = Collections.unmodifiableSet(Sets.newHashSet(
            InvoiceItemType.TC_COMMISSIONADJUSTMENT.get(),
            InvoiceItemType.TC_COMMISSIONREMAINDER.get()
    ));
    return invoiceItemType != null && allowedTypes.contains(invoiceItemType);
  }

  /**
   * Base query shared by both unsettled-item lookups: not gross settled, amount strictly above
   * zero, and charge in the owner's T-account container.
   */
  private static Query<InvoiceItem> findPositiveItemsWithUnsettledAmountQuery(TAccountOwner tAcctOwner, ChargePattern chargePattern)
  {
    Query<InvoiceItem> invoiceItemQuery = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    invoiceItemQuery.compare(InvoiceItem.GROSSSETTLED_PROP.get(), Relop.Equals, false);
    invoiceItemQuery.compare(InvoiceItem.AMOUNT_AMT_PROP.get(), Relop.GreaterThan, BigDecimal.ZERO);

    Table<InvoiceItem> chargeTable = invoiceItemQuery.join(InvoiceItem.CHARGE_PROP.get());
    chargeTable.compare(Charge.TACCOUNTCONTAINER_PROP.get(), Relop.Equals, InternalMethods.asTAccountOwnerInternal(tAcctOwner).getContainer());
    if (chargePattern != null)
    {
      chargeTable.compare(Charge.CHARGEPATTERN_PROP.get(), Relop.Equals, chargePattern);
    }
    return invoiceItemQuery;
  }

  // Invoice items that have an item commission with the given payable criteria
  private static Query<InvoiceItem> getInvoiceItemQuery(PayableCriteria payableCriteria)
  {
    Query<InvoiceItem> invoiceItemQuery = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    // The join runs from item commission back to its invoice item, so an item is returned when it
    // has a commission with the given criteria.
    Table itemCommissionTable = invoiceItemQuery.join(ItemCommission.INVOICEITEM_PROP.get());
    itemCommissionTable.compare(ItemCommission.PAYABLECRITERIA_PROP.get(), Relop.Equals, payableCriteria);
    return invoiceItemQuery;
  }

  /**
   * Loads the items into the bundle first, so the preloader can load item commissions and then
   * reversals for the whole list in one pass.
   */
  private static List<InvoiceItem> preloadItemCommissions(Bundle bundle, List<InvoiceItem> bundleSensitiveListOfInvoiceItems)
  {
    Iterable<InvoiceItem> itemsInBundle = PreloaderBase.loadBeansIntoBundle(bundle, bundleSensitiveListOfInvoiceItems);

    InvoiceItemPreloader invoiceItemPreloader = new InvoiceItemPreloader(itemsInBundle);
    invoiceItemPreloader.loadItemCommissions().loadReversals();

    return invoiceItemPreloader.getBeansAsList();
  }

  /**
   * Bundle items that pass bundlePredicate come first, then the query results; the iterator gets
   * both predicates' context and the bundle.
   */
  private static List<InvoiceItem> getBundleSensitiveListOfInvoiceItems(Bundle bundle, Predicate<InvoiceItem> bundlePredicate, Iterable invoiceItemsFromQuery)
  {
    // Skip items that are marked for deletion in their bundle
    Predicate<InvoiceItem> invoiceItemPredicate = new Predicate<InvoiceItem>()
    {
      public boolean apply(InvoiceItem input)
      {
        // Looks up deletion state in each item's own bundle by ID.
        return !com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(input.getBundle()).isForDelete(input.getID());
      }
    };

    // Takes every InvoiceItem-rooted bean currently in the bundle, before filtering.
    Collection<InvoiceItem> invoiceItemsInBundle = bundle.getBeansByRootType(InvoiceItem.TYPE.get());
    Iterable<InvoiceItem> invoiceItemsThatAreNew = Iterables.filter(invoiceItemsInBundle, bundlePredicate);
    Iterable<InvoiceItem> invoiceItems = Iterables.concat(invoiceItemsThatAreNew, invoiceItemsFromQuery);
    return Lists.newArrayList(new BundleSensitiveIterator<InvoiceItem>(invoiceItems.iterator(), invoiceItemPredicate, bundle));
  }
}
