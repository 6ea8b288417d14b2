/*
 * Answers per-user questions for the owning User: its roles, trouble tickets, group peers,
 * authority limit profile and used authority amounts, history entries, and query results for the
 * producers where that user is account rep. The query methods build database queries and return
 * processors; none of them loads rows itself. Past-due payment and promise methods pair a row
 * query with a matching sum query that reuses the same builder with the invoice join switched on.
 * The two suspense-release finders share one query builder and pass in Guava functions that supply
 * the type-specific producer join and extra distribution filters.
 */
package com.elnovio.bc.domain.community.impl;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.elnovio.bc.domain.community.AuthorityEventUtil;
import com.elnovio.bc.domain.community.ReadOnlyAuthorityLimitProfile;
import com.elnovio.bc.domain.community.gen.UserCoreExtMethodsStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Relop;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.api.database.Table;
import gw.api.database.optimizer.oracle.DisableHashJoin;
import gw.api.database.optimizer.oracle.DisableIndexFastFullScan;
import gw.api.database.optimizer.oracle.DisableSortMergeJoin;
import gw.api.system.BCConfigParameters;
import gw.api.util.CurrencyUtil;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.UserHistory;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.PromisedMoney;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.entity.IEntityType;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.SecurityZone;
import gw.pl.security.entity.UserRole;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Every method works on the User passed to the constructor, read back through getOwner(), and
 * entities it creates go into that owner's bundle.
 */
public class UserCoreExtMethodsImpl extends UserCoreExtMethodsStub implements UserCoreExtInternalMethods
{
  public UserCoreExtMethodsImpl( User owner)
  {
    super( owner );
  }

  /**
   * Finds trouble tickets whose assigned user is the owner, using an IN clause over a one-element
   * key array, and returns the unexecuted query processor.
   */
  public IQueryBeanResult getTroubleTickets()
  {
    Key[] userId = new Key[]{( getOwner()).getID()};
    Query q = new QueryImpl( TroubleTicket.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(
        TroubleTicket.ASSIGNEDUSER_PROP.get(), userId);
    return q.getProcessor();
  }

  /**
   * Collects the Role behind each UserRole link; the set drops repeats, so two links to the same
   * role yield one entry.
   */
  public Set<Role> getAllRoles() {
    UserRole[] roles = (getOwner()).getRoles();

    Set<Role> results = new HashSet<Role>(roles.length);
    for (UserRole groupUser : roles) {
      results.add(groupUser.getRole());
    }
    return results;
  }

  /**
   * Wraps the role in a new UserRole created in the owner's bundle before attaching it; no check
   * is made for an existing link to the same role.
   */
  public void addToRoles( Role role ) {
    UserRole userRole = BCEntities.createPlatformEntity(UserRole.TYPE, getBundle());
    userRole.setRole(role);
    getOwner().addToRoles(userRole);
  }

  /**
   Returns true if no security zone is given or the user has access to the given security zone.
   **/
  public boolean canAccessSecurityZone(SecurityZone securityZone) {
    return (securityZone == null) || getOwner().getSecurityZones().contains(securityZone);
  }

  /**
   * Falls back to an empty array when the user has no profile, so callers can iterate without a
   * null check.
   */
  public AuthorityLimit[] getAuthorityLimits()
  {
    AuthorityLimitProfile profile = getAuthorityProfile();

    return (profile == null) ? new AuthorityLimit[0] : profile.getLimits();
  }

  /**
   * Substitutes a profile that authorizes no actions when none is assigned, so callers always get
   * an object to query.
   */
  public ReadOnlyAuthorityLimitProfile getAuthorityProfileNonNull()
  {
    return (getAuthorityProfile() == null) ? new AuthorityProfileWithNoAuthorizedActions() : getAuthorityProfile();
  }

  @SuppressWarnings({ "deprecation" })
  public AuthorityLimit getAuthorityLimit( AuthorityLimitType limitType)
  {
    // Looks up the limit in the default currency only, casting the profile to
    // AuthorityLimitProfileImpl; returns null when there is no profile.
    return getAuthorityProfile() == null ? null : ((AuthorityLimitProfileImpl) getAuthorityProfile()).getAuthorityLimit(limitType, CurrencyUtil.getDefaultCurrency());
  }

  public AuthorityLimitProfile getModifiedAuthorityProfile()
  {
    return ( getAuthorityProfile() );
  }

  /**
   * Assigns a new profile, first seeding it from the current one when it is custom, differs from
   * the current profile and has no limits yet.
   */
  public void setModifiedAuthorityProfile(AuthorityLimitProfile newProfile)
  {
    boolean shouldCloneFromExistingProfile = newProfile != null &&
                                             newProfile.isCustom() &&
                                             !((Object) newProfile).equals(getAuthorityProfile()) &&
                                             (newProfile.getLimits()).length == 0;

    if(shouldCloneFromExistingProfile)
    {
            // Runs before setAuthorityProfile so getAuthorityProfile() still returns the old
            // profile whose limits are copied; reversing the order would copy the new empty
            // profile into itself.
            InternalMethods.asAuthorityLimitProfileInternal(newProfile)
             .populateFrom( getAuthorityProfile());
    }

    setAuthorityProfile(newProfile);
  }

  /**
   * Delegates to the three-argument form using the default currency.
   */
  public MonetaryAmount getUsedAuthorityAmount(AuthorityLimitType authorityLimitType, int numDays)
  {
    return getUsedAuthorityAmount(authorityLimitType, CurrencyUtil.getDefaultCurrency(), numDays);
  }

  /**
   * Picks the AuthorityEventUtil calculation that matches the limit type and passes it the owner,
   * currency and a cutoff date; any type not listed throws IllegalStateException.
   */
  public MonetaryAmount getUsedAuthorityAmount(AuthorityLimitType authorityLimitType, Currency currency, int numDays)
  {
    // The window counts back from today, so numDays 30 gives a cutoff 30 days before today's date.
    final Date cutoffDate = DateTimeUtil.addDays(DateTimeUtil.getTodaysDate(), -numDays, true);

    if(AuthorityLimitType.TC_ADVANCECOMMISSION.get().equals(authorityLimitType))
    {
      return AuthorityEventUtil.getUsedAdvcCmsnAuthorityAmount(getOwner(), currency, cutoffDate);
    }

    if(AuthorityLimitType.TC_BONUSCOMMISSION.get().equals(authorityLimitType))
    {
      return AuthorityEventUtil.getUsedBonusCmsnAuthorityAmount(getOwner(), currency, cutoffDate);
    }

    if(AuthorityLimitType.TC_REVERSECHARGE.get().equals(authorityLimitType))
    {
      return AuthorityEventUtil.getUsedChrgRvslAuthorityAmount(getOwner(), currency, cutoffDate);
    }

    if(AuthorityLimitType.TC_APPROVEDISBURSEMENT.get().equals(authorityLimitType))
    {
      return AuthorityEventUtil.getUsedDisbursementAuthorityAmount(getOwner(), currency, cutoffDate);
    }

    if(AuthorityLimitType.TC_TRANSFER.get().equals(authorityLimitType))
    {
      return AuthorityEventUtil.getUsedFundsTransferAuthorityAmount(getOwner(), currency, cutoffDate);
    }

    if(AuthorityLimitType.TC_NEGATIVEWRITEOFF.get().equals(authorityLimitType))
    {
      return AuthorityEventUtil.getUsedNegativeWriteoffAuthorityAmount(getOwner(), currency, cutoffDate);
    }

    if(AuthorityLimitType.TC_WRITEOFF.get().equals(authorityLimitType))
    {
      return AuthorityEventUtil.getUsedWriteoffAuthorityAmount(getOwner(), currency, cutoffDate);
    }

    throw new IllegalStateException(authorityLimitType.getCode() + " not supported");
  }

  /**
   * Walks each group the owner belongs to and gathers every member's User; the set keeps a user
   * who shares several groups with the owner only once.
   */
  public Set<User> getAllUsersInThisUsersGroups() {
    Set<User> usersInThisUsersGroups = new HashSet<User>();
    for (GroupUser groupsToWhichThisUserBelong : getOwner().getGroupUsers()) {
      for (GroupUser anUsersThatSharesAGroupWithThisUser : groupsToWhichThisUserBelong.getGroup().getUsers()) {
        usersInThisUsersGroups.add(anUsersThatSharesAGroupWithThisUser.getUser());
      }
    }
    return usersInThisUsersGroups;
  }

  /**
   * Combines a row query for past-due payment exceptions with a per-currency sum of statement
   * invoice net amounts into one summary result.
   */
  public StandardQueryBeanResultWithSummary<AgencyCycleProcess> getAgencyCyclesWithPaymentPastDue() {
    // The row query skips the statement invoice join (false) because only cycle data is listed,
    // while the sum query below needs that join (true) to reach the net amount.
    IQueryBeanResult<AgencyCycleProcess> cycleExceptionProcessor = createAgencyCycleWithPaymentPastDueProcessor(false);
    IQueryResult iQuerySumResult = createAgencyCycleExceptionSumProcessorForPastDue(true);

    Map<String, String> currencyColumnsMap = Maps.newHashMap();
    // Maps the full path of the net-amount column to the full path of the currency column; the
    // summary result receives this map together with both queries.
    currencyColumnsMap.put(new QueryColumnBeanPath(StatementInvoice.NETAMOUNT_PROP.get()).getFullPath(), new QueryColumnBeanPath(AgencyCycleProcess.CURRENCY_PROP.get()).getFullPath());


    return new StandardQueryBeanResultWithSummary(cycleExceptionProcessor, iQuerySumResult, currencyColumnsMap);
  }

  /**
   * Same as the payment variant, but built on the promise exception flags.
   */
  public StandardQueryBeanResultWithSummary<AgencyCycleProcess> getAgencyCyclesWithPromisePastDue() {
    IQueryBeanResult<AgencyCycleProcess> cycleExceptionProcessor = createAgencyCycleWithPromisePastDueProcessor(false);
    IQueryResult iQuerySumResult = createAgencyCycleExceptionSumProcessorForMissingPromise(true);

    Map<String, String> currencyColumnsMap = Maps.newHashMap();
    currencyColumnsMap.put(new QueryColumnBeanPath(StatementInvoice.NETAMOUNT_PROP.get()).getFullPath(), new QueryColumnBeanPath(AgencyCycleProcess.CURRENCY_PROP.get()).getFullPath());

    return new StandardQueryBeanResultWithSummary(cycleExceptionProcessor, iQuerySumResult, currencyColumnsMap);
  }

  /**
   * Reuses the payment past-due filters with the invoice join and selects the currency plus a SUM
   * over the path AgencyCycleProcess to agency bill cycle to statement invoice to net amount, with
   * the sum column named after the net amount property.
   */
  private IQueryResult createAgencyCycleExceptionSumProcessorForPastDue(boolean includeInvoiceJoin) {
    DBQueryProcessor sumProcessor = createAgencyCycleWithPaymentPastDueProcessor(includeInvoiceJoin);
    // The path string must follow the joins made in the processor builder; it only resolves when
    // includeInvoiceJoin is true, because the statement invoice table is joined only then.
    SumSQLFunction sumFunction = new SumSQLFunction(
        AgencyCycleProcess.class.getSimpleName() + "." + AgencyCycleProcess.AGENCYBILLCYCLE_PROP.get().getName()
            + "." + AgencyBillCycle.STATEMENTINVOICE_PROP.get().getName()
            + "." + StatementInvoice.NETAMOUNT_AMT_PROP.get().getName()
    );
    return sumProcessor.select(new QueryColumnBeanPath[]{
        new QueryColumnBeanPath(AgencyCycleProcess.CURRENCY_PROP.get()),
        new QueryColumnBeanPath(sumFunction, StatementInvoice.NETAMOUNT_PROP.get().getName())});
  }

  /**
   * Promise counterpart of the past-due sum, built the same way over the promise exception
   * filters.
   */
  private IQueryResult createAgencyCycleExceptionSumProcessorForMissingPromise(boolean includeInvoiceJoin) {
    DBQueryProcessor sumProcessor = createAgencyCycleWithPromisePastDueProcessor(includeInvoiceJoin);
    SumSQLFunction sumFunction = new SumSQLFunction(
        AgencyCycleProcess.class.getSimpleName() + "." + AgencyCycleProcess.AGENCYBILLCYCLE_PROP.get().getName()
            + "." + AgencyBillCycle.STATEMENTINVOICE_PROP.get().getName()
            + "." + StatementInvoice.NETAMOUNT_AMT_PROP.get().getName()
    );
    return sumProcessor.select(new QueryColumnBeanPath[]{
        new QueryColumnBeanPath(AgencyCycleProcess.CURRENCY_PROP.get()),
        new QueryColumnBeanPath(sumFunction, StatementInvoice.NETAMOUNT_PROP.get().getName())});
  }

  /**
   * Selects agency cycle processes whose past-due exception was generated and not dismissed and
   * whose producer has the owner as account rep.
   */
  private DBQueryProcessor<AgencyCycleProcess> createAgencyCycleWithPaymentPastDueProcessor(boolean includeInvoiceJoin) {
    final gw.api.database.Query<AgencyCycleProcess> agencyCycleProcessWithExceptionQuery = new gw.api.database.Query(AgencyCycleProcess.TYPE.get());
    // The generated flag is set on the raw query's primary table restriction, while the dismissed
    // flag uses the higher-level compare; both restrict the same AgencyCycleProcess table.
    agencyCycleProcessWithExceptionQuery.getRawQuery().getPrimaryTableObject().getRestriction().compareEquals(AgencyCycleProcess.PASTDUEEXCEPTIONGENERATED_PROP.get(), true, false);
    agencyCycleProcessWithExceptionQuery.compare(AgencyCycleProcess.PASTDUEEXCEPTIONDISMISSED_PROP.get(), Relop.Equals, false);
    final Table<AgencyCycleProcess> agencyBillCycleTable = agencyCycleProcessWithExceptionQuery.join(AgencyCycleProcess.AGENCYBILLCYCLE_PROP.get());
    if (includeInvoiceJoin) {
      // Needed if we want to also calculate sum for the column 'netamount' for that invoice. Else if
      // we are only going to return AgencyCycle information, then we don't need this join
      agencyBillCycleTable.join(AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    }
    // The producer join hangs off the agency bill cycle join, so the account rep filter limits
    // results to cycles of producers the owner represents.
    final Table<AgencyCycleProcess> producerTable = agencyBillCycleTable.join(AgencyBillCycle.PRODUCER_PROP.get());
    producerTable.compare(Producer.ACCOUNTREP_PROP.get(), Relop.Equals, getOwner());
    // Optimizer hints are added after every join and restriction, just before select() produces
    // the processor.
    addOracleOptimizations(agencyCycleProcessWithExceptionQuery);
    return (DBQueryProcessor<AgencyCycleProcess>) agencyCycleProcessWithExceptionQuery.select();
  }

  /**
   * Mirrors the payment builder, filtering on the promise exception generated and dismissed flags
   * instead.
   */
  private DBQueryProcessor<AgencyCycleProcess> createAgencyCycleWithPromisePastDueProcessor(boolean includeInvoiceJoin) {
    final gw.api.database.Query agencyCycleProcessWithExceptionQuery = new gw.api.database.Query(AgencyCycleProcess.TYPE.get());
    agencyCycleProcessWithExceptionQuery.getRawQuery().getPrimaryTableObject().getRestriction().compareEquals(AgencyCycleProcess.PROMISEEXCEPTIONGENERATED_PROP.get(), true, false);
    agencyCycleProcessWithExceptionQuery.compare(AgencyCycleProcess.PROMISEEXCEPTIONDISMISSED_PROP.get(), Relop.Equals, false);
    final Table agencyBillCycleTable = agencyCycleProcessWithExceptionQuery.join(AgencyCycleProcess.AGENCYBILLCYCLE_PROP.get());
    if (includeInvoiceJoin) {
      // Needed if we want to also calculate sum for the column 'netamount' for that invoice. Else if
      // we are only going to return AgencyCycle information, then we don't need this join
      agencyBillCycleTable.join(AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    }
    final Table producerTable = agencyBillCycleTable.join(AgencyBillCycle.PRODUCER_PROP.get());
    producerTable.compare(Producer.ACCOUNTREP_PROP.get(), Relop.Equals, getOwner());
    addOracleOptimizations(agencyCycleProcessWithExceptionQuery);
    return (DBQueryProcessor<AgencyCycleProcess>) agencyCycleProcessWithExceptionQuery.select();
  }

  /**
   * Adds each optimizer hint only when its matching boolean configuration parameter is true, so
   * each hint can be switched on or off in configuration without touching these queries.
   */
  private void addOracleOptimizations( gw.api.database.Query cycleExceptionQuery ) {
    gw.api.database.Query agencyCycleProcessWithExceptionQuery = cycleExceptionQuery;
    final Query rawQuery = agencyCycleProcessWithExceptionQuery.getRawQuery();
    if (((Boolean) ServerDependencies.getSystemConfiguration().getParameterValue(BCConfigParameters.DisableIndexFastFullScanForAgencyCycleException))) {
      rawQuery.addOptimizer(DisableIndexFastFullScan.INSTANCE);
    }
    if ((Boolean) ServerDependencies.getSystemConfiguration().getParameterValue(BCConfigParameters.DisableHashJoinForAgencyCycleException)) {
      rawQuery.addOptimizer(DisableHashJoin.INSTANCE);
    }
    if ((Boolean) ServerDependencies.getSystemConfiguration().getParameterValue(BCConfigParameters.DisableSortMergeJoinForAgencyCycleException)) {
      rawQuery.addOptimizer(DisableSortMergeJoin.INSTANCE);
    }
  }

  /**
   * Returns payments that have been applied but have no distribution and no reversal, narrowed to
   * agency bill money received from producers whose account rep is the owner.
   */
  public IQueryBeanResult<PaymentMoneyReceived> getReceivedAndUndistributedMoney() {
    gw.api.database.Query<PaymentMoneyReceived> paymentMoneyReceivedNeedingWork = new gw.api.database.Query(PaymentMoneyReceived.TYPE.get());
    return paymentMoneyReceivedNeedingWork
        .compare(PaymentMoneyReceived.APPLIEDDATE_PROP.get(), Relop.NotEquals, null)
        .compare(PaymentMoneyReceived.BASEDIST_PROP.get(), Relop.Equals, null)
        .compare(PaymentMoneyReceived.REVERSALDATE_PROP.get(), Relop.Equals, null)
        .cast(AgencyBillMoneyRcvd.TYPE.get())
        .join(AgencyBillMoneyRcvd.PRODUCER_PROP.get())
        .compare(Producer.ACCOUNTREP_PROP.get(), Relop.Equals, getOwner())
        .select();
  }

  /**
   * Creates a UserHistory in the owner's bundle, fills it with the given event data through the
   * internal history methods, adds it to the owner's history and returns it.
   */
  public HistoryCoreExt addHistoryFromGosu( Date eventDate, HistoryEventType type, String description,
      Transaction transaction, String refNumber, Boolean countsAsActivity )
  {
    UserHistory history = BCEntities.createPlatformEntity(UserHistory.TYPE, getBundle());
    InternalMethods.asHistoryCoreExtInternal((HistoryCoreExt) history).populateHistoryEvent(eventDate, description, type, transaction, refNumber, countsAsActivity);
    addToHistory(history);
    return (HistoryCoreExt) history;
  }

    /**
     * Finds agency suspense payment items ready for release by passing the shared builder a
     * producer join through AgencyBillMoneyRcvd and no extra distribution filter.
     */
    public IQueryBeanResult<AgencySuspPmntItem> findAgencySuspensePaymentItemsThatNeedRelease()
    {
      Function<TableObject, TableObject> joinToProducerTableThroughAgencyMoneyReceived = new Function<TableObject, TableObject>()
      {
        public TableObject apply( @Nullable TableObject baseMoneyReceivedTable )
        {
          TableObject agencyBillMoneyReceivedTable = baseMoneyReceivedTable.cast(AgencyBillMoneyRcvd.TYPE.get());
          return agencyBillMoneyReceivedTable.join(AgencyBillMoneyRcvd.PRODUCER_PROP.get());
        }
      };

      // Identity hook: payment items need no distribution restriction beyond the shared ones.
      Function<TableObject, TableObject> doNotAddAnyRestrictions = new Function<TableObject, TableObject>()
      {
        public TableObject apply( @Nullable TableObject baseDistTable )
        {
          return baseDistTable;
        }
      };

      return (IQueryBeanResult<AgencySuspPmntItem>) createQueryProcessorForSuspenseItemsThatNeedRelease(
          AgencySuspPmntItem.TYPE.get(),
          joinToProducerTableThroughAgencyMoneyReceived,
          doNotAddAnyRestrictions
      );
    }

    /**
     * Finds agency suspense promise items ready for release, reaching the producer through the
     * promising producer of the PromisedMoney.
     */
    public IQueryBeanResult<AgencySuspPromiseItem> findAgencySuspensePromiseItemsThatNeedRelease()
    {
      Function<TableObject, TableObject> joinToProducerTableThroughPromisedMoney = new Function<TableObject, TableObject>()
      {
        public TableObject apply( @Nullable TableObject baseMoneyReceivedTable )
        {
          TableObject promisedMoneyTable = baseMoneyReceivedTable.cast(PromisedMoney.TYPE.get());
          return promisedMoneyTable.join(PromisedMoney.PROMISINGPRODUCER_PROP.get());
        }
      };

      // Limits the distribution to agency cycle promises that have not been applied yet.
      Function<TableObject, TableObject> restrictToPromisesWithNullAppliedDate = new Function<TableObject, TableObject>()
      {
        public TableObject apply( @Nullable TableObject baseDistTable )
        {
          TableObject promiseTable = baseDistTable.cast(AgencyCyclePromise.TYPE.get());
          promiseTable.getRestriction().compareEquals(AgencyCyclePromise.APPLIEDDATE_PROP.get(), null, false);
          return promiseTable;
        }
      };

      return createQueryProcessorForSuspenseItemsThatNeedRelease(
          AgencySuspPromiseItem.TYPE.get(),
          joinToProducerTableThroughPromisedMoney,
          restrictToPromisesWithNullAppliedDate
      );
    }

    /**
     * Builds the shared release query: the item is executed, not released and not reversed; its
     * active distribution has been distributed; and the money received behind it is not reversed
     * and comes from a producer whose account rep is the owner.
     */
    private IQueryBeanResult createQueryProcessorForSuspenseItemsThatNeedRelease(
        IEntityType suspenseItemType,
        Function<TableObject, TableObject> joinToProducerTable,
        Function<TableObject, TableObject> addBaseDistTableRestrictions)
    {
      Query suspenseItemQuery = new QueryImpl(suspenseItemType);


      TableObject agencySuspDistItemTable = suspenseItemQuery.getPrimaryTableObject();

      // These restrictions use the AgencySuspPmntItem property constants, but they apply to
      // whichever suspense item type was passed in, including the promise item type.
      agencySuspDistItemTable.getRestriction().compare(
          AgencySuspPmntItem.EXECUTEDDATE_PROP.get(),
          com.elnovio.commons.util.Relop.NE_RELOP,
          null,
          false
      );
      agencySuspDistItemTable.getRestriction().compare(
          AgencySuspPmntItem.RELEASEDDATE_PROP.get(),
          com.elnovio.commons.util.Relop.EQ_RELOP,
          null,
          false
      );
      agencySuspDistItemTable.getRestriction().compare(
          AgencySuspPmntItem.REVERSEDDATE_PROP.get(),
          com.elnovio.commons.util.Relop.EQ_RELOP,
          null,
          false
      );


      // Joins each item to its active distribution; every later join hangs off this table, so only
      // the active distribution is considered.
      TableObject baseDistTable = suspenseItemQuery.getPrimaryTableObject().join(BaseSuspDistItem.ACTIVEDIST_PROP.get());

      baseDistTable.getRestriction().compare(
          AgencyCyclePromise.DISTRIBUTEDDATE_PROP.get(),
          com.elnovio.commons.util.Relop.NE_RELOP,
          null,
          false
      );

      // The hook's return value is not used, so the hook only affects the query through the
      // restrictions it adds.
      addBaseDistTableRestrictions.apply(baseDistTable);


      TableObject baseMoneyReceivedTable = baseDistTable.join(AgencyCyclePromise.BASEMONEYRECEIVED_PROP.get());

      baseMoneyReceivedTable.getRestriction().compareEquals(
          BaseMoneyReceived.REVERSALDATE_PROP.get(),
          null,
          false
      );


      // The caller's function performs the type-specific cast and join from money received to the
      // producer table.
      TableObject producerTable = joinToProducerTable.apply(baseMoneyReceivedTable);

      TableObject userTable = producerTable.join(Producer.ACCOUNTREP_PROP.get());
      // Matching the account rep's ID against the owner ties the result to this user's producers.
      userTable.getRestriction().compareEquals(UserCoreExt.ID_PROP.get(), getOwner(), true);

      return suspenseItemQuery.getProcessor();
    }
}
