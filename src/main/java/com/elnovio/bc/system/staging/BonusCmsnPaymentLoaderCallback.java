package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ProdCodeBonusEarned;
import gw.bc.accounting.transaction.entity.ProdCodeCmsnPayable;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.commission.entity.CommissionPayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader callback that turns each paid BonusCmsnPayment in staging into two transactions,
 * ProdCodeBonusEarned and ProdCodeCmsnPayable, each with a producer context and a debit and credit
 * line item. Everything is done with INSERT ... SELECT statements over staging tables. Unpaid
 * bonus payments and other commission payment subtypes produce nothing.
 */
public class BonusCmsnPaymentLoaderCallback extends TransactionsLoaderCallbackBase {

  public String getName() {
    return "BonusCmsnPaymentLoaderCallback";
  }

  public String getDescription() {
    return "Create ProdCodeBonusEarned and ProdCodeCmsnPayable transactions from BonusCmsnPayment entities.";
  }

  @Override
  protected List<com.elnovio.pl.system.database.datamodel.DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    // Order matters within each group. A context row is found by joining on the transaction number
    // written by the step before it, and line items are found through the context row. Running a
    // step before its predecessor inserts no rows rather than failing. Results are returned in
    // execution order.
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();
    // Bonus transactions
    List<DBOperationResult> transactionInsertResult = insertBonusTransactions(liccc);
    results.addAll(transactionInsertResult);
    List<DBOperationResult> insertBonusTxnContexttResult = insertBonusTxnContext(liccc);
    results.addAll(insertBonusTxnContexttResult);
    List<DBOperationResult> lineItemInsertResults = insertTwoBonusLineItems(liccc, ProdCodeBonusEarned.TYPE.get());
    results.addAll(lineItemInsertResults);
    // Payable transactions
    List<DBOperationResult> payableTransactionInsertResult = insertPayableTransactions(liccc);
    results.addAll(payableTransactionInsertResult);
    List<DBOperationResult> insertPayableTxnContexttResult = insertPayableTxnContext(liccc);
    results.addAll(insertPayableTxnContexttResult);
    List<DBOperationResult> payableLineItemInsertResults = insertTwoPayableLineItems(liccc, ProdCodeCmsnPayable.TYPE.get());
    results.addAll(payableLineItemInsertResults);
    return results;
  }

  /**
   * Creates one ProdCodeBonusEarned transaction per paid BonusCmsnPayment in staging. Amount,
   * currency and transaction date (from payon) are copied from the payment.
   */
  protected List<DBOperationResult> insertBonusTransactions(LoaderIntegrityCheckContainerContext liccc) {
    // SQL: insert into
    //      [staging table for transaction] (subtype, amount_amt, amount_cur, currency, transactiondate, transactionnumber, publicid)
    //      select 'ProdCodeBonusEarned', cp.amount_amt, cp.amount_cur, cp.currency, cp.payon, 'be:' || cp.publicid, [public id]
    //      from [staging table for commissionpayment] cp
    //      where cp.subtype = 'BonusCmsnPayment' AND cp.paid = TRUE
    // Names of tables
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String commissionPaymentSTName = getStagingTableName(CommissionPayment.TYPE.get());
    // Expressions for raw public Ids
    String publicIDSql = getPublicIDSQL(gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), "cp.publicid");

    // The 'be:' prefix on the transaction number is matched verbatim by insertBonusTxnContext, so
    // both must change together. Otherwise no context rows are created, and then no line items
    // either. The prefix also keeps this number apart from the payable transaction made from the
    // same payment. For example, a payment with publicid X yields transaction numbers 'be:X' and
    // 'pa:X'.
    String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( "
            // type to be created
            + ProdCodeBonusEarned.SUBTYPE_DYNPROP.getColumnName() + ", "
            // list of columns specific to type (all columns, including inherited)
            + getColumnName(ProdCodeBonusEarned.AMOUNT_AMT_PROP.get()) + ", "     //amount_amt
            + getColumnName(ProdCodeBonusEarned.AMOUNT_CUR_PROP.get()) + ", "     //amount_cur
            + getColumnName(ProdCodeBonusEarned.CURRENCY_PROP.get()) + ", "       //currency->currency
            + getColumnName(ProdCodeBonusEarned.TRANSACTIONDATE_PROP.get()) + ", " //payon->transactiondate
            + getColumnName(ProdCodeBonusEarned.TRANSACTIONNUMBER_PROP.get()) + ", " //'be:' || cp.publicid / transactionnumber
            // Returned column(s)
            + ProdCodeBonusEarned.PUBLICID_DYNPROP.getColumnName() + " ) "
            // Calculate above from staging tables
            + "SELECT "
            + "'" + ProdCodeBonusEarned.TYPE.get().getRelativeName() + "', "  //'ProdCodeBonusEarned'
            + "cp." + getColumnName(BonusCmsnPayment.AMOUNT_AMT_PROP.get()) + ", "   //amount_amt
            + "cp." + getColumnName(BonusCmsnPayment.AMOUNT_CUR_PROP.get()) + ", "   //amount_cur
            + "cp." + getColumnName(BonusCmsnPayment.CURRENCY_PROP.get()) + ", "     //currency
            + "cp." + getColumnName(BonusCmsnPayment.PAYON_PROP.get()) + ", "        //payon
            // Creates a key to guarantee uniqueness of transactionnumber field in Transaction entity
            + getDBSupport().getConcatenationSQL("'be:'", "cp." + BonusCmsnPayment.PUBLICID_DYNPROP.getColumnName()) + ", " //'be:' || cp.publicid
            + publicIDSql + " "
            + "FROM " + commissionPaymentSTName + " cp " //[staging table for commissionpayment]
            + "WHERE "
            + "cp." + CommissionPayment.SUBTYPE_DYNPROP.getColumnName() + " = "
            + "'" + BonusCmsnPayment.TYPE.get().getRelativeName() + "'" // cp.subtype = 'BonusCmsnPayment'
            + " AND cp." + getColumnName(BonusCmsnPayment.PAID_PROP.get()) + " = " + TRUE; // cp.paid = TRUE

    // Execute SQL to create Transaction entities in database
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc,
            SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Creates one context row per bonus transaction, linking it to the payment's producer, producer
   * code and policy commission.
   */
  protected List<DBOperationResult> insertBonusTxnContext(LoaderIntegrityCheckContainerContext liccc) {
    // insert into
    // [staging table for contextEntity](subtype, transaction, currency, producer, producerCode, policyCommission, publicid)
    // select contextEntitySubtype, t.publicid, t.currency, cp.producer, cp.producerCode, cp.policyCommission, [public id]
    // from  [staging table for transaction] t, [staging table for commissionpayment] cp
    // where t.transactionnumber = 'be:'+cp.publicid

    // Names of tables
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String commissionPaymentSTName = getStagingTableName(CommissionPayment.TYPE.get());
    // Expressions for raw public Ids
    String publicIDSql = getPublicIDSQL(ProducerContext.TYPE.get(), "cp.publicid");

    // Determine context table and subtype from the transaction type
    Pair<IEntityType, SubtypeKey> contextInfo =
            BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(
                    gw.bc.accounting.transaction.typekey.Transaction.TC_PRODCODEBONUSEARNED.get());
    // The context table comes from the transaction-to-context mapping, but insertLineItems always
    // joins the ProducerContext staging table. Line items are found only when the mapping resolves
    // to that same table.
    String contextSTName = getStagingTableName(contextInfo.getFirst());
    // The subtype name is written literally into the context subtype column.
    String contextTableSubtype = contextInfo.getSecond().getName();

    // cp is not filtered by subtype or paid flag here. The join on the 'be:' transaction number
    // alone limits rows to payments that produced a bonus transaction. Only the bonus context
    // carries policyCommission.
    String contextInsertSQL = "INSERT INTO " + contextSTName + " ( "
            // type to be created
            + ProducerContext.SUBTYPE_DYNPROP.getColumnName() + ", "
            // list of columns specific to type (all columns, including inherited)
            + getColumnName(ProducerContext.TRANSACTION_PROP.get()) + ", "
            + getColumnName(ProducerContext.CURRENCY_PROP.get()) + ", "
            + getColumnName(ProducerContext.PRODUCER_PROP.get()) + ", "
            + getColumnName(ProducerContext.PRODUCERCODE_PROP.get()) + ", "
            + getColumnName(ProducerContext.POLICYCOMMISSION_PROP.get()) + ", "
            // Returned column(s)
            + ProducerContext.PUBLICID_DYNPROP.getColumnName() + " ) "
            // Calculate above from staging tables
            + "SELECT "
            + "'" + contextTableSubtype + "', "
            + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", "
            + "t." + getColumnName(Transaction.CURRENCY_PROP) + ", "
            + "cp." + getColumnName(BonusCmsnPayment.PRODUCER_PROP.get()) + ", "
            + "cp." + getColumnName(BonusCmsnPayment.PRODUCERCODE_PROP.get()) + ", "
            + "cp." + getColumnName(BonusCmsnPayment.POLICYCOMMISSION_PROP.get()) + ", "
            + publicIDSql + " "
            + "FROM " + transactionSTName + " t, "
            + commissionPaymentSTName + " cp "
            + "WHERE "
            + "t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONNUMBER_PROP.get()) + " = "
            + getDBSupport().getConcatenationSQL("'be:'", "cp." + BonusCmsnPayment.PUBLICID_DYNPROP.getColumnName());
    return executeSQLAndReserveIDs(contextInsertSQL, ProducerContext.TYPE.get(), liccc,
            SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Creates one ProdCodeCmsnPayable transaction per paid BonusCmsnPayment, with the same amount,
   * currency and date as the bonus transaction.
   */
  protected List<DBOperationResult> insertPayableTransactions(LoaderIntegrityCheckContainerContext liccc) {
    // SQL: insert into
    //      [staging table for transaction] (subtype, amount_amt, amount_cur, currency, transactiondate, transactionnumber, publicid)
    //      select 'ProdCodeCmsnPayable', cp.amount_amt, cp.amount_cur, cp.currency, cp.payon, 'pa:' || cp.publicid, [public id]
    //      from [staging table for commissionpayment] cp
    //      where cp.subtype = 'BonusCmsnPayment' AND cp.paid = TRUE
    // Names of tables
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String commissionPaymentSTName = getStagingTableName(CommissionPayment.TYPE.get());
    // Expressions for raw public Ids
    String publicIDSql = getPublicIDSQL(gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), "cp.publicid");

    // Same row filter as insertBonusTransactions, so each paid BonusCmsnPayment yields exactly one
    // transaction of each subtype. The 'pa:' prefix is matched verbatim by insertPayableTxnContext
    // and must change with it.
    String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( "
            // type to be created
            + ProdCodeCmsnPayable.SUBTYPE_DYNPROP.getColumnName() + ", "
            // list of columns specific to type (all columns, including inherited)
            + getColumnName(ProdCodeCmsnPayable.AMOUNT_AMT_PROP.get()) + ", "     //amount_amt
            + getColumnName(ProdCodeCmsnPayable.AMOUNT_CUR_PROP.get()) + ", "     //amount_cur
            + getColumnName(ProdCodeCmsnPayable.CURRENCY_PROP.get()) + ", "       //currency->currency
            + getColumnName(ProdCodeCmsnPayable.TRANSACTIONDATE_PROP.get()) + ", " //payon->transactiondate
            + getColumnName(ProdCodeCmsnPayable.TRANSACTIONNUMBER_PROP.get()) + ", " //'pa:' || cp.publicid / transactionnumber
            // Returned column(s)
            + ProdCodeCmsnPayable.PUBLICID_DYNPROP.getColumnName() + " ) "
            // Calculate above from staging tables
            + "SELECT "
            + "'" + ProdCodeCmsnPayable.TYPE.get().getRelativeName() + "', "  //'ProdCodeCmsnPayable'
            + "cp." + getColumnName(BonusCmsnPayment.AMOUNT_AMT_PROP.get()) + ", "   //amount_amt
            + "cp." + getColumnName(BonusCmsnPayment.AMOUNT_CUR_PROP.get()) + ", "   //amount_cur
            + "cp." + getColumnName(BonusCmsnPayment.CURRENCY_PROP.get()) + ", "     //currency
            + "cp." + getColumnName(BonusCmsnPayment.PAYON_PROP.get()) + ", "        //payon
            // Creates a key to guarantee uniqueness of transactionnumber field in Transaction entity
            + getDBSupport().getConcatenationSQL("'pa:'", "cp." + BonusCmsnPayment.PUBLICID_DYNPROP.getColumnName()) + ", " //'pa:' || cp.publicid
            + publicIDSql + " "
            + "FROM " + commissionPaymentSTName + " cp " //[staging table for commissionpayment]
            + "WHERE "
            + "cp." + gw.bc.commission.entity.CommissionPayment.SUBTYPE_DYNPROP.getColumnName() + " = "
            + "'" + gw.bc.commission.entity.BonusCmsnPayment.TYPE.get().getRelativeName() + "'" // cp.subtype = 'BonusCmsnPayment'
            + " AND cp." + getColumnName(gw.bc.commission.entity.BonusCmsnPayment.PAID_PROP.get())
            + " = " + TRUE; // cp.paid = TRUE
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc,
            SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Creates one context row per payable transaction, linking it to the payment's producer and
   * producer code.
   */
  protected List<DBOperationResult> insertPayableTxnContext(LoaderIntegrityCheckContainerContext liccc) {
    // insert into
    // [staging table for contextEntity](subtype, transaction, currency, producer, producerCode, publicid)
    // select contextEntitySubtype, t.publicid, t.currency, cp.producer, cp.producerCode, [public id]
    // from  [staging table for transaction] t, [staging table for commissionpayment] cp
    // where t.transactionnumber = 'pa:'+cp.publicid

    // Names of tables
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String commissionPaymentSTName = getStagingTableName(CommissionPayment.TYPE.get());
    // Expressions for raw public Ids
    String publicIDSql = getPublicIDSQL(ProducerContext.TYPE.get(), "cp.publicid");

    // Determine context table and subtype from the transaction type
    Pair<IEntityType, SubtypeKey> contextInfo =
            BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(
                    gw.bc.accounting.transaction.typekey.Transaction.TC_PRODCODECMSNPAYABLE.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());
    String contextTableSubtype = contextInfo.getSecond().getName();

    // The join on the 'pa:' transaction number alone selects the payments that produced a payable
    // transaction. Unlike the bonus context, no policyCommission column is written.
    String contextInsertSQL = "INSERT INTO " + contextSTName + " ( "
            // type to be created
            + ProducerContext.SUBTYPE_DYNPROP.getColumnName() + ", "
            // list of columns specific to type (all columns, including inherited)
            + getColumnName(ProducerContext.TRANSACTION_PROP.get()) + ", "
            + getColumnName(ProducerContext.CURRENCY_PROP.get()) + ", "
            + getColumnName(ProducerContext.PRODUCER_PROP.get()) + ", "
            + getColumnName(ProducerContext.PRODUCERCODE_PROP.get()) + ", "
            // Returned column(s)
            + ProducerContext.PUBLICID_DYNPROP.getColumnName() + " ) "
            // Calculate above from staging tables
            + "SELECT "
            + "'" + contextTableSubtype + "', "
            + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", "
            + "t." + getColumnName(Transaction.CURRENCY_PROP) + ", "
            + "cp." + getColumnName(BonusCmsnPayment.PRODUCER_PROP.get()) + ", "
            + "cp." + getColumnName(BonusCmsnPayment.PRODUCERCODE_PROP.get()) + ", "
            + publicIDSql + " "
            + "FROM " + transactionSTName + " t, "
            + commissionPaymentSTName + " cp "
            + "WHERE "
            + "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = "
            + getDBSupport().getConcatenationSQL("'pa:'", "cp." + BonusCmsnPayment.PUBLICID_DYNPROP.getColumnName());
    return executeSQLAndReserveIDs(contextInsertSQL, ProducerContext.TYPE.get(), liccc,
            SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Bonus earned posting, with both sides owned by the producer code: debit commissions expense,
   * credit commissions payable. For example, a paid bonus of 100.00 debits the code's expense by
   * 100.00 and credits the code's payable by 100.00.
   */
  protected List<DBOperationResult> insertTwoBonusLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                            IEntityType transactionSubtype) {
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();
    // Produce the debit LineItem
    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(),
            TAccountPatternKey.COMMISSIONSEXPENSE.get(ProducerCode.TYPE.get()), ProducerCode.TYPE.get(),
            getColumnName(ProducerContext.PRODUCERCODE_PROP.get()));
    results.addAll(debitLineItemResult);
    // Produce the credit LineItem
    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(),
            TAccountPatternKey.COMMISSIONSPAYABLE.get(ProducerCode.TYPE.get()), ProducerCode.TYPE.get(),
            getColumnName(ProducerContext.PRODUCERCODE_PROP.get()));
    results.addAll(creditLineItemResult);
    return results;
  }

    /**
     * Payable posting moves the amount from the producer code's commissions payable (debit) to the
     * producer's commissions payable (credit). To do this, the owner type and the context column
     * switch from producer code to producer for the credit side. For example, 100.00 is debited on
     * the code and 100.00 is credited on the producer.
     */
    protected List<DBOperationResult> insertTwoPayableLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                              IEntityType transactionSubtype) {
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();
    // Produce the debit LineItem
    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(),
            TAccountPatternKey.COMMISSIONSPAYABLE.get(ProducerCode.TYPE.get()), ProducerCode.TYPE.get(),
            getColumnName(ProducerContext.PRODUCERCODE_PROP.get()));
    results.addAll(debitLineItemResult);
    // Produce the credit LineItem
    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(),
            TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()), Producer.TYPE.get(),
            getColumnName(ProducerContext.PRODUCER_PROP.get()));
    results.addAll(creditLineItemResult);
    return results;
  }

  /**
   * Inserts one line item per matching transaction for one ledger side. transactionSubtype keeps
   * bonus and payable line items apart, since both join through the same context table.
   * tAccountOwnerColumnName names the context column holding the owner, and tAccountOwnerType
   * selects the owner's staging table and the owner pattern to match.
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                    // type of transaction to link up line items with
                                                    IEntityType transactionSubtype,
                                                    LedgerSide ledgerSide,
                                                    TAccountPattern tAccountPattern,
                                                    IEntityType tAccountOwnerType,
                                                    String tAccountOwnerColumnName) {
    // Names of tables
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String ownerSTName = getStagingTableName(tAccountOwnerType);
    // T-account patterns and owner patterns are read from the regular database tables, not from
    // staging tables.
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());
    // Names to match with tables
    String tAccountName = tAccountPattern.getTAccountName();
    // The relative entity name, for example "ProducerCode" or "Producer", is compared with the
    // owner pattern's t-account owner column.
    String tAccountOwnerName = tAccountOwnerType.getRelativeName();
    // Expressions for raw public Ids
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // Names of tables
    String contextSTName = getStagingTableName(gw.bc.accounting.transaction.entity.ProducerContext.TYPE.get());

    // All joins are inner joins. If a transaction's owner has no t-account matching the pattern
    // name, the owner type and a false charge rollup, it gets no line item for this side, and no
    // error is raised. If several t-accounts match, each gets a line item. Amount and currency are
    // copied from the transaction, which is what makes the debit and credit pair balance.
    String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( "
            // Type to create
            + LineItem.PUBLICID_DYNPROP.getColumnName() + ", "
            + getColumnName(LineItem.TYPE_PROP.get()) + ", "        // type
            + getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", "  // amount
            + getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", "  // amount
            + getColumnName(LineItem.CURRENCY_PROP.get()) + ", "    // currency
            + getColumnName(LineItem.TACCOUNT_PROP.get()) + ", "    // taccount
            + getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) "// transaction
            + "SELECT "
            + publicIDSql + ", "
            + "'" + ledgerSide.getCode() + "', "                   // type => debit/credit
            + "t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", "
            + "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", "
            + "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", "
            + "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", "                           // taccount
            + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " "            // transaction
            + "FROM " + transactionSTName + " t, "
            + taccountSTName + " ta, "
            + taccountPatternTableName + " tap, "
            + taccountOwnerPatternTableName + " taop, "
            + ownerSTName + " owner, "
            + contextSTName + " cxt "
            + "WHERE "
            // Link up the contexts with the transactions
            + "cxt." + tAccountOwnerColumnName + " = owner." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " AND "
            + "cxt." + getColumnName(ProducerContext.TRANSACTION_PROP.get()) + " = t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " AND "
            + "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = '" + transactionSubtype.getRelativeName() + "' " + " AND " // transaction.subtype = transactionSubtype
                      // Link up tAccountPattern to LineItem
            + "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " // tapattern.chargerollup = false
            + "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " AND " // taccount->tapattern
                      // TAccount belongs to the owner
            + "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = owner." + getColumnName(ProducerCode.HIDDENTACCOUNTCONTAINER_PROP.get()) + " AND " // taccount container == owner's container
                      // Link up tAccountPattern->tAccountOwnerPattern
            + "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " AND " // tapattern->taopattern
            + "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = '" + tAccountOwnerName + "'" + " AND " // taopattern.taccountowner = ?
                      // TAccountPattern name matches
            + "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = '" + tAccountName + "'";
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc,
            SQLStatementType.TC_INSERT.get(), 1);
  }
}
