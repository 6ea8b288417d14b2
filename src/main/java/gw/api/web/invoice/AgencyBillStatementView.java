/*
 * Backs the screens where a producer's agency bill payment is applied to statement items, either
 * for one statement invoice or, when no statement exists, for all of a producer's active open
 * agency items. Invoice item ids arrive grouped by charge owner, and each group becomes a
 * ChargeOwnerWithInvoiceItemsView that points back to this object. Callers can narrow the groups
 * by a policy number prefix and pick an item filter type that maps to a predicate. The item filter
 * type and the policy filter are mutable UI state. Items for the returned groups are bulk loaded
 * in one query, and statement totals are split into this statement's share and the share carried
 * from earlier snapshot items.
 */
package gw.api.web.invoice;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Multimap;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemIdWithStatus;
import com.elnovio.bc.domain.invoice.impl.StatementInvoiceImpl;
import com.elnovio.bc.domain.invoice.impl.StatementInvoiceItemTotals;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.domain.producer.impl.ProducerImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.database.Query;
import gw.api.financials.MonetaryAmounts;
import gw.api.util.StringUtil;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.typekey.AgencyPmntItemsFilterType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.typekey.InvoiceItemViewOption;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * UI backing bean to track payments against a statement.
 */
@PublishInGosu
public class AgencyBillStatementView implements InvoiceItemViewFormatter {
  /**
   * Held in lower case by the setter and matched as a prefix of the policy number, so the match
   * ignores case.
   */
  private String _policyPeriodFilter;

  /**
   * Savable payment set up by the user.
   */
  private AgencyCyclePayment _savedPayment;
  /**
   * One entry per charge owner. It stays null when the protected constructor is used until
   * initChargeOwnerWithInvoiceItemsViews runs.
   */
  private List<ChargeOwnerWithInvoiceItemsView> _chargeOwnerWithInvoiceItemsViews;
  /**
   * Null in open-items mode. The date, invoice number, currency, label and total getters read it
   * without a null check, so they need a view built from a statement.
   */
  protected StatementInvoice _statementInvoice;
  /**
   * Producer for open items. Mutually exclusive to _statementInvoice.
   */
  protected Producer _producerForOpenItems;

  /**
   * Starts as ALL, so before the user picks a filter every item passes.
   */
  private AgencyPmntItemsFilterType _invoiceItemsFilterType = (AgencyPmntItemsFilterType) AgencyPmntItemsFilterType.TC_ALL.get();
  /**
   * Built once per instance. The latest and previous statement predicates call getStatementInvoice
   * when applied, so they compare against this view's statement.
   */
  private Map<AgencyPmntItemsFilterType, Predicate<AgencyBillInvoiceItemView>> _filterTypePredicateMap;

  /**
   * Computed lazily on first use, since calculating the totals requires queries for invoice items.
   */
  private StatementInvoiceItemTotals _invoiceItemTotals = null;

  /**
   * Delegates with null, which builds the predicate map but no charge owner groups. The factory
   * fills in the producer and groups afterwards.
   */
  protected AgencyBillStatementView() {
    this(null);
  }

  /**
   * The statement is cast to StatementInvoiceImpl to get its item ids grouped by charge owner, so
   * other implementations fail with a ClassCastException.
   */
  public AgencyBillStatementView(StatementInvoice statementInvoice) {
    _statementInvoice = statementInvoice;
    _filterTypePredicateMap = createFilterPredicateMap();
    if(_statementInvoice != null) {
      initChargeOwnerWithInvoiceItemsViews(((StatementInvoiceImpl)_statementInvoice).getChargeOwnersWithItemIds());
    }
  }

  /**
   * Creates a view for only active open agency items. Returns null there are no agency items to pay.
   * @param producer only produces a view with agency items listed that are under this producer.
   * @return null if there are no agency items to pay for, otherwise a view of agency items.
   */
  public static AgencyBillStatementView createStatementViewForOpenItems(Producer producer) {
    // Open items are grouped by policy period, so every charge owner in an open-items view is a
    // PolicyPeriod.
    Multimap<PolicyPeriod, InvoiceItemIdWithStatus> policyPeriodsWithItemIds = ((ProducerImpl)producer).findAgencyOpenItemsGroupedByPolicyPeriod();
    // With no open items, callers get null rather than an empty view.
    if(policyPeriodsWithItemIds.isEmpty()) {
      return null;
    }
    // The producer is set before the groups are built so that getProducer already answers when the
    // child views or a preload need it.
    AgencyBillStatementView view = new AgencyBillStatementView();
    view._producerForOpenItems = producer;
    view.initChargeOwnerWithInvoiceItemsViews(policyPeriodsWithItemIds);
    return view;
  }

  /**
   * Builds the statement's option text from its number, short event date, gross amount due and net
   * unsettled amount. When the cycle has an active promise, a space and the promised amount are
   * appended, and otherwise nothing is added.
   */
  public String getDisplayOptionLabel() {
    AgencyCyclePromise promise = getStatementInvoice().getAgencyBillCycle().getActivePromise();
    String promised = (promise != null) ? " " + BCDisplayKeys.Java_AgencyPayment_SelectProducer_StatementOption_Promised.localize(MonetaryAmounts.render(promise.getAmount()))
                                        : "";
    return BCDisplayKeys.Java_AgencyPayment_SelectProducer_StatementOption_ExistingStatement.localize(
               getInvoiceNumber(),
               StringUtil.formatDate(getEventDate(), "short"),
               MonetaryAmounts.render(getTotalGrossAmountDueForItemsOnThisStatement()),
               MonetaryAmounts.render(getTotalNetAmountUnsettledForItemsOnThisStatement())) + promised;
  }

  public String getAgencyBillPlanName() {
    return getProducer().getAgencyBillPlan().getName();
  }

  public String getPolicyPeriodFilter() {
    return _policyPeriodFilter;
  }

  public void setPolicyPeriodFilter(String policyPeriodFilter) {
    // Lowercasing here pairs with the lowercased policy number in the match, so a filter of "ab"
    // matches "ABC-123".
    _policyPeriodFilter = policyPeriodFilter == null ? null : policyPeriodFilter.toLowerCase();
  }

  public List<? extends ChargeOwnerWithInvoiceItemsView> getPolicyPeriodInvoiceItems() {
    return _chargeOwnerWithInvoiceItemsViews;
  }

  public List<? extends ChargeOwnerWithInvoiceItemsView> getPolicyPeriodInvoiceItemsFiltered() {
    // A null, empty or whitespace-only filter returns the stored list itself, not a copy.
    if (isFilterEmpty()) {
      return getPolicyPeriodInvoiceItems();
    } else {
      List<ChargeOwnerWithInvoiceItemsView> filteredList = new ArrayList<ChargeOwnerWithInvoiceItemsView>();
      for (ChargeOwnerWithInvoiceItemsView policyPeriodView : getPolicyPeriodInvoiceItems()) {
        // While a filter is set, charge owners that are not policy periods are always dropped. The
        // instanceof test also guards the cast in the prefix match.
        if (policyPeriodView.getTAccountOwner() instanceof PolicyPeriod &&
            isPolicyPeriodNumberMatchingFilter(policyPeriodView)) {
          filteredList.add(policyPeriodView);
        }
      }
      return filteredList;
    }
  }

  private boolean isFilterEmpty() {
    return StringUtils.isBlank(_policyPeriodFilter);
  }

  private boolean isPolicyPeriodNumberMatchingFilter(ChargeOwnerWithInvoiceItemsView chargeOwnerView) {
    // Prefix match, not substring. For example, "12" matches "1234" but not "3412".
    return (((PolicyPeriod)chargeOwnerView.getTAccountOwner()).getPolicyNumber().toLowerCase().startsWith(_policyPeriodFilter));
  }

  public ChargeOwnerWithInvoiceItemsView[] getPolicyPeriodInvoiceItemsAsArray() {
    // Unlike the filtered array getters, this one does not preload invoice items.
    return getPolicyPeriodInvoiceItems().toArray(new ChargeOwnerWithInvoiceItemsView[getPolicyPeriodInvoiceItems().size()]);
  }

  /**
   * Get the filtered charge owners and invoice items for those charges. If view option is billed, also load commissions.
   * @param viewOption the invoice item view option
   * @return array of the filtered invoice items by charge owner.
   */
  public ChargeOwnerWithInvoiceItemsView[] getPolicyPeriodInvoiceItemsFilteredAsArray(InvoiceItemViewOption viewOption) {
    // Items for every returned group are loaded in one bulk call before the array is returned.
    // Commissions are loaded as well only when the option is BILLED. viewOption must not be null
    // because equals is called on it.
    ChargeOwnerWithInvoiceItemsView[] chargeOwnerViews = getPolicyPeriodInvoiceItemsFiltered().toArray(new ChargeOwnerWithInvoiceItemsView[getPolicyPeriodInvoiceItemsFiltered().size()]);
    InvoiceItemPreloader itemPreloader = preloadInvoiceItems(chargeOwnerViews);
    if (viewOption.equals(InvoiceItemViewOption.TC_BILLED.get())) {
      itemPreloader.loadItemCommissions();
    }
    return chargeOwnerViews;
  }

  public ChargeOwnerWithInvoiceItemsView[] getPolicyPeriodInvoiceItemsFilteredAsArray() {
    // Same as the overload above but never loads commissions.
    ChargeOwnerWithInvoiceItemsView[] chargeOwnerViews = getPolicyPeriodInvoiceItemsFiltered().toArray(new ChargeOwnerWithInvoiceItemsView[getPolicyPeriodInvoiceItemsFiltered().size()]);
    preloadInvoiceItems(chargeOwnerViews);
    return chargeOwnerViews;
  }

  public AgencyCyclePayment getSavedPayment() {
    return _savedPayment;
  }

  public void setSavedPayment(AgencyCyclePayment savedPayment) {
    _savedPayment = savedPayment;
  }

  /**
   * This structure groups invoice items by charge owner using the item IDs in the map parameter.
   */
  private void initChargeOwnerWithInvoiceItemsViews(Multimap<? extends TAccountOwner, InvoiceItemIdWithStatus> chargeOwnerToInvoiceItemMap) {
    // asMap gives each charge owner key once with all its item ids, so each owner gets exactly one
    // view. The list order follows the multimap's key iteration order.
    _chargeOwnerWithInvoiceItemsViews = new ArrayList<ChargeOwnerWithInvoiceItemsView>();
    for (Map.Entry<? extends TAccountOwner, Collection<InvoiceItemIdWithStatus>> entry: chargeOwnerToInvoiceItemMap.asMap().entrySet()) {
      ChargeOwnerWithInvoiceItemsView chargeOwnerWithInvoiceItemsView =
          new ChargeOwnerWithInvoiceItemsView(this, entry.getKey(), entry.getValue());
      _chargeOwnerWithInvoiceItemsViews.add(chargeOwnerWithInvoiceItemsView);
    }
  }

  public StatementInvoice getStatementInvoice() {
    return _statementInvoice;
  }

  /**
   * Statement mode takes the producer from the statement's agency bill cycle. Open-items mode uses
   * the producer given to the factory.
   */
  public Producer getProducer() {
    Producer producer;
    if (_statementInvoice != null) {
      producer = _statementInvoice.getAgencyBillCycle().getProducer();
    } else {
      producer = _producerForOpenItems;
    }
    return producer;
  }

  public Date getPaymentDueDate() {
    return _statementInvoice.getPaymentDueDate();
  }

  public Date getPromiseDueDate() {
    return _statementInvoice.getPromiseDueDate();
  }

  public Date getEventDate() {
    return _statementInvoice.getEventDate();
  }

  public String getInvoiceNumber() {
    return _statementInvoice.getInvoiceNumber();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String formatStatus(InvoiceItem invoiceItem) {
    // Uses the item's invoice status as it is now, while the snapshot overload uses the status
    // recorded in the snapshot.
    Invoice invoice = invoiceItem.getInvoice();
    return formatStatus(invoice.getID(), invoice.getStatus());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String formatStatus(SnapshotInvoiceItem snapshotInvoiceItem) {
    InvoiceItem invoiceItem = snapshotInvoiceItem.getInvoiceItem();
    return formatStatus(InternalMethods.asInvoiceItemInternal(invoiceItem).getInvoiceID(),
            snapshotInvoiceItem.getStatus());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String formatStatus(InvoiceItem invoiceItem, InvoiceStatus status) {
    return formatStatus(InternalMethods.asInvoiceItemInternal(invoiceItem).getInvoiceID(), status);
  }

  /**
   * An item whose owning invoice is this statement is shown as new whatever its status. Otherwise
   * the parent invoice status decides: billed shows previously billed, due shows past due and
   * planned shows new. In open-items mode there is no statement, so only the status applies.
   */
  private String formatStatus(Key owningInvoiceId, InvoiceStatus parentInvoiceStatusAtSnapshot) {
    if(getStatementInvoice() != null &&
        getStatementInvoice().getID().equals(owningInvoiceId)) {
      return BCDisplayKeys.Java_AgencyBillStatementItem_Status_New.localize();
    }

    String result;
    if(parentInvoiceStatusAtSnapshot.equals(InvoiceStatus.TC_BILLED.get())) {
      result = BCDisplayKeys.Java_AgencyBillStatementItem_Status_PreviouslyBilled.localize();
    } else if(parentInvoiceStatusAtSnapshot.equals(InvoiceStatus.TC_DUE.get())) {
      result = BCDisplayKeys.Java_AgencyBillStatementItem_Status_PastDue.localize();
    } else if(parentInvoiceStatusAtSnapshot.equals(InvoiceStatus.TC_PLANNED.get())) {
      // Item is on an invoice that was not yet billed
      result = BCDisplayKeys.Java_AgencyBillStatementItem_Status_New.localize();
    } else {
      // Any status other than billed, due or planned reaches here and fails the whole format call
      // instead of showing a label.
      throw new IllegalStateException("Invoice item has an illegal state: " + parentInvoiceStatusAtSnapshot.getUnlocalizedName());
    }
    return result;
  }

  public AgencyPmntItemsFilterType getInvoiceItemsFilterType() {
    return _invoiceItemsFilterType;
  }

  public void setInvoiceItemsFilterType(AgencyPmntItemsFilterType invoiceItemsFilterType) {
    _invoiceItemsFilterType = invoiceItemsFilterType;
  }

  /**
   * Returns null for a filter type that has no entry in the map, including a null type.
   */
  protected Predicate<AgencyBillInvoiceItemView> getInvoiceItemsFilterPredicate() {
    final AgencyPmntItemsFilterType invoiceItemsFilterType = getInvoiceItemsFilterType();
    return _filterTypePredicateMap.get(invoiceItemsFilterType);
  }

  /**
   * Totals named "including previous snapshot items" come from the lazily built item totals.
   * Totals "on this statement" read the statement's own amount fields.
   */
  public MonetaryAmount getTotalGrossAmountIncludingPreviousSnapshotItems() {
    return getInvoiceItemTotals().getGrossAmount();
  }

  protected Currency getCurrency() {
    return getStatementInvoice().getCurrency();
  }

  public MonetaryAmount getTotalGrossAmountForItemsOnThisStatement() {
    return getStatementInvoice().getAmount();
  }

  public MonetaryAmount getTotalGrossAmountForPreviousSnapshotItemsOnly() {
    // Previous-only gross is the difference of the two. For example, 1,000 including previous
    // items minus 700 on this statement gives 300.
    return getTotalGrossAmountIncludingPreviousSnapshotItems().subtract(getTotalGrossAmountForItemsOnThisStatement());
  }

  /**
   * Collects items whose invoice event date is strictly before this statement's event date. Items
   * on invoices dated the same day are not included, and the policy number filter is ignored.
   */
  public List <InvoiceItem> getItemsFromPreviousStatement() {
    List<InvoiceItem> itemsFromPreviousStatement = new ArrayList<InvoiceItem>();
    List< ? extends ChargeOwnerWithInvoiceItemsView> basePolicyPeriodItemsView = getPolicyPeriodInvoiceItems();
    Date thisStatementDate = getStatementInvoice().getEventDate();
    for (ChargeOwnerWithInvoiceItemsView aBasePolicyPeriodItemsView : basePolicyPeriodItemsView) {
      List<AgencyBillInvoiceItemView> invoiceItemViews =  aBasePolicyPeriodItemsView.getInvoiceItemViews();
      for (AgencyBillInvoiceItemView invoiceItemView : invoiceItemViews) {
        Date statementDate = invoiceItemView.getInvoiceItem().getInvoice().getEventDate();
        if (statementDate.before(thisStatementDate)) {
          itemsFromPreviousStatement.add(invoiceItemView.getInvoiceItem());
        }
      }
    }
    return itemsFromPreviousStatement;
  }

  public MonetaryAmount getTotalGrossAmountDueForItemsOnThisStatement() {
    return getStatementInvoice().getAmountDue();
  }

  public MonetaryAmount getTotalCommissionAmountIncludingPreviousSnapshotItems() {
    return getInvoiceItemTotals().getCommissionAmount();
  }

  public MonetaryAmount getTotalCommissionAmountForItemsOnThisStatement() {
    // Subtracting net from gross will give commission amount
    return getTotalGrossAmountForItemsOnThisStatement().subtract(getTotalNetAmountForItemsOnThisStatement());
  }

  public MonetaryAmount getTotalCommissionAmountForPreviousSnapshotItemsOnly() {
    // Both sides derive from different sources: the lazy item totals, and this statement's gross
    // minus net.
    return getTotalCommissionAmountIncludingPreviousSnapshotItems().subtract(getTotalCommissionAmountForItemsOnThisStatement());
  }

  public MonetaryAmount getTotalNetAmountIncludingPreviousSnapshotItems() {
    return getInvoiceItemTotals().getNetAmount();
  }

  public MonetaryAmount getTotalNetAmountForItemsOnThisStatement() {
    return getStatementInvoice().getNetAmount();
  }

  public MonetaryAmount getTotalNetAmountForPreviousSnapshotItemsOnly() {
    return getTotalNetAmountIncludingPreviousSnapshotItems().subtract(getTotalNetAmountForItemsOnThisStatement());
  }

  public MonetaryAmount getTotalNetAmountSettledInclPrevSnapshotItems() {
    return getInvoiceItemTotals().getNetAmountSettled();
  }

  public MonetaryAmount getTotalNetAmountSettledForItemsOnThisStatement() {
    return getStatementInvoice().getNetAmountSettled();
  }

  public MonetaryAmount getTotalNetAmountSettledForPreviousSnapshotItemsOnly() {
    return getTotalNetAmountSettledInclPrevSnapshotItems().subtract(getTotalNetAmountSettledForItemsOnThisStatement());
  }

  public MonetaryAmount getTotalNetAmountUnsettledIncludingPreviousSnapshotItems() {
    // Unsettled net over all items is net minus settled net. For example, 900 net with 600 settled
    // leaves 300.
    return getTotalNetAmountIncludingPreviousSnapshotItems().subtract(getTotalNetAmountSettledInclPrevSnapshotItems());
  }

  public MonetaryAmount getTotalNetAmountUnsettledForItemsOnThisStatement() {
    // This statement's unsettled net is taken directly from its net amount due, not computed.
    return getStatementInvoice().getNetAmountDue();
  }

  public MonetaryAmount getTotalNetAmountUnsettledForPreviousSnapshotItemsOnly() {
    return getTotalNetAmountUnsettledIncludingPreviousSnapshotItems().subtract(getTotalNetAmountUnsettledForItemsOnThisStatement());
  }

  /**
   * Sets up a map of filter typekeys to predicates for filtering.
   * @return a populated map of predicates
   */
  Map<AgencyPmntItemsFilterType, Predicate<AgencyBillInvoiceItemView>> createFilterPredicateMap() {
    // Each filter type key maps to its own predicate. The unpaid, latest and previous statement
    // predicates are anonymous inner classes that read this view's state when applied.
    Map<AgencyPmntItemsFilterType, Predicate<AgencyBillInvoiceItemView>> filterTypePredicateMap = new HashMap<AgencyPmntItemsFilterType, Predicate<AgencyBillInvoiceItemView>>();
    Predicate<AgencyBillInvoiceItemView> unpaidPredicate = new Predicate<AgencyBillInvoiceItemView>() {
      public boolean apply(AgencyBillInvoiceItemView agencyItemView) {
        // Any nonzero net amount due counts as unpaid, including a negative one.
        return MonetaryAmountsInternal.isNotZero(agencyItemView.getNetAmountDue());
      }
    };
    filterTypePredicateMap.put(AgencyPmntItemsFilterType.TC_UNPAID.get(), unpaidPredicate);
    Predicate<AgencyBillInvoiceItemView> latestStatementPredicate = new Predicate<AgencyBillInvoiceItemView>() {
      public boolean apply(AgencyBillInvoiceItemView agencyItemView) {
        return agencyItemView.getInvoice().equals(getStatementInvoice());
      }
    };
    filterTypePredicateMap.put(AgencyPmntItemsFilterType.TC_LATESTSTATEMENT.get(), latestStatementPredicate);
    Predicate<AgencyBillInvoiceItemView> pastDuePredicate = new Predicate<AgencyBillInvoiceItemView>() {
      public boolean apply(AgencyBillInvoiceItemView agencyItemView) {
        return agencyItemView.isPastDue();
      }
    };
    filterTypePredicateMap.put(AgencyPmntItemsFilterType.TC_PASTDUE.get(), pastDuePredicate);
    Predicate<AgencyBillInvoiceItemView> previousStatementPredicate = new Predicate<AgencyBillInvoiceItemView>() {
      public boolean apply(AgencyBillInvoiceItemView agencyItemView) {
        // The previous statement is looked up on every apply call, once per item being filtered.
        StatementInvoice previousStatement = InternalMethods.asStatementInvoiceInternal(getStatementInvoice()).getPreviousStatementInvoice();
        return agencyItemView.getInvoice().equals(previousStatement);
      }
    };
    filterTypePredicateMap.put(AgencyPmntItemsFilterType.TC_PREVIOUSSTATEMENT.get(), previousStatementPredicate);

    filterTypePredicateMap.put(AgencyPmntItemsFilterType.TC_NONZERO.get(), new NonZeroItem());

    // Exception predicate is a no-op; it accepts every item.
    filterTypePredicateMap.put(AgencyPmntItemsFilterType.TC_EXCEPTION.get(), new Exception());
    // Guava's alwaysTrue accepts every item, so ALL leaves the list as it is.
    Predicate<AgencyBillInvoiceItemView> allItemsPredicate = Predicates.alwaysTrue();
    filterTypePredicateMap.put(AgencyPmntItemsFilterType.TC_ALL.get(), allItemsPredicate);
    return filterTypePredicateMap;
  }

  // Currently accepts every item.
  public class NonZeroItem implements Predicate<AgencyBillInvoiceItemView> {

    public boolean apply(AgencyBillInvoiceItemView agencyItemView) {
      return true;
    }
  }

  // Currently accepts every item.
  public class Exception implements Predicate<AgencyBillInvoiceItemView> {

    public boolean apply(AgencyBillInvoiceItemView agencyItemView) {
      return true;
    }
  }

  /**
   * The totals are built on the first call and cached for the life of this view. They are not
   * rebuilt if the items change afterwards.
   */
  private StatementInvoiceItemTotals getInvoiceItemTotals() {
    if(_invoiceItemTotals == null) {
      if(_statementInvoice == null) {
        // Open-items views have no statement, so any "including previous" total fails there.
        throw new IllegalStateException("Cannot calculate totals without a StatementInvoice");
      }
      // The totals are built from the statement's invoice item queries, in this statement's
      // currency.
      final List<Query<InvoiceItem>> queries = ((StatementInvoiceImpl)_statementInvoice).invoiceItemQueries();
      _invoiceItemTotals = new StatementInvoiceItemTotals(_statementInvoice.getCurrency(), queries);
    }
    return _invoiceItemTotals;
  }

  /**
   * Loads all invoice items for the charge owners. This is done here instead of having each
   * separate charge owner view grouping take care of this so the invoice items can be queried in bulk.
   */
  private InvoiceItemPreloader preloadInvoiceItems(ChargeOwnerWithInvoiceItemsView[] chargeOwnerViews) {
    // A set removes ids that appear under more than one charge owner, so each item is loaded once.
    Set<Key> allInvoiceItemIds = new HashSet<Key>();
    for (ChargeOwnerWithInvoiceItemsView chargeOwnerWithInvoiceItemsView : chargeOwnerViews) {
      allInvoiceItemIds.addAll(chargeOwnerWithInvoiceItemsView.getInvoiceItemIds());
    }
    // All ids are loaded in one call into the producer's bundle.
    return InvoiceItemPreloader.loadInvoiceItemsByIds(allInvoiceItemIds, getProducer().getBundle());
  }
}
