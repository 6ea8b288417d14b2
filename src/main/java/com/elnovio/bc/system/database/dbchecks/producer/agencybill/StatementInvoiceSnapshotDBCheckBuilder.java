/*
 * Reports each live item on a live statement invoice whose status is Billed or Due but which has
 * no live snapshot row tying that item to that invoice. Each entry point wraps the output of
 * buildSnapshotExistsSql in one SQLCheck with the same message and the StatementInvoice type. It
 * then passes the list to the base-class helper for the staged load or the consistency run.
 */
package com.elnovio.bc.system.database.dbchecks.producer.agencybill;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one check, shared by the loader and the consistency run, requiring snapshot rows for the
 * items on billed or due statement invoices.
 */
public class StatementInvoiceSnapshotDBCheckBuilder extends BCDBCheckBuilderBase {
  @Override
  public void buildLoaderIntegrityChecks(
      DBStagingTable stagingTable,
      List<LoaderSQLIntegrityCheck> allStagingChecks,
      LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> checks = new ArrayList<>();
    checks.add(createSQLCheckWithoutSelect(
        buildSnapshotExistsSql(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Statement_NoSnapshotOnStatement.localize(),
        StatementInvoice.TYPE.get()));
    buildIntegrityChecks(allStagingChecks, checks);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> checks = new ArrayList<>();
    checks.add(createSQLCheckWithoutSelect(
        buildSnapshotExistsSql(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Statement_NoSnapshotOnStatement.localize(),
        StatementInvoice.TYPE.get()));
    buildConsistencyChecks(ccList, checks);
  }

  /**
   * Checks that each Statement's InvoiceItems have an associated Snapshot.
   */
  private String buildSnapshotExistsSql(CheckType checkType) {
    // All three table names are resolved with the same checkType, so the joined tables and the
    // subqueried table come from one set.
    String invoiceTable
        = getAdaptiveTableName(Invoice.TYPE.get(), checkType);
    // Retired items and retired invoices are excluded by the final conditions of the query, so
    // they are never reported.
    String invoiceItemTable
        = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    String snapshotTableName
        = getAdaptiveTableName(SnapshotInvoiceItem.TYPE.get(), checkType);
    // Unlike the cycle check, the subtype is resolved through getAdaptiveTypeKeyString with the
    // StatementInvoice typekey of Invoice, the same helper used for the status codes below.
    String subtypeString
        = getAdaptiveTypeKeyString(Invoice.TYPE.get(), gw.bc.invoice.typekey.Invoice.TC_STATEMENTINVOICE.get(), checkType);
    // Only the Billed and Due statuses are tested, so an invoice in any other status is never
    // reported, even if its items have no snapshot.
    String billedString
        = getAdaptiveTypeKeyString(Invoice.TYPE.get(), InvoiceStatus.TC_BILLED.get(), checkType);
    String dueString
        = getAdaptiveTypeKeyString(Invoice.TYPE.get(), InvoiceStatus.TC_DUE.get(), checkType);


    // The two tables are joined implicitly. The item's Invoice column condition after the subquery
    // is the only join condition, so removing it would pair every item with every invoice.
    String sql = getSelectClause(checkType)
            + "FROM " + invoiceTable + ", " + invoiceItemTable
            + " WHERE NOT EXISTS ("
            + "SELECT 1 b "
            + "FROM " + snapshotTableName + " snap "
            + "WHERE snap." + getColumnName(SnapshotInvoiceItem.INVOICEITEM_PROP.get())
            + " = " + invoiceItemTable + "." + getAdaptiveIDColumn(SnapshotInvoiceItem.TYPE.get(), checkType)
            + " AND snap." + getColumnName(SnapshotInvoiceItem.STATEMENTINVOICE_PROP.get())
            + " = " + invoiceTable + "." + getAdaptiveIDColumn(SnapshotInvoiceItem.TYPE.get(), checkType)
            + " AND snap." + SnapshotInvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0"
            + ") "
            + "AND " + invoiceItemTable + "." + getColumnName(InvoiceItem.INVOICE_PROP.get())
            + " = " + invoiceTable + "." + getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType)
            + " AND " + invoiceTable + "." + Invoice.SUBTYPE_DYNPROP.getColumnName()
            + " = " + subtypeString
            + " AND (" + invoiceTable + "." + getColumnName(Invoice.STATUS_PROP.get())
            + " = " + billedString
            + " OR " + invoiceTable + "." + getColumnName(Invoice.STATUS_PROP.get())
            + " = " + dueString + ") "
            + " AND " + invoiceTable + "." + Invoice.RETIRED_DYNPROP.getColumnName() + " = 0 "
            + " AND " + invoiceItemTable + "." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";

    // A snapshot counts only if it matches both the item and the invoice and is not retired. A
    // snapshot that names the item but a different statement invoice still leaves the item
    // reported. The query yields one row per missing item, so an invoice with three unsnapshotted
    // items gives three rows.
    return sql;
  }
}
