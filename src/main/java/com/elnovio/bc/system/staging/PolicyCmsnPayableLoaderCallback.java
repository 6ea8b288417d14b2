/*
 * Generates commission-payment accounting records in the loader's staging tables, using set-based
 * INSERT ... SELECT statements built as SQL strings. Commission-payment item events become
 * transaction rows whose amount is the negated sum of the earned commission-reserve changes for
 * the same invoice item and policy commission. A producer context row then ties each transaction
 * to its charge commission, producer, producer code and policy commission. Two line items then
 * post the absolute amount to the charge commission's and the producer's commissions-payable
 * T-accounts, on opposite sides. Each later step finds earlier rows by joining on columns those
 * rows wrote, so the three inserts must run in this order within one load.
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
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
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
 * Loader callback whose three staging inserts are driven through populateTransactionTable. Table
 * names, column names, public-ID SQL, the FALSE literal and ID reservation are all inherited from
 * the base class.
 */
public class PolicyCmsnPayableLoaderCallback extends TransactionsLoaderCallbackBase
{
  public String getName()
  {
    return "PolicyCmsnPayable";
  }

  public String getDescription()
  {
    return "Create PolicyCmsnPayable transactions from \"DB Commission Payment\" Item Events.";
  }

  /**
   * Runs the three inserts in dependency order and returns their operation results concatenated in
   * that order. The existingProducers flag is read once and passed to every step that chooses
   * between live and staging producer tables, so the context and the producer line item resolve
   * producers from the same source.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc)
  {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();
    boolean existingProducers = loadingOnExistingProducers(liccc);

    // Must come first: the context insert finds these transactions by their 'cp:' transaction
    // number and their subtype.
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc, PolicyCmsnPayable.TYPE.get());
    results.addAll(transactionInsertResult);

    // Must precede the line items, because both line-item inserts find their T-account owner
    // through the context row's charge commission or producer column.
    List<DBOperationResult> insertTxnContextResult = insertTxnContext(liccc, existingProducers, PolicyCmsnPayable.TYPE.get());
    results.addAll(insertTxnContextResult);

    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc, PolicyCmsnPayable.TYPE.get(), existingProducers);
    results.addAll(lineItemInsertResults);

    return results;
  }

  /**
   * Inserts a transaction for each commission-payment item event that joins three rows: an invoice
   * item, an item commission on that invoice item with the event's policy commission, and the
   * invoice item's charge. The final "!= 0" condition drops rows whose earned-reserve sum is zero.
   * It also drops rows whose sum is NULL because no earned event exists, since NULL compared with
   * 0 is not true in SQL.
   */
  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc, IEntityType txnType) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    // Public IDs of the new transactions are derived from the item commission's public ID.
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "ic.publicid");
    // Correlated subquery over the item-event staging table, used twice in the statement. It sums
    // the commission-reserve change amounts of earned events for the same invoice item (ii) and
    // policy commission (ic) as the outer row. Example: earned events carrying 30 and 20 sum to
    // 50, so the transaction amount below becomes 0 - 50 = -50.
    String txnAmountSubquery = new StringBuilder()
          .append("(SELECT SUM(").append(getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get())).append(")")
          .append("     FROM ").append(itemEventSTName)
          .append("     WHERE ").append(getColumnName(ItemEvent.INVOICEITEM_PROP.get()))
          .append(" = ii.").append(InvoiceItem.PUBLICID_DYNPROP.getColumnName())
          .append("       AND ").append(getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()))
          .append(" = ic.").append(getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()))
          .append("       AND ").append(getColumnName(ItemEvent.EVENTTYPE_PROP.get())).append(" = '")
          .append(ItemEventType.TC_EARNED.get().getCode()).append("')")
          .toString();
    // The charge's amount currency fills the amount, basis and transaction currency columns alike.
    String transactionCurrency =  "c." + getColumnName(Charge.AMOUNT_CUR_PROP.get());

    // The subtype column gets txnType's relative name, the basis is the charge amount, and the
    // date is the payment event's date. The transaction number is 'cp:' joined to the item
    // commission public ID through the database-specific concatenation SQL. insertTxnContext uses
    // that number to rejoin each transaction to its item commission.
    String transactionInsertSQL = new StringBuilder()
      .append("INSERT INTO ").append(transactionSTName).append(" ( ")
      .append(ReserveCmsnEarned.SUBTYPE_DYNPROP.getColumnName()).append(", ")
      .append(getColumnName(PolicyCmsnPayable.AMOUNT_AMT_PROP.get())).append(", ")
      .append(getColumnName(PolicyCmsnPayable.AMOUNT_CUR_PROP.get())).append(", ")
      .append(getColumnName(PolicyCmsnPayable.BASIS_AMT_PROP.get())).append(", ")
      .append(getColumnName(PolicyCmsnPayable.BASIS_CUR_PROP.get())).append(", ")
      .append(getColumnName(PolicyCmsnPayable.CURRENCY_PROP.get())).append(", ")
      .append(getColumnName(PolicyCmsnPayable.TRANSACTIONDATE_PROP.get())).append(", ")
      .append(getColumnName(PolicyCmsnPayable.TRANSACTIONNUMBER_PROP.get())).append(", ")
      .append(PolicyCmsnPayable.PUBLICID_DYNPROP.getColumnName())
      .append(" ) ")
      .append("SELECT ").append("'").append(txnType.getRelativeName()).append("', ")
      .append("0 - ").append(txnAmountSubquery).append(", ")
      .append(transactionCurrency).append(", ")
      .append("c.").append(getColumnName(Charge.AMOUNT_AMT_PROP.get())).append(", ")
      .append(transactionCurrency).append(", ")
      .append(transactionCurrency).append(", ")
      .append("ie.").append(getColumnName(ItemEvent.EVENTDATE_PROP.get())).append(", ")
      .append(getDBSupport().getConcatenationSQL("'cp:'", "ic." + ItemCommission.PUBLICID_DYNPROP.getColumnName())).append(", ")
      .append(publicIDSql).append(" ")
      .append("FROM ").append(itemEventSTName).append(" ie ")
      .append("INNER JOIN ").append(invoiceItemSTName).append(" ii ")
      .append("ON ie.").append(getColumnName(ItemEvent.INVOICEITEM_PROP.get()))
      .append(" = ii.").append(InvoiceItem.PUBLICID_DYNPROP.getColumnName()).append(" ")
      .append("INNER JOIN ").append(itemCommissionSTName).append(" ic ")
      .append("ON ic.").append(getColumnName(ItemCommission.INVOICEITEM_PROP.get()))
      .append(" = ii.").append(InvoiceItem.PUBLICID_DYNPROP.getColumnName()).append(" ")
      .append("INNER JOIN ").append(chargeSTName).append(" c ")
      .append("ON ii.").append(getColumnName(InvoiceItem.CHARGE_PROP.get()))
      .append(" = c.").append(Charge.PUBLICID_DYNPROP.getColumnName()).append(" ")
      .append("WHERE ie.").append(getColumnName(ItemEvent.EVENTTYPE_PROP.get())).append(" = '")
      .append(ItemEventType.TC_CMSNPAYMENT.get().getCode()).append("' ")
      .append("AND ie.").append(getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()))
      .append(" = ic.").append(getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get())).append(" ")
      .append("AND ").append(txnAmountSubquery).append(" != 0")
      .toString();

    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts one context row per PolicyCmsnPayable staging transaction. Each transaction is
   * rejoined to its item commission through the 'cp:' number, then linked through invoice item,
   * charge, charge commission, policy commission, producer code and producer. All joins are
   * comma-form inner joins, so a transaction missing any link gets no context row and both
   * line-item inserts then skip it.
   */
  protected List<DBOperationResult> insertTxnContext (LoaderIntegrityCheckContainerContext liccc, boolean existingProducers,
                                                      IEntityType txnType) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // When loading onto existing producers, producers and producer codes are read from live tables
    // instead of staging; the producer join at the end switches its key column to match.
    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String producerCodeSTName = existingProducers ? getDBTableName(ProducerCode.TYPE.get()) : getStagingTableName(ProducerCode.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String itemCommissionSTName = getStagingTableName(ItemCommission.TYPE.get());
    // Context public IDs are derived from the charge commission's public ID.
    String publicIDSql = getPublicIDSQL(ProducerContext.TYPE.get(), "cc.publicid");

    // The target table and the subtype literal come from the accounting transaction-context
    // mapping for the PolicyCmsnPayable transaction type, while the column names are taken from
    // ProducerContext.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_POLICYCMSNPAYABLE.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());
    String contextTableSubtype = contextInfo.getSecond().getName();

    // The producer column stores p's public ID in both modes; only the join from the producer code
    // switches to p's ID column for live producers. The chosen charge commission shares the
    // invoice item's charge and the item commission's policy commission.
    String contextInsertSQL = new StringBuilder()
      .append("INSERT INTO ").append(contextSTName).append(" ( ")
      .append(ProducerContext.SUBTYPE_DYNPROP.getColumnName()).append(", ")
      .append(getColumnName(ProducerContext.TRANSACTION_PROP.get())).append(", ")
      .append(getColumnName(ProducerContext.CURRENCY_PROP.get())).append(", ")
      .append(getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get())).append(", ")
      .append(getColumnName(ProducerContext.PRODUCER_PROP.get())).append(", ")
      .append(getColumnName(ProducerContext.PRODUCERCODE_PROP.get())).append(", ")
      .append(getColumnName(ProducerContext.POLICYCOMMISSION_PROP.get())).append(", ")
      .append(ProducerContext.PUBLICID_DYNPROP.getColumnName())
      .append(" ) ")
      .append("SELECT ").append("'").append(contextTableSubtype).append("', ")
      .append("t.").append(Transaction.PUBLICID_DYNPROP.getColumnName()).append(", ")
      .append("t.").append(getColumnName(Transaction.CURRENCY_PROP)).append(", ")
      .append("cc.").append(ChargeCommission.PUBLICID_DYNPROP.getColumnName()).append(", ")
      .append("p.").append(Producer.PUBLICID_DYNPROP.getColumnName()).append(", ")
      .append("pc.").append(ProducerCode.PUBLICID_DYNPROP.getColumnName()).append(", ")
      .append("pcmsn.").append(PolicyCommission.PUBLICID_DYNPROP.getColumnName()).append(", ")
      .append(publicIDSql).append(" ")
      .append("FROM ").append(transactionSTName).append(" t, ").append(chargeCommissionSTName).append(" cc, ")
      .append(itemCommissionSTName).append(" ic, ").append(invoiceItemSTName).append(" ii, ").append(producerSTName).append(" p, ")
      .append(producerCodeSTName).append(" pc, ").append(policyCommissionSTName).append(" pcmsn ")
      .append("WHERE ").append("t.").append(getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()))
      .append(" = ").append(getDBSupport().getConcatenationSQL("'cp:'", "ic." + ChargeCommission.PUBLICID_DYNPROP.getColumnName()))
      .append(" AND ").append("t.").append(Transaction.SUBTYPE_DYNPROP.getColumnName()).append(" = '")
      .append(txnType.getRelativeName()).append("'")
      .append(" AND ").append("ic.").append(getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get()))
      .append(" = ").append("pcmsn.").append(PolicyCommission.PUBLICID_DYNPROP.getColumnName())
      .append(" AND ").append("cc.").append(getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()))
      .append(" = ").append("pcmsn.").append(PolicyCommission.PUBLICID_DYNPROP.getColumnName())
      .append(" AND ").append("ic.").append(getColumnName(ItemCommission.INVOICEITEM_PROP.get()))
      .append(" = ").append("ii.").append(InvoiceItem.PUBLICID_DYNPROP.getColumnName())
      .append(" AND ").append("ii.").append(getColumnName(InvoiceItem.CHARGE_PROP.get()))
      .append(" = ").append("cc.").append(getColumnName(ChargeCommission.CHARGE_PROP.get()))
      .append(" AND ").append("pcmsn.").append(getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()))
      .append(" = ").append("pc.").append(ProducerCode.PUBLICID_DYNPROP.getColumnName())
      .append(" AND ").append("pc.").append(getColumnName(ProducerCode.PRODUCER_PROP.get()))
      .append(" = ").append("p.").append(existingProducers ? Producer.ID_DYNPROP.getColumnName() : Producer.PUBLICID_DYNPROP.getColumnName())
      .toString();

    return executeSQLAndReserveIDs(contextInsertSQL, ProducerContext.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }
  /**
   * Posts both halves of each transaction: the debit call targets the charge commission's
   * commissions-payable T-account and the credit call targets the producer's. Each call picks its
   * side from the sign of the same transaction amount, so the two line items always land on
   * opposite sides with equal absolute amounts. Only the producer half needs existingProducers,
   * because charge-commission T-accounts are always read from staging.
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype,
                                                       boolean existingProducers) {
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(), TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommission.TYPE.get()), ChargeCommission.TYPE.get());
    results.addAll(debitLineItemResult);

    List<DBOperationResult> creditLineItemResult = insertProducerPaymentLineItem(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(), TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()), Producer.TYPE.get(), existingProducers);
    results.addAll(creditLineItemResult);
    return results;
  }

  /**
   * Inserts one line item per transaction of the given subtype whose context row names a staged
   * charge commission with a matching T-account. The T-account's live TAccountPattern must have
   * charge rollup false, the requested T-account name, and an owner pattern for the requested
   * owner type. The staged T-account itself must sit in the charge commission's hidden T-account
   * container.
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype,
                                                          LedgerSide ledgerSide, TAccountPattern tAccountPattern,
                                                          IEntityType tAccountOwner) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String chargeCmsnSTName = getStagingTableName(ChargeCommission.TYPE.get());
    // Pattern tables are always read from the live database, and staged T-accounts reference them
    // by public ID in the join below.
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());
    // The flipped side is the CASE fallback, used whenever the amount is not positive.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    // Line-item public IDs are derived from the transaction's public ID.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // Only the mapped context's table is used here; rows are matched on transaction and charge
    // commission, not on the context subtype.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_POLICYCMSNPAYABLE.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());

    // Single CASE branch: a positive amount posts on the requested side, and anything else,
    // including exactly zero, posts on the flipped side. Example with ledgerSide debit: amount -50
    // yields a credit line item of ABS(-50) = 50, and the producer call, asked for credit, yields
    // a debit of 50.
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // The charge table c contributes no selected column; its join only keeps rows whose charge
    // commission's charge exists in staging.
    String lineItemInsertSQL = new StringBuilder()
            .append("INSERT INTO ").append(lineItemSTName).append(" ( ")
            .append(LineItem.PUBLICID_DYNPROP.getColumnName()).append(", ")
            .append(getColumnName(LineItem.TYPE_PROP.get())).append(", ")
            .append(getColumnName(LineItem.AMOUNT_AMT_PROP.get())).append(", ")
            .append(getColumnName(LineItem.AMOUNT_CUR_PROP.get())).append(", ")
            .append(getColumnName(LineItem.CURRENCY_PROP.get())).append(", ")
            .append(getColumnName(LineItem.TACCOUNT_PROP.get())).append(", ")
            .append(getColumnName(LineItem.TRANSACTION_PROP.get()))
            .append(" ) ")
            .append("SELECT ").append(publicIDSql).append(", ")
            .append(getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" )).append(", ")
            .append("ABS( t.").append(getColumnName(Transaction.AMOUNT_AMT_PROP.get())).append("), ")
            .append("t.").append(getColumnName(Transaction.AMOUNT_CUR_PROP.get())).append(", ")
            .append("t.").append(getColumnName(Transaction.CURRENCY_PROP.get())).append(", ")
            .append("ta.").append(TAccount.PUBLICID_DYNPROP.getColumnName()).append(", ")
            .append("t.").append(Transaction.PUBLICID_DYNPROP.getColumnName()).append(" ")
            .append("FROM ")
            .append(transactionSTName).append(" t, ")
            .append(taccountSTName).append(" ta, ")
            .append(chargeSTName).append(" c, ")
            .append(taccountPatternTableName).append(" tap, ")
            .append(taccountOwnerPatternTableName).append(" taop, ")
            .append(chargeCmsnSTName).append(" cc, ")
            .append(contextSTName).append(" cxt ")
            .append("WHERE ").append("cxt.").append(getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get()))
              .append(" = ").append("cc.").append(ChargeCommission.PUBLICID_DYNPROP.getColumnName())
              .append(" AND ").append("cxt.").append(getColumnName(ProducerContext.TRANSACTION_PROP.get()))
              .append(" = ").append("t.").append(Transaction.PUBLICID_DYNPROP.getColumnName())
              .append(" AND ").append("t.").append(Transaction.SUBTYPE_DYNPROP.getColumnName())
              .append(" = ").append("'").append(transactionSubtype.getRelativeName()).append("' ")
              .append(" AND ").append("tap.").append(getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()))
              .append(" = ").append(FALSE)
              .append(" AND ").append("ta.").append(getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()))
              .append(" = ").append("tap.").append(TAccountPattern.PUBLICID_DYNPROP.getColumnName())
              .append(" AND ").append("ta.").append(getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()))
              .append(" = ").append("cc.").append(getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()))
              .append(" AND ").append("tap.").append(getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()))
              .append(" = ").append("taop.").append(TAccountOwnerPattern.ID_DYNPROP.getColumnName())
              .append(" AND ").append("taop.").append(getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()))
              .append(" = ").append("'").append(tAccountOwnerName).append("'")
              .append(" AND ").append("tap.").append(getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()))
              .append(" = ").append("'").append(tAccountName).append("'")
              .append(" AND ").append("cc.").append(getColumnName(ChargeCommission.CHARGE_PROP.get()))
              .append(" = ").append("c.").append(Charge.PUBLICID_DYNPROP.getColumnName())
            .toString();

    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Same shape as insertLineItems, but the T-account owner is the producer named in the
   * ProducerContext staging row, and the T-account sits in that producer's hidden T-account
   * container.
   */
  protected List<DBOperationResult> insertProducerPaymentLineItem(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype,
                                                          LedgerSide ledgerSide, TAccountPattern tAccountPattern,
                                                          IEntityType tAccountOwner, boolean existingProducers) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    // With existing producers, T-accounts and producers come from live tables, where a T-account
    // references its pattern by ID rather than public ID; the pattern join below switches
    // accordingly.
    String taccountSTName = existingProducers? getDBTableName(TAccount.TYPE.get()) : getStagingTableName(TAccount.TYPE.get());
    String producerSTName = existingProducers? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    // Reads the ProducerContext staging table directly, rather than the mapped context table used
    // by the other steps.
    String contextSTName = getStagingTableName(ProducerContext.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // Same sign rule as in insertLineItems, so a positive amount lands here on the credit side and
    // a non-positive one on the debit side.
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // The producer is matched on public ID in both modes, which agrees with insertTxnContext
    // always storing p's public ID in the context row.
    String lineItemInsertSQL = new StringBuilder()
            .append("INSERT INTO ").append(lineItemSTName).append(" ( ")
            .append(LineItem.PUBLICID_DYNPROP.getColumnName()).append(", ")
            .append(getColumnName(LineItem.TYPE_PROP.get())).append(", ")
            .append(getColumnName(LineItem.AMOUNT_AMT_PROP.get())).append(", ")
            .append(getColumnName(LineItem.AMOUNT_CUR_PROP.get())).append(", ")
            .append(getColumnName(LineItem.CURRENCY_PROP.get())).append(", ")
            .append(getColumnName(LineItem.TACCOUNT_PROP.get())).append(", ")
            .append(getColumnName(LineItem.TRANSACTION_PROP.get()))
            .append(" ) ")
            .append("SELECT ").append(publicIDSql).append(", ")
            .append(getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" )).append(", ")
            .append("ABS( t.").append(getColumnName(Transaction.AMOUNT_AMT_PROP.get())).append("), ")
            .append("t.").append(getColumnName(Transaction.AMOUNT_CUR_PROP.get())).append(", ")
            .append("t.").append(getColumnName(Transaction.CURRENCY_PROP.get())).append(", ")
            .append("ta.").append(TAccount.PUBLICID_DYNPROP.getColumnName()).append(", ")
            .append("t.").append(Transaction.PUBLICID_DYNPROP.getColumnName()).append(" ")
            .append("FROM ")
            .append(transactionSTName).append(" t, ")
            .append(taccountSTName).append(" ta, ")
            .append(taccountPatternTableName).append(" tap, ")
            .append(taccountOwnerPatternTableName).append(" taop, ")
            .append(producerSTName).append(" p, ")
            .append(contextSTName).append(" cxt ")
            .append("WHERE ").append("t.").append(Transaction.SUBTYPE_DYNPROP.getColumnName())
              .append(" = ").append("'").append(transactionSubtype.getRelativeName()).append("' ")
              .append(" AND ").append("tap.").append(getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()))
              .append(" = ").append(FALSE)
              .append(" AND ").append("ta.").append(getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()))
              .append(" = ").append("tap.").append(existingProducers ? TAccountPattern.ID_DYNPROP.getColumnName() : TAccountPattern.PUBLICID_DYNPROP.getColumnName())
              .append(" AND ").append("ta.").append(getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()))
              .append(" = ").append("p.").append(getColumnName(Producer.HIDDENTACCOUNTCONTAINER_PROP.get()))
              .append(" AND ").append("tap.").append(getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()))
              .append(" = ").append("taop.").append(TAccountOwnerPattern.ID_DYNPROP.getColumnName())
              .append(" AND ").append("taop.").append(getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()))
              .append(" = ").append("'").append(tAccountOwnerName).append("'")
              .append(" AND ").append("tap.").append(getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()))
              .append(" = ").append("'").append(tAccountName).append("'")
              .append(" AND ").append("cxt.").append(getColumnName(ProducerContext.PRODUCER_PROP.get()))
              .append(" = ").append("p.").append(Producer.PUBLICID_DYNPROP.getColumnName())
              .append(" AND ").append("cxt.").append(getColumnName(ProducerContext.TRANSACTION_PROP.get()))
              .append(" = ").append("t.").append(Transaction.PUBLICID_DYNPROP.getColumnName())
            .toString();

    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }
}
