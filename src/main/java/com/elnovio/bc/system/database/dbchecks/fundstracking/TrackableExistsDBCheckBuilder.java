/*
 * Builds SQL consistency checks that report funds trackers whose linked trackable row cannot be
 * found. Each small private factory pairs a trackable entity type with a source or use typecode.
 * It hands that pair to buildFundsSourceCheck or buildFundsUseCheck, which turn it into query text
 * through buildQuery and wrap it with a localized message. buildQuery selects tracker rows
 * carrying the typecode that have no matching row in the trackable's table. It narrows that match
 * with a retired filter for retireable types and a subtype filter for non-root types.
 * buildConsistencyChecks gathers all fourteen checks and passes them to the inherited overload,
 * while loader integrity checks are left empty.
 */
package com.elnovio.bc.system.database.dbchecks.fundstracking;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CollateralDrawdown;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.accounting.transaction.entity.FundsXferAcctToColl;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.List;

/**
 * Check that makes sure that the trackable associated to the {@link FundsTracker}
 * exists. If the linked trackable is a <b>subtype</b> of the funds trackable subtype
 * then the subtype is used to link.
 */
public class TrackableExistsDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {
    // TransferTransaction, PaymentItemGroup and UnappliedFund each appear twice, once paired with
    // a source typecode and once with a use typecode, because a tracker of either kind can point
    // at them.
    ImmutableList<SQLCheck> checks = ImmutableList.of(
        disbursement(),
        fundsSourceReversal(),
        negativeWriteoff(),
        transferOut(),
        paymentItemGroupSource(),
        unappliedFundsSource(),
        collateralTransfer(),
        directBillMoneyReceived(),
        adHocCredit(),
        collateralDrawdown(),
        transferIn(),
        fundsUseReversal(),
        paymentItemGroupUse(),
        unappliedFundsUse()
    );
    buildConsistencyChecks(consistencyChecks, checks);
  }

  private SQLCheck directBillMoneyReceived() {
    return buildFundsSourceCheck(DirectBillMoneyRcvd.TYPE.get(), FundsSourceType.TC_DIRECTBILLMONEYRCVD.get());
  }

  private SQLCheck adHocCredit() {
    return buildFundsSourceCheck(CreditTransaction.TYPE.get(), FundsSourceType.TC_ADHOCCREDIT.get());
  }

  private SQLCheck collateralDrawdown() {
    return buildFundsSourceCheck(CollateralDrawdown.TYPE.get(), FundsSourceType.TC_COLLATERALDRAWDOWN.get());
  }

  private SQLCheck transferIn() {
    return buildFundsSourceCheck(TransferTransaction.TYPE.get(), FundsSourceType.TC_TRANSFERIN.get());
  }

  private SQLCheck fundsUseReversal() {
    // Here the trackable is itself a tracker type. If FundsUseTracker is not the root of its
    // hierarchy, buildQuery limits the match to its concrete subtype IDs.
    return buildFundsSourceCheck(FundsUseTracker.TYPE.get(), FundsSourceType.TC_FUNDSUSEREVERSAL.get());
  }

  private SQLCheck disbursement() {
    return buildFundsUseCheck(AccountDisbursement.TYPE.get(), FundsUseType.TC_DISBURSEMENT.get());
  }

  private SQLCheck fundsSourceReversal() {
    // Mirror of fundsUseReversal: a use tracker whose trackable is a source tracker.
    return buildFundsUseCheck(FundsSourceTracker.TYPE.get(), FundsUseType.TC_FUNDSSOURCEREVERSAL.get());
  }

  private SQLCheck negativeWriteoff() {
    return buildFundsUseCheck(AccountNegativeWriteoffTxn.TYPE.get(), FundsUseType.TC_NEGATIVEWRITEOFF.get());
  }

  private SQLCheck transferOut() {
    return buildFundsUseCheck(TransferTransaction.TYPE.get(), FundsUseType.TC_TRANSFEROUT.get());
  }

  private SQLCheck paymentItemGroupSource() {
    return buildFundsSourceCheck(PaymentItemGroup.TYPE.get(), FundsSourceType.TC_PAYMENTITEMGROUP.get());
  }

  private SQLCheck paymentItemGroupUse() {
    return buildFundsUseCheck(PaymentItemGroup.TYPE.get(), FundsUseType.TC_PAYMENTITEMGROUP.get());
  }

  private SQLCheck unappliedFundsSource() {
    return buildFundsSourceCheck(UnappliedFund.TYPE.get(), FundsSourceType.TC_UNAPPLIEDFUND.get());
  }

  private SQLCheck unappliedFundsUse() {
    return buildFundsUseCheck(UnappliedFund.TYPE.get(), FundsUseType.TC_UNAPPLIEDFUND.get());
  }

  private SQLCheck collateralTransfer() {
    return buildFundsUseCheck(FundsXferAcctToColl.TYPE.get(), FundsUseType.TC_COLLATERALTRANSFER.get());
  }

  /**
   * Empty, so this builder adds no checks for staging tables.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  /**
   * Filters on the use-type column. The message is localized with FundsUseTracker and the
   * trackable type, and the check is registered against FundsTracker.
   */
  private SQLCheck buildFundsUseCheck(IEntityType trackableType, FundsUseType fundsUseType) {
    String sql = buildQuery(trackableType, fundsUseType, FundsUseTracker.TRACKABLEUSETYPE_PROP);
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_FundsTracker_TrackableDoesNotExist.localize(FundsUseTracker.TYPE.get(), trackableType), FundsTracker.TYPE.get());
  }

  /**
   * Same as buildFundsUseCheck but filters on the source-type column and registers the check
   * against FundsSourceTracker.
   */
  private SQLCheck buildFundsSourceCheck(IEntityType trackableType, FundsSourceType fundsSourceType) {
    String sql = buildQuery(trackableType, fundsSourceType, FundsSourceTracker.TRACKABLESOURCETYPE_PROP);
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_FundsTracker_TrackableDoesNotExist.localize(FundsSourceTracker.TYPE.get(), trackableType), FundsSourceTracker.TYPE.get());
  }

  /**
   * The result has the form SELECT 1 a FROM <tracker table> ft WHERE ft.<type column> = <typecode
   * id> AND NOT EXISTS (SELECT 1 a FROM <trackable table> t WHERE ft.<trackable id column> = t.<ID
   * column> [ AND t.Retired = 0] [ AND t.<subtype column> IN (...)]). Each row it returns is one
   * offending tracker.
   */
  private String buildQuery(IEntityType trackableType, TypeKey trackableTypeKey, EntityPropertyInfoReference<?> trackableTypeProperty) {
    String subtypeClause = buildForTrackerClause(trackableType);
    String checkForRetiredClause = buildForRetireableClause(trackableType);
    // The retired and subtype clauses sit inside the NOT EXISTS subquery. So a trackable row that
    // is retired, or that has a subtype outside the list, counts as missing and its tracker is
    // reported.
    return "SELECT 1 a FROM " + getTableName(FundsTracker.TYPE.get()) + " ft"
        + " WHERE ft." + InternalMethods.asIEntityPropInfoInternal(trackableTypeProperty.get()).getColumnName()
        + " = " + getTypeKeyID(trackableTypeKey) + " AND NOT EXISTS" +
        "(SELECT 1 a FROM " + getTableName(trackableType) + " t" +
        " WHERE ft." + InternalMethods.asIEntityPropInfoInternal(FundsTracker.TRACKABLEID_PROP.get()).getColumnName() + " = t." + KeyableBean.ID_DYNPROP.getColumnName() +
        checkForRetiredClause +
        subtypeClause +
        ")";
  }

  /**
   * Returns an empty string for non-retireable types, so the concatenation in buildQuery needs no
   * branching. The column name Retired is written literally rather than looked up.
   */
  private String buildForRetireableClause(IEntityType trackableType) {
    String subtypeClause;
    if (shouldRestrictOnRetireable(trackableType)) {
      subtypeClause = " AND t.Retired = 0";
    } else {
      subtypeClause = "";
    }
    return subtypeClause;
  }

  private boolean shouldRestrictOnRetireable(IEntityType trackableType) {
    return trackableType.isRetireable();
  }

  /**
   * Despite its name, this produces the subtype restriction: empty for a root type, otherwise an
   * IN list over the trackable's subtype column.
   */
  private String buildForTrackerClause(IEntityType trackableType) {
    String subtypeClause;
    if (shouldRestrictOnSubtype(trackableType)) {
      subtypeClause = " AND t." + Subtype.SUBTYPE_DYNPROP.getColumnName() + " IN (" + commaSeparatedListOfSubtypeIds(trackableType) + ")";
    } else {
      subtypeClause = "";
    }
    return subtypeClause;
  }

  /**
   * A type whose root type is itself needs no filter, since every row in its table is an
   * acceptable match.
   */
  private boolean shouldRestrictOnSubtype(IEntityType type) {
    return !type.getRootType().equals(type);
  }

  /**
   * Collects subtype typecode IDs for concrete types only. For an abstract type with concrete
   * subtypes A and B, the result is "idA,idB". A concrete leaf type yields just its own ID. An
   * abstract type with no concrete subtypes yields an empty string.
   */
  private String commaSeparatedListOfSubtypeIds(IEntityType type) {
    List<Integer> subTypeIds = Lists.newArrayList();
    for (IEntityType subtype : type.getAllSubtypes()) {
      if (!subtype.isAbstract()) {
        subTypeIds.add(getTypeKeyID(subtype.getSubtypeTypeKey()));
      }
    }
    // The type itself is added after its subtypes, and only when it is concrete.
    if (!type.isAbstract()) {
      subTypeIds.add(getTypeKeyID(type.getSubtypeTypeKey()));
    }
    return Joiner.on(',').join(subTypeIds);
  }

}
