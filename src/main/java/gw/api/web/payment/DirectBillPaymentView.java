/*
 * Holds the editable state of one direct bill payment's distribution for a payment screen: which
 * invoice items carry dist items, which the user added by hand, which carry override amounts, and
 * how dist items are grouped and aggregated. The constructor and repopulatePaymentItems rebuild
 * all group maps from the payment's dist items through initGroups, while manuallyAddItem extends
 * them one item at a time. Overrides are kept by invoice item so that repopulation can reapply
 * those for manually added items to freshly created dist items. recalculateDistribution hands the
 * payment and either the overrides or the current groups to the payment plugin. execute then runs
 * either the payment or, without distribution, only its money received.
 */
package gw.api.web.payment;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.web.payment.DBPaymentDistItemGroupInternal;
import com.elnovio.bc.domain.account.impl.DistributionLimitTypes;
import com.elnovio.bc.domain.payment.impl.DirectBillMoneyRcvdImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;

import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.Account;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.typekey.DBPmntAggregateCriteria;
import gw.bc.payment.typekey.DBPmntGroupingCriteria;
import gw.bc.payment.typekey.DBPmntInvoiceSort;
import gw.bc.payment.typekey.DirectBillPmntAcctRole;
import gw.bc.payment.typekey.DirectBillPmntAccts;
import gw.bc.payment.typekey.TAccountOwnerSort;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.plugin.payment.IDirectBillPayment;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class DirectBillPaymentView {
  
    /**
     * The payment being distributed; its dist items are the only source from which the group maps
     * are built.
     */
    protected DirectBillPayment _payment;
    /**
     * Invoice items added outside a query; repopulatePaymentItems always re-adds them, and
     * clearOverridesExceptManuallyAdded keeps only their overrides.
     */
    protected Set<InvoiceItem> _manuallyAddedItems = Sets.newHashSet();
    /**
     * Keyed by invoice item rather than dist item because repopulation removes dist items and
     * creates new ones for the same invoice items; onOverrideChange stores only non-null amounts
     * and removes the entry on null.
     */
    private Map<InvoiceItem, MonetaryAmount> _overrideItemsAndAmount = Maps.newHashMap();

    /**
     * The three maps are rebuilt together, and each dist item is placed in one group of each kind,
     * so changing the group-by option only changes which map getGroups reads.
     */
    private Map<Invoice, DBPaymentDistItemsForInvoice> _invoiceToDistItemGroup;
    private Map<TAccountOwner, DBPaymentDistItemsForTAccountOwner> _tAccountOwnerToDistItemGroup;
    /**
     * Keys are lower-cased custom payment group names, with null for items that have none.
     */
    private Map<String, DBPaymentDistItemsForCustomGroup> _customGroupToDistItemsGroup;
    private DBPmntGroupingCriteria _groupByOption;
    private DBPmntAggregateCriteria _aggregateOption;
    private DBPmntInvoiceSort _invoiceSortOption = DBPmntInvoiceSort.TC_INVOICEDATE.get();
    private TAccountOwnerSort _tAccountOwnerSortOption = TAccountOwnerSort.TC_POLICYNUMBER.get();
    /**
     * Filter text applied to the groups returned by getGroups; null or unset is passed to the
     * filter factories as is.
     */
    private String _goToNumber;
    private boolean _executeWithoutDistribution;

    /**
     * Starts as the money received's unapplied fund; setTargetUnappliedFund changes this field and
     * the money received together.
     */
    private UnappliedFund _targetUnappliedFund;
    /**
     * Stays null when the payment has no account; it is the limit filter used when
     * setTargetUnappliedFund repopulates items.
     */
    private DistributionLimitType _distributionLimitType;

    /**
     * The check passes for every combination except custom grouping with summary aggregation,
     * matching the rule setAggregateOption enforces later.
     */
    public DirectBillPaymentView(DirectBillPayment payment, DBPmntGroupingCriteria startingCriteria, DBPmntAggregateCriteria startingAggregation) {
      //Custom group can only be used with Item aggregation
      Preconditions.checkArgument(!startingCriteria.equals(DBPmntGroupingCriteria.TC_CUSTOMGROUP.get())
          || startingAggregation.equals(DBPmntAggregateCriteria.TC_ITEM.get()),
          BCDisplayKeys.Java_Error_DirectBillPaymentView_CannotAggregateCustomGroupBySummary.localize());
      _payment = payment;
      _groupByOption = startingCriteria;
      _aggregateOption = startingAggregation;
      // Read before the groups are built, because itemsForPayerRole queries this fund when asked
      // for the account's own items.
      _targetUnappliedFund = _payment.getDirectBillMoneyRcvd().getUnappliedFund();

      // initialize the display distribution include/exclude
      if(getTargetAccount() != null){
        // List bill accounts always use the outstanding limit; other accounts take the type their
        // plugin supplies.
        if( getTargetAccount().isListBill()) {
          _distributionLimitType = DistributionLimitType.TC_OUTSTANDING.get();
        } else {
          _distributionLimitType = getTargetAccount().getDistributionLimitTypeFromPlugin();
        }
      }

      // Groups are built from whatever dist items the payment already carries, so a payment with
      // none starts with empty groups.
      initGroups();
    }

  /**
   * The steps run in a fixed order: old dist items are removed first, new ones are added,
   * overrides are reapplied only once dist items exist for their invoice items, and groups are
   * rebuilt last so they hold the new dist items rather than the removed ones.
   */
  public void repopulatePaymentItems(DirectBillPmntAcctRole role, DirectBillPmntAccts relevantAccounts, DistributionLimitType limitFilter) {
      //Remove dist items and add the selected items instead
      removeAllDistItems();
      Iterable<InvoiceItem> newItems = findInvoiceItemsMatching(role,relevantAccounts,limitFilter);
      // The union keeps manually added items even when the query no longer returns them, and an
      // item found both ways is added once.
      _payment.addInvoiceItems(Sets.union(_manuallyAddedItems, Sets.newHashSet(newItems)));

      //Reapply the overrides on the new items
      repopulateOverridesOnPaymentItems();

      initGroups();
    }

    private void removeAllDistItems() {
      // Every dist item currently on the payment is removed, including those for manually added
      // items, which the caller re-adds.
      for (final BaseDistItem distItem : _payment.getDistItems()) {
        distItem.remove();
      }
    }

    /**
     * Each of these checks compares with the constant first, so a null option yields false instead
     * of throwing.
     */
    public boolean isAggregateByItem() {
      return DBPmntAggregateCriteria.TC_ITEM.get().equals(_aggregateOption);
    }

    public boolean isAggregateBySummary() {
      return DBPmntAggregateCriteria.TC_SUMMARY.get().equals(_aggregateOption);
    }

    public boolean isGroupByInvoice() {
      return DBPmntGroupingCriteria.TC_INVOICE.get().equals(_groupByOption);
    }

    public boolean isGroupByTAccountOwner() {
      return DBPmntGroupingCriteria.TC_TACCOUNTOWNER.get().equals(_groupByOption);
    }

    public boolean isGroupByCustom() {
      return DBPmntGroupingCriteria.TC_CUSTOMGROUP.get().equals(_groupByOption);
    }
    
    /**
     * Overrides for items that came from a query are dropped first; each remaining override
     * belongs to a manually added item, which repopulatePaymentItems has just re-added, and its
     * amount is written onto that item's new dist item.
     */
    protected void repopulateOverridesOnPaymentItems() {
      clearOverridesExceptManuallyAdded();
      for (InvoiceItem invoiceItem : _overrideItemsAndAmount.keySet()) {
        BaseDistItem distItem = _payment.getDistItemFor(invoiceItem);
        distItem.setGrossAmountToApply(_overrideItemsAndAmount.get(invoiceItem));
      }
    }
    
    /**
     * Fresh maps discard every earlier group, so groups never keep dist items that were removed
     * from the payment.
     */
    protected void initGroups() {
      _invoiceToDistItemGroup = Maps.newHashMap();
      _tAccountOwnerToDistItemGroup = Maps.newHashMap();
      _customGroupToDistItemsGroup = Maps.newHashMap();

      for (BaseDistItem distItem : _payment.getDistItems()) {
        addToDistItemGroupForInvoice(distItem);
        addToDistItemGroupForTAccountOwner(distItem);
        addToDistItemGroupForCustomGroup(distItem);
      }
    }

    /**
     * For the either role, payer and owner results are merged as sets, so an item matched both
     * ways appears once; any other role throws.
     */
    protected Iterable<InvoiceItem> findInvoiceItemsMatching(DirectBillPmntAcctRole role, DirectBillPmntAccts accountsToAsk, DistributionLimitType limitFilter) {
      if (role.equals(DirectBillPmntAcctRole.TC_PAYER.get())) {
        return itemsForPayerRole(accountsToAsk, limitFilter);
      } else if (role.equals(DirectBillPmntAcctRole.TC_OWNER.get())) {
        return itemsForOwnerRole(accountsToAsk, limitFilter);
      } else if (role.equals(DirectBillPmntAcctRole.TC_EITHER.get())) {
        return Sets.union(Sets.newHashSet(itemsForPayerRole(accountsToAsk, limitFilter)), Sets.newHashSet(itemsForOwnerRole(accountsToAsk, limitFilter)));
      }
      throw new UnsupportedOperationException("Do not support getting items for role " + role);
    }

    /**
     * For the account option, payer items come from the target unapplied fund rather than from the
     * account; the children option asks the payment's account for its child accounts' payer items.
     * The limit filter is passed to each query and applied again by filterByLimit.
     */
    private Iterable<InvoiceItem> itemsForPayerRole(DirectBillPmntAccts accountsToAsk, DistributionLimitType limitFilter) {
      final Account account = _payment.getAccount();

      if (accountsToAsk.equals(DirectBillPmntAccts.TC_ACCOUNT.get())) {
        return DistributionLimitTypes.filterByLimit(InternalMethods.asUnappliedFundInternal(_targetUnappliedFund).findItemsEligibleForPayment(limitFilter).select(), limitFilter);
      } else if (accountsToAsk.equals(DirectBillPmntAccts.TC_CHILDREN.get())) {
        return DistributionLimitTypes.filterByLimit(account.findPayerItemsOfChildAccounts(limitFilter).select(),limitFilter);
      } else if (accountsToAsk.equals(DirectBillPmntAccts.TC_EITHER.get())) {
        return Sets.union(Sets.newHashSet(DistributionLimitTypes.filterByLimit(InternalMethods.asUnappliedFundInternal(_targetUnappliedFund).findItemsEligibleForPayment(limitFilter).select(),limitFilter)),
            Sets.newHashSet(DistributionLimitTypes.filterByLimit(account.findPayerItemsOfChildAccounts(limitFilter).select(), limitFilter)));
      }
      throw new UnsupportedOperationException("Do not support getting items from " + accountsToAsk);
    }

    /**
     * Owner role selects items owned by charges related to the payment's account, to its child
     * accounts, or the union of both, with the limit filter applied to the query and again to its
     * result.
     */
    private Iterable<InvoiceItem> itemsForOwnerRole(DirectBillPmntAccts accountsToAsk, DistributionLimitType limitFilter) {
      final Account account = _payment.getAccount();

      if (accountsToAsk.equals(DirectBillPmntAccts.TC_ACCOUNT.get())) {
        return DistributionLimitTypes.filterByLimit(account.findInvoiceItemsOwnedByChargesRelatedToAccount(limitFilter).select(),limitFilter);
      } else if (accountsToAsk.equals(DirectBillPmntAccts.TC_CHILDREN.get())) {
        return DistributionLimitTypes.filterByLimit(account.findInvoiceItemsOwnedByChargesRelatedToChildrenAccounts(limitFilter).select(),limitFilter);
      } else if (accountsToAsk.equals(DirectBillPmntAccts.TC_EITHER.get())) {
        return Sets.union(Sets.newHashSet(DistributionLimitTypes.filterByLimit(account.findInvoiceItemsOwnedByChargesRelatedToAccount(limitFilter).select(),limitFilter)), Sets.newHashSet(DistributionLimitTypes.filterByLimit(account.findInvoiceItemsOwnedByChargesRelatedToChildrenAccounts(limitFilter).select(),limitFilter)));
      }
      throw new UnsupportedOperationException("Do not support getting items from " + accountsToAsk);
    }

    /**
     * An item that already has a dist item is ignored and is not recorded as manually added. The
     * new dist item is added to the invoice, T-account owner and custom groups.
     */
    void manuallyAddItem(InvoiceItem itemToAdd) {
      // One map of the payment's current dist items is used both for the duplicate check and by
      // addInvoiceItem.
      final Map<InvoiceItem, BaseDistItem> map = InternalMethods.asBaseDistInternal(_payment).getInvoiceItemToDistItemMap(null);
      if (map.containsKey(itemToAdd)) return;

      final BaseDistItem newDistItem = InternalMethods.asBaseDistInternal(_payment).addInvoiceItem(map, itemToAdd);
      // Recorded only after the dist item is created, so a later repopulation re-adds this item
      // and keeps its override.
      _manuallyAddedItems.add(itemToAdd);
      // Groups are extended in place rather than rebuilt, so existing groups and their dist items
      // stay the same objects.
      addToDistItemGroupForInvoice(newDistItem);
      addToDistItemGroupForTAccountOwner(newDistItem);
      addToDistItemGroupForCustomGroup(newDistItem);
    }

    /**
     * Groups are read from the current maps, then sorted and filtered by the go-to number; a null
     * or unknown group-by option throws.
     */
    public List<? extends DBPaymentDistItemGroup> getGroups() {
      if (isGroupByInvoice()) return groupsByInvoice();
      if (isGroupByTAccountOwner()) return groupsByTAccountOwner();
      if (isGroupByCustom()) return groupsByCustom();
      throw new IllegalStateException("Unsupported Group By Option");
    }

    public void manuallyAddItems(InvoiceItem[] itemsToAdd) {
      // Items repeated in the array, or already on the payment, are skipped by manuallyAddItem's
      // duplicate check.
      for (InvoiceItem itemToAdd : itemsToAdd) {
        manuallyAddItem(itemToAdd);
      }
    }

    public boolean isManuallyAddedItem(InvoiceItem item) {
      return _manuallyAddedItems.contains(item);
    }

    /**
     * A null override means clear: the dist item's gross amount becomes zero in the payment
     * currency and the entry is removed. For example, an override of 50 sets gross 50 and stores
     * 50; a later null sets gross 0 and removes the entry.
     */
    public void onOverrideChange(BaseDistItem distItem, MonetaryAmount overrideAmount) {
      distItem.setGrossAmountToApply(MonetaryAmounts.zeroIfNull(overrideAmount, getCurrency()));
      
      if (overrideAmount != null) {
        _overrideItemsAndAmount.put(distItem.getInvoiceItem(), overrideAmount);
      } else {
        _overrideItemsAndAmount.remove(distItem.getInvoiceItem());
      }
    }

    public Currency getCurrency() {
      return _payment.getCurrency();
    }

    public void execute(Location location) {
      final Bundle bundle = location.getBundle();
      execute(bundle);
    }

    /**
     * Without distribution, the money received loses its base dist, is executed by itself, and the
     * payment is deleted through the bundle; otherwise the payment executes with its distribution.
     */
    protected void execute(Bundle bundle) {
      final DirectBillMoneyRcvd directBillMoneyRcvd = getPayment().getDirectBillMoneyRcvd();
      if (isExecuteWithoutDistribution()) {
        InternalMethods.asDirectBillMoneyRcvdInternal(directBillMoneyRcvd).setBaseDist(null);
        directBillMoneyRcvd.execute();
        bundle.delete(getPayment());
      } else {
        getPayment().execute();
      }
    }

    /**
     * Item aggregation passes the override map, while summary passes the groups from getGroups, so
     * the group-by option, sort and go-to filter decide which groups are allocated; any other
     * aggregation throws.
     */
    public void recalculateDistribution(MonetaryAmount amountAvailableToDistribute) {
      final IDirectBillPayment plugin = getPlugin();
      if (isAggregateByItem()) {
        plugin.allocateWithOverrides(getPayment(), amountAvailableToDistribute, getOverrideItemsAndAmount());
      } else if (isAggregateBySummary()) {
        plugin.allocateWithOverrides(getPayment(), amountAvailableToDistribute, getGroups());
      } else throw new IllegalStateException("Must aggregate either by item or summary");
    }

    public IDirectBillPayment getPlugin() {
      // The plugin is looked up from the plugin configuration on every call rather than cached.
      return (IDirectBillPayment) PLDependencies.getPluginConfig().getPlugin(IDirectBillPayment.class);
    }

    /**
     * Defaults to false; subclasses can override.
     */
    public boolean isDoNotEditDistribution() {
      return false;
    }

    public boolean isExecuteWithoutDistribution() {
      return _executeWithoutDistribution;
    }

    public void setIsExecuteWithoutDistribution() {
      _executeWithoutDistribution = true;
    }

    public void setIsExecuteWithDistribution() {
      _executeWithoutDistribution = false;
    }

    public boolean isCanExecuteWithoutDistribution() {
      // A credit distribution must always execute with its distribution.
      return ! isCreditDistribution();
    }

    @Deprecated
    public boolean isOverridden(MonetaryAmount overrideAmount) {
      // Only a null check; a zero amount still counts as an override.
      return overrideAmount != null;
    }

    public void clearOverridesExceptManuallyAdded() {
      // retainAll on the key set removes entries from the map itself, dropping overrides on items
      // that came from a query.
      _overrideItemsAndAmount.keySet().retainAll(_manuallyAddedItems);
    }
    
    public Map<InvoiceItem, MonetaryAmount> getOverrideItemsAndAmount() {
      // Returns the live map, so changes by a caller alter this view's overrides and what
      // recalculateDistribution sends to the plugin.
      return _overrideItemsAndAmount;
    }
    
    public boolean isOneOrMoreItemsHaveOverrides() {
      return !(_overrideItemsAndAmount.isEmpty());
    }

    public DirectBillPayment getPayment() {
      return _payment;
    }

    public DBPmntGroupingCriteria getGroupByOption() {
      return _groupByOption;
    }

    public void setGroupByOption(DBPmntGroupingCriteria groupByOption) {
      // The grouping is stored before aggregation is forced, so setAggregateOption sees custom
      // grouping and accepts item aggregation; choosing another grouping leaves aggregation
      // unchanged.
      _groupByOption = groupByOption;
      if ( groupByOption.equals(DBPmntGroupingCriteria.TC_CUSTOMGROUP.get())) {
        setAggregateOption((DBPmntAggregateCriteria) DBPmntAggregateCriteria.TC_ITEM.get());
      }
    }

    public DBPmntAggregateCriteria getAggregateOption() {
      return _aggregateOption;
    }

    public void setAggregateOption(DBPmntAggregateCriteria aggregateOption) {
      // Summary aggregation is refused while custom grouping is selected.
      Preconditions.checkArgument(!isGroupByCustom() || aggregateOption.equals(DBPmntAggregateCriteria.TC_ITEM.get()), "Cannot aggregate by summary when the custom grouping criteria is selected" );
      _aggregateOption = aggregateOption;
    }

    public DBPmntInvoiceSort getInvoiceSortOption() {
      return _invoiceSortOption;
    }

    public void setInvoiceSortOption(DBPmntInvoiceSort invoiceSortOption) {
      _invoiceSortOption = invoiceSortOption;
    }

    public TAccountOwnerSort getTAccountOwnerSortOption() {
      return _tAccountOwnerSortOption;
    }

    public void setTAccountOwnerSortOption(TAccountOwnerSort tAccountOwnerSortOption) {
      _tAccountOwnerSortOption = tAccountOwnerSortOption;
    }

    public String getGoToNumber() {
      return _goToNumber;
    }

    public void setGoToNumber(String goToNumber) {
      _goToNumber = goToNumber;
    }

    public boolean isCreditDistribution() {
      // A credit distribution is recognised by the payment's money received being a ZeroDollarDMR.
      return getPayment().getBaseMoneyReceived() instanceof ZeroDollarDMR;
    }

    public List<BaseDistItem> getNewlyAddedItems() {
      // Returns every dist item on the payment, including those from queries, not only manually
      // added ones.
      return _payment.getDistItemsList();
    }

    public boolean isModifying() {
      return false;
    }

    public boolean isMove() {
      return false;
    }

    public Account getTargetAccount() {
      return _payment.getAccount();
    }

    public void setTargetAccount(Account account) {
      // Always throws in this class, because only a payment move may change the account.
      throw new UserDisplayableException("Cannot set the account on anything but a payment move");
    }

    public DirectBillMoneyRcvd getMoneyReceived() {
      return _payment.getDirectBillMoneyRcvd();
    }

    public boolean isMovedToSelf() {
      return false;
    }

    public Account getOriginatingAccount() {
      return null;
    }
    
    public UnappliedFund getOriginatingUnappliedFund() {
      return null;
    }

    public UnappliedFund getTargetUnappliedFund() {
      return _targetUnappliedFund;
    }

    public void setTargetUnappliedFund(UnappliedFund unappliedFund) {
      // Selecting the current fund again does nothing, so items and overrides stay as they are.
      if (unappliedFund.equals(_targetUnappliedFund)) return;
      _targetUnappliedFund = unappliedFund;
      getMoneyReceived().setUnappliedFund(unappliedFund);
      // A null amount becomes zero in the money received's currency, so the following allocation
      // always gets an amount.
      getMoneyReceived().setAmount(MonetaryAmounts.zeroIfNull(getMoneyReceived().getAmount(), getMoneyReceived().getCurrency()));
      // Items are re-queried as payer items from the new fund under the current limit type,
      // replacing whatever role and accounts the last query used, and only overrides on manually
      // added items survive.
      repopulatePaymentItems(DirectBillPmntAcctRole.TC_PAYER.get(), DirectBillPmntAccts.TC_ACCOUNT.get(), _distributionLimitType);
      recalculateDistribution(getMoneyReceived().getAmount());
    }

    public boolean isCanChangeUnapplied() {
      // The cast requires the money received to be the implementation class; any other type throws
      // ClassCastException.
      return ((DirectBillMoneyRcvdImpl) getMoneyReceived()).canSetUnappliedFund();
    }

    /**
     * Individual subclasses can override to reset
     *
     * @param distributionLimitType the new limit type.
     */
    public void setIncludeOnlyCriteria(DistributionLimitType distributionLimitType) {
      // Only stores the value; items are not re-queried until the next repopulation.
      _distributionLimitType = distributionLimitType;
    }

    public DistributionLimitType getIncludeOnlyCriteria() {
      return _distributionLimitType;
    }

    private List<? extends DBPaymentDistItemGroup> groupsByTAccountOwner() {
      // A sorted copy is made of the group values, so the map's own order is untouched, then the
      // copy is filtered into a new list by go-to number.
      List<DBPaymentDistItemsForTAccountOwner> allGroupsSorted = DBPaymentDistItemsForTAccountOwner.sorterFor(_tAccountOwnerSortOption).sortedCopy(_tAccountOwnerToDistItemGroup.values());
      return BCIterables.filterIntoNewList(allGroupsSorted, DBPaymentDistItemsForTAccountOwner.createFilterForGoToNumber(_goToNumber));
    }

    private List<? extends DBPaymentDistItemGroup> groupsByInvoice() {
      final List<DBPaymentDistItemsForInvoice> allGroupsSorted = DBPaymentDistItemsForInvoice.sorterFor(_invoiceSortOption).sortedCopy(_invoiceToDistItemGroup.values());
      return BCIterables.filterIntoNewList(allGroupsSorted, DBPaymentDistItemsForInvoice.createFilterForGoToNumber(_goToNumber));
    }

    private List<? extends DBPaymentDistItemGroup> groupsByCustom() {
      // Custom groups are not sorted, so their order is whatever the hash map yields.
      return BCIterables.filterIntoNewList(_customGroupToDistItemsGroup.values(), DBPaymentDistItemsForCustomGroup.createFilterForGoToNumber(_goToNumber));
    }

    private void addToDistItemGroupForInvoice(BaseDistItem distItem) {
      final DBPaymentDistItemGroup distItemGroup = distItemGroupFor(distItem.getInvoiceItem().getInvoice());
      DBPaymentDistItemGroupInternal.addToDistItems(distItemGroup, distItem);
    }

    private void addToDistItemGroupForTAccountOwner(BaseDistItem distItem) {
      final TAccountOwner tAccountOwner = InternalMethods.asInvoiceItemInternal(distItem.getInvoiceItem()).getTAccountOwner();
      final DBPaymentDistItemGroup distItemGroup = distItemGroupFor(tAccountOwner);
      DBPaymentDistItemGroupInternal.addToDistItems(distItemGroup, distItem);
    }

    private void addToDistItemGroupForCustomGroup(BaseDistItem distItem) {
      final String customGroupUnfixed = distItem.getInvoiceItem().getCustomPaymentGroup();
      // Lower-casing merges names that differ only in case, so "Fees" and "FEES" share the group
      // "fees"; a null name stays null and forms its own group.
      final String customGroup = null == customGroupUnfixed ? null : customGroupUnfixed.toLowerCase();
      final DBPaymentDistItemGroup distItemGroup = distItemGroupFor(customGroup);
      DBPaymentDistItemGroupInternal.addToDistItems(distItemGroup, distItem);
    }

    private DBPaymentDistItemsForInvoice distItemGroupFor(Invoice invoice) {
      // Lookup or create: the create methods register the new group in the map, so later dist
      // items with the same key join it.
      DBPaymentDistItemsForInvoice invoiceGroup = _invoiceToDistItemGroup.get(invoice);
      if (invoiceGroup == null) {
        invoiceGroup = createDistItemGroupForInvoice(invoice);
      }
      return invoiceGroup;
    }

    private DBPaymentDistItemsForTAccountOwner distItemGroupFor(TAccountOwner tAccountOwner) {
      DBPaymentDistItemsForTAccountOwner tAccountOwnerGroup = _tAccountOwnerToDistItemGroup.get(tAccountOwner);
      if (tAccountOwnerGroup == null) {
        tAccountOwnerGroup = createDistItemGroupForTAccountOwner(tAccountOwner);
      }
      return tAccountOwnerGroup;
    }

    private DBPaymentDistItemsForCustomGroup distItemGroupFor(String customGroupName) {
      DBPaymentDistItemsForCustomGroup customGroup = _customGroupToDistItemsGroup.get(customGroupName);
      if (customGroup == null) {
        customGroup = createDistItemGroupForCustomGroup(customGroupName);
      }
      return customGroup;
    }

    private DBPaymentDistItemsForInvoice createDistItemGroupForInvoice(Invoice invoice) {
      final DBPaymentDistItemsForInvoice invoiceGroup = new DBPaymentDistItemsForInvoice(invoice);
      _invoiceToDistItemGroup.put(invoice, invoiceGroup);
      return invoiceGroup;
    }

    private DBPaymentDistItemsForTAccountOwner createDistItemGroupForTAccountOwner(TAccountOwner tAccountOwner) {
      final DBPaymentDistItemsForTAccountOwner tAccountOwnerGroup = new DBPaymentDistItemsForTAccountOwner(tAccountOwner);
      _tAccountOwnerToDistItemGroup.put(tAccountOwner, tAccountOwnerGroup);
      return tAccountOwnerGroup;
    }

    private DBPaymentDistItemsForCustomGroup createDistItemGroupForCustomGroup(String customGroupName) {
      // Custom groups take the payment currency as well as the name.
      final DBPaymentDistItemsForCustomGroup customGroup = new DBPaymentDistItemsForCustomGroup(customGroupName, getCurrency());
      _customGroupToDistItemsGroup.put(customGroupName, customGroup);
      return customGroup;
    }

    public static DirectBillPaymentView createView(Account account, boolean isCreditDistribution){
      // Builds a new payment from the account's default unapplied fund, grouped by invoice and
      // aggregated by item, so the constructor's custom-group check always passes.
      return new DirectBillPaymentView(
        DirectBillPaymentFactory.createNewDirectBillPaymentForUI(account.getDefaultUnappliedFund(), isCreditDistribution),
        DBPmntGroupingCriteria.TC_INVOICE.get(),
        DBPmntAggregateCriteria.TC_ITEM.get());
    }
}
