package gw.api.web.producer.agencybill;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.domain.payment.impl.BaseDistImpl;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.api.database.BooleanExpression;
import gw.api.database.GroupingQuery;
import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.Table;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import java.util.Collections;
import java.util.Set;

import javax.annotation.Nullable;

@PublishInGosu
public abstract class AgencyBillMoneyReceivedSetup<T extends BaseMoneyReceived, D extends AgencyCycleDist> {

  private T _agencyBillMoneyRcvd;
  private AgencyCycleDistPrefill _prefill;

  /**
   * The various choices to filter which policy-related invoice items are included in selection.
   */
  public static enum PolicyFilterOption {
    /**
     * Include policy-related invoice items from all policies.
     */
    INCLUDE_ALL_POLICIES( BCDisplayKeys.Java_AgencyBillMoneyReceivedSetup_PolicyFilterOption_IncludeAllPolicies ),

    /**
     * Include policy-related invoice items only from the policies that have been specified.
     */
    FILTER( BCDisplayKeys.Java_AgencyBillMoneyReceivedSetup_PolicyFilterOption_Filter );

    private DisplayKey _displayKey;

    private PolicyFilterOption(DisplayKey displayKey) {
      _displayKey = displayKey;
    }

    @Override
    public String toString() {
      return _displayKey.localize();
    }
  }


  /**
   * Set by prepareDistribution and cleared when the statement set changes after the distribution
   * has started.
   */
  protected boolean _hasStartedDistribution = false;
  protected Set<StatementInvoice> _distributeToStatements = Sets.newHashSet();
  private Set<PolicyPeriod> _policiesToInclude = Sets.newHashSet();
  private PolicyFilterOption _policyFilterOption;


  /**
   * Create an {@link AgencyBillMoneyReceivedSetup} wrapping an {@link AgencyBillMoneyRcvd} or {@link PromisedMoney} entity,
   * and which may have a {@link AgencyBillDist} or {@link PromisedDist} attached. The wrapped object must not have had
   * a distribution that has been executed or reversed.
   */
  protected AgencyBillMoneyReceivedSetup(T agencyBillMoneyRcvd) {

    Preconditions.checkNotNull(agencyBillMoneyRcvd);
    // Money that is executed, or whose distribution is executed or reversed, is refused here. For
    // executed money the factory wraps a new modifying money instead.
    Preconditions.checkArgument(!(agencyBillMoneyRcvd.isExecuted() || (agencyBillMoneyRcvd.getBaseDist() != null && agencyBillMoneyRcvd.getBaseDist().isExecuted())),
        BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_NewMoneyOnExecutedDist.localize(agencyBillMoneyRcvd));

    Preconditions.checkArgument(!(agencyBillMoneyRcvd.isReversed() || (agencyBillMoneyRcvd.getBaseDist() != null && agencyBillMoneyRcvd.getBaseDist().isReversed())),
        BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_NewMoneyOnReversedDistribution.localize(agencyBillMoneyRcvd));

    _agencyBillMoneyRcvd = agencyBillMoneyRcvd;
    _policyFilterOption = PolicyFilterOption.INCLUDE_ALL_POLICIES;
  }

  /**
   * Specify that only the policies explicitly described in {@link #addPolicies(gw.bc.account.entity.PolicyPeriod[])} are eligible for the distribution.
   */
  public void asFilterPolicies() {
    _policyFilterOption = PolicyFilterOption.FILTER;
  }

  /**
   * Specify that all policies (including the accounting level) are eligible for the distribution.
   */
  public void asIncludeAllPolicies() {
    _policyFilterOption = PolicyFilterOption.INCLUDE_ALL_POLICIES;
  }

  /**
   * Sets the {@link AgencyCycleDistPrefill} to use when working with the distribution.
   */
  public void setPrefill(AgencyCycleDistPrefill agencyCycleDistPrefill) {
    _prefill = agencyCycleDistPrefill;
  }

  /**
   * @return the {@link AgencyCycleDistPrefill} object used to prefill new distributions with.
   */
  public AgencyCycleDistPrefill getPrefill() {
    return _prefill;
  }

  /**
   * @return true if the user has stepped through to the distribution step.
   */
  public boolean isHasStartedDistributedStep() {
    return _hasStartedDistribution;
  }

  /**
   * Add statements to include in the distribution. If previously a distribution to different statements was
   * created, that distribution is destroyed.
   */
  public void addDistributeToStatements(StatementInvoice... statements) {
    // Statements already present are ignored by the set, but a started distribution is still
    // dropped.
    Collections.addAll(_distributeToStatements, statements);
    clearOldDistIfNecessary();
  }

  /**
   * Add policies to be used as invoice item selection filters. Has no effect unless {@link #asFilterPolicies()} is called.
   */
  public void addPolicies(PolicyPeriod... policies) {
    Collections.addAll(_policiesToInclude, policies);
  }

  /**
   * Remove statements to include in the distribution. If previously a distribution to different statements was
   * created, that distribution is destroyed.  Any filter policies are removed as well.  The policy filter state
   * is reset to {@link PolicyFilterOption#INCLUDE_ALL_POLICIES}.
   */
  public void removeDistributeToStatements(StatementInvoice... statements) {
    // Besides dropping a started distribution, this also empties the policy list and resets the
    // filter option to INCLUDE_ALL_POLICIES.
    _distributeToStatements.removeAll(Lists.newArrayList(statements));
    clearPoliciesToInclude();
    clearOldDistIfNecessary();
    _policyFilterOption = PolicyFilterOption.INCLUDE_ALL_POLICIES;
  }

  /**
   * Clear all statement to include in the distribution. If previously a distribution to different statements was
   * created, that distribution is destroyed.  Any filter policies are removed as well.  The policy filter state
   * is reset to {@link PolicyFilterOption#INCLUDE_ALL_POLICIES}.
   */
  public void clearDistributeToStatements() {
    _distributeToStatements.clear();
    clearPoliciesToInclude();
    clearOldDistIfNecessary();
    _policyFilterOption = PolicyFilterOption.INCLUDE_ALL_POLICIES;
  }

  /**
   * Removes policies from the list of filters.
   */
  public void removePolicies(PolicyPeriod... policies) {
    _policiesToInclude.removeAll(Lists.newArrayList(policies));
  }

  /**
   * Returns all of the statements included in the distribution
   */
  public StatementInvoice[] getDistributeToStatements() {
    // Returns a new array on each call, so changing it does not change the statement set.
    return _distributeToStatements.toArray(new StatementInvoice[_distributeToStatements.size()]);
  }

  /**
   * Returns the policies to use as selection filters. Not used unless {@link #asFilterPolicies()} is called.
   * @return an array of {@link PolicyPeriod}s
   */
  public PolicyPeriod[] getPoliciesToInclude() {
    return _policiesToInclude.toArray(new PolicyPeriod[_policiesToInclude.size()]);
  }

  /**
   * Clears the list of policies to use as selection filters.
   */
  public  void clearPoliciesToInclude() {
    _policiesToInclude.clear();
  }

  /**
   * @return the money that is being distributed.
   */
  public T getMoney() {
    return _agencyBillMoneyRcvd;
  }


  public abstract Producer getProducer();


  public PolicyFilterOption getPolicyFilterOption() {
    return _policyFilterOption;
  }

  public void setPolicyFilterOption(PolicyFilterOption policyFilterOption) {
    _policyFilterOption = policyFilterOption;
  }

  // Distribution lifecycle

  protected void validateSavedDistribution(@Nullable AgencyCycleDist savedDistribution) {


    // Validate against a distribution that doesn't match the right payer
    Preconditions.checkArgument(savedDistribution == null || savedDistribution.getBaseMoneyReceived().getPayer().equals(getProducer()),
        BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_SavedDistributionBadPayer.localize(
            getProducer(), savedDistribution, savedDistribution == null ? null : savedDistribution.getBaseMoneyReceived().getPayer() ));

    // Validate against an executed distribution
    Preconditions.checkArgument(
        savedDistribution == null || !savedDistribution.isExecuted(),
        BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_SavedDistributionExecuted.localize(savedDistribution));

    // Validate against a reversed distribution
    Preconditions.checkArgument(
        savedDistribution == null || !savedDistribution.isReversed(),
        BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_SavedDistributionReversed.localize(savedDistribution));
  }

  public AgencyCycleDist getSavedDistribution() {
    return (AgencyCycleDist) getMoney().getBaseDist();
  }

  public D getPreviouslyExecutedDistribution() {
    // Non-null only when this money modifies an earlier money whose distribution was executed.
    if (getMoney().isModifying() && getMoney().getMoneyBeingModified().getBaseDist() != null && getMoney().getMoneyBeingModified().getBaseDist().isExecuted()) {
      return (D) getMoney().getMoneyBeingModified().getBaseDist();
    } else {
      return null;
    }
  }

  public boolean isEditingExecutedDistribution() {
    return getPreviouslyExecutedDistribution() != null;
  }

  public D prepareDistribution() {
    validatePrepareDistribution();
    _hasStartedDistribution = true;
    // A saved distribution takes priority over modifying an executed one. A new distribution is
    // built only when there is neither. Only one call is allowed until the statements change,
    // because validatePrepareDistribution refuses a second call while the started flag is set.
    if (isEditingSavedDistribution()) {
      // Returns the saved distribution as held in the money's bundle.
      return (D) getBundle().add(getMoney().getBaseDist());
    } else if (isEditingExecutedDistribution()) {
      return prepareModifyingDistribution();
    } else {
      return internalPrepareDistribution();
    }
  }

  public Currency getCurrency() {
    return _agencyBillMoneyRcvd.getCurrency();
  }

  private boolean isEditingSavedDistribution() {
    return getMoney().getBaseDist() != null;
  }

  protected void validatePrepareDistribution() {
    Preconditions.checkState(!isHasStartedDistributedStep(), BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_AlreadyDistributed.localize(this));
  }

  private Bundle getBundle() {
    return _agencyBillMoneyRcvd.getBundle();
  }

  protected D prepareModifyingDistribution() {
    // There is a distribution attached to the money that was previously executed
    D originalDistribution = getPreviouslyExecutedDistribution();
    // The new distribution records the executed one it replaces and is attached to this modifying
    // money.
    D modifyingDistribution = newAgencyCycleDist();
    modifyingDistribution.setDistBeingModified(originalDistribution);
    modifyingDistribution.setBaseMoneyReceived(getMoney());
    ((BaseDistImpl) modifyingDistribution).createDistItems();
    return modifyingDistribution;
  }

  protected abstract D internalPrepareDistribution();

  @VisibleForTesting
  D prepareNewDistribution() {
    // Valid only when the money has no saved distribution.
    validatePrepareNewDistribution();

    // create new AgencyCycleDist
    D agencyCycleDist = newAgencyCycleDist();
    agencyCycleDist.setBaseMoneyReceived(getMoney());

    Iterable<InvoiceItem> invoiceItemsForDistribution = findEligibleItems();

    // Commissions for all eligible items are loaded in one pass before addInvoiceItems and prefill
    // work on them.
    final InvoiceItemPreloader invoiceItemPreloader = new InvoiceItemPreloader(invoiceItemsForDistribution);
    invoiceItemPreloader.loadItemCommissions();

    // Add each to the distribution
    agencyCycleDist.addInvoiceItems( invoiceItemsForDistribution );
    // Prefill runs after the items are added, using whatever prefill was set, which may be null.
    InternalMethods.asAgencyCycleDistInternal(agencyCycleDist).prefillDistribution(getPrefill());

    return agencyCycleDist;
  }

  protected abstract D newAgencyCycleDist();

  /**
   * @return the name for the type of distribution being performed
   */
  public abstract String getDistributionTypeName();

  @VisibleForTesting
  Iterable<InvoiceItem> findEligibleItems() {

    // Finds the invoice items on the given statements, either directly or through a snapshot, that are
    // neither reversed nor already settled, for both policy-level and account-level items.
    BooleanExpression<InvoiceItem> restrictInvoiceItems = new BooleanExpression<InvoiceItem>() { public void execute(Restriction<InvoiceItem> restriction) {
        restrictInvoiceItemsByNotReversed(restriction); 
        restrictInvoiceItemByIsNotSettled(restriction);
      }};

    // Policy-level items owned by the statements
    Query<InvoiceItem> itemsOfOwnedPoliciesThatAreAddedNotEdited = policyPeriodInvoiceItemsQuery();
    itemsOfOwnedPoliciesThatAreAddedNotEdited.and(restrictInvoiceItems);
    restrictToOwnedItemsOnGivenStatements(itemsOfOwnedPoliciesThatAreAddedNotEdited);

    // Account-level items owned by the statements
    Query<InvoiceItem> itemsOfOwnedAccountsThatAreAddedNotEdited = accountInvoiceItemsQuery();
    itemsOfOwnedAccountsThatAreAddedNotEdited.and(restrictInvoiceItems);
    restrictToOwnedItemsOnGivenStatements(itemsOfOwnedAccountsThatAreAddedNotEdited);

    // Policy-level items snapshotted onto the statements
    Query<InvoiceItem> itemsOfOwnedPoliciesThatAreAddedThenReversedNotOriginalAddedNotEdited = policyPeriodInvoiceItemsQuery();
    itemsOfOwnedPoliciesThatAreAddedThenReversedNotOriginalAddedNotEdited.and(restrictInvoiceItems);
    restrictToSnapshotsOnGivenStatements(itemsOfOwnedPoliciesThatAreAddedThenReversedNotOriginalAddedNotEdited);

    // Account-level items snapshotted onto the statements
    Query<InvoiceItem> itemsOfOwnedAccountsThatAreAddedThenReversedNotOriginalAddedNotEdited = accountInvoiceItemsQuery();
    itemsOfOwnedAccountsThatAreAddedThenReversedNotOriginalAddedNotEdited.and(restrictInvoiceItems);
    restrictToSnapshotsOnGivenStatements(itemsOfOwnedAccountsThatAreAddedThenReversedNotOriginalAddedNotEdited);

    // The union combines four queries: items owned by the statements and items snapshotted onto
    // them, each split into policy-level and account-level. All four share the not-reversed and
    // not-settled restriction.
    GroupingQuery<InvoiceItem> union = itemsOfOwnedPoliciesThatAreAddedNotEdited.union(itemsOfOwnedAccountsThatAreAddedNotEdited).union(itemsOfOwnedPoliciesThatAreAddedThenReversedNotOriginalAddedNotEdited).union(itemsOfOwnedAccountsThatAreAddedThenReversedNotOriginalAddedNotEdited);
    return union.select();
  }

  private void restrictToOwnedItemsOnGivenStatements(Query<InvoiceItem> policyItemsQueryOwned) {
    policyItemsQueryOwned.compareIn(InvoiceItem.INVOICE_PROP.get(), _distributeToStatements);
  }

  /**
   * Restricts the query to invoice items that have a snapshot on one of the given statements.
   */
  private void restrictToSnapshotsOnGivenStatements(Query<InvoiceItem> invoiceitemQuery) {
    Query<SnapshotInvoiceItem> snapshotsOnStatementsSubselect = new Query<SnapshotInvoiceItem>(SnapshotInvoiceItem.TYPE.get());
    // This matches snapshots on any chosen statement and keeps the items whose id appears as a
    // snapshot's invoice item.
    snapshotsOnStatementsSubselect.compareIn(SnapshotInvoiceItem.STATEMENTINVOICE_PROP.get(), _distributeToStatements);
    invoiceitemQuery.subselect(InvoiceItem.ID_PROP.get(), InOperation.CompareIn, snapshotsOnStatementsSubselect, SnapshotInvoiceItem.INVOICEITEM_PROP.get());
  }


  protected void validatePrepareNewDistribution() {
    Preconditions.checkState(getSavedDistribution() == null, BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_CreatingNewDistributionWhenSavedExists.localize());
  }

  private Query<InvoiceItem> accountInvoiceItemsQuery() {
    Query<InvoiceItem> accountItemsQuery = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    // Account-level items are those with no policy period.
    accountItemsQuery.compare(InvoiceItem.POLICYPERIOD_PROP.get(), Relop.Equals, null);
    return accountItemsQuery;
  }


  private Query<InvoiceItem> policyPeriodInvoiceItemsQuery() {
    Query<InvoiceItem> policyItemsQuery = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    // The policy list is applied only in FILTER mode. In INCLUDE_ALL_POLICIES mode it is kept but
    // ignored.
    if (_policyFilterOption == PolicyFilterOption.FILTER) {
      policyItemsQuery.compareIn(InvoiceItem.POLICYPERIOD_PROP.get(), _policiesToInclude);
    }
    Table<InvoiceItem> policyPeriodTable = policyItemsQuery.join((ILinkPropertyInfo) InvoiceItem.POLICYPERIOD_PROP.get());
    // Items of closed policy periods are never eligible, whatever the filter option.
    policyPeriodTable.compare(PolicyPeriod.CLOSURESTATUS_PROP.get(), Relop.NotEquals, PolicyClosureStatus.TC_CLOSED.get());
    return policyItemsQuery;
  }

  private void restrictInvoiceItemsByNotReversed(Restriction<InvoiceItem> restriction) {
    // This excludes both items marked reversed and items that are themselves the reversal of
    // another item.
    restriction.compare(InvoiceItem.REVERSED_PROP.get(), Relop.NotEquals, true);
    restriction.compare(InvoiceItem.REVERSEDINVOICEITEM_PROP.get(), Relop.Equals, null);    
  }

  protected abstract void restrictInvoiceItemByIsNotSettled(Restriction<InvoiceItem> restriction);

  private void clearOldDistIfNecessary() {
    // Only a started distribution is dropped. Before the distribution step, changing statements
    // leaves the money's distribution untouched.
    if (_hasStartedDistribution) {
      _hasStartedDistribution = false;
      // The distribution is detached from the money whether or not it was saved, so the next
      // prepareDistribution builds a new one from the current statements instead of reusing it.
      InternalMethods.asBaseMoneyReceivedInternal(_agencyBillMoneyRcvd).setBaseDist(null);
    }
  }


}
