/*
 * Builds one owner's part of an agency bill statement: a T-account owner plus the IDs and statuses
 * of its invoice items. On first use the items are loaded from the owner's bundle, sorted by event
 * date and wrapped as AgencyBillInvoiceItemView objects. That cached list feeds every total and
 * the commission percentage, which is commission over gross. Gross, net and commission totals
 * count only items whose invoice date is not after the parent statement's event date, and all sums
 * start from zero in the parent statement's currency.
 */
package gw.api.web.invoice;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemIdWithStatus;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.util.Percentage;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.util.Ratio;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@PublishInGosu
public class ChargeOwnerWithInvoiceItemsView {

  /**
   * Orders items by ascending event date; the loaded list is sorted in place with it before
   * wrapping.
   */
  private static final Comparator<InvoiceItem> EVENTDATE = new Comparator<InvoiceItem>() {
    @Override
    public int compare(InvoiceItem o1, InvoiceItem o2) {
      return o1.getEventDate().compareTo(o2.getEventDate());
    }
  };

  private final AgencyBillStatementView _parentAgencyView;
  private final gw.bc.accounting.entity.TAccountOwner _tAccountOwner;
  /**
   * Each ID is paired with the invoice status its view is shown with; the collection is kept as
   * passed in.
   */
  private final Collection<InvoiceItemIdWithStatus> _invoiceItemIds;
  /**
   * Null until getInvoiceItemViews first runs, then reused by every later call, so later changes
   * to the ID collection are not picked up.
   */
  private List<AgencyBillInvoiceItemView> _invoiceItemViews = null;

  protected ChargeOwnerWithInvoiceItemsView(AgencyBillStatementView parentAgencyView, TAccountOwner tAccountOwner, Collection<InvoiceItemIdWithStatus> invoiceItemIds) {
    _parentAgencyView = parentAgencyView;
    _tAccountOwner = tAccountOwner;
    _invoiceItemIds = invoiceItemIds;
  }

  /**
   * IDs go into a map from ID to status, the key set is loaded and sorted, and each item is
   * wrapped with the status found under its own ID. If an ID appears twice, the later status wins
   * and the item is loaded once.
   */
  public List<AgencyBillInvoiceItemView> getInvoiceItemViews() {
    if (_invoiceItemViews == null) {
      final Map<Key, InvoiceStatus> statusById = Maps.newHashMap();
      for (InvoiceItemIdWithStatus invoiceItemId : _invoiceItemIds) {
        statusById.put(invoiceItemId.getInvoiceItemId(), invoiceItemId.getInvoiceStatus());
      }
      final List<InvoiceItem> invoiceItems = loadInvoiceItemsInEventDateOrder(statusById.keySet());
      _invoiceItemViews = Lists.newArrayListWithExpectedSize(invoiceItems.size());
      for (InvoiceItem item : invoiceItems) {
        _invoiceItemViews.add(new AgencyBillInvoiceItemView(_parentAgencyView, item, statusById.get(item.getID())));
      }
    }
    return _invoiceItemViews;
  }

  /**
   * Builds a fresh set on each call, so duplicate IDs collapse and callers may change it without
   * affecting this view.
   */
  public Set<Key> getInvoiceItemIds() {
    Set<Key> idSet = new HashSet<Key>();
    for (InvoiceItemIdWithStatus idWithStatus : _invoiceItemIds) {
      idSet.add(idWithStatus.getInvoiceItemId());
    }
    return idSet;
  }

  private List<InvoiceItem> loadInvoiceItemsInEventDateOrder(Set<Key> ids) {
    // Loading through the owner's bundle puts the items in the same bundle as the owner.
    final List<InvoiceItem> invoiceItems = ((EntityBundleImpl) _tAccountOwner.getBundle()).loadBeans(ids);
    Collections.sort(invoiceItems, EVENTDATE);
    return invoiceItems;
  }

  public TAccountOwner getTAccountOwner() {
    return _tAccountOwner;
  }

  /**
   * Only invoice dates strictly after the statement date are skipped, so a date equal to it
   * counts. Example: statement on the 15th and invoices on the 10th, 15th and 20th with gross 100,
   * 50 and 30 give 150.
   */
  public MonetaryAmount calculateGrossAmount() {
    MonetaryAmount grossAmount = MonetaryAmountsInternal.zeroOf(getCurrency());

    List<AgencyBillInvoiceItemView> invoiceItemViews = getInvoiceItemViews();
    for (AgencyBillInvoiceItemView invoiceItemView : invoiceItemViews) {
      //Only add if the invoice item is on or before the statement date.
      if (!invoiceItemView.getInvoiceItem().getInvoice().getEventDate().after(_parentAgencyView.getEventDate())) {
        grossAmount = grossAmount.add(invoiceItemView.getGross());
      }
    }
    return grossAmount;
  }

  private Currency getCurrency() {
    return _parentAgencyView.getCurrency();
  }

  public MonetaryAmount calculateNetAmount() {
    MonetaryAmount netAmount = MonetaryAmountsInternal.zeroOf(getCurrency());

    List<AgencyBillInvoiceItemView> invoiceItemViews = getInvoiceItemViews();
    for (AgencyBillInvoiceItemView invoiceItemView : invoiceItemViews) {
      //Only add if the invoice item is on or before the statement date.
      if (!invoiceItemView.getInvoice().getEventDate().after(_parentAgencyView.getEventDate())) {
        netAmount = netAmount.add(invoiceItemView.getNetAmount());
      }
    }
    return netAmount;
  }

  /**
   * Unlike the gross, net and commission totals, this sum has no statement-date test, so every
   * cached view adds its settled net amount.
   */
  public MonetaryAmount calculateNetAmountSettled() {
    MonetaryAmount netAmountPaid = MonetaryAmountsInternal.zeroOf(getCurrency());

    List<AgencyBillInvoiceItemView> invoiceItemViews = getInvoiceItemViews();
    for (AgencyBillInvoiceItemView invoiceItemView : invoiceItemViews) {
      netAmountPaid = netAmountPaid.add(invoiceItemView.getNetAmountSettled());
    }
    return netAmountPaid;
  }

  public MonetaryAmount calculateCommissionAmount() {
    MonetaryAmount commissionAmount = MonetaryAmountsInternal.zeroOf(getCurrency());

    List<AgencyBillInvoiceItemView> invoiceItemViews = getInvoiceItemViews();
    for (AgencyBillInvoiceItemView invoiceItemView : invoiceItemViews) {
      //Only add if the invoice item is on or before the statement date.
      if (!invoiceItemView.getInvoice().getEventDate().after(_parentAgencyView.getEventDate())) {
        commissionAmount = commissionAmount.add(invoiceItemView.getCommissionAmount());
      }
    }
    return commissionAmount;
  }

  /**
   * The percentage's points are rounded to two decimal places with the global rounding mode; null
   * passes through when gross is zero.
   */
  public BigDecimal calculateCommissionPercentAsBigDecimal() {
    Percentage commissionPercent = calculateCommissionPercent();
    if (commissionPercent == null) {
      return null;
    }
    return commissionPercent.getPoints().resolve(2, BCDependencies.getGlobalSettings().getRoundingMode());
  }

  /**
   * A zero gross returns null, so no division by zero occurs. Otherwise commission over gross is
   * resolved to four decimal places: commission 15 over gross 100 resolves to 0.1500 before it
   * becomes a Percentage.
   */
  public Percentage calculateCommissionPercent() {
    MonetaryAmount grossAmount = calculateGrossAmount();
    if (MonetaryAmountsInternal.isZero(grossAmount)) {
      return null;
    }
    Ratio commissionRatio = Ratio.valueOf(calculateCommissionAmount(), grossAmount);
    return Percentage.fromValue(commissionRatio.resolve(4, BCDependencies.getGlobalSettings().getRoundingMode()));
  }

  /**
   * Gives the same ratio as calculateCommissionPercent but without resolving or rounding it; null
   * when gross is zero.
   */
  public Ratio calculateCommissionPercentAsRatio() {
    Ratio commissionRatio;
    MonetaryAmount grossAmount = calculateGrossAmount();
    if (MonetaryAmountsInternal.isZero(grossAmount)) {
      commissionRatio = null;
    } else {
      commissionRatio = Ratio.valueOf(calculateCommissionAmount(), grossAmount);
    }
    return commissionRatio;
  }

  protected PolicyCommission getPolicyCommission(PolicyPeriod policyPeriod) {
    return policyPeriod.getDefaultPolicyCommissionForRole(PolicyRole.TC_PRIMARY.get());
  }

  // Returns the invoice item views that pass the parent statement's filter, as an array
  public AgencyBillInvoiceItemView[] getFilteredInvoiceItemViewsArray() {
    List<AgencyBillInvoiceItemView> unfilteredInvoiceItemViews = getInvoiceItemViews();
    // Iterators.filter is lazy; the copy made on the next line drains it, so the predicate runs
    // once per view at that point.
    Iterator<AgencyBillInvoiceItemView> filteredItemsIterator = Iterators.filter(unfilteredInvoiceItemViews.iterator(), _parentAgencyView.getInvoiceItemsFilterPredicate());
    List<AgencyBillInvoiceItemView> filteredInvoiceItemViewsList = Lists.newArrayList(filteredItemsIterator);
    return filteredInvoiceItemViewsList.toArray(new AgencyBillInvoiceItemView[filteredInvoiceItemViewsList.size()]);
  }
}
