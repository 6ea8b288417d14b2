/*
 * Builds one check that reports invoice items which already carry a line item number while their
 * invoice is a statement invoice still in planned status. buildInvoiceItemEqualityStatementSql
 * produces the query for a given CheckType, and both the loader integrity and the consistency
 * entry points use it. Each entry point wraps the query with createSQLCheckWithoutSelect, attaches
 * the same localized message keyed to InvoiceItem and passes the list to the matching base-class
 * method.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Statement-specific line-number checks
 */
public class StatementInvoiceLineNumberDBCheckBuilder extends BCDBCheckBuilderBase
{
  public void buildLoaderIntegrityChecks(final DBStagingTable stagingTable, final List<LoaderSQLIntegrityCheck> list, final LoaderIntegrityCheckContainerContext liccc)
  {
    final List<SQLCheck> sqlChecks = new ArrayList<SQLCheck>();
    // Resolving the query with INTEGRITY_CHECK makes it read the loader's staging names.
    sqlChecks.add(createSQLCheckWithoutSelect(this.buildInvoiceItemEqualityStatementSql(CheckType.INTEGRITY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Invoice_InvoiceItemOnUnbilledStatementHasNoLineItems.localize(), InvoiceItem.TYPE.get()));

    this.buildIntegrityChecks(list, sqlChecks);
  }


  public void buildConsistencyChecks(final ConsistencyCheckList ccList)
  {
    final List<SQLCheck> sqlChecks = new ArrayList<SQLCheck>();
    // Resolving the same query with CONSISTENCY_CHECK makes it read the live tables.
    sqlChecks.add(createSQLCheckWithoutSelect(this.buildInvoiceItemEqualityStatementSql(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_Invoice_InvoiceItemOnUnbilledStatementHasNoLineItems.localize(), InvoiceItem.TYPE.get()));

    this.buildConsistencyChecks(ccList, sqlChecks);
  }

  /*
   * Selects invoice items on planned statement invoices that have a line item number.
   */
  private String buildInvoiceItemEqualityStatementSql(final CheckType checkType)
  {
    final String invoiceItemTable = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String invoiceTable = getAdaptiveTableName(Invoice.TYPE.get(), checkType);
    // The planned status is rendered as a typekey literal for StatementInvoice in the form this
    // check type expects, so it can be compared directly with the status column.
    final String unbilledStatus = getAdaptiveTypeKeyString(StatementInvoice.TYPE.get(), InvoiceStatus.TC_PLANNED.get(), checkType);
    final String invoiceIDColumn = getColumnName(InvoiceItem.INVOICE_PROP.get());
    final String invoiceSubtype = Invoice.SUBTYPE_DYNPROP.getColumnName();
    // The subtype literal restricts the invoice table to statement invoices, since the invoice
    // table also holds other invoice subtypes.
    final String statementInvoiceTypeKey = getAdaptiveTypeKeyString(Invoice.TYPE.get(), gw.bc.invoice.typekey.Invoice.TC_STATEMENTINVOICE.get(), checkType);
    final String invoiceStatus = getColumnName(Invoice.STATUS_PROP.get());
    final String lineNumberColumn = InvoiceItem.LINEITEMNUMBER_DYNPROP.getColumnName();

    final StringBuilder sb = new StringBuilder();
    // Uses an implicit comma join, with the invoice's ID column taken from InvoiceItem's adaptive
    // ID column. For example, a live item with line number 3 on a live planned statement invoice
    // is reported. The same item with a null line number, on a billed invoice or on a retired row
    // is not.
    sb.append(getSelectClause(checkType))
      .append("FROM ").append(invoiceItemTable).append(", ").append(invoiceTable).append(" ")
      .append("WHERE ").append(invoiceTable).append(".").append(invoiceSubtype).append(" = ").append(statementInvoiceTypeKey)
      .append(" AND ")
      .append(invoiceItemTable).append(".").append(invoiceIDColumn).append(" = ").append(invoiceTable).append(".").append(getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType))
      .append(" AND ")
      .append(invoiceTable).append(".").append(invoiceStatus).append(" = ").append(unbilledStatus)
      .append(" AND ")
      .append(invoiceItemTable).append(".").append(lineNumberColumn).append(" is not null")
      .append(" AND ")
      .append(invoiceTable).append(".").append(Invoice.RETIRED_DYNPROP.getColumnName()).append(" = 0")
      .append(" AND ")
      .append(invoiceItemTable).append(".").append(InvoiceItem.RETIRED_DYNPROP.getColumnName()).append(" = 0");

    return sb.toString();
  }
}
