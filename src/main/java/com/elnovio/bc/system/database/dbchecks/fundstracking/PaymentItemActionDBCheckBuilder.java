/*
 * Builds SQL consistency checks that look for payment item actions breaking count rules on direct
 * bill and collateral payment items. buildConsistencyChecks pairs each of six query strings with a
 * localized message and the PaymentItemGroup entity type, then passes the list to the base class.
 * Each private method assembles a query that inner-joins an item table to the PaymentItemAction
 * table and keeps non-retired items of one subtype and actions of one kind. It then groups by item
 * id and returns one row for each item whose action count exceeds a limit. The loader integrity
 * hook adds nothing.
 */
package com.elnovio.bc.system.database.dbchecks.fundstracking;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.typekey.PaymentItemActionKind;

import java.util.List;

/**
 * DB checks for the PaymentItemAction entity.
 */
public class PaymentItemActionDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * Leaves integrityChecks untouched and ignores all three parameters, so this builder contributes
   * no loader integrity checks for any staging table.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> integrityChecks, LoaderIntegrityCheckContainerContext liccc) {
  }

  /**
   * Each check combines a query, a localized message key and the PaymentItemGroup type. The
   * reversed and non-reversed variants split items by whether the reversed-date column is set, so
   * together they cover every non-retired item of the subtype that has a REVERSE action.
   */
  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {
    // The list is immutable and keeps this order: the execute, reversed and non-reversed checks
    // for direct bill items first, then the same three for collateral items.
    ImmutableList<SQLCheck> checks = ImmutableList.of(
      // Ensure there is at most one direct bill payment item action with an action of EXECUTE for each DirectBillPaymentItem (that's not retired)
      createSQLCheckWithoutSelect(
          sqlForExecutedDirectBillPaymentItemActionCardinality(),
          BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemAction_DirectBillPaymentItemCardinality.localize(),
          PaymentItemGroup.TYPE.get()),
      // Ensure there is at most one direct bill payment item action with an action of REVERSE for each reversed DirectBillPaymentItem (that's not retired)
      createSQLCheckWithoutSelect(
          sqlForReversedDirectBillPaymentItemActionCardinalityForReversedItems(),
          BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemAction_DirectBillPaymentItemThatHasBeenReversedCardinality.localize(),
          PaymentItemGroup.TYPE.get()),
      // Ensure there are no direct bill payment item actions with an action of REVERSE for each non-reversed DirectBillPaymentItem (that's not retired)
      createSQLCheckWithoutSelect(
          sqlForReversedDirectBillPaymentItemActionCardinalityForNonRevesedItems(),
          BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemAction_DirectBillPaymentItemThatHasBeenReversedCardinality.localize(),
          PaymentItemGroup.TYPE.get()),
      // Ensure there is at most one Collateral payment item action with an action of EXECUTE for each CollateralPaymentItem (that's not retired)
      createSQLCheckWithoutSelect(
          sqlForExecutedCollateralPaymentItemActionCardinality(),
          BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemAction_CollateralPaymentItemCardinality.localize(),
          PaymentItemGroup.TYPE.get()),
      // Ensure there is at most one Collateral payment item action with an action of REVERSE for each reversed CollateralPaymentItem (that's not retired)
      createSQLCheckWithoutSelect(
          sqlForReversedCollateralPaymentItemActionCardinalityForReversedItems(),
          BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemAction_CollateralPaymentItemThatHasBeenReversedCardinality.localize(),
          PaymentItemGroup.TYPE.get()),
      // Ensure there are no Collateral payment item actions with an action of REVERSE for each non-reversed CollateralPaymentItem (that's not retired)
      createSQLCheckWithoutSelect(
          sqlForReversedCollateralPaymentItemActionCardinalityForNonReversedItems(),
          BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_PaymentItemAction_CollateralPaymentItemThatHasBeenReversedCardinality.localize(),
          PaymentItemGroup.TYPE.get())
    );
    // Delegates to the base-class overload, passing the target list together with the six checks
    // built above.
    buildConsistencyChecks(consistencyChecks, checks);
  }

  /**
   * Returns a row for each non-retired direct bill payment item joined to more than one EXECUTE
   * action. For example, an item with two EXECUTE actions yields two joined rows, which GROUP BY
   * folds into one group with COUNT 2, and 2 > 1 returns it. An item with one EXECUTE action gives
   * COUNT 1 and is skipped. Items with no EXECUTE action drop out of the inner join, so the query
   * enforces at most one, not exactly one.
   */
  private String sqlForExecutedDirectBillPaymentItemActionCardinality() {
    // Subtype discriminator for direct bill payment items in the shared BaseDistItem table; it is
    // appended verbatim into the SQL, so it must already be in literal form.
    final String directBillPaymentItemCode = getAdaptiveTypeKeyString(
        BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(),
        CheckType.CONSISTENCY_CHECK);

    // Numeric id of the EXECUTE action kind, compared with the action-kind column of
    // PaymentItemAction.
    final Integer executeActionKindCode = getTypeKeyID(PaymentItemActionKind.TC_EXECUTE.get());

    StringBuilder builder = new StringBuilder();

    // The comma in FROM plus the id equality in WHERE form an inner join. The selected constant
    // carries no item data; each returned row stands for one offending item.
    return builder
        .append("SELECT 1 a")
        .append(" FROM ")
        .append(getTableName(BaseDistItem.TYPE.get()))
        .append(" dbpi,")
        .append(" ")
        .append(getTableName(PaymentItemAction.TYPE.get()))
        .append(" pia")
        .append(" WHERE dbpi.")
        .append(BaseDistItem.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND dbpi.")
        .append(BaseDistItem.SUBTYPE_DYNPROP.getColumnName())
        .append(" = ")
        .append(directBillPaymentItemCode)
        .append(" AND dbpi.")
        .append(BaseDistItem.ID_DYNPROP.getColumnName())
        .append(" = pia.")
        .append(getColumnName(PaymentItemAction.DIRECTBILLPAYMENTITEM_PROP.get()))
        .append(" AND pia.")
        .append(getColumnName(PaymentItemAction.ACTIONKIND_PROP.get()))
        .append(" = ")
        .append(executeActionKindCode)
        .append(" GROUP BY dbpi.")
        .append(BaseDistItem.ID_DYNPROP.getColumnName())
        .append(" HAVING COUNT (pia.")
        .append(PaymentItemAction.ID_DYNPROP.getColumnName())
        .append(") > 1")
        .toString();
  }

  /**
   * Same shape as the EXECUTE query, but it counts REVERSE actions and only considers direct bill
   * items whose reversed-date column is set. A reversed item may carry one REVERSE action; an item
   * reversed twice has COUNT 2 and is returned.
   */
  private String sqlForReversedDirectBillPaymentItemActionCardinalityForReversedItems() {
    final String directBillPaymentItemCode = getAdaptiveTypeKeyString(
        BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(),
        CheckType.CONSISTENCY_CHECK);

    // REVERSE action kind id, the only kind counted by this query.
    final Integer reverseActionKindCode = getTypeKeyID(PaymentItemActionKind.TC_REVERSE.get());

    StringBuilder builder = new StringBuilder();

    // The IS NOT NULL test on the reversed date is what separates this query from the non-reversed
    // one below.
    return builder
        .append("SELECT 1 a")
        .append(" FROM ")
        .append(getTableName(BaseDistItem.TYPE.get()))
        .append(" dbpi,")
        .append(" ")
        .append(getTableName(PaymentItemAction.TYPE.get()))
        .append(" pia")
        .append(" WHERE dbpi.")
        .append(BaseDistItem.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND dbpi.")
        .append(getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()))
        .append(" IS NOT NULL ")
        .append(" AND dbpi.")
        .append(BaseDistItem.SUBTYPE_DYNPROP.getColumnName())
        .append(" = ")
        .append(directBillPaymentItemCode)
        .append(" AND dbpi.")
        .append(BaseDistItem.ID_DYNPROP.getColumnName())
        .append(" = pia.")
        .append(getColumnName(PaymentItemAction.DIRECTBILLPAYMENTITEM_PROP.get()))
        .append(" AND pia.")
        .append(getColumnName(PaymentItemAction.ACTIONKIND_PROP.get()))
        .append(" = ")
        .append(reverseActionKindCode)
        .append(" GROUP BY dbpi.")
        .append(BaseDistItem.ID_DYNPROP.getColumnName())
        .append(" HAVING COUNT (pia.")
        .append(PaymentItemAction.ID_DYNPROP.getColumnName())
        .append(") > 1")
        .toString();
  }

  /**
   * Counterpart for direct bill items whose reversed date is null: such an item should carry no
   * REVERSE action at all, so the limit is > 0 instead of > 1. A single REVERSE action gives COUNT
   * 1, and 1 > 0 returns the item.
   */
  private String sqlForReversedDirectBillPaymentItemActionCardinalityForNonRevesedItems() {
    final String directBillPaymentItemCode = getAdaptiveTypeKeyString(
        BaseDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseDistItem.TC_DIRECTBILLPAYMENTITEM.get(),
        CheckType.CONSISTENCY_CHECK);

    // Same REVERSE id as the reversed-items query, so both queries count the same kind of action.
    final Integer reverseActionKindCode = getTypeKeyID(PaymentItemActionKind.TC_REVERSE.get());

    StringBuilder builder = new StringBuilder();

    // Only the IS NULL test and the HAVING limit differ from the reversed-items query above.
    return builder
        .append("SELECT 1 a")
        .append(" FROM ")
        .append(getTableName(BaseDistItem.TYPE.get()))
        .append(" dbpi,")
        .append(" ")
        .append(getTableName(PaymentItemAction.TYPE.get()))
        .append(" pia")
        .append(" WHERE dbpi.")
        .append(BaseDistItem.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND dbpi.")
        .append(getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()))
        .append(" IS NULL ")
        .append(" AND dbpi.")
        .append(BaseDistItem.SUBTYPE_DYNPROP.getColumnName())
        .append(" = ")
        .append(directBillPaymentItemCode)
        .append(" AND dbpi.")
        .append(BaseDistItem.ID_DYNPROP.getColumnName())
        .append(" = pia.")
        .append(getColumnName(PaymentItemAction.DIRECTBILLPAYMENTITEM_PROP.get()))
        .append(" AND pia.")
        .append(getColumnName(PaymentItemAction.ACTIONKIND_PROP.get()))
        .append(" = ")
        .append(reverseActionKindCode)
        .append(" GROUP BY dbpi.")
        .append(BaseDistItem.ID_DYNPROP.getColumnName())
        .append(" HAVING COUNT (pia.")
        .append(PaymentItemAction.ID_DYNPROP.getColumnName())
        .append(") > 0")
        .toString();
  }

  /**
   * Collateral version of the EXECUTE check. Collateral payment items live in the
   * BaseNonReceivableDistItem table and link to actions through the collateral payment item column
   * of PaymentItemAction, not the direct bill column. An item with three EXECUTE actions has COUNT
   * 3 > 1 and is returned.
   */
  private String sqlForExecutedCollateralPaymentItemActionCardinality() {
    // Subtype literal for collateral payment items, taken from the BaseNonReceivableDistItem
    // typelist rather than BaseDistItem, to match the table queried below.
    final String collateralPaymentItemCode = getAdaptiveTypeKeyString(
        BaseNonReceivableDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_COLLATERALPAYMENTITEM.get(),
        CheckType.CONSISTENCY_CHECK);

    // EXECUTE action kind id, the same value the direct bill EXECUTE query uses.
    final Integer executeActionKindCode = getTypeKeyID(PaymentItemActionKind.TC_EXECUTE.get());

    StringBuilder builder = new StringBuilder();

    // Alias cpi replaces dbpi, and every item column comes from BaseNonReceivableDistItem
    // properties, so the table and its column names stay consistent.
    return builder
        .append("SELECT 1 a")
        .append(" FROM ")
        .append(getTableName(BaseNonReceivableDistItem.TYPE.get()))
        .append(" cpi,")
        .append(" ")
        .append(getTableName(PaymentItemAction.TYPE.get()))
        .append(" pia")
        .append(" WHERE cpi.")
        .append(BaseNonReceivableDistItem.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND cpi.")
        .append(BaseNonReceivableDistItem.SUBTYPE_DYNPROP.getColumnName())
        .append(" = ")
        .append(collateralPaymentItemCode)
        .append(" AND cpi.")
        .append(BaseNonReceivableDistItem.ID_DYNPROP.getColumnName())
        .append(" = pia.")
        .append(getColumnName(PaymentItemAction.COLLATERALPAYMENTITEM_PROP.get()))
        .append(" AND pia.")
        .append(getColumnName(PaymentItemAction.ACTIONKIND_PROP.get()))
        .append(" = ")
        .append(executeActionKindCode)
        .append(" GROUP BY cpi.")
        .append(BaseNonReceivableDistItem.ID_DYNPROP.getColumnName())
        .append(" HAVING COUNT (pia.")
        .append(PaymentItemAction.ID_DYNPROP.getColumnName())
        .append(") > 1")
        .toString();
  }

  /**
   * Returns a row for each non-retired, reversed collateral payment item with more than one
   * REVERSE action; exactly one REVERSE action on a reversed item is accepted.
   */
  private String sqlForReversedCollateralPaymentItemActionCardinalityForReversedItems() {
    final String collateralPaymentItemCode = getAdaptiveTypeKeyString(
        BaseNonReceivableDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_COLLATERALPAYMENTITEM.get(),
        CheckType.CONSISTENCY_CHECK);

    // REVERSE action kind id, matched against the action-kind column of each joined action.
    final Integer reverseActionKindCode = getTypeKeyID(PaymentItemActionKind.TC_REVERSE.get());

    StringBuilder builder = new StringBuilder();

    // The reversed-date test requires a set date, which limits the groups to collateral items
    // already marked as reversed.
    return builder
        .append("SELECT 1 a")
        .append(" FROM ")
        .append(getTableName(BaseNonReceivableDistItem.TYPE.get()))
        .append(" cpi,")
        .append(" ")
        .append(getTableName(PaymentItemAction.TYPE.get()))
        .append(" pia")
        .append(" WHERE cpi.")
        .append(BaseNonReceivableDistItem.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND cpi.")
        .append(getColumnName(BaseNonReceivableDistItem.REVERSEDDATE_PROP.get()))
        .append(" IS NOT NULL ")
        .append(" AND cpi.")
        .append(BaseNonReceivableDistItem.SUBTYPE_DYNPROP.getColumnName())
        .append(" = ")
        .append(collateralPaymentItemCode)
        .append(" AND cpi.")
        .append(BaseNonReceivableDistItem.ID_DYNPROP.getColumnName())
        .append(" = pia.")
        .append(getColumnName(PaymentItemAction.COLLATERALPAYMENTITEM_PROP.get()))
        .append(" AND pia.")
        .append(getColumnName(PaymentItemAction.ACTIONKIND_PROP.get()))
        .append(" = ")
        .append(reverseActionKindCode)
        .append(" GROUP BY cpi.")
        .append(BaseNonReceivableDistItem.ID_DYNPROP.getColumnName())
        .append(" HAVING COUNT (pia.")
        .append(PaymentItemAction.ID_DYNPROP.getColumnName())
        .append(") > 1")
        .toString();
  }

  /**
   * Returns a row for each non-retired collateral payment item with a null reversed date that has
   * any REVERSE action at all.
   */
  private String sqlForReversedCollateralPaymentItemActionCardinalityForNonReversedItems() {
    final String collateralPaymentItemCode = getAdaptiveTypeKeyString(
        BaseNonReceivableDistItem.TYPE.get(),
        gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_COLLATERALPAYMENTITEM.get(),
        CheckType.CONSISTENCY_CHECK);

    // REVERSE action kind id; any action of this kind on a non-reversed item counts toward the
    // result.
    final Integer reverseActionKindCode = getTypeKeyID(PaymentItemActionKind.TC_REVERSE.get());

    StringBuilder builder = new StringBuilder();

    // Because of the inner join, every group has at least one action row, so HAVING COUNT > 0
    // keeps every group the join produces. Any matching REVERSE action is enough to return the
    // item.
    return builder
        .append("SELECT 1 a")
        .append(" FROM ")
        .append(getTableName(BaseNonReceivableDistItem.TYPE.get()))
        .append(" cpi,")
        .append(" ")
        .append(getTableName(PaymentItemAction.TYPE.get()))
        .append(" pia")
        .append(" WHERE cpi.")
        .append(BaseNonReceivableDistItem.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND cpi.")
        .append(getColumnName(BaseNonReceivableDistItem.REVERSEDDATE_PROP.get()))
        .append(" IS NULL ")
        .append(" AND cpi.")
        .append(BaseNonReceivableDistItem.SUBTYPE_DYNPROP.getColumnName())
        .append(" = ")
        .append(collateralPaymentItemCode)
        .append(" AND cpi.")
        .append(BaseNonReceivableDistItem.ID_DYNPROP.getColumnName())
        .append(" = pia.")
        .append(getColumnName(PaymentItemAction.COLLATERALPAYMENTITEM_PROP.get()))
        .append(" AND pia.")
        .append(getColumnName(PaymentItemAction.ACTIONKIND_PROP.get()))
        .append(" = ")
        .append(reverseActionKindCode)
        .append(" GROUP BY cpi.")
        .append(BaseNonReceivableDistItem.ID_DYNPROP.getColumnName())
        .append(" HAVING COUNT (pia.")
        .append(PaymentItemAction.ID_DYNPROP.getColumnName())
        .append(") > 0")
        .toString();
  }
}
