/*
 * Defines two consistency checks on invoice totals and no loader integrity checks. Each check is a
 * full SELECT over the Invoice table. It reports an unretired invoice whose stored total differs
 * from a correlated subquery over that invoice's unretired items: Amount is compared with the
 * items' amounts, and AmountDue with their unpaid remainders. buildConsistencyChecks wraps both as
 * select-based checks with their localized messages and hands them to the base-class helper.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;

import java.util.List;

/**
 * Validations for the {@link Invoice#AMOUNT_AMT_PROP}
 */
public class InvoiceAmountDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Left empty, so this builder adds nothing to loader integrity checking.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // An immutable list holding the amount check first and the amount-due check second.
    List<SQLCheck> checks = ImmutableList.of(buildInvoiceAmountCheck(), buildInvoicePositiveAmountDueConsistencyCheck());
    
    buildConsistencyChecks(ccList, checks);
  }
  
  /**
   * Ensure the reported Invoice Amount matches the sum of all InvoiceItem amounts
   */
  private SQLCheck buildInvoiceAmountCheck() {
    // The ID column name ties each item subquery to its outer invoice row.
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String invoice = getTableName(Invoice.TYPE.get());
    String invoiceAmount = getColumnName(Invoice.AMOUNT_AMT_PROP.get());
    String invoiceRetired = Invoice.RETIRED_DYNPROP.getColumnName();
    String invoiceItem = getTableName(InvoiceItem.TYPE.get());
    String invoiceLink = getColumnName(InvoiceItem.INVOICE_PROP.get());
    String itemAmount = getColumnName(InvoiceItem.AMOUNT_AMT_PROP.get());
    String itemRetired = InvoiceItem.RETIRED_DYNPROP.getColumnName();

    // coalesce turns the empty-sum NULL into 0. An invoice with no unretired items is therefore
    // reported unless its Amount is 0.
    String sql = "SELECT * FROM " + invoice + " invoice "
    + "WHERE invoice." + invoiceAmount + " <> "
    + "(" +
    "  SELECT coalesce(SUM( item." + itemAmount + " ) ,0) FROM " + invoiceItem + " item "
    + "   WHERE item." + invoiceLink + " = invoice." + id 
          + " AND item." + itemRetired + " = 0 "
    + ")" 
    + " AND invoice." + invoiceRetired + " = 0";

    return createSQLCheckWithSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_Invoice_BadAmount.localize(), Invoice.TYPE.get());
  }
  
  /**
   * Ensure the reported Invoice AmountDue matches the sum of all InvoiceItem unpaid
   * (i.e. Amount - PaidAmount - GrossAmountWrittenOff) amounts
   */
  private SQLCheck buildInvoicePositiveAmountDueConsistencyCheck() {
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String invoice = getTableName(Invoice.TYPE.get());
    String invoiceRetired = Invoice.RETIRED_DYNPROP.getColumnName();
    String invoiceAmountDue = getColumnName(Invoice.AMOUNTDUE_AMT_PROP.get());
    String invoiceItem = getTableName(InvoiceItem.TYPE.get());
    String invoiceLink = getColumnName(InvoiceItem.INVOICE_PROP.get());
    String itemAmount = getColumnName(InvoiceItem.AMOUNT_AMT_PROP.get());
    String itemRetired = getColumnName(InvoiceItem.RETIRED_DYNPROP.get(InvoiceItem.TYPE.get()));
    String itemPaidAmount = getColumnName(InvoiceItem.PAIDAMOUNT_AMT_PROP.get());
    // Each item contributes Amount minus PaidAmount minus GrossAmountWrittenOff. An item of 100
    // with 30 paid and 20 written off gives 50, and an item of 40 with nothing paid or written off
    // gives 40, so AmountDue must be 90.
    String itemUnpaidAmount = "item." + itemAmount + " - item." + itemPaidAmount + " - item." + getColumnName(InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP.get());
    // coalesce turns the NULL sum of an invoice with no unretired items into 0, so such an invoice
    // is reported only if its AmountDue is non-zero.
    String itemSumExpression = 
      " ( SELECT coalesce(SUM( " + itemUnpaidAmount + " ) ,0) "
      + "   FROM " + invoiceItem + " item " 
      + "   WHERE item." + invoiceLink + " = invoice." + id
        + " AND item." + itemRetired + " = 0 "
      + " ) ";

    String sql = "SELECT * FROM " + invoice + " invoice " 
    + "WHERE " 
    + " invoice." + invoiceAmountDue + " <> " + itemSumExpression
    + " AND invoice." + invoiceRetired + " = 0";

    return createSQLCheckWithSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_Invoice_BadPositiveAmountDue.localize(), Invoice.TYPE.get());
  }
}
