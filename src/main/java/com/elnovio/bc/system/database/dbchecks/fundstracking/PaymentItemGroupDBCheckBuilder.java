/*
 * Builds the SQL consistency checks for payment item group rows, where each query returns a row
 * for every record it matches. Each private method assembles one query from table names, column
 * names and type codes that it gets from the base class, so no physical name is written here by
 * hand. buildConsistencyChecks pairs each query with a localized message and the payment item
 * group entity type, then hands the list to the base class. The queries compare a group's
 * unapplied fund with the money received behind its items, and its stored total with the sum of
 * its actions. They also check the kind and count of funds trackers pointing at a group, and find
 * groups with no tracker at all.
 */
package com.elnovio.bc.system.database.dbchecks.fundstracking;

import com.google.common.collect.ImmutableList;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentItemActionKind;
import gw.entity.ILinkPropertyInfo;

import java.util.List;

/**
 * Holds no fields, so every query string is rebuilt on each call from the base class's name
 * lookups.
 */
public class PaymentItemGroupDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * The list order is the order in which the checks reach the base class. Checks one to four share
   * the unapplied fund message, six and seven share the tracker type message, and eight and nine
   * share the cardinality message. A failure within those groups is therefore told apart only by
   * its SQL.
   */
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {

    final List<SQLCheck> checks = new ImmutableList.Builder<SQLCheck>()
        .add(
            createSQLCheckWithoutSelect(
                sqlForAccountFKOnDistItemViaActiveDistFK(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_UnappliedFundID.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForAccountFKOnDistItemViaReversedDistFK(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_UnappliedFundID.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForAccountFKOnCollateralPaymentItemViaActiveDistFK(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_UnappliedFundID.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForAccountFKOnCollateralPaymentItemViaReversedDistFK(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_UnappliedFundID.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForTotalAmountDenormField(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_TotalAmountDenorm.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForCorrectFundsTrackerWithPositiveTotalAmountDenorm(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_FundsTrackerTypePointingToPaymentItemGroup.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForCorrectFundsTrackerWithNegativeTotalAmountDenorm(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_FundsTrackerTypePointingToPaymentItemGroup.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForOneToOneBetweenPaymentItemGroupAndFundsSourceTracker(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_FundsTrackerCardinality.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForOneToOneBetweenPaymentItemGroupAndFundsUseTracker(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_FundsTrackerCardinality.localize(),
                PaymentItemGroup.TYPE.get()))
        .add(
            createSQLCheckWithoutSelect(
                sqlForFundsTrackerPointingToPIG(),
                BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemGroup_NoFundsTrackerAssociatedWithPaymentItemGroup.localize(),
                PaymentItemGroup.TYPE.get()))
        .build();

    // Delegates to the base class overload that takes the prebuilt list; the immutable list cannot
    // be altered after build.
    buildConsistencyChecks(consistencyChecks, checks);
  }

  /**
   * No loader integrity checks are built for payment item groups.
   */
  @Override
  public void buildLoaderIntegrityChecks(final DBStagingTable stagingTable,
                                         List<LoaderSQLIntegrityCheck> loaderSQLIntegrityChecks,
                                         LoaderIntegrityCheckContainerContext loaderIntegrityCheckContainerContext) {
  }

  /**
   * The active and reversed variants differ only in which distribution foreign key on the item the
   * join follows. An item is thus checked against both the distribution that applied it and the
   * one that reversed it.
   */
  private String sqlForAccountFKOnDistItemViaActiveDistFK() {
    return sqlForAccountFKOnDistItemViaDistFK(BaseDistItem.ACTIVEDIST_PROP.get());
  }

  private String sqlForAccountFKOnDistItemViaReversedDistFK() {
    return sqlForAccountFKOnDistItemViaDistFK(BaseDistItem.REVERSEDDIST_PROP.get());
  }

  /**
   * Returns a row for each unretired direct bill payment item whose group carries a different
   * unapplied fund from the money received behind the distribution reached through the given
   * foreign key. Example: the item's distribution came from money received with unapplied fund 7,
   * but the group of its action has unapplied fund 9, so one row is returned.
   */
  private String sqlForAccountFKOnDistItemViaDistFK(ILinkPropertyInfo baseDistFKOnBaseDistItemToJoinOn) {
    // The subtype code keeps out rows of other item subtypes stored in the same distribution item
    // table.
    final String directBillPaymentItemCode = getAdaptiveTypeKeyString(
        BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);

    final StringBuilder sb = new StringBuilder();
    // A constant column aliased a, so the result carries no data from the matched rows.
    sb.append("SELECT 1 a ");
    sb.append("FROM ")
        .append(getTableName(BaseDistItem.TYPE.get()))
        .append(" bdi,")
        .append(" ").append(getTableName(BaseDist.TYPE.get())).append(" bd, ")
        .append(" ").append(getTableName(BaseMoneyReceived.TYPE.get())).append(" bmr,")
        .append(" ").append(getTableName(PaymentItemGroup.TYPE.get())).append(" pig,")
        .append(" ").append(getTableName(PaymentItemAction.TYPE.get())).append(" pia");
    sb.append(" WHERE bdi.")
        .append(BaseDistItem.RETIRED_DYNPROP.getColumnName())
        .append(" = 0");
    sb.append(" AND bdi.")
        .append(BaseDistItem.SUBTYPE_DYNPROP.getColumnName())
        .append(" = ")
        .append(directBillPaymentItemCode);
    // This join is the only place the foreign key argument enters, so the caller's choice of
    // active or reversed distribution decides which money received is compared.
    sb.append(" AND bd.").append(getColumnName(BaseDist.ID_PROP.get())).append(" = bdi.").append(getColumnName(baseDistFKOnBaseDistItemToJoinOn));
    sb.append(" AND bd.").append(BaseDist.ID_DYNPROP.getColumnName()).append(" = bmr.").append(getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()));
    // The join path splits here: item to distribution to money received on one side, item to
    // payment item action to group on the other.
    sb.append(" AND bdi.").append(BaseDistItem.ID_DYNPROP.getColumnName()).append(" = pia.").append(getColumnName(PaymentItemAction.DIRECTBILLPAYMENTITEM_PROP.get()));
    sb.append(" AND pia.").append(getColumnName(PaymentItemAction.PAYMENTITEMGROUP_PROP.get())).append(" = pig.").append(PaymentItemGroup.ID_DYNPROP.getColumnName());
    // An item with no action, no group, or no money received row drops out of the inner joins
    // before this comparison and is not reported. A NULL on either side makes the <> unknown, so
    // that row is not returned either.
    sb.append(" AND pig.").append(getColumnName(PaymentItemGroup.UNAPPLIEDFUND_PROP.get())).append(" <> bmr.").append(getColumnName(DirectBillMoneyRcvd.UNAPPLIEDFUND_PROP.get()));
    return sb.toString();
  }

  /**
   * The same pair of active and reversed variants as for direct bill items, applied to collateral
   * payment items.
   */
  private String sqlForAccountFKOnCollateralPaymentItemViaActiveDistFK() {
    return sqlForAccountFKOnCollateralPaymentItem(BaseNonReceivableDistItem.ACTIVEDIST_PROP.get());
  }

  private String sqlForAccountFKOnCollateralPaymentItemViaReversedDistFK() {
    return sqlForAccountFKOnCollateralPaymentItem(BaseNonReceivableDistItem.REVERSEDDIST_PROP.get());
  }

  /**
   * Mirrors sqlForAccountFKOnDistItemViaDistFK for collateral payment items. These live in the
   * non-receivable distribution item table and are linked from the action through its collateral
   * payment item column instead of the direct bill one.
   */
  private String sqlForAccountFKOnCollateralPaymentItem(ILinkPropertyInfo baseDistFKOnNonReceivableDistItemToJoinOn) {
    // Restricts the query to the collateral payment item subtype within that shared table.
    final String collateralPaymentItemCode = getAdaptiveTypeKeyString(
        BaseNonReceivableDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_COLLATERALPAYMENTITEM.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);

    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT 1 a ");
    sb.append("FROM ")
        .append(getTableName(BaseNonReceivableDistItem.TYPE.get()))
        .append(" cpi,")
        .append(" ").append(getTableName(BaseDist.TYPE.get())).append(" bd, ")
        .append(" ").append(getTableName(BaseMoneyReceived.TYPE.get())).append(" bmr,")
        .append(" ").append(getTableName(PaymentItemGroup.TYPE.get())).append(" pig,")
        .append(" ").append(getTableName(PaymentItemAction.TYPE.get())).append(" pia");
    sb.append(" WHERE cpi.")
        .append(BaseNonReceivableDistItem.RETIRED_DYNPROP.getColumnName())
        .append(" = 0");
    sb.append(" AND cpi.")
        .append(BaseNonReceivableDistItem.SUBTYPE_DYNPROP.getColumnName())
        .append(" = ")
        .append(collateralPaymentItemCode);
    sb.append(" AND bd.").append(getColumnName(BaseDist.ID_PROP.get())).append(" = cpi.").append(getColumnName(baseDistFKOnNonReceivableDistItemToJoinOn));
    sb.append(" AND bd.").append(BaseDist.ID_DYNPROP.getColumnName()).append(" = bmr.").append(getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()));
    sb.append(" AND cpi.").append(BaseNonReceivableDistItem.ID_DYNPROP.getColumnName()).append(" = pia.").append(getColumnName(PaymentItemAction.COLLATERALPAYMENTITEM_PROP.get()));
    sb.append(" AND pia.").append(getColumnName(PaymentItemAction.PAYMENTITEMGROUP_PROP.get())).append(" = pig.").append(PaymentItemGroup.ID_DYNPROP.getColumnName());
    // Uses the same unapplied fund comparison as the direct bill query, with the same NULL
    // behaviour.
    sb.append(" AND pig.").append(getColumnName(PaymentItemGroup.UNAPPLIEDFUND_PROP.get())).append(" <> bmr.").append(getColumnName(DirectBillMoneyRcvd.UNAPPLIEDFUND_PROP.get()));
    return sb.toString();
  }

  /**
   * Returns groups whose stored total differs from the signed sum of gross amounts to apply across
   * their actions: execute adds, reverse subtracts. Example: an execute action on a direct bill
   * item of 100 gives 100 + 0, and a reverse action on a collateral item of 30 gives 0 + -30. The
   * sum is 70, so a stored total of 70 passes and 80 is returned.
   */
  private String sqlForTotalAmountDenormField() {
    final String bc_paymentItemGroup = getTableName(PaymentItemGroup.TYPE.get());
    final String paymentItemGroup_TotalAmountDenorm = getColumnName(PaymentItemGroup.TOTALAMOUNTDENORM_AMT_PROP.get());
    final String bc_paymentItemAction = getTableName(PaymentItemAction.TYPE.get());
    final String paymentItemAction_PaymentItemGroupID = getColumnName(PaymentItemAction.PAYMENTITEMGROUP_PROP.get());
    final String bc_baseDistItem = getTableName(BaseDistItem.TYPE.get());
    final String paymentItemAction_DirectBillPaymentItemID = getColumnName(PaymentItemAction.DIRECTBILLPAYMENTITEM_PROP.get());
    final String paymentItemAction_collateralPaymentItemID = getColumnName(PaymentItemAction.COLLATERALPAYMENTITEM_PROP.get());
    final String bc_baseNonReceivableDistItem = getTableName(BaseNonReceivableDistItem.TYPE.get());
    // These action kind codes are the WHEN values of both CASE expressions built below.
    final String paymentActionKindExecute = getAdaptiveTypeKeyString(
        PaymentItemAction.TYPE.get(),
        PaymentItemActionKind.TC_EXECUTE.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);
    final String paymentActionKindReverse = getAdaptiveTypeKeyString(
        PaymentItemAction.TYPE.get(),
        PaymentItemActionKind.TC_REVERSE.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);
    // NVL turns the side left NULL by the outer join into 0, so each action row adds only its own
    // item's amount. Without it, NULL plus a number would give NULL, and SUM would skip that row's
    // amount.
    final List<Pair<String, String>> baseDistItemCasePairs = ImmutableList.of(
        new Pair<String, String>(
            paymentActionKindExecute,
            getDBSupport().getNVLExpression("bdi." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()), 0)),
        new Pair<String, String>(
            paymentActionKindReverse,
            getDBSupport().getNVLExpression("-bdi." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()), 0)));
    final String baseDistItemCaseExpression = getDBSupport().buildCaseExpression(
        "pia." + getColumnName(PaymentItemAction.ACTIONKIND_PROP.get()),
        baseDistItemCasePairs,
        null);
    final List<Pair<String, String>> collateralPaymentItemCasePairs = ImmutableList.of(
        new Pair<String, String>(
            paymentActionKindExecute,
            getDBSupport().getNVLExpression("cpi." + getColumnName(BaseNonReceivableDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()), 0)),
        new Pair<String, String>(
            paymentActionKindReverse,
            getDBSupport().getNVLExpression("-cpi." + getColumnName(BaseNonReceivableDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()), 0)));
    // Built like the direct bill expression but reading the collateral item's amount, so the two
    // can be added for each action row.
    final String collateralPaymentItemCaseExpression = getDBSupport().buildCaseExpression(
        "pia." + getColumnName(PaymentItemAction.ACTIONKIND_PROP.get()),
        collateralPaymentItemCasePairs,
        null);

    // The inner join to actions means a group with no action rows forms no result group and is
    // never compared. The left outer joins keep every action row whether it points at a direct
    // bill item, a collateral item, or neither. Grouping by the stored total as well as the ID
    // lets HAVING compare that total with the sum.
    return new StringBuilder()
        .append(getSelectClause(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK))
        .append(" FROM ").append(bc_paymentItemGroup).append(" pig")
        .append(" INNER JOIN ").append(bc_paymentItemAction).append(" pia")
        .append(" ON pia.").append(paymentItemAction_PaymentItemGroupID).append(" = pig.").append(ID)
        .append(" LEFT OUTER JOIN ").append(bc_baseDistItem).append(" bdi")
        .append(" ON bdi.").append(ID).append(" = pia.").append(paymentItemAction_DirectBillPaymentItemID)
        .append(" LEFT OUTER JOIN ").append(bc_baseNonReceivableDistItem).append(" cpi")
        .append(" ON cpi.").append(ID).append(" = pia.").append(paymentItemAction_collateralPaymentItemID)
        .append(" GROUP BY pig.").append(ID)
        .append(", pig.").append(paymentItemGroup_TotalAmountDenorm)
        .append(" HAVING pig.").append(paymentItemGroup_TotalAmountDenorm)
        .append(" <> ").append(" SUM(( ")
        .append(baseDistItemCaseExpression)
        .append(" + ")
        .append(collateralPaymentItemCaseExpression)
        .append("))")
        .toString();
  }

  /**
   * Finds payment item groups with a positive total amount that are tracked by a funds source tracker.
   */
  private String sqlForCorrectFundsTrackerWithPositiveTotalAmountDenorm() {
    // Both the tracker subtype and the trackable source type are matched, so only funds source
    // trackers that record a payment item group as their trackable are joined.
    final String fundsSourceTrackerSubtype = getAdaptiveTypeKeyString(
        FundsTracker.TYPE.get(),
        gw.bc.fundstracking.typekey.FundsTracker.TC_FUNDSSOURCETRACKER.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);
    final String paymentItemGroupTypeCode = getAdaptiveTypeKeyString(
        FundsTracker.TYPE.get(),
        FundsSourceType.TC_PAYMENTITEMGROUP.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);

    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT 1 a FROM ").append(getTableName(PaymentItemGroup.TYPE.get())).append(" pig,")
        .append(" ").append(getTableName(FundsTracker.TYPE.get())).append(" ft");
    sb.append(" WHERE pig.").append(PaymentItemGroup.ID_DYNPROP.getColumnName()).append(" = ft.").append(getColumnName(FundsTracker.TRACKABLEID_PROP.get()));
    // The test is strictly greater than zero. A zero total belongs to the companion use tracker
    // query, which tests <= 0, so by amount a group falls into only one of the two.
    sb.append(" AND pig.").append(getColumnName(PaymentItemGroup.TOTALAMOUNTDENORM_AMT_PROP.get())).append(" > 0");
    sb.append(" AND ft.").append(FundsTracker.SUBTYPE_DYNPROP.getColumnName()).append(" = ").append(fundsSourceTrackerSubtype);
    sb.append(" AND ft.").append(getColumnName(FundsSourceTracker.TRACKABLESOURCETYPE_PROP.get())).append(" = ").append(paymentItemGroupTypeCode);
    return sb.toString();
  }

  /**
   * Finds payment item groups with a non-positive total amount that are tracked by a funds use tracker.
   */
  private String sqlForCorrectFundsTrackerWithNegativeTotalAmountDenorm() {
    // Same shape as the source tracker query, using the use tracker subtype and the trackable use
    // type column.
    final String fundsUseTrackerSubtype = getAdaptiveTypeKeyString(
        FundsTracker.TYPE.get(),
        gw.bc.fundstracking.typekey.FundsTracker.TC_FUNDSUSETRACKER.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);
    final String paymentItemGroupTypeCode = getAdaptiveTypeKeyString(
        FundsTracker.TYPE.get(),
        FundsUseType.TC_PAYMENTITEMGROUP.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);

    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT 1 a FROM ").append(getTableName(PaymentItemGroup.TYPE.get())).append(" pig,")
        .append(" ").append(getTableName(FundsTracker.TYPE.get())).append(" ft");
    sb.append(" WHERE pig.").append(PaymentItemGroup.ID_DYNPROP.getColumnName()).append(" = ft.").append(getColumnName(FundsTracker.TRACKABLEID_PROP.get()));
    // Includes zero, so a group with a total of 0 is tested here and not in the > 0 query.
    sb.append(" AND pig.").append(getColumnName(PaymentItemGroup.TOTALAMOUNTDENORM_AMT_PROP.get())).append(" <= 0");
    sb.append(" AND ft.").append(FundsTracker.SUBTYPE_DYNPROP.getColumnName()).append(" = ").append(fundsUseTrackerSubtype);
    sb.append(" AND ft.").append(getColumnName(FundsUseTracker.TRACKABLEUSETYPE_PROP.get())).append(" = ").append(paymentItemGroupTypeCode);
    return sb.toString();
  }

  /**
   * The payment item group should have at most one funds source tracker.
   */
  private String sqlForOneToOneBetweenPaymentItemGroupAndFundsSourceTracker() {
    // Before grouping, each matching tracker adds one joined row for its group. Example: two funds
    // source trackers carrying the group's ID give a count of 2 and the group is returned, while a
    // single tracker gives 1 and it is not.
    final String fundsSourceTrackerSubtype = getAdaptiveTypeKeyString(
        FundsTracker.TYPE.get(),
        gw.bc.fundstracking.typekey.FundsTracker.TC_FUNDSSOURCETRACKER.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);
    final String paymentItemGroupTypeCode = getAdaptiveTypeKeyString(
        FundsTracker.TYPE.get(),
        FundsSourceType.TC_PAYMENTITEMGROUP.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);

    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT 1 a ");
    sb.append(" FROM ").append(getTableName(PaymentItemGroup.TYPE.get())).append(" pig,")
        .append(" ").append(getTableName(FundsTracker.TYPE.get())).append(" ft");
    sb.append(" WHERE pig.").append(PaymentItemGroup.ID_DYNPROP.getColumnName()).append(" = ft.").append(getColumnName(FundsTracker.TRACKABLEID_PROP.get()));
    sb.append(" AND ft.").append(FundsTracker.SUBTYPE_DYNPROP.getColumnName()).append(" = ").append(fundsSourceTrackerSubtype);
    sb.append(" AND ft.").append(getColumnName(FundsSourceTracker.TRACKABLESOURCETYPE_PROP.get())).append(" = ").append(paymentItemGroupTypeCode);
    // Groups with no matching tracker never reach HAVING, so this query cannot catch a missing
    // tracker; sqlForFundsTrackerPointingToPIG handles that case.
    sb.append(" GROUP BY pig.").append(PaymentItemGroup.ID_DYNPROP.getColumnName());
    sb.append(" HAVING count(ft.").append(FundsSourceTracker.ID_DYNPROP.getColumnName()).append(") > 1");
    return sb.toString();
  }

  /**
   * The payment item group should have at most one funds use tracker.
   */
  private String sqlForOneToOneBetweenPaymentItemGroupAndFundsUseTracker() {
    // Counterpart of the source tracker cardinality query, for funds use trackers.
    final String fundsUseTrackerSubtype = getAdaptiveTypeKeyString(
        FundsTracker.TYPE.get(),
        gw.bc.fundstracking.typekey.FundsTracker.TC_FUNDSUSETRACKER.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);
    final String paymentItemGroupTypeCode = getAdaptiveTypeKeyString(
        FundsTracker.TYPE.get(),
        FundsUseType.TC_PAYMENTITEMGROUP.get(),
        BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK);

    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT 1 a ");
    sb.append(" FROM ").append(getTableName(PaymentItemGroup.TYPE.get())).append(" pig,")
        .append(" ").append(getTableName(FundsTracker.TYPE.get())).append(" ft");
    sb.append(" WHERE pig.").append(PaymentItemGroup.ID_DYNPROP.getColumnName()).append(" = ft.").append(getColumnName(FundsTracker.TRACKABLEID_PROP.get()));
    sb.append(" AND ft.").append(FundsTracker.SUBTYPE_DYNPROP.getColumnName()).append(" = ").append(fundsUseTrackerSubtype);
    sb.append(" AND ft.").append(getColumnName(FundsUseTracker.TRACKABLEUSETYPE_PROP.get())).append(" = ").append(paymentItemGroupTypeCode);
    sb.append(" GROUP BY pig.").append(PaymentItemGroup.ID_DYNPROP.getColumnName());
    sb.append(" HAVING count(ft.").append(FundsSourceTracker.ID_DYNPROP.getColumnName()).append(") > 1");
    return sb.toString();
  }

  /**
   * Returns groups that no funds tracker references, as either a source or a use. Unlike the other
   * tracker queries, it does not test the tracker subtype. It also takes type key IDs from
   * getTypeKeyID rather than getAdaptiveTypeKeyString.
   */
  private String sqlForFundsTrackerPointingToPIG() {
    final StringBuilder sb = new StringBuilder().append(getSelectClause(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK));
    sb.append(" FROM ").append(getTableName(PaymentItemGroup.TYPE.get())).append(" pig");
    sb.append(" WHERE NOT EXISTS (SELECT * FROM ").append(getTableName(FundsTracker.TYPE.get())).append(" ft");
    // The parentheses around the OR make the trackable ID condition apply to both branches.
    // Without them, any tracker with the payment item group source type, pointing at any group,
    // would satisfy the subquery, and no group would be returned.
    sb.append(" WHERE (ft.")
        .append(getColumnName(FundsSourceTracker.TRACKABLESOURCETYPE_PROP))
        .append(" = ")
        .append(getTypeKeyID(FundsSourceType.TC_PAYMENTITEMGROUP.get()))
        .append(
            " OR ft.")
        .append(
            getColumnName(FundsUseTracker.TRACKABLEUSETYPE_PROP))
        .append(" = ")
        .append(
            getTypeKeyID(FundsUseType.TC_PAYMENTITEMGROUP.get()))
        .append(")");
    // Correlates the subquery with the outer group row, so NOT EXISTS is evaluated separately for
    // each group.
    sb.append(" AND ft.")
        .append(getColumnName(FundsTracker.TRACKABLEID_PROP))
        .append(" = pig.")
        .append(
            getColumnName(PaymentItemGroup.ID_DYNPROP))
        .append(")");
    return sb.toString();
  }
}
