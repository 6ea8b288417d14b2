package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.elnovio.bc.domain.account.impl.PaymentAllocationPlanImpl;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.util.StringUtil;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.DistributionCriterionFilter;
import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.account.typekey.DistributionFilterType;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.billing.entity.InvoiceItemOrdering;
import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Set up the database with PaymentAllocationPlans created from the existing account distribution limit types,
 * each with its distribution criterion filters and invoice item orderings, and link each Account to the plan
 * matching its distribution limit type.
 */
public class AddAllocationPlansVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  
  /**
   * Filled on first use by getCashPlanType and reused after that.
   */
  IEntityType _planType = null;  
  int currentPlanOrder = 1;
  /**
   * Maps each limit code to the ID of the plan created for it. createCashPlans fills it and
   * setAccountsCashPlan reads it, so accounts get linked only to codes present here.
   */
  Map<DistributionLimitCode, Long> _distributionLimitToCashPlan = new HashMap<DistributionLimitCode, Long>();
  
  public AddAllocationPlansVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }
  
  public void execute() {
    // Must run before setAccountsCashPlan. In the other order the map would be empty, the link
    // column would be created, and no account would get a plan.
    createCashPlans();
    setAccountsCashPlan();
  }
  
  private void createCashPlans() {

    // Grab and store the payment allocation plan table
    String tableName = TableMetadata.getTableName(getCashPlanType());
    IBeforeUpgradeTable cashPlanTable = getTable(tableName);

    // Most frequent code first. Codes with equal counts have no fixed order relative to each
    // other.
    Collection<DistributionLimitCode> limitTypesOrderedByFrequency = getExistingLimitTypesOrderedByFrequency();
    if (limitTypesOrderedByFrequency.isEmpty()) {
      // No limit types found, so create only one plan for Outstanding Balance.
      // This also covers the case of no accounts in system, since at least one allocation plan is needed to assign to accounts as they are created.
      createSingleDefaultCashPlan(cashPlanTable, DistributionLimitCode.Outstanding);
    } else if (limitTypesOrderedByFrequency.size() == 1) {
      // If only one type of DistributionLimitTypeCode exists, then create one PaymentAllocationPlan
      DistributionLimitCode onlyLimitTypeInSystem = limitTypesOrderedByFrequency.iterator().next();
      // One distinct code gets the generic default name and description, not a per-type one, and
      // plan order 1.
      createSingleDefaultCashPlan(cashPlanTable, onlyLimitTypeInSystem);
    } else {
      // In this case, there needs to be a plan per DistributionLimitTypeCode, but we order them by the occurrence frequency
      // of the DistributionLimitTypeCode that they're associated with. Thus, the distribution limit type cash plan added will be numbered according
      // to its respective DistributionLimitTypeCode's frequency, starting at 1, and increasing consecutively by 1 for each limitType observed.
      for (DistributionLimitCode currentLimitType : limitTypesOrderedByFrequency) {
        String distributionLimitName = currentLimitType.Typekey.getDisplayName();
        // The post-increment numbers plans in frequency order. For example, Outstanding on 40
        // accounts and PastDue on 10 gives Outstanding plan order 1 and PastDue plan order 2.
        Long currentCashPlan = createCashPlanForLimitType(currentPlanOrder++, 
            BCDisplayKeys.Java_AllocationPlan_Upgrade_Specific_Name.localize(new Object[]{distributionLimitName}),
            BCDisplayKeys.Java_AllocationPlan_Upgrade_Specific_Description.localize(new Object[]{distributionLimitName}),
            cashPlanTable,
            currentLimitType);
        _distributionLimitToCashPlan.put(currentLimitType, currentCashPlan);
      }
    }
  }
  
  /**
   * Returns null for a stored code that matches no constant.
   */
  private DistributionLimitCode getDistributionTypeFromDatabaseValue(long limitCode) {
    for (DistributionLimitCode limitType : DistributionLimitCode.values()) {
      if (limitType.Code == limitCode) {
        return limitType;
      }
    }
    return null;
  }
  
  /**
   * Returns the collection of distribution limit types found in the account table, ordered by that type's frequency of occurrence
   */
  private Collection<DistributionLimitCode> getExistingLimitTypesOrderedByFrequency() {
    // Grab the account info table
    String accountTableName = TableMetadata.getTableName(Account.TYPE.get());   
    IBeforeUpgradeTable accountTable = getTable(accountTableName);

    // Occurrences of each limit type
    Multiset<DistributionLimitCode> distributionLimitTypes = HashMultiset.create();

    // Find out how many of each distribution limit there are in the accounts

    // Query to find each distribution limit type and number of occurrences of that limit type in the account table
    IBeforeUpgradeSelectBuilder uniqueDistributionLimitTypes = accountTable.query().groupBy("DistributionLimitType");

    // Execute the query
    List<Object[]> distributionLimitTypeRows = uniqueDistributionLimitTypes.read(
        "DistributionLimitType",
        BeforeUpgradeDBFunction.Count("DistributionLimitType")
        );

    // Iterate over query results
    // These results do not include results that would have zero records
    for (Object[] limitTypeAndCountRow : distributionLimitTypeRows) {
      // The row layout follows the read call: [0] is the stored limit code and [1] is its count.
      DistributionLimitCode currentLimitType = getDistributionTypeFromDatabaseValue((Long)limitTypeAndCountRow[0]);
      // The count is narrowed to int, so a per-code count above Integer.MAX_VALUE would wrap.
      int occurrencesOfLimitType = ((Long)limitTypeAndCountRow[1]).intValue();
      distributionLimitTypes.add(currentLimitType, occurrencesOfLimitType);
    }

    // Rearrange occurrences in frequency order, then grab just the distribution types frequency ordered
    return Multisets.copyHighestCountFirst(distributionLimitTypes).elementSet();
  }

  /**
   * Always uses plan order 1. In the empty-table case this maps Outstanding even though no account
   * row carries it, so the later update touches no rows.
   */
  private void createSingleDefaultCashPlan(IBeforeUpgradeTable cashPlanTable, DistributionLimitCode limitType) {    
    Long defaultCashPlanID = createCashPlanForLimitType(1,
        BCDisplayKeys.Java_AllocationPlan_Upgrade_Default_Name.localize(),
        BCDisplayKeys.Java_AllocationPlan_Upgrade_Default_Description.localize(),
        cashPlanTable,
        limitType);
    _distributionLimitToCashPlan.put(limitType, defaultCashPlanID);
  }
  
  private Long createCashPlanForLimitType(int planOrder, String planName, String planDescription, IBeforeUpgradeTable cashPlanTable, DistributionLimitCode limitType) {
    // The plan row is written first because its key is needed by the filter and ordering rows that
    // follow.
    Long cashPlanKey = createCashPlanRow(planOrder, planName, planDescription, cashPlanTable);
    createDistributionCriteriaFiltersForLimitType(cashPlanKey, limitType);
    createInvoiceItemOrderings(cashPlanKey);
    return cashPlanKey;
  }   

  /**
   * The ID is found again by subtype plus plan order, so that pair must match exactly one plan
   * row. If no row matches, get(0) throws.
   */
  private Long createCashPlanRow(int planOrder, String planName, String planDescription, IBeforeUpgradeTable cashPlanTable) {
    IEntityType planType = getCashPlanType();
    
    // Write the basic default payment allocation plan properties
    IBeforeUpgradeInsertBuilder insert = cashPlanTable.insert();
    insert.mapColumn(InternalMethods.asIEntityPropInfoInternal(PaymentAllocationPlan.SUBTYPE_DYNPROP.get(planType)).getColumnName(), getTypeKeyID(planType));
    insert.mapColumn(getColumnName(PaymentAllocationPlan.NAME_PROP), planName);

    // The linguistic denorm column holds a lowercased copy of the name. It is written together
    // with the name so the two agree.
    IColumnPropertyInfo nameProperty = (IColumnPropertyInfo)PaymentAllocationPlan.NAME_PROP.get();
    String denormColumnName = InternalMethods.asIColumnPropInfoInternal(InternalMethods.asIColumnPropInfoInternal(nameProperty).getLinguisticDenormColumn()).getColumnName();
    insert.mapColumn(denormColumnName, StringUtil.toLowerCase(planName));

    insert.mapColumn(getColumnName(PaymentAllocationPlan.DESCRIPTION_PROP), planDescription);
    // The effective date is the day the upgrade runs.
    insert.mapColumn(getColumnName(PaymentAllocationPlan.EFFECTIVEDATE_PROP), DateTimeUtil.getTodaysDate()); 
    insert.mapColumn(getColumnName(PaymentAllocationPlan.PLANORDER_PROP), planOrder);
    insert.mapColumn(getColumnName(PaymentAllocationPlan.INUSE_PROP), true);
    insert.execute();

    // We need to figure out what the primary key is, and return it
    IBeforeUpgradeSelectBuilder select = cashPlanTable.query();
    select.compare(InternalMethods.asIEntityPropInfoInternal(PaymentAllocationPlan.SUBTYPE_DYNPROP.get(planType)).getColumnName(), Relop.Equals, getTypeKeyID(planType));
    select.compare(InternalMethods.asIEntityPropInfoInternal(PaymentAllocationPlan.PLANORDER_PROP.get()).getColumnName(), Relop.Equals, planOrder);
    return (Long) select.read("ID").get(0)[0];
  }

  private void createDistributionCriteriaFiltersForLimitType(Long allocationPlanKey, DistributionLimitCode limitType) {
    // Called once per plan. The exists check creates the table and its indexes only on the first
    // call.
    IBeforeUpgradeTable distFilterTable = getTable("bc_distcriterionfilter");

    if (!distFilterTable.exists()) {
      distFilterTable.create();
      distFilterTable.createAllIndexes();
    }

    // The filter set differs by limit type; see getDistributionFiltersForLimitType.
    for (DistributionFilterType filterType : getDistributionFiltersForLimitType(limitType)) {
      IBeforeUpgradeInsertBuilder insert = distFilterTable.insert();
      insert.mapColumn(getColumnName(DistributionCriterionFilter.CONTAININGALLOCATIONPLAN_PROP), allocationPlanKey);
      insert.mapColumn(getColumnName(DistributionCriterionFilter.DISTRIBUTIONFILTERTYPE_PROP), getDistributionFilterID(filterType));
      insert.execute();
    }
  }
  
  private void createInvoiceItemOrderings(Long allocationPlanKey) {
    IBeforeUpgradeTable invoiceItemOrderingTable = getTable("bc_invoiceitemordering");

    if(!invoiceItemOrderingTable.exists()) {
      invoiceItemOrderingTable.create();
      invoiceItemOrderingTable.createAllIndexes();
    }

    // Priorities follow the iteration order of getInvoiceItemOrderings, starting at 1. Three
    // orderings get priorities 1, 2 and 3.
    int currentPriority = 1;
    for(InvoiceItemOrderingType orderingType : getInvoiceItemOrderings()) {
      IBeforeUpgradeInsertBuilder insert = invoiceItemOrderingTable.insert();
      insert.mapColumn(getColumnName(InvoiceItemOrdering.CONTAININGALLOCATIONPLAN_PROP), allocationPlanKey);
      insert.mapColumn(getColumnName(InvoiceItemOrdering.PRIORITY_PROP), currentPriority++);             
      insert.mapColumn(getColumnName(InvoiceItemOrdering.INVOICEITEMORDERINGTYPE_PROP), getInvoiceItemOrderingID(orderingType));  
      insert.execute();
    }
  }

  private Object getDistributionFilterID(DistributionFilterType filterType) {
    // Looks up the typelist row ID for the code, which is the value the foreign key column stores.
    return getTypeKeyID("bctl_distributionfiltertype", filterType.getCode());
  }
  
  private Object getInvoiceItemOrderingID(InvoiceItemOrderingType orderingType) {
    return getTypeKeyID("bctl_invoiceitemorderingtype", orderingType.getCode());
  }
  
  private void setAccountsCashPlan() {
    IBeforeUpgradeTable accountTable = getTable(TableMetadata.getTableName(Account.TYPE.get()));
    IBeforeUpgradeColumn cashPlanLinkColumn = accountTable.getColumn(getColumnName(Account.PAYMENTALLOCATIONPLAN_PROP));

    // An existing link column counts as already upgraded, so existing account links are left
    // untouched.
    if (cashPlanLinkColumn.exists()) {
      return;
    }
    cashPlanLinkColumn.create();

    // One update per mapped code. Accounts whose code has no entry in the map keep a null plan
    // link.
    for (DistributionLimitCode limitType : _distributionLimitToCashPlan.keySet()) {
      IBeforeUpgradeUpdateBuilder update = accountTable.update();
      // Matches on the raw numeric code, which the enum codes must equal.
      update.compare("DistributionLimitType", Relop.Equals, limitType.Code);
      update.set(cashPlanLinkColumn, _distributionLimitToCashPlan.get(limitType)).execute();
    }
  }
  
  @VisibleForTesting
  public Set<DistributionFilterType> getDistributionFilters() {
    return PaymentAllocationPlanImpl.getInitialDistributionCriteriaFilters();
  }
  
  @VisibleForTesting
  public Set<DistributionFilterType> getDistributionFiltersForLimitType(DistributionLimitCode limitType) {
    // Starts from the initial filter set, removes billed-or-due, then adds the single filter for
    // the limit type. AmountUpToUnderContract gets nothing added, so it keeps the initial set
    // without billed-or-due.
    Set<DistributionFilterType> limitFilters = PaymentAllocationPlanImpl.getInitialDistributionCriteriaFilters();
    limitFilters.remove(DistributionFilterType.TC_BILLEDORDUE.get());
    if (limitType == DistributionLimitCode.Outstanding) {
      limitFilters.add(DistributionFilterType.TC_BILLEDORDUE.get());
    } else if (limitType == DistributionLimitCode.PastDue) {
      limitFilters.add(DistributionFilterType.TC_PASTDUE.get());
    } else if (limitType == DistributionLimitCode.NextInvoiceBilled) {
      limitFilters.add(DistributionFilterType.TC_NEXTPLANNEDINVOICE.get());
    }
    return limitFilters;
  }
  
  @VisibleForTesting
  public Collection<InvoiceItemOrderingType> getInvoiceItemOrderings() {
    return PaymentAllocationPlanImpl.getInitialInvoiceItemAllocationOrderings();
  }

  public String getDescription() {
    return "Adding PaymentAllocation Plans and linking to each Account";
  }

  private IEntityType getCashPlanType(){
      if(_planType == null){
        _planType =  gw.bc.account.entity.PaymentAllocationPlan.TYPE.get(); 
      }
      return _planType;
  }
  
  /** 
   * Maps the distribution limit type codes stored in the account table to their typekeys.
   * The codes must match the values stored in the database.
   */
  private enum DistributionLimitCode {
    /**
     * The numeric codes are the values stored in the account's DistributionLimitType column.
     * Changing them breaks both the lookup and the account updates.
     */
    Outstanding(1L, (DistributionLimitType)DistributionLimitType.TC_OUTSTANDING.get()),
    PastDue(2L, (DistributionLimitType)DistributionLimitType.TC_PASTDUE.get()),
    AmountUpToUnderContract(3L, (DistributionLimitType)DistributionLimitType.TC_UNDERCONTRACT.get()),
    NextInvoiceBilled(4L, (DistributionLimitType)DistributionLimitType.TC_NEXTINVOICE.get());
    
    public long Code;
    public DistributionLimitType Typekey;
    
    /**
     * The Long argument is unboxed into the long field.
     */
    private DistributionLimitCode(Long distributionLimitTypeCode, DistributionLimitType typekey) {
      this.Code = distributionLimitTypeCode;
      this.Typekey = typekey;
    }
  }
}
