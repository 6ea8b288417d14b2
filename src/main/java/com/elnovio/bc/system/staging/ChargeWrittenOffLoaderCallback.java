/*
 * Creates ChargeWrittenOff transactions in the staging tables from staged ItemGrossWriteoff rows,
 * using set-based INSERT ... SELECT and UPDATE statements. populateTransactionTable runs the steps
 * in a fixed order. It inserts transactions first, then context rows that find each transaction
 * again by its transaction number ('cw:' joined to the writeoff public ID). Line items then join
 * through those contexts, and reversal edges and the Reversed flag come last. Each step builds its
 * SQL from table and column names resolved at run time and passes it to executeSQLAndReserveIDs,
 * and all results are gathered into one list.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on inherited helpers (getStagingTableName, getColumnName, getPublicIDSQL, getDBSupport,
 * executeSQLAndReserveIDs and the TRUE/FALSE SQL literals), so only the SQL text of each step is
 * defined here.
 */
public class ChargeWrittenOffLoaderCallback
        extends ChargeTransactionsLoaderCallbackBase
{

  public String getName()
  {
    return "ChargeWrittenOffLoaderCallback";
  }

  public String getDescription()
  {
    return "Create ChargeWrittenOff transactions from ItemGrossWriteoff entities.";
  }

  /**
   * Create ChargeWrittenOff transactions.
   *
   * @param liccc - object representing LoaderIntegrityCheckContainer record
   * @return A list of DBOperationResult representing executed SQLs.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc)
  {
    // Results are appended in execution order, one batch per step, so a caller sees the SQL in the
    // order it ran.
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // transaction
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc);
    // Must run first: every later statement finds these transaction rows by their transaction
    // number or public ID, and with no rows yet those statements would insert nothing.
    results.addAll(transactionInsertResult);

    // transaction context
    List<DBOperationResult> insertTxnContextResult = insertTxnContext(liccc);
    // Must come before the line item steps, because insertWriteoffExpenseLineItems reaches the
    // charge only through the context table.
    results.addAll(insertTxnContextResult);

    // due line items
    List<DBOperationResult> chargeDueLineItemResult = insertLineItems(liccc,
      ChargeWrittenOff.TYPE.get(),
      LedgerSide.TC_CREDIT.get(),
      TAccountPatternSuffix.TC_DUE.get());
    // Passes the credit side and the due suffix to the inherited insertLineItems, giving each
    // ChargeWrittenOff transaction its credit line on the charge's due T-account.
    results.addAll(chargeDueLineItemResult);

    // writeoff expense line items for positive gross
    List<DBOperationResult> writeoffExpenseResults = insertWriteoffExpenseLineItems(liccc,
      ChargeWrittenOff.TYPE.get(),
      LedgerSide.TC_DEBIT.get(),
      TAccountPatternSuffix.TC_WRITEOFFEXPENSE.get(),
      true);
    // Debit lines to the writeoff expense T-account, only for transactions with amount > 0; for
    // example, amount 100 gives a debit line of 100.
    results.addAll(writeoffExpenseResults);

    // negative writeoff line items
    List<DBOperationResult> negativeWriteoffResults = insertWriteoffExpenseLineItems(liccc,
      ChargeWrittenOff.TYPE.get(),
      LedgerSide.TC_CREDIT.get(),
      TAccountPatternSuffix.TC_NEGATIVEWRITEOFF.get(),
      false);
    // Credit lines to the negative writeoff T-account, only for amount < 0, with the sign flipped;
    // for example, amount -40 gives a credit line of 40. Zero amounts never reach here because
    // insertTransactions skips them, so each transaction matches exactly one of these two calls.
    results.addAll(negativeWriteoffResults);

    // Reversals
    List<DBOperationResult> reversalEdgeInsertResults = insertReversalEdgeEntries(liccc);
    // Copies writeoff reversal links onto the matching pairs of ChargeWrittenOff transactions.
    results.addAll(reversalEdgeInsertResults);

    // Sets the Reversed flag separately. This update reads only the context and writeoff tables,
    // not the edge rows inserted just above.
    List<DBOperationResult> reversalEdgeUpdateResults = updateReversedTransactions(liccc);
    results.addAll(reversalEdgeUpdateResults);

    return results;
  }

  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc)
  {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String writeoffSTName = getStagingTableName(Writeoff.TYPE.get());

    // The transaction's public ID is derived from the writeoff's public ID, so reruns over the
    // same writeoff give the same ID expression.
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "w.publicid");

    // Copies amount, currency and execution date (as transaction date) from each writeoff. Only
    // rows of subtype ItemGrossWriteoff with a non-zero amount are selected. The transaction
    // number is 'cw:' concatenated with the writeoff public ID, built through getDBSupport so the
    // concatenation syntax fits the database. For example, writeoff public ID w7 yields
    // transaction number cw:w7, and later steps join on that value.
    final String transactionInsertSQL =
        "INSERT INTO " + transactionSTName + " ( " +
              ChargeWrittenOff.SUBTYPE_DYNPROP.getColumnName() + ", " +
              getColumnName(ChargeWrittenOff.AMOUNT_AMT_PROP.get()) + ", " +
              getColumnName(ChargeWrittenOff.AMOUNT_CUR_PROP.get()) + ", " +
              getColumnName(ChargeWrittenOff.CURRENCY_PROP.get()) + ", " +
              getColumnName(ChargeWrittenOff.TRANSACTIONDATE_PROP.get()) + ", " +
              getColumnName(ChargeWrittenOff.TRANSACTIONNUMBER_PROP.get()) + ", " +
              ChargeWrittenOff.PUBLICID_DYNPROP.getColumnName() + " ) " +
            "SELECT " +
              "'" + ChargeWrittenOff.TYPE.get().getRelativeName() + "',"  +
              " w." + getColumnName(Writeoff.AMOUNT_AMT_PROP.get()) +
                    ", " +
              "w." + getColumnName(Writeoff.AMOUNT_CUR_PROP.get()) +
                    ", " +
              "w." + getColumnName(Writeoff.CURRENCY_PROP.get()) +
                    ", " +
              "w." + getColumnName(ItemGrossWriteoff.EXECUTIONDATE_PROP.get()) +
                    ", " +
              getDBSupport().getConcatenationSQL("'cw:'", "w." + ItemGrossWriteoff.PUBLICID_DYNPROP.getColumnName()) +
                    ", " +
              publicIDSql + " " +
            "FROM " + writeoffSTName + " w " +
            "WHERE " +
              "w." + ItemGrossWriteoff.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + ItemGrossWriteoff.TYPE.get().getRelativeName() + "' " +
              " AND " +
              "w." + getColumnName(Writeoff.AMOUNT_AMT_PROP.get()) + " <> 0";


    // IDs are reserved against the Transaction type, since the rows go into the transaction
    // staging table.
    return executeSQLAndReserveIDs(transactionInsertSQL,
        Transaction.TYPE.get(),
        liccc,
        SQLStatementType.TC_INSERT.get(),
        1);
  }

  protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc)
  {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String writeoffSTName = getStagingTableName(Writeoff.TYPE.get());

    // The context entity type and its subtype name come from the accounting transaction context
    // mapping for the ChargeWrittenOff typekey. The target table and subtype literal therefore
    // follow that mapping rather than being fixed here.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEWRITTENOFF.get());
    IEntityType type = contextInfo.getFirst();

    String contextSTName = getStagingTableName(type);

    // The context public ID is derived from the invoice item's public ID, not from the
    // transaction's.
    String publicIDSql = getPublicIDSQL(type, "ii.publicid");

    String contextTableSubtype = contextInfo.getSecond().getName();

    // Inner join of three tables. The transaction is matched by recomputing 'cw:' plus the
    // writeoff public ID, and the invoice item is matched by the writeoff's invoice item link. The
    // charge is taken from the invoice item. A writeoff gets no context row when it produced no
    // transaction (wrong subtype or zero amount) or when its invoice item is not staged.
    final String contextInsertSQL =
        "INSERT INTO " + contextSTName + " ( " +
              ChargeWrittenOffCtx.SUBTYPE_DYNPROP.getColumnName() + ", " +
              getColumnName(ChargeWrittenOffCtx.TRANSACTION_PROP.get()) + ", " +
              getColumnName(ChargeWrittenOffCtx.CURRENCY_PROP.get()) + ", " +
              getColumnName(ChargeWrittenOffCtx.CHARGE_PROP.get()) + ", " +
              getColumnName(ChargeWrittenOffCtx.INVOICEITEM_PROP.get()) + ", " +
              getColumnName(ChargeWrittenOffCtx.WRITEOFF_PROP.get()) + ", " +
              ChargeWrittenOffCtx.PUBLICID_DYNPROP.getColumnName() + " ) " +
            "SELECT " +
              "'" +
              contextTableSubtype +
              "', " +
              "t." +
              Transaction.PUBLICID_DYNPROP.getColumnName() +
              ", " +
              "t." + getColumnName(Transaction.CURRENCY_PROP) +
              ", " +
              "ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) +
              ", " +
              "ii." +
              InvoiceItem.PUBLICID_DYNPROP.getColumnName() +
              ", " +
              "w." +
              Writeoff.PUBLICID_DYNPROP.getColumnName() +
              ", " +
              publicIDSql + " " +
            "FROM " +
              invoiceItemSTName + " ii, " +
              writeoffSTName + " w, " +
              transactionSTName + " t " +
              "WHERE " +
              "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " + getDBSupport().getConcatenationSQL(
                  "'cw:'", "w." + ItemGrossWriteoff.PUBLICID_DYNPROP.getColumnName()) +
                  " AND ii." +
                  InvoiceItem.PUBLICID_DYNPROP.getColumnName() +
                  " = " +
                  "w." + getColumnName(ItemGrossWriteoff.INVOICEITEM_PROP.get());

    // IDs are reserved against the ChargeWrittenOffCtx type, matching the table the rows go into.
    return executeSQLAndReserveIDs(contextInsertSQL,
        ChargeWrittenOffCtx.TYPE.get(),
        liccc,
        SQLStatementType.TC_INSERT.get(),
        1);
  }

  /**
   * Adds one line item per matching transaction of the given subtype, keeping only amounts of one
   * sign. It walks transaction → context → charge → charge pattern. From there it picks the
   * T-account pattern whose name equals the charge code, whose suffix matches and which is not a
   * charge rollup. Finally it picks the T-account in the charge's container that uses that
   * pattern. A transaction with no such T-account gets no line. One with several gets a line for
   * each.
   */
  protected List<DBOperationResult> insertWriteoffExpenseLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype,
      LedgerSide ledgerSide, TAccountPatternSuffix taccountSuffix, boolean forPositiveAmounts)
  {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String contextTableName = getStagingTableName(ChargeWrittenOffCtx.TYPE.get());

    String chargePatternTableName = getDBTableName(ChargePattern.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // The line item public ID is derived from the transaction's public ID.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // For the negative call, the prefix negates the transaction amount so the line carries a
    // positive value; for example, -t.amount with amount -25 stores 25.
    String lineItemAmountSql = forPositiveAmounts ? "" : "-";
    // Selects which transactions this call handles. Only > 0 or < 0 is ever used, so zero is
    // excluded in both cases.
    String amountSql = forPositiveAmounts ? " > 0  "
                                          : " < 0";

    // The T-account pattern suffix column holds typekey IDs, so the suffix is turned into its
    // numeric ID before being written into the SQL.
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();

    // The ledger side code is written as a literal into every row, and amount, currency and
    // transaction link are copied from the transaction.
    final String lineItemInsertSQL =
        "INSERT INTO " + lineItemSTName + " ( " +
        LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
        getColumnName(LineItem.TYPE_PROP.get()) + ", " +
        getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
        getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
        getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
        getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
        getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +
        "SELECT " +
        publicIDSql + ", " +
        "'" + ledgerSide.getCode() + "', " +
        lineItemAmountSql + "t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", " +
        "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
        "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
        "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
        "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
        "FROM " +
        transactionSTName + " t, " +
        taccountSTName + " ta, " +
        chargeSTName + " c, " +
        chargePatternTableName + " cp, " +
        taccountPatternTableName + " tap, " +
        taccountOwnerPatternTableName + " taop, " +
        contextTableName + " cxt " +

        "WHERE " +
          "t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + amountSql +
          " AND " +
          "cxt." + getColumnName(ChargeWrittenOffCtx.CHARGE_PROP.get()) +
                " = " + "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
          "cxt." + getColumnName(ChargeWrittenOffCtx.TRANSACTION_PROP.get()) +
                " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " AND " +
          "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + transactionSubtype.getRelativeName() + "' " +
          " AND " +
          "c." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + " = " +
                "cp." + ChargePattern.PUBLICID_DYNPROP.getColumnName() + " AND " +
          "cp." + getColumnName(ChargePattern.CHARGECODE_PROP.get()) + " = " +
                "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " AND " +
          "tap." + getColumnName(ChargeTAccountPattern.SUFFIX_PROP.get()) + " = " + typeKeyIDResolver.getTypeKeyID(taccountSuffix) + " AND " +
          "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +
          "cp." + getColumnName(ChargePattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " +
                "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " AND " +
          "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " +
                "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " AND " +
          "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " +
                "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName();

    // IDs are reserved against the LineItem type for the inserted rows.
    return executeSQLAndReserveIDs(lineItemInsertSQL,
        LineItem.TYPE.get(),
        liccc,
        SQLStatementType.TC_INSERT.get(),
        1);
  }


  private List<DBOperationResult> insertReversalEdgeEntries(LoaderIntegrityCheckContainerContext liccc)
  {
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;

    // Resolves the join table behind the Writeoff reversed link, which holds one row per reversal
    // pair of writeoffs.
    IEdgeLinkPropertyInfo writeoffReversalEdgeLink = InternalMethods.asILinkPropInfoInternal(
        (ILinkPropertyInfo) Writeoff.REVERSEDLINK_PROP.get()).asEdgeLink();
    IEntityType writeoffReversalEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(
        writeoffReversalEdgeLink).getJoinTableType();
    // The join table name is mapped to its staging form through the staging checker builder,
    // because edge tables are not resolved through getStagingTableName here.
    String bcst_revwriteoff = builder.transformTableName(TableMetadata.getTableName(writeoffReversalEdgeType));

    // The same lookup for the transaction reversal link gives the edge table that receives the new
    // rows.
    IEdgeLinkPropertyInfo transactionReversalEdgeLink = InternalMethods.asILinkPropInfoInternal(
        (ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    IEntityType transactionEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(
        transactionReversalEdgeLink).getJoinTableType();
    String bcst_revtrans = builder.transformTableName(TableMetadata.getTableName(transactionEdgeType));

    String bcst_transaction = getStagingTableName(Transaction.TYPE.get());

    // Each new edge's public ID is derived from the writeoff edge row's public ID.
    String publicIDSql = getPublicIDSQL(transactionEdgeType, "rw.publicid");

    // For each writeoff reversal edge, t1 is found from the owner writeoff and t2 from the foreign
    // writeoff, each by 'cw:' plus that writeoff ID. The new edge keeps the same owner/foreign
    // direction. If either writeoff produced no transaction, the inner join drops that edge.
    String transactionInsertSQL =
        "INSERT INTO " + bcst_revtrans + " (" +
          Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
          getOwnerLink(transactionReversalEdgeLink) + ", " +
          getForeignEntityLink(transactionReversalEdgeLink) + ") " +
        "SELECT " +
          publicIDSql +
          ", " +
          "t1." + Transaction.PUBLICID_DYNPROP.getColumnName() +
          ", " +
          "t2." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
        "FROM " + bcst_revwriteoff + " rw, " + bcst_transaction + " t1, " +
          bcst_transaction + " t2 " +
        "WHERE t1." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " +
          getDBSupport().getConcatenationSQL("'cw:'", "rw." + getOwnerLink(transactionReversalEdgeLink)) + " " +
        "AND t2." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " +
          getDBSupport().getConcatenationSQL("'cw:'", "rw." + getForeignEntityLink(transactionReversalEdgeLink));

    // IDs are reserved against the transaction edge type, not Transaction.
    return executeSQLAndReserveIDs(transactionInsertSQL,
        transactionEdgeType,
        liccc,
        SQLStatementType.TC_INSERT.get(),
        1);
  }


  /**
   * Sets Reversed to true on ChargeWrittenOff transactions whose context writeoff is an
   * ItemGrossWriteoff already marked reversed. This depends on insertTxnContext having run, since
   * transactions are reached only through the context rows.
   */
  protected List<DBOperationResult> updateReversedTransactions(LoaderIntegrityCheckContainerContext liccc)
  {
    String bcst_transaction = getStagingTableName(Transaction.TYPE.get());
    String bcst_chargeinstancecontext = getStagingTableName(ChargeWrittenOffCtx.TYPE.get());
    String bcst_writeoff = getStagingTableName(Writeoff.TYPE.get());

    // The subquery joins context to writeoff by writeoff public ID and returns the linked
    // transaction public IDs. Transactions without a context row are never updated.
    final String transactionUpdateSQL =
        "UPDATE " + bcst_transaction + " " +
        "SET " + Transaction.REVERSED_DYNPROP.getColumnName() + " = " + TRUE + " " +
        "WHERE " + ChargeWrittenOff.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + ChargeWrittenOff.TYPE.get().getRelativeName() + "' " +
        " AND " + Transaction.PUBLICID_DYNPROP.getColumnName() + " IN (" +
          "SELECT cic." + getColumnName(ChargeWrittenOffCtx.TRANSACTION_PROP.get()) + " " +
            "FROM " + bcst_chargeinstancecontext + " cic, " + bcst_writeoff + " w " +
            "WHERE cic." + getColumnName(ChargeWrittenOffCtx.WRITEOFF_PROP.get()) + " = w." + Writeoff.PUBLICID_DYNPROP.getColumnName() + " " +
            "AND w." + Writeoff.SUBTYPE_DYNPROP.getColumnName() + " = '" +  ItemGrossWriteoff.TYPE.get().getRelativeName() + "' " +
            "AND w." + InternalMethods.asIEntityPropInfoInternal(Writeoff.REVERSED_PROP.get()).getColumnName() + " = " + TRUE +
        ")";

    // Uses the update statement type rather than insert, but otherwise goes through the same
    // executor as the insert steps.
    return executeSQLAndReserveIDs(transactionUpdateSQL,
          Transaction.TYPE.get(),
          liccc,
          SQLStatementType.TC_UPDATE.get(),
          1);
  }
}
