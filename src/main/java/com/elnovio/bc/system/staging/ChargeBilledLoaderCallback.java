/*
 * Stages ChargeBilled accounting transactions from staged invoice items whose invoice is billed or
 * due. populateTransactionTable runs four steps in a fixed order and gathers every
 * DBOperationResult. The steps are the transaction rows, the matching context rows, two line items
 * per transaction through the base class, and the invoice-item flag. Each step reads rows the
 * previous one wrote to the staging tables. Transactions and items are linked by a transaction
 * number built as 'cb:' plus the item's public ID.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.transaction.entity.ChargeBilled;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

public class ChargeBilledLoaderCallback extends ChargeTransactionsLoaderCallbackBase
{
  public String getName()
  {
    return "ChargeBilledLoaderCallback";
  }

  public String getDescription()
  {
    return "Create ChargeBilled transactions from InvoiceItems.";
  }

  /**
   * The context insert finds transaction rows by transaction number, and the flag update joins
   * context rows to transaction rows, so insertTransactions has to run first or the later steps
   * have nothing to match. Results are appended in execution order.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable( LoaderIntegrityCheckContainerContext liccc )
  {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    List<DBOperationResult> transactionInsertResult = insertTransactions( liccc );
    results.addAll( transactionInsertResult );

    List<DBOperationResult> contextInsertResult = insertTxnContext( liccc );
    results.addAll( contextInsertResult );

    // Hands the base class the ChargeBilled type with the BILLED and UNBILLED T-account suffixes,
    // in that order; the base class decides how they become the two line items.
    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(
      liccc,
      ChargeBilled.TYPE.get(),
      TAccountPatternSuffix.TC_BILLED.get(),
      TAccountPatternSuffix.TC_UNBILLED.get()
    );

    results.addAll( lineItemInsertResults );

    results.addAll( updateHasChargeBilledTransaction( liccc ) );

    return results;
  }

  /**
   * Inserts one ChargeBilled row per staged invoice item whose invoice, joined by the invoice's
   * public ID, has status BILLED or DUE; items on invoices in any other status get no row. Amounts
   * and currency come from the item, and the transaction date comes from the invoice's event date.
   */
  protected List<DBOperationResult> insertTransactions( LoaderIntegrityCheckContainerContext liccc )
  {
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String invoiceItemSTName = getStagingTableName( InvoiceItem.TYPE.get() );
    String invoiceSTName = getStagingTableName( Invoice.TYPE.get() );

    // The public ID column is filled from an expression that getPublicIDSQL builds over the item's
    // publicid column for the Transaction type.
    String publicIDSql = getPublicIDSQL( Transaction.TYPE.get(), "ii.publicid" );

    // The transaction number is 'cb:' concatenated with the item's public ID, so item x1 gives
    // cb:x1. insertTxnContext relies on this format, and the prefix keeps these rows apart from
    // ChargeDue's 'cd:' rows in the same staging table.
    String transactionInsertSQL =
      "INSERT INTO " + transactionSTName + " ( " +
        ChargeBilled.SUBTYPE_DYNPROP.getColumnName() + ", " +
        getColumnName( ChargeBilled.AMOUNT_AMT_PROP.get() ) + ", " +
        getColumnName( ChargeBilled.AMOUNT_CUR_PROP.get() ) + ", " +
        getColumnName( ChargeBilled.TRANSACTIONDATE_PROP.get() ) + ", " +
        getColumnName( ChargeBilled.CURRENCY_PROP.get() ) + ", " +
        getColumnName( ChargeBilled.TRANSACTIONNUMBER_PROP.get() ) + ", " +
        ChargeBilled.PUBLICID_DYNPROP.getColumnName() + " ) " +
      "SELECT " +
        "'" + ChargeBilled.TYPE.get().getRelativeName() + "', " +
        "ii." + getColumnName( InvoiceItem.AMOUNT_AMT_PROP.get() ) + ", " +
        "ii." + getColumnName( InvoiceItem.AMOUNT_CUR_PROP.get() ) + ", " +
        "i." + getColumnName( Invoice.EVENTDATE_PROP.get() ) + ", " +
        "ii." + getColumnName( InvoiceItem.CURRENCY_PROP.get() ) + ", " +
        getDBSupport().getConcatenationSQL( "'cb:'", ( "ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() ) ) + ", " +
        publicIDSql + " " +
      "FROM " + invoiceItemSTName + " ii, " + invoiceSTName + " i " +
      "WHERE " +
        "ii." + getColumnName( InvoiceItem.INVOICE_PROP.get() ) + " = " +
        "i." + Invoice.PUBLICID_DYNPROP.getColumnName() + " " +
        "AND " +
        " ( " +
            "i." + getColumnName( Invoice.STATUS_PROP.get() ) + " = " + "'" + InvoiceStatus.TC_BILLED.get().getCode() + "'" + " OR " +
            "i." + getColumnName( Invoice.STATUS_PROP.get() ) + " = " + "'" + InvoiceStatus.TC_DUE.get().getCode() + "'" +
        " ) ";

    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  protected List<DBOperationResult> insertTxnContext( LoaderIntegrityCheckContainerContext liccc )
  {
    // Build the insert for the ChargeInstanceCtx subtype entity that corresponds to the ChargeBilled transaction.
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String invoiceItemSTName = getStagingTableName( InvoiceItem.TYPE.get() );

    // The context entity type and subtype name come from the transaction-context mapping for the
    // CHARGEBILLED typekey, so the target table and the subtype literal follow that mapping.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping()
      .getContextAndSubtype( gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEBILLED.get() );

    IEntityType entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName( entityType );
    String subtypeString = contextInfo.getSecond().getName();

    String publicIDSql = getPublicIDSQL( entityType, "ii.publicid" );

    // Pairs each item with the transaction numbered 'cb:' plus its public ID, so item x1 matches
    // cb:x1. An item whose invoice was neither billed nor due has no such transaction and gets no
    // context row. Charge and item come from the item; the transaction reference and currency come
    // from the transaction.
    String transactionInsertSQL =
      "INSERT INTO " + contextSTName + " ( " +
        ChargeInstanceCtx.SUBTYPE_DYNPROP.getColumnName() + ", " +
        getColumnName( ChargeInvoicingCtx.CHARGE_PROP.get() ) + ", " +
        getColumnName( ChargeInvoicingCtx.INVOICEITEM_PROP.get() ) + ", " +
        getColumnName( ChargeInvoicingCtx.TRANSACTION_PROP.get() ) + ", " +
        getColumnName( ChargeInvoicingCtx.CURRENCY_PROP.get() ) + ", " +
        ChargeInstanceCtx.PUBLICID_DYNPROP.getColumnName() + " ) " +
      "SELECT " +
        "'" + subtypeString + "', " +
        "ii." + getColumnName( InvoiceItem.CHARGE_PROP.get() ) + ", " +
        "ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + ", " +
        "t." + ChargeInvoicingTxn.PUBLICID_DYNPROP.getColumnName() + ", " +
        "t." + getColumnName( Transaction.CURRENCY_PROP ) + ", " +
        publicIDSql + " " +
      "FROM " + invoiceItemSTName + " ii, " + transactionSTName + " t " +
      "WHERE " +
        "t." + getColumnName( ChargeInvoicingTxn.TRANSACTIONNUMBER_PROP.get() ) + " = " +
        getDBSupport().getConcatenationSQL( "'cb:'", ( "ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() ) );

    return executeSQLAndReserveIDs( transactionInsertSQL, ChargeInstanceCtx.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Resets the flag on every staged item before setting it, so an item missed by the second update
   * ends up false rather than keeping an old value; swapping the calls would leave every flag
   * false.
   */
  private List<DBOperationResult> updateHasChargeBilledTransaction(
    LoaderIntegrityCheckContainerContext containerContext )
  {
    List<DBOperationResult> operationResults = Lists.newArrayList();

    operationResults.addAll( initializeHasChargeBilledTransactionToFalseForAllInvoiceItems(containerContext ) );
    operationResults.addAll( setHasChargeBilledTransactionToTrueForInvoiceItemsWithTransaction(containerContext ) );

    return operationResults;
  }

  private List<DBOperationResult> initializeHasChargeBilledTransactionToFalseForAllInvoiceItems( LoaderIntegrityCheckContainerContext containerContext )
  {

    String sql =
      "UPDATE " + getStagingTableName( InvoiceItem.TYPE.get() ) + " " +
        " SET " + getColumnName( InvoiceItem.HASCHARGEBILLEDTRANSACTION_PROP.get() ) + " = " + FALSE;

    return executeSQLAndReserveIDs( sql, InvoiceItem.TYPE.get(), containerContext, SQLStatementType.TC_UPDATE.get(), 1 );
  }

  /**
   * Sets the flag only for items referenced by a ChargeInvoicingCtx row whose joined transaction
   * has the CHARGEBILLED subtype code. For example, x1 becomes true once such a context points at
   * it, while contexts of other charge transactions in the same tables leave the flag alone.
   */
  private List<DBOperationResult> setHasChargeBilledTransactionToTrueForInvoiceItemsWithTransaction( LoaderIntegrityCheckContainerContext containerContext )
  {

    String subtype = gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEBILLED.get().getCode();

    String sql =
      "UPDATE " + getStagingTableName( InvoiceItem.TYPE.get() ) +
        " SET " + getColumnName( InvoiceItem.HASCHARGEBILLEDTRANSACTION_PROP.get() ) + " = " + TRUE + " " +
        " WHERE " +
          InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " IN " +
              " (SELECT ctx." + getColumnName( ChargeInvoicingCtx.INVOICEITEM_PROP.get() ) +
                " FROM " + getStagingTableName( ChargeInvoicingCtx.TYPE.get() ) + " ctx  " +
                " INNER JOIN " + getStagingTableName( Transaction.TYPE.get() ) + " t " +
                " ON t." + ChargeBilled.PUBLICID_DYNPROP.getColumnName() +
                " = ctx." + getColumnName( ChargeInvoicingCtx.TRANSACTION_PROP.get() ) +
                " WHERE t." + ChargeBilled.SUBTYPE_DYNPROP.getColumnName() +
                " = '" + subtype + "')";

    return executeSQLAndReserveIDs( sql, InvoiceItem.TYPE.get(), containerContext, SQLStatementType.TC_UPDATE.get(), 1 );

  }
}
