/*
 * Loads commission-transfer accounting rows into staging tables. For each qualifying item event
 * with a nonzero commission reserve change, it inserts a transaction, a producer context for that
 * transaction and two line items, for both the From and To subtypes. populateTransactionTable runs
 * six INSERT ... SELECT statements in a fixed order. The order matters because the context insert
 * finds its transaction by number and subtype in the transaction staging table, and the line-item
 * insert reaches transactions through those contexts. Column names come from entity property
 * metadata, and every statement goes through executeSQLAndReserveIDs, whose result lists are
 * joined in execution order.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.CmsnTransferredFrom;
import gw.bc.accounting.transaction.entity.CmsnTransferredTo;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader callback for the two commission-transferred transaction subtypes. The From transaction
 * carries the negated reserve change and the To transaction carries the reserve change unchanged.
 */
public class CmsnTransferredLoaderCallback extends TransactionsLoaderCallbackBase {
  @Override
  public String getName() {
    return "CmsnTransferredLoaderCallback";
  }

  @Override
  public String getDescription() {
    return "Create Commission Transferred From and To transactions from \"Retroactive,\" \"Point in Time,\" and \"Assigned\" Item Events.";
  }

  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {

    // Read once before any insert, so both context inserts pick the same producer tables and the
    // same producer join column.
    boolean existingProducers = loadingOnExistingProducers(liccc);

    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Transactions go in before contexts and line items, because both later statements select from
    // the transaction staging table.
    List<DBOperationResult> transactionFromInsertResult = insertTransactions(liccc, CmsnTransferredFrom.TYPE.get());
    results.addAll(transactionFromInsertResult);

    List<DBOperationResult> transactionToInsertResult = insertTransactions(liccc, CmsnTransferredTo.TYPE.get());
    results.addAll(transactionToInsertResult);

    // Contexts are matched to transactions by the "ct:" number and the subtype, so both
    // transaction inserts must already have run.
    List<DBOperationResult> insertFromTxnContextResult = insertTxnContext(liccc, existingProducers, CmsnTransferredFrom.TYPE.get());
    results.addAll(insertFromTxnContextResult);

    List<DBOperationResult> insertToTxnContextResult = insertTxnContext(liccc, existingProducers, CmsnTransferredTo.TYPE.get());
    results.addAll(insertToTxnContextResult);

    // Line items reach the charge commission through the context table, so a transaction without a
    // context gets no line items.
    List<DBOperationResult> lineItemInsertResultsFrom = insertTwoLineItems(liccc, CmsnTransferredFrom.TYPE.get());
    results.addAll(lineItemInsertResultsFrom);

    List<DBOperationResult> lineItemInsertResultsTo = insertTwoLineItems(liccc, CmsnTransferredTo.TYPE.get());
    results.addAll(lineItemInsertResultsTo);

    // Results stay in execution order: From transactions, To transactions, From contexts, To
    // contexts, From line items, To line items.
    return results;
  }

  /**
   * Inserts one transaction of txnType per matching item event and item commission row. Qualifying
   * events are Assigned events on any invoice, or PointInTime and Retroactive events only when the
   * invoice subtype is AccountInvoice. The amount is the event's reserve change, negated for From.
   * Basis, basis currency and transaction currency come from the charge, the date is the event
   * date, and the number is "ct:" followed by the item commission public ID.
   */
  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc, IEntityType txnType) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String invoiceSTName = getStagingTableName(Invoice.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());

    // Transaction public IDs are derived from the item commission public ID column.
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "ic.publicid");

    // The last three conditions choose the item commission by subtype. For From, the event's
    // to-policy-commission must be set and the item commission must belong to the
    // from-policy-commission; for To, the roles swap. Events with a zero reserve change are
    // dropped, so no zero-amount transaction reaches the line-item step.
    String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( "
        + ProducerTransaction.SUBTYPE_DYNPROP.getColumnName() + ", "
        + getColumnName(ProducerTransaction.AMOUNT_AMT_PROP.get()) + ", "
        + getColumnName(ProducerTransaction.AMOUNT_CUR_PROP.get()) + ", "
        + getColumnName(ProducerTransaction.BASIS_AMT_PROP.get()) + ", "
        + getColumnName(ProducerTransaction.BASIS_CUR_PROP.get()) + ", "
        + getColumnName(ProducerTransaction.CURRENCY_PROP.get()) + ", "
        + getColumnName(ProducerTransaction.TRANSACTIONDATE_PROP.get()) + ", "
        + getColumnName(ProducerTransaction.TRANSACTIONNUMBER_PROP.get()) + ", "
        + ProducerTransaction.PUBLICID_DYNPROP.getColumnName() + " ) "
        + "SELECT " + "'" + txnType.getRelativeName() + "', "
        + getAmountModifierForType(txnType) + "ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ", "
        + "ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_CUR_PROP.get()) + ", "
        + "c." + getColumnName(Charge.AMOUNT_AMT_PROP.get()) + ", "
        + "c." + getColumnName(Charge.AMOUNT_CUR_PROP.get()) + ", "
        + "c." + getColumnName(Charge.CURRENCY_PROP.get()) + ", "
        + "ie." + getColumnName(ItemEvent.EVENTDATE_PROP.get()) + ", "
        + getDBSupport().getConcatenationSQL("'ct:'", "ic." + ItemCommission.PUBLICID_DYNPROP.getColumnName()) + ", "
        +   publicIDSql + " "
        + "FROM " + itemEventSTName + " ie "
        + "INNER JOIN " + invoiceItemSTName + " ii "
        + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " "
        + "INNER JOIN " + chargeSTName + " c "
        + "ON ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) + " = c." + Charge.PUBLICID_DYNPROP.getColumnName() + " "
        + "INNER JOIN " + itemCommissionSTName + " ic "
        + "ON ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " = ic." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " "
        + "INNER JOIN " + invoiceSTName + " inv "
        + "ON ii." + getColumnName(InvoiceItem.INVOICE_PROP.get()) + " = inv." + Invoice.PUBLICID_DYNPROP.getColumnName() + " "
        + "WHERE ((ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ItemEventType.TC_ASSIGNED.get().getCode() + "') OR "
        + "((ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ItemEventType.TC_POINTINTIME.get().getCode() + "' OR "
        + "ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ItemEventType.TC_RETROACTIVE.get().getCode() + "') "
        + "AND inv." + Invoice.SUBTYPE_DYNPROP.getColumnName() + " = '" + AccountInvoice.TYPE.get().getRelativeName() + "')) "
        + "AND ie." + getPolicyCommissionColumnNameForNotNull(txnType) + " IS NOT NULL "
        + "AND ic." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = ie." + getPolicyCommissionColumnNameForItemCommission(txnType) + " "
        + "AND ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + " != 0";

    // IDs are reserved against the Transaction entity type, the same type whose staging table
    // receives the rows.
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Returns the event column that must be non-null: to-policy-commission for From,
   * from-policy-commission for any other type. The companion method returns the opposite column in
   * an equality join, so both ends of the transfer must be present.
   */
  private String getPolicyCommissionColumnNameForNotNull(IEntityType txnType) {
    if (txnType == CmsnTransferredFrom.TYPE.get()) {
      return getColumnName(ItemEvent.TOPOLICYCOMMISSION_PROP.get());
    } else {
      return getColumnName(ItemEvent.FROMPOLICYCOMMISSION_PROP.get());
    }
  }

  /**
   * Returns the event column the item commission's policy commission must equal. This books the
   * From transaction on the source item commission and the To transaction on the destination one;
   * any type other than From is treated as To.
   */
  private String getPolicyCommissionColumnNameForItemCommission(IEntityType txnType) {
    if (txnType == CmsnTransferredFrom.TYPE.get()) {
      return getColumnName(ItemEvent.FROMPOLICYCOMMISSION_PROP.get());
    } else {
      return getColumnName(ItemEvent.TOPOLICYCOMMISSION_PROP.get());
    }
  }

  /**
   * Prefix placed before the reserve-change column in the SELECT. For From it yields "0 -
   * ie.<column>", so a change of 25 becomes -25; for To the prefix is empty and 25 stays 25.
   */
  private String getAmountModifierForType(IEntityType txnType) {
    if (txnType == CmsnTransferredFrom.TYPE.get()) {
      return "0 - ";
    } else {
      return "";
    }
  }

  /**
   * Inserts one producer context per transaction of txnType. The context links to the charge
   * commission, producer, producer code and policy commission reached from the item commission,
   * and copies the transaction's currency.
   */
  protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers, IEntityType txnType) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // With existingProducers, producer and producer code come from the live tables instead of
    // staging. This also switches the producer join column at the end of the WHERE clause from
    // public ID to ID.
    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String producerCodeSTName = existingProducers ? getDBTableName(ProducerCode.TYPE.get()) : getStagingTableName(ProducerCode.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());

    // Context public IDs are derived from the item commission public ID column, the same source
    // column the transaction public IDs use.
    String publicIDSql = getPublicIDSQL(ProducerContext.TYPE.get(), "ic.publicid");

    // The context table and subtype are looked up with the From typecode and used for both From
    // and To calls, so both subtypes' contexts share one table and subtype value.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping()
        .getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_CMSNTRANSFERREDFROM.get());

    String contextSTName = getStagingTableName(contextInfo.getFirst());

    String contextTableSubtype = contextInfo.getSecond().getName();

    // From and To transactions for one item commission share the same "ct:" transaction number.
    // The subtype condition keeps each context attached to its own transaction. The charge
    // commission is found through the shared policy commission and the charge of the item
    // commission's invoice item.
    String contextInsertSQL = "INSERT INTO " + contextSTName + " ( "
        + ProducerContext.SUBTYPE_DYNPROP.getColumnName() + ", "
        + getColumnName(ProducerContext.TRANSACTION_PROP.get()) + ", "
        + getColumnName(ProducerContext.CURRENCY_PROP.get()) + ", "
        + getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get()) + ", "
        + getColumnName(ProducerContext.PRODUCER_PROP.get()) + ", "
        + getColumnName(ProducerContext.PRODUCERCODE_PROP.get()) + ", "
        + getColumnName(ProducerContext.POLICYCOMMISSION_PROP.get()) + ", "
        + ProducerContext.PUBLICID_DYNPROP.getColumnName() + " ) "
        + "SELECT " + "'" + contextTableSubtype + "', "
        + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", "
        + "t." + getColumnName(Transaction.CURRENCY_DYNPROP) + ", "
        + "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + ", "
        + "p." + Producer.PUBLICID_DYNPROP.getColumnName() + ", "
        + "pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + ", "
        + "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + ", "
        +   publicIDSql + " "
        + "FROM " + transactionSTName + " t, "
        + chargeCommissionSTName + " cc, "
        + itemCommissionSTName + " ic, "
        + invoiceItemSTName + " ii, "
        + producerSTName + " p, "
        + producerCodeSTName + " pc, "
        + policyCommissionSTName + " pcmsn "
        + "WHERE "
        + "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = "
        + getDBSupport().getConcatenationSQL("'ct:'", "ic." + ChargeCommission.PUBLICID_DYNPROP.getColumnName()) + " AND "
        + "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + txnType.getRelativeName() + "'" + " AND "
        + "ic." + getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()) + " = "
        + "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " AND "
        + "cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = "
        + "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " AND "
        + "ic." + getColumnName(ItemCommission.INVOICEITEM_PROP.get()) + " = "
        + "ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " AND "
        + "ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) + " = "
        + "cc." + getColumnName(ChargeCommission.CHARGE_PROP.get()) + " AND "
        + "pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = "
        + "pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " AND "
        + "pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = "
        + "p." + (existingProducers ? Producer.ID_DYNPROP.getColumnName() : Producer.PUBLICID_DYNPROP.getColumnName());

    return executeSQLAndReserveIDs(contextInsertSQL, ProducerContext.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Creates two legs for every transaction of the given subtype. One goes on the charge
   * commission's commissions-expense T-account with debit as its positive side, the other on
   * commissions-reserve with credit as its positive side. A To of 25 gives expense debit 25 and
   * reserve credit 25; a From of -25 gives expense credit 25 and reserve debit 25.
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype) {

    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(), TAccountPatternKey.COMMISSIONSEXPENSE.get(ChargeCommission.TYPE.get()), ChargeCommission.TYPE.get());
    results.addAll(debitLineItemResult);

    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(), TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get()), ChargeCommission.TYPE.get());
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts one line item per transaction of transactionSubtype that has a context, posting the
   * absolute amount to the T-account matching the pattern name and owner. The T-account must sit
   * inside the charge commission's hidden T-account container. The ledger side comes from a CASE
   * on the amount's sign, and the currency fields are copied from the transaction.
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype, LedgerSide ledgerSide, TAccountPattern tAccountPattern, IEntityType tAccountOwner) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String chargeCmsnSTName = getStagingTableName(ChargeCommission.TYPE.get());
    // T-account patterns and owner patterns come from the live tables; T-accounts, charges, charge
    // commissions, transactions and contexts come from staging.
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // The opposite side is the CASE fallback, taken when the amount is zero or negative.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    // Line item public IDs are derived from the transaction public ID column, and both legs of one
    // transaction use that same source column.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // Same From-typecode lookup as insertTxnContext, so this query reads the context rows inserted
    // there for both subtypes.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping()
        .getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_CMSNTRANSFERREDFROM.get());

    String contextSTName = getStagingTableName(contextInfo.getFirst());

    // Positive amounts go on the given ledger side, all others on the opposite side
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // Only non-rollup patterns whose name and owner match the arguments qualify. The charge table
    // adds no selected column; its join only requires the charge commission's charge to exist in
    // staging.
    String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( "
        + LineItem.PUBLICID_DYNPROP.getColumnName() + ", "
        + getColumnName(LineItem.TYPE_PROP.get()) + ", "
        + getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", "
        + getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", "
        + getColumnName(LineItem.CURRENCY_PROP.get()) + ", "
        + getColumnName(LineItem.TACCOUNT_PROP.get()) + ", "
        + getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) "
        + "SELECT "
        +  publicIDSql + ", "
        + getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", "
        + "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), "
        + "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", "
        + "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", "
        + "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", "
        + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " "
        + "FROM " + transactionSTName + " t, "
        + taccountSTName + " ta, "
        + chargeSTName + " c, "
        + taccountPatternTableName + " tap, "
        + taccountOwnerPatternTableName + " taop, "
        + chargeCmsnSTName + " cc, "
        + contextSTName + " cxt "
        + "WHERE "
        + "cxt." + getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get()) + " = "
        + "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + " AND "
        + "cxt." + getColumnName(ProducerContext.TRANSACTION_PROP.get()) + " = "
        + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " AND "
        + "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = "
        + "'" + transactionSubtype.getRelativeName() + "' "
        + " AND "
        + "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = "
        + FALSE + " AND "
        + "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = "
        + "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " AND "
        + "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = "
        + "cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + " AND "
        + "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = "
        + "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " AND "
        + "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = "
        + "'" + tAccountOwnerName + "'" + " AND "
        + "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = "
        + "'" + tAccountName + "'" + " AND "
        + "cc." + getColumnName(ChargeCommission.CHARGE_PROP.get()) + " = "
        + "c." + Charge.PUBLICID_DYNPROP.getColumnName();

    // IDs are reserved against LineItem; each of the two calls from insertTwoLineItems returns its
    // own result list.
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }
}
