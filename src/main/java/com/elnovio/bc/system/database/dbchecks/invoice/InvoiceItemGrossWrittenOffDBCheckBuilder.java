/*
 * Adds one consistency check and no loader integrity checks. The query compares each unretired
 * invoice item's GrossAmountWrittenOff with the sum of the ChargeWrittenOff transaction amounts
 * linked to that item through ChargeInvoicingCtx rows. buildConsistencyChecks wraps the query with
 * its localized message and passes it to the base-class helper.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.invoice.entity.InvoiceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Validation for the {@link gw.bc.invoice.entity.InvoiceItem#GROSSAMOUNTWRITTENOFF_AMT_PROP} columns. The sum of ChargeWrittenOff
 * entries must match this amount.
 */
public class InvoiceItemGrossWrittenOffDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Left empty, so this builder adds nothing to loader integrity checking.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithSelect(buildInvoiceItemGrossAmountWrittenOffConsistencyCheck(), BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemGrossWrittenOff_IncorrectAmount.localize(), InvoiceItem.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }
  
  private String buildInvoiceItemGrossAmountWrittenOffConsistencyCheck() {
    // The subtype literal is produced by the adaptive typekey helper for a consistency check and
    // is compared below with the transaction subtype column.
    String subtypeString = getAdaptiveTypeKeyString(InvoiceItem.TYPE.get(), Transaction.TC_CHARGEWRITTENOFF.get(), CheckType.CONSISTENCY_CHECK);
    
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String invoiceItem = getTableName(InvoiceItem.TYPE.get());
    String grossAmountWrittenOff = getColumnName(InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP.get());

    String transaction = getTableName(ChargeWrittenOff.TYPE.get());
    String amount = getColumnName(ChargeWrittenOff.AMOUNT_AMT_PROP.get());
    String subtype = getColumnName(ChargeWrittenOff.SUBTYPE_DYNPROP.get(ChargeWrittenOff.TYPE.get()));

    String chargeInvoicingCtxTable = getTableName(ChargeInvoicingCtx.TYPE.get());
    String invoiceItemLink = getColumnName(ChargeInvoicingCtx.INVOICEITEM_PROP.get());
    String chargeInstanceTxnColumn = getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    
    // ChargeInvoicingCtx links transactions to invoice items. The implicit join on its transaction
    // column and the transaction ID, filtered to the ChargeWrittenOff subtype, sums only that
    // item's write-offs. Write-offs of 40 and 10 give 50, so an item storing 60 is reported. With
    // no matching transactions the sum is NULL, the <> comparison is not true, and the item is not
    // reported.
    String sql = "SELECT * FROM " + invoiceItem + " ii "
    + "WHERE ii." + grossAmountWrittenOff + " <> "
    + "(" +
    "  SELECT SUM( txn." + amount + " ) FROM " + transaction + " txn "
    + ", " + chargeInvoicingCtxTable + " cI" + "   WHERE cI." + invoiceItemLink + " = ii." + id 
          + " AND cI." + chargeInstanceTxnColumn + " = txn." + gw.bc.accounting.transaction.entity.Transaction.ID_DYNPROP.getColumnName() 
          + "   AND txn." + subtype + " = " + subtypeString + ")" 
    + " AND ii." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";

    return sql;
  }
}
