/*
 * Both entry points build the same zero-amount invoice item query through buildZeroGrossSql and
 * differ only in the CheckType used to resolve table, ID and type-key names. Each passes a
 * one-element list to the matching inherited consistency or integrity builder.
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

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Consistency and Loaderintegrity check that finds any InvoiceItems that have
 * a zero amount, are not reversed, are not reversals, are not retired and are
 * not of a commission remainder, adjustment or upgrade type.
 */
public class InvoiceItemZeroGrossDBCheckBuilder extends BCDBCheckBuilderBase {

  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(
            buildZeroGrossSql(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemWithZeroGross.localize(),
            InvoiceItem.TYPE.get()));
    buildConsistencyChecks(consistencyChecks, sqlList);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable dbStagingTable, List<LoaderSQLIntegrityCheck> loaderSQLIntegrityChecks, LoaderIntegrityCheckContainerContext loaderIntegrityCheckContainerContext) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(
            buildZeroGrossSql(CheckType.INTEGRITY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemWithZeroGross.localize(),
            InvoiceItem.TYPE.get()));
    buildIntegrityChecks(loaderSQLIntegrityChecks, sqlList);
  }

  /**
   * Excludes three commission item types by their type-key values and excludes items that own a
   * row in the reversed-invoice-item edge table. It keeps only rows with reversed = 0, retired = 0
   * and amount = 0. For example, a plain item with amount 0 and no edge row is returned, while a
   * commission remainder item with amount 0 is not.
   */
  private String buildZeroGrossSql(CheckType checkType) {
    // Type-key values go through the adaptive helper with the check type, like the table and ID
    // names.
    final String commRemainderType = getAdaptiveTypeKeyString(InvoiceItem.TYPE.get(), InvoiceItemType.TC_COMMISSIONREMAINDER.get(), checkType);
    final String commAdjType = getAdaptiveTypeKeyString(InvoiceItem.TYPE.get(), InvoiceItemType.TC_COMMISSIONADJUSTMENT.get(), checkType);
    final String commUpgradeType = getAdaptiveTypeKeyString(InvoiceItem.TYPE.get(), InvoiceItemType.TC_COMMISSIONUPGRADE.get(), checkType);
    final String bc_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String idCol = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    // These column names take the property objects themselves rather than their get() values, and
    // they do not vary by check type.
    final String reversed = getColumnName(InvoiceItem.REVERSED_PROP);
    final String retired = getColumnName(InvoiceItem.RETIRED_DYNPROP);
    final String amount = getColumnName(InvoiceItem.AMOUNT_AMT_PROP);
    final String itemType = getColumnName(InvoiceItem.TYPE_PROP);
    // Resolves the join table of the reversed-invoice-item link and its owner column; an item
    // found in that column is a reversal and is skipped.
    final IEdgeLinkPropertyInfo edgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) InvoiceItem.REVERSEDINVOICEITEM_PROP.get()).asEdgeLink();
    final String bc_revinvoiceitem = getAdaptiveEdgeTableName(edgeLink, checkType);
    final String ownerID = getOwnerLink(edgeLink);

    // Columns are unqualified because only the invoice item table appears in the outer FROM.
    return getSelectClause(checkType) +
            " FROM " + bc_invoiceitem +
            " WHERE " + itemType +" NOT IN (" + commAdjType + ", " + commRemainderType + ", " + commUpgradeType+")" +
            " AND " + idCol + " NOT IN (SELECT " + ownerID + " FROM " + bc_revinvoiceitem +")" +
            " AND " + reversed + " = 0" +
            " AND " + retired + " = 0" +
            " AND " + amount + " = 0";
  }
}
