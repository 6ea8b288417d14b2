/*
 * Creates staging rows for reserve-commission-earned transactions from item events whose event
 * type is the earned code. It does this with three INSERT ... SELECT statements run in a fixed
 * order: transactions first, then one context row per transaction, then a debit and a credit line
 * item per transaction. Each later statement finds the rows written by the earlier ones. The
 * context insert matches transactions on a transaction number of 'ce:' plus the item event's
 * public ID. The line-item inserts reach transactions through those context rows. Table names and
 * entity types held in fields are set once at the start of insertReserveCmsnEarned and then read
 * by every later step.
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
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

public class ReserveCmsnEarnedLoaderCallback extends TransactionsLoaderCallbackBase {
  /**
   * Set in insertReserveCmsnEarned and read by the insert methods; null until that method runs.
   */
  private IEntityType _reserveCmsnEarnedEntityType;
  private String _reserveCmsnEarnedSTName;
  /**
   * Used both to look up the transaction context mapping and, in the line-item insert, to restrict
   * rows to this transaction subtype.
   */
  private final Transaction _reserveCmsnEarnedSubtype = Transaction.TC_RESERVECMSNEARNED.get();

  private String _itemEventSTName;
  private String _invoiceItemSTName;

  /**
   * Used as the T-account owner type for both line items, and its staging table is joined in every
   * statement.
   */
  private IEntityType _chargeCommissionEntityType;
  private String _chargeCommissionSTName;

  public String getName() {
    return "ReserveCmsnEarnedLoaderCallback";
  }

  public String getDescription() {
    return "Create ReserveCmsnEarned transactions from \"Commission Earned\" Item Events.";
  }

  /**
   * Hook the base class calls to fill the transaction tables; it returns only the results of
   * insertReserveCmsnEarned.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    results.addAll(insertReserveCmsnEarned(liccc));

    return results;
  }

  /**
   * Assigns the shared table-name fields before any SQL is built, because insertTransactions,
   * insertTxnContext and insertLineItems all read them. Calling those protected methods before
   * this one would build SQL with null table names.
   */
  private List<DBOperationResult> insertReserveCmsnEarned(LoaderIntegrityCheckContainerContext liccc) {
    _reserveCmsnEarnedEntityType = ReserveCmsnEarned.TYPE.get();
    _reserveCmsnEarnedSTName = getStagingTableName(_reserveCmsnEarnedEntityType);
    _chargeCommissionEntityType = ChargeCommission.TYPE.get();
    _chargeCommissionSTName = getStagingTableName(_chargeCommissionEntityType);
    _itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    _invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // Decides whether producer codes and producers are read from the live tables rather than from
    // staging; only the context insert uses it.
    boolean existingProducers = loadingOnExistingProducers(liccc);

    List<DBOperationResult> insertResults = new ArrayList<DBOperationResult>();

    // Must run first: the context insert joins to these transaction rows by transaction number and
    // subtype.
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc);
    insertResults.addAll(transactionInsertResult);

    // Must follow the transaction insert and precede the line items, which reach each transaction
    // only through its context row.
    List<DBOperationResult> insertTxnContextResult = insertTxnContext(liccc, existingProducers);
    insertResults.addAll(insertTxnContextResult);

    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc, _reserveCmsnEarnedSubtype);
    insertResults.addAll(lineItemInsertResults);

    return insertResults;
  }

  /**
   * Inserts one transaction for each joined row of an earned item event, its invoice item, the
   * charge commission for its policy commission, and the charge. The charge must match both the
   * invoice item's charge and the charge commission's charge. Amount is the negated reserve
   * change: a change of -25 gives a transaction amount of 25. Basis, currency and transaction date
   * come from the charge.
   */
  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc) {
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    // Transaction public IDs are built by getPublicIDSQL from the charge commission's public ID
    // column.
    String publicIDSql = getPublicIDSQL(_reserveCmsnEarnedEntityType, "cc.publicid");

    // The transaction number is 'ce:' concatenated with the item event public ID; insertTxnContext
    // rebuilds the same expression to find these rows again.
    final String transactionInsertSQL =
        new StringBuilder().append("INSERT INTO ").append(_reserveCmsnEarnedSTName).append(" ( ")
            .append(getSubtypeCol()).append(", ")
            .append(getColumnName(ReserveCmsnEarned.AMOUNT_AMT_PROP.get())).append(", ")
            .append(getColumnName(ReserveCmsnEarned.AMOUNT_CUR_PROP.get())).append(", ")
            .append(getColumnName(ReserveCmsnEarned.BASIS_AMT_PROP.get())).append(", ")
            .append(getColumnName(ReserveCmsnEarned.BASIS_CUR_PROP.get())).append(", ")
            .append(getColumnName(ReserveCmsnEarned.CURRENCY_PROP.get())).append(", ")
            .append(getColumnName(ReserveCmsnEarned.TRANSACTIONDATE_PROP.get())).append(", ")
            .append(getColumnName(ReserveCmsnEarned.TRANSACTIONNUMBER_PROP.get())).append(", ")
            .append(getPublicIDCol()).append(" ) ")
            .append("SELECT ").append("'").append(_reserveCmsnEarnedEntityType.getRelativeName()).append("', ")
            .append("-ie.").append(getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get())).append(", ")
            .append("ie.").append(getColumnName(ItemEvent.CMSNRESERVECHANGED_CUR_PROP.get())).append(", ")
            .append("c.").append(getColumnName(Charge.AMOUNT_AMT_PROP.get())).append(", ")
            .append("c.").append(getColumnName(Charge.AMOUNT_CUR_PROP.get())).append(", ")
            .append("c.").append(getColumnName(Charge.CURRENCY_PROP.get())).append(", ")
            .append("c.").append(getColumnName(Charge.CHARGEDATE_PROP.get())).append(", ")
            .append(getDBSupport().getConcatenationSQL("'ce:'", "ie." + getPublicIDCol())).append(", ")
            .append(publicIDSql).append(" ")
            .append("FROM ").append(_itemEventSTName).append(" ie ")
            .append("INNER JOIN ").append(_invoiceItemSTName).append(" ii ")
            .append("ON ie.").append(getColumnName(ItemEvent.INVOICEITEM_PROP)).append(" = ii.").append(getPublicIDCol()).append(" ")
            .append("INNER JOIN ").append(_chargeCommissionSTName).append(" cc ")
            .append("ON ie.").append(getColumnName(ItemEvent.POLICYCOMMISSION_PROP)).append(" = cc.").append(getColumnName(ChargeCommission.POLICYCOMMISSION_PROP)).append(" ")
            .append("INNER JOIN ").append(chargeSTName).append(" c ")
            .append("ON ii.").append(getColumnName(InvoiceItem.CHARGE_PROP)).append(" = c.").append(getPublicIDCol()).append(" ")
            .append(" AND cc.").append(getColumnName(ChargeCommission.CHARGE_PROP)).append(" = c.").append(getPublicIDCol()).append(" ")
            .append("WHERE ie.").append(getColumnName(ItemEvent.EVENTTYPE_PROP)).append(" = '").append(ItemEventType.TC_EARNED.get().getCode()).append("'")
            .toString();

    // Results of this insert are returned to insertReserveCmsnEarned and added to the overall
    // result list.
    return executeSQLAndReserveIDs(transactionInsertSQL, _reserveCmsnEarnedEntityType, liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts a context row per reserve-commission-earned transaction linking it to its charge
   * commission, producer, producer code, policy commission and invoice item. The rows are found by
   * repeating the item event joins used for the transactions.
   */
  protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {
    // When loading onto existing producers, producer codes come from the live table instead of
    // staging.
    String producerCodeSTName = existingProducers ? getDBTableName(ProducerCode.TYPE.get()) : getStagingTableName(ProducerCode.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());

    // The mapping gives the context entity type to insert into and the subtype name written into
    // its subtype column.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(_reserveCmsnEarnedSubtype);
    IEntityType contextSubtype = contextInfo.getFirst();
    String contextSTName = getStagingTableName(contextSubtype);
    SubtypeKey contextSubtypeKey = contextInfo.getSecond();
    // Context public IDs are derived from the charge commission's public ID column, as for the
    // transactions.
    String publicIDSql = getPublicIDSQL(contextSubtype, "cc.publicid");

    // With existing producers, the producer code's producer column is joined to the live producer
    // table by ID, so the producer's public ID can be selected. Otherwise the staging producer
    // code's producer column is written as it stands, and this join is empty.
    String producerJoin = (existingProducers) ?
        new StringBuilder()
            .append("INNER JOIN ").append(getDBTableName(Producer.TYPE.get())).append(" p ")
            .append("ON pc.").append(getColumnName(ProducerCode.PRODUCER_PROP)).append(" = p.").append(getColumnName(Producer.ID_DYNPROP)).append(" ")
            .toString() : "";
    // Chooses the value written to the context's producer column, matching the join chosen above.
    String producerPublicIDCol = (existingProducers)  ? "p." + getPublicIDCol() : "pc." + getColumnName(ProducerCode.PRODUCER_PROP);

    // Joins the charge commission on both the policy commission and the invoice item's charge, so
    // only the charge commission for that charge and policy commission matches. The transaction is
    // located by the 'ce:' transaction number, and the subtype check keeps out other transaction
    // types that might share a number.
    final String contextInsertSQL =
        new StringBuilder().append("INSERT INTO ").append(contextSTName).append(" ( ")
            .append(getSubtypeCol()).append(", ")
            .append(getColumnName(ProducerContext.TRANSACTION_PROP)).append(", ")
            .append(getColumnName(ProducerContext.CURRENCY_PROP)).append(", ")
            .append(getColumnName(ProducerContext.CHARGECOMMISSION_PROP)).append(", ")
            .append(getColumnName(ProducerContext.PRODUCER_PROP)).append(", ")
            .append(getColumnName(ProducerContext.PRODUCERCODE_PROP)).append(", ")
            .append(getColumnName(ProducerContext.POLICYCOMMISSION_PROP)).append(", ")
            .append(getColumnName(ProducerContext.INVOICEITEM_PROP)).append(", ")
            .append(getPublicIDCol()).append(" ) ")

            .append("SELECT ").append("'").append(contextSubtypeKey.getName()).append("', ")
            .append("t.").append(getPublicIDCol()).append(", ")
            .append("t.").append(getColumnName(ReserveCmsnEarned.CURRENCY_PROP)).append(", ")
            .append("cc.").append(getPublicIDCol()).append(", ")
            .append(producerPublicIDCol).append(", ")
            .append("pc.").append(getPublicIDCol()).append(", ")
            .append("pcmsn.").append(getPublicIDCol()).append(", ")
            .append("ii.").append(getPublicIDCol()).append(", ")
            .append(publicIDSql).append(" ")

            .append("FROM ").append(_itemEventSTName).append(" ie ")
            .append("INNER JOIN ").append(_invoiceItemSTName).append(" ii ")
            .append("ON ie.").append(getColumnName(ItemEvent.INVOICEITEM_PROP)).append(" = ii.").append(getPublicIDCol()).append(" ")
            .append("INNER JOIN ").append(policyCommissionSTName).append(" pcmsn ")
            .append("ON ie.").append(getColumnName(ItemEvent.POLICYCOMMISSION_PROP)).append(" = pcmsn.").append(getPublicIDCol()).append(" ")
            .append("INNER JOIN ").append(_chargeCommissionSTName).append(" cc ")
            .append("ON pcmsn.").append(getPublicIDCol()).append(" = cc.").append(getColumnName(ChargeCommission.POLICYCOMMISSION_PROP)).append(" ")
            .append("AND ii.").append(getColumnName(InvoiceItem.CHARGE_PROP)).append(" = cc.").append(getColumnName(ChargeCommission.CHARGE_PROP)).append(" ")
            .append("INNER JOIN ").append(_reserveCmsnEarnedSTName).append(" t ")
            .append("ON t.").append(getColumnName(ReserveCmsnEarned.TRANSACTIONNUMBER_PROP)).append(" = ").append(getDBSupport().getConcatenationSQL("'ce:'", "ie." + getPublicIDCol())).append(" ")
            .append("INNER JOIN ").append(producerCodeSTName).append(" pc ")
            .append("ON pcmsn.").append(getColumnName(PolicyCommission.PRODUCERCODE_PROP)).append(" = pc.").append(getPublicIDCol()).append(" ")
            .append(producerJoin)

            .append("WHERE ie.").append(getColumnName(ItemEvent.EVENTTYPE_PROP)).append(" = '").append(ItemEventType.TC_EARNED.get().getCode()).append("' ")
            .append("AND t.").append(getSubtypeCol()).append(" = '").append(_reserveCmsnEarnedEntityType.getRelativeName()).append("'")
            .toString();

    // Results are returned for insertReserveCmsnEarned to collect.
    return executeSQLAndReserveIDs(contextInsertSQL, contextSubtype, liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Writes the two sides of each transaction against charge-commission-owned T-accounts. The debit
   * pass uses the commissions reserve pattern and the credit pass uses the commissions payable
   * pattern. Both passes read the same transactions, so each transaction gets one line item per
   * matching T-account per pass.
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc, Transaction transactionSubtype) {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Requires insertReserveCmsnEarned to have set the charge commission entity type first;
    // otherwise the pattern lookup and owner name use null.
    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(), TAccountPatternKey.COMMISSIONSRESERVE.get(_chargeCommissionEntityType), _chargeCommissionEntityType);
    results.addAll(debitLineItemResult);

    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(), TAccountPatternKey.COMMISSIONSPAYABLE.get(_chargeCommissionEntityType), _chargeCommissionEntityType);
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts one line item for each transaction of the given subtype and each T-account found
   * through that transaction's context row and charge commission. The T-account must belong to the
   * charge commission's hidden T-account container and use a pattern with the given name and owner
   * type, with charge rollup false. The amount written is always the absolute transaction amount,
   * and the side depends on its sign.
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc, Transaction transactionSubtype, LedgerSide ledgerSide, TAccountPattern tAccountPattern, IEntityType tAccountOwner) {
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // The opposite side is the CASE default, used when the amount is not positive.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();
    // Line item public IDs are built from the transaction's public ID column.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(transactionSubtype);
    // The context table is the join path from transaction to charge commission, so line items
    // exist only for transactions whose context rows were inserted.
    String contextSTName = getStagingTableName(contextInfo.getFirst());

    // Single WHEN/THEN pair: a positive amount keeps the requested side. For the debit pass, an
    // amount of 25 gives a debit of 25, while -10 gives a credit of 10 through ABS and the
    // default. An amount of exactly 0 falls to the opposite side.
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add(Pair.of("t." + getColumnName(ReserveCmsnEarned.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // Uses comma joins with every join condition in the WHERE clause; dropping any condition would
    // multiply rows across the joined tables.
    String lineItemInsertSQL = new StringBuilder().append("INSERT INTO ").append(lineItemSTName).append(" ( ")
        .append(getPublicIDCol()).append(", ")
        .append(getColumnName(LineItem.TYPE_PROP.get())).append(", ")
        .append(getColumnName(LineItem.AMOUNT_AMT_PROP.get())).append(", ")
        .append(getColumnName(LineItem.AMOUNT_CUR_PROP.get())).append(", ")
        .append(getColumnName(LineItem.CURRENCY_PROP.get())).append(", ")
        .append(getColumnName(LineItem.TACCOUNT_PROP.get())).append(", ")
        .append(getColumnName(LineItem.TRANSACTION_PROP.get())).append(" ) ")

        .append("SELECT ").append(publicIDSql).append(", ")
        .append(getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'")).append(", ")
        .append("ABS( t.").append(getColumnName(ReserveCmsnEarned.AMOUNT_AMT_PROP.get())).append("), ")
        .append("t.").append(getColumnName(ReserveCmsnEarned.AMOUNT_CUR_PROP.get())).append(", ")
        .append("t.").append(getColumnName(ReserveCmsnEarned.CURRENCY_PROP.get())).append(", ")
        .append("ta.").append(getPublicIDCol()).append(", ")
        .append("t.").append(getPublicIDCol()).append(" ")

        .append("FROM ").append(_reserveCmsnEarnedSTName).append(" t, ")
        .append(taccountSTName).append(" ta, ")
        .append(chargeSTName).append(" c, ")
        .append(taccountPatternTableName).append(" tap, ")
        .append(taccountOwnerPatternTableName).append(" taop, ")
        .append(_chargeCommissionSTName).append(" cc, ")
        .append(contextSTName).append(" cxt ")

        .append("WHERE ")
        .append("cxt.").append(getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get())).append(" = ")
        .append("cc.").append(getPublicIDCol()).append(" AND ")
        .append("cxt.").append(getColumnName(ProducerContext.TRANSACTION_PROP.get())).append(" = ")
        .append("t.").append(getPublicIDCol()).append(" AND ")
        .append("t.").append(getSubtypeCol()).append(" = ").append("'").append(transactionSubtype.getEntityType().getRelativeName()).append("' ")
        .append(" AND ")
        .append("tap.").append(getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get())).append(" = ").append(FALSE)
        .append(" AND ")
        .append("ta.").append(getColumnName(TAccount.TACCOUNTPATTERN_PROP.get())).append(" = ")
        .append("tap.").append(getPublicIDCol())
        .append(" AND ")
        .append("ta.").append(getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get())).append(" = ")
        .append("cc.").append(getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()))
        .append(" AND ")
        .append("tap.").append(getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get())).append(" = ")
        .append("taop.").append(getColumnName(TAccountOwnerPattern.ID_DYNPROP))
        .append(" AND ")
        .append("taop.").append(getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get())).append(" = ")
        .append("'").append(tAccountOwnerName).append("'")
        .append(" AND ")
        .append("tap.").append(getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get())).append(" = ")
        .append("'").append(tAccountName).append("'")

        .append(" AND ")
        .append("cc.").append(getColumnName(ChargeCommission.CHARGE_PROP.get())).append(" = ").append("c.").append(getPublicIDCol())


        .toString();

    // The results of one side's insert; insertTwoLineItems calls this once per ledger side and
    // concatenates the lists.
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

}
