/*
 * Builds four SQL checks on invoice item reversal links and registers the same set either as
 * consistency checks or as loader integrity checks. Each entry point first calls
 * setTableAndColumnNames with its CheckType. That call fills instance fields with the select
 * clause, the charge and invoice item table and ID names, and the two reversal edge tables. The
 * four private SQL builders read those fields, so they must run only after that call, and they
 * reflect whichever check type was set last. Column names that take no check type are set once in
 * the constructor. The edge tables are the join tables behind the Charge reversed-charge and
 * InvoiceItem reversed-invoice-item link properties.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class InvoiceItemReversalDBCheckBuilder extends BCDBCheckBuilderBase {

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // This must run before the SQL builders below, which read the fields it sets.
    setTableAndColumnNames(CheckType.CONSISTENCY_CHECK);
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The first two checks are attributed to Charge and the last two to InvoiceItem.
    sqlList.add(createSQLCheckWithoutSelect(invoiceItemsOnReversalChargeMustBeReversals(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemReversal_OnReversalChargeAreReversals.localize(), Charge.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(reversedItemsMustBeOnReversedCharges(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemReversal_OnReversedCharge.localize(), Charge.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(reversedInvoiceItemsShouldhaveOnly1EdgeForeignKeyRow(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemReversal_ReversedKeyedToMultipleReversals.localize(), InvoiceItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(reversedInvoiceItemIsAlsoAReversal(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemReversal_ReversedItemAlsoReversal.localize(), InvoiceItem.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> listOfChecksToAddTo, LoaderIntegrityCheckContainerContext liccc) {
    // Re-resolves the shared fields for INTEGRITY_CHECK, replacing any values left by an earlier
    // consistency run.
    setTableAndColumnNames(CheckType.INTEGRITY_CHECK);
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(invoiceItemsOnReversalChargeMustBeReversals(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemReversal_OnReversalChargeAreReversals.localize(), Charge.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(reversedItemsMustBeOnReversedCharges(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemReversal_OnReversedCharge.localize(), Charge.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(reversedInvoiceItemsShouldhaveOnly1EdgeForeignKeyRow(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemReversal_ReversedKeyedToMultipleReversals.localize(), InvoiceItem.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(reversedInvoiceItemIsAlsoAReversal(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemReversal_ReversedItemAlsoReversal.localize(), InvoiceItem.TYPE.get()));
    buildIntegrityChecks(listOfChecksToAddTo, sqlList);
  }

  /**
   * These per-check-type names are rewritten by every setTableAndColumnNames call and stay null
   * until the first call.
   */
  private String selectClause;
  private String bc_charge;
  private String bc_chargeID;
  private String bc_invoiceItem;
  private String bc_invoiceItemID;
  private String bc_revcharge;
  private IEdgeLinkPropertyInfo chargeReversalEdgeLink;
  private String bc_revinvoiceitem;
  private IEdgeLinkPropertyInfo invoiceItemReversalEdgeLink;

  /**
   * Set once in the constructor; these names do not depend on the check type.
   */
  private String invoiceItemReversed;
  private String chargeReversed;
  private String invoiceItemChargeID;

  public InvoiceItemReversalDBCheckBuilder() {
    invoiceItemReversed = getColumnName(InvoiceItem.REVERSED_PROP.get());
    chargeReversed = getColumnName(Charge.REVERSED_PROP.get());
    invoiceItemChargeID = getColumnName(InvoiceItem.CHARGE_PROP.get());
  }

  private void setTableAndColumnNames(CheckType checkType) {
    selectClause = getSelectClause(checkType);
    bc_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    bc_chargeID = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);
    bc_invoiceItem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    bc_invoiceItemID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    // Converts the link property to its edge form so its join table type and its owner and
    // foreign-entity columns can be read; the same is done for the invoice item link below.
    chargeReversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Charge.REVERSEDCHARGE_PROP.get()).asEdgeLink();
    IEntityType edgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(chargeReversalEdgeLink).getJoinTableType();
    bc_revcharge = getAdaptiveTableName(edgeType, checkType);
    invoiceItemReversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) InvoiceItem.REVERSEDINVOICEITEM_PROP.get()).asEdgeLink();
    IEntityType invoiceItemEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(invoiceItemReversalEdgeLink).getJoinTableType();
    bc_revinvoiceitem = getAdaptiveTableName(invoiceItemEdgeType, checkType);
  }

  /**
   * Returns live invoice items on a charge that appears in the owner column of the charge reversal
   * edge table, when the item itself never appears in the owner column of the invoice item
   * reversal edge table. Both subqueries use the alias rev, each in its own scope.
   */
  private String invoiceItemsOnReversalChargeMustBeReversals() {
    String invoiceItemChargeID = getColumnName(InvoiceItem.CHARGE_PROP.get());
    return selectClause + " FROM " + bc_charge +
            " INNER JOIN " + bc_invoiceItem + " ii ON ii." + invoiceItemChargeID + " = " + bc_charge + "." + bc_chargeID +
            " WHERE EXISTS(SELECT 1 FROM " + bc_revcharge + " rev WHERE rev." + getOwnerLink(chargeReversalEdgeLink) + " = " + bc_charge + "." + bc_chargeID + ")" +
            " AND NOT EXISTS (SELECT 1 FROM " + bc_revinvoiceitem + " rev WHERE rev." + getOwnerLink(invoiceItemReversalEdgeLink) + " = ii." + bc_invoiceItemID + ")" +
            " AND ii." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * Returns live invoice items that are not marked reversed, sit on a charge marked reversed, and
   * own no invoice item reversal edge row. For example, on a reversed charge, an item with
   * Reversed false is passed over only if it owns an edge row.
   */
  private String reversedItemsMustBeOnReversedCharges() {
    String invoiceItemReversed = getColumnName(InvoiceItem.REVERSED_PROP.get());
    return selectClause + " FROM " + bc_charge +
            " INNER JOIN " + bc_invoiceItem + " ii on ii." + invoiceItemChargeID + " = " + bc_charge + "." + bc_chargeID +
            " WHERE " + bc_charge + "." + chargeReversed + " = " + TRUE +
            " AND ii." + invoiceItemReversed + " = " + FALSE +
            " AND ii." + bc_invoiceItemID + " NOT IN " +
            "(SELECT " + getOwnerLink(invoiceItemReversalEdgeLink) + " FROM " + bc_revinvoiceitem + " )" +
            " AND ii." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * A reversed invoice item should be linked to exactly one reversal invoice item
   */
  private String reversedInvoiceItemsShouldhaveOnly1EdgeForeignKeyRow() {
    // The correlated count takes edge rows whose foreign-entity column points at this item. An
    // item marked reversed with 0 or 2 such rows makes the count differ from 1 and is returned.
    return selectClause + "FROM " + bc_invoiceItem
            + " WHERE " + invoiceItemReversed + "= " + TRUE
            + " AND ((SELECT count(*) FROM " + bc_revinvoiceitem
            + " WHERE " + bc_revinvoiceitem + "." + getForeignEntityLink(invoiceItemReversalEdgeLink) + "=" + bc_invoiceItem + "." + bc_invoiceItemID
            + ") <> 1)";
  }

  /**
   * Can't have an invoice item which is both reversed and is a reversal
   */
  private String reversedInvoiceItemIsAlsoAReversal() {
    // Counts edge rows that name this item in the owner column; any count above zero for an item
    // marked reversed causes it to be returned.
    return selectClause + "FROM " + bc_invoiceItem
            + " WHERE " + bc_invoiceItem + "." + invoiceItemReversed + "= " + TRUE
            + " AND (SELECT count(*) FROM " + bc_revinvoiceitem
            + " WHERE " + bc_revinvoiceitem + "." + getOwnerLink(invoiceItemReversalEdgeLink) + "=" + bc_invoiceItem + "." + bc_invoiceItemID
            + ") <> 0";
  }

}
