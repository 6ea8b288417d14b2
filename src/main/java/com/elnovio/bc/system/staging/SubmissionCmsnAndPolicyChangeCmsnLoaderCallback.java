/*
 * Stages commission transactions for charge commissions on billed charges: submission commission
 * transactions for new-policy-period billing instructions, and policy change commission
 * transactions for existing-policy-period ones. For each kind, three SQL inserts run in a fixed
 * order. First come transaction rows whose amount sums the "commission reserved" item events per
 * charge and policy commission. Next come producer context rows linking each transaction to its
 * charge commission, policy commission, producer code and producer, and last a debit and a credit
 * line item. Each later insert finds its rows by joining the staging tables the earlier one
 * filled, with the transaction number "sc:" plus the charge commission's public ID tying a
 * transaction to its charge commission.
 */
package com.elnovio.bc.system.staging;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.PolicyChangeCmsnTxn;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.SubmissionCmsnTxn;
import gw.bc.accounting.transaction.entity.Transaction;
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

public class SubmissionCmsnAndPolicyChangeCmsnLoaderCallback extends TransactionsLoaderCallbackBase {

  public SubmissionCmsnAndPolicyChangeCmsnLoaderCallback() {
  }

  public String getName() {
    return "SubmissionCmsnAndPolicyChangeCmsnLoaderCallback";
  }

  public String getDescription() {
    return "Create SubmissionCmsn and PolicyChangeCmsn transactions from \"Commission Reserved\" Item Events.";
  }

  /**
   * Submission transactions are staged completely, with context and line items, before policy
   * change ones; the results of every insert are gathered in that order.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    List<DBOperationResult> results = new ArrayList<>();
    results.addAll(insertSubmissionCmsnTxns(liccc));
    results.addAll(insertPolicyChangeCmsnTxns(liccc));
    return results;
  }

  /**
   * Stages submission commission transactions for charge commissions on charges of
   * new-policy-period billing instructions; the producer source is checked here and passed on to
   * the context insert.
   */
  private List<DBOperationResult> insertSubmissionCmsnTxns(LoaderIntegrityCheckContainerContext liccc) {
    boolean existingProducers = loadingOnExistingProducers(liccc);

    List<DBOperationResult> insertResults = new ArrayList<>();
    // Must come first: the context insert below finds these rows by their "sc:" transaction
    // number.
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc, SubmissionCmsnTxn.TYPE.get(), NewPlcyPeriodBI.TYPE.get());
    insertResults.addAll(transactionInsertResult);

    // Must precede the line items, which reach their transactions only through these context rows.
    List<DBOperationResult> insertTxnContexttResult = insertTxnContext(liccc, existingProducers, SubmissionCmsnTxn.TYPE.get());
    insertResults.addAll(insertTxnContexttResult);

    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc, SubmissionCmsnTxn.TYPE.get());
    insertResults.addAll(lineItemInsertResults);
    return insertResults;
  }

  /**
   * Same three steps as the submission case, for charges of existing-policy-period billing
   * instructions; both kinds use the "sc:" number prefix, so later steps tell them apart by
   * transaction subtype.
   */
  private List<DBOperationResult> insertPolicyChangeCmsnTxns(LoaderIntegrityCheckContainerContext liccc) {
    boolean existingProducers = loadingOnExistingProducers(liccc);

    List<DBOperationResult> insertResults = new ArrayList<>();
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc, PolicyChangeCmsnTxn.TYPE.get(), ExistingPlcyPeriodBI.TYPE.get());
    insertResults.addAll(transactionInsertResult);

    List<DBOperationResult> insertTxnContexttResult = insertTxnContext(liccc, existingProducers, PolicyChangeCmsnTxn.TYPE.get());
    insertResults.addAll(insertTxnContexttResult);

    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc, PolicyChangeCmsnTxn.TYPE.get());
    insertResults.addAll(lineItemInsertResults);

    return insertResults;
  }

  /**
   * Builds one INSERT ... SELECT that yields a transaction row per joined charge commission whose
   * charge belongs to a billing instruction of the given type or its subtypes. The amount sums
   * CmsnReserveChanged over "commission reserved" item events, reached through their invoice
   * items, grouped by charge and policy commission and matched to the charge commission on both.
   * The left outer join plus NVL gives 0 where no such event exists. For example, events of 30 and
   * -10 for one charge and policy commission give 20.
   */
  private List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc, IEntityType txnType, IEntityType billingInstructionType) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String billingInstructionSTName = getStagingTableName(BillingInstruction.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    // New transaction public IDs are built by getPublicIDSQL from the charge commission's publicid
    // column.
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "cc.publicid");
    // The charge's currency column feeds the amount, basis and transaction currency, so all three
    // come from the same value; the basis amount is the charge amount itself.
    String transactionCurrency = "c." + getColumnName(Charge.AMOUNT_CUR_PROP);

    // The transaction number is "sc:" concatenated with the charge commission public ID, and
    // insertTxnContext joins back on exactly this expression, so the two must change together; the
    // transaction date is the charge date.
    String transactionInsertSQL =
        "INSERT INTO " + transactionSTName + " ( "
            + getSubtypeCol() + ", "
            + getColumnName(SubmissionCmsnTxn.AMOUNT_AMT_PROP) + ", "
            + getColumnName(SubmissionCmsnTxn.AMOUNT_CUR_PROP) + ", "
            + getColumnName(SubmissionCmsnTxn.BASIS_AMT_PROP) + ", "
            + getColumnName(SubmissionCmsnTxn.BASIS_CUR_PROP) + ", "
            + getColumnName(SubmissionCmsnTxn.CURRENCY_PROP) + ", "
            + getColumnName(SubmissionCmsnTxn.TRANSACTIONDATE_PROP) + ", "
            + getColumnName(SubmissionCmsnTxn.TRANSACTIONNUMBER_PROP) + ", "
            + getPublicIDCol()+ " ) "
            + "SELECT "
            + "'" + txnType.getRelativeName() + "', "
            + getDBSupport().getNVLExpression("amt.Amount", 0) + ", "
            + transactionCurrency + ", "
            + "c." + getColumnName(Charge.AMOUNT_AMT_PROP) + ", "
            + transactionCurrency + ", "
            + transactionCurrency + ", "
            + "c." + getColumnName(Charge.CHARGEDATE_PROP) + ", "
            + getDBSupport().getConcatenationSQL("'sc:'" , "cc." + getPublicIDCol()) + ", "
            + publicIDSql + " "
            + "FROM " + billingInstructionSTName + " bi "
            + "INNER JOIN " + chargeSTName + " c "
            + "ON c." + getColumnName(Charge.BILLINGINSTRUCTION_PROP) + " = bi." + getPublicIDCol() + " "
            + "INNER JOIN " + chargeCommissionSTName + " cc "
            + "ON cc." + getColumnName(ChargeCommission.CHARGE_PROP) + " = c." + getPublicIDCol() + " "
            + "LEFT OUTER JOIN (SELECT ii." + getColumnName(InvoiceItem.CHARGE_PROP) + " AS ChargeID" + ", ie."
                    + getColumnName (ItemEvent.POLICYCOMMISSION_PROP) + " AS PolicyCommissionID"
                    + ", SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP) + ") AS Amount "
              + "FROM " + itemEventSTName + " ie "
              + "INNER JOIN " + invoiceItemSTName + " ii "
              + "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP) + " = ii." + getPublicIDCol() + " "
              + "WHERE ie." + getColumnName(ItemEvent.EVENTTYPE_PROP) + " = '"
                  + ItemEventType.TC_CMSNRESERVED.get().getCode() +"' "
              + "AND ie." + getColumnName (ItemEvent.POLICYCOMMISSION_PROP) + " IS NOT NULL "
              + "GROUP BY ii." + getColumnName(InvoiceItem.CHARGE_PROP) + ", ie." + getColumnName (ItemEvent.POLICYCOMMISSION_PROP) + ") amt "
            + "ON amt.ChargeID = cc." + getColumnName(ChargeCommission.CHARGE_PROP) + " "
            + "AND amt.PolicyCommissionID = cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP) + " "
            + "WHERE bi." + getSubtypeCol() + " in (" + getSubTypesForSQL(billingInstructionType) + ")";

    return executeSQLAndReserveIDs (transactionInsertSQL, Transaction.TYPE.get(),
            liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Renders each type returned by getAllSubtypes as a quoted relative name, comma-separated, for
   * the IN list of the billing instruction filter; for example, types named A and B yield 'A',
   * 'B'.
   */
  private String getSubTypesForSQL(IEntityType type) {
    return Joiner.on(", ").join(Collections2.transform(type.getAllSubtypes(), new Function<IEntityType, Object>() {
      @Override
      public Object apply(IEntityType entityType) {
        return "'" + entityType.getRelativeName() + "'";
      }
    }));
  }

  /**
   * Inserts a producer context row per staged transaction of the given subtype, found by matching
   * its number to "sc:" plus a charge commission's public ID. From there the joins follow the
   * charge commission to its policy commission, producer code and producer. All joins are inner,
   * so a transaction whose chain breaks at any step gets no context row and therefore no line
   * items.
   */
  private List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers, IEntityType txnType) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // When loading onto existing producers, producers and producer codes are read from the live
    // tables rather than staging, and the final join compares the producer code's producer column
    // with the live ID column instead of the public ID.
    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String producerCodeSTName = existingProducers ? getDBTableName(ProducerCode.TYPE.get()) : getStagingTableName(ProducerCode.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String publicIDSql = getPublicIDSQL(ProducerContext.TYPE.get(), "cc.publicid");

    // The context table and subtype come from the mapping for the submission commission typekey
    // and are used for policy change transactions too.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_SUBMISSIONCMSNTXN.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());
    String contextTableSubtype = contextInfo.getSecond().getName();

    // The context currency is taken from the transaction's currency silo column, and its public ID
    // is derived from the charge commission's publicid column.
    String contextInsertSQL =
        "INSERT INTO " + contextSTName + " ( "
            + getSubtypeCol() + ", "
            + getColumnName(ProducerContext.TRANSACTION_PROP) + ", "
            + getColumnName(ProducerContext.CURRENCY_PROP) + ", "
            + getColumnName(ProducerContext.CHARGECOMMISSION_PROP) + ", "
            + getColumnName(ProducerContext.PRODUCER_PROP) + ", "
            + getColumnName(ProducerContext.PRODUCERCODE_PROP) + ", "
            + getColumnName(ProducerContext.POLICYCOMMISSION_PROP) + ", "
            + getPublicIDCol()+ " ) "
            + "SELECT "
            + "'" + contextTableSubtype + "', "
            + "t." + getPublicIDCol() + ", "
            + "t." + getCurrencySiloCol() + ", "
            + "cc." + getPublicIDCol() + ", "
            + "p." + getPublicIDCol() + ", "
            + "pc." + getPublicIDCol() + ", "
            + "pcmsn." + getPublicIDCol() + ", "
            + publicIDSql + " "
            + "FROM " + transactionSTName + " t, "
            + chargeCommissionSTName + " cc, "
            + producerSTName + " p, "
            + producerCodeSTName + " pc, "
            + policyCommissionSTName + " pcmsn "
            + "WHERE "
            + "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP) + " = "
              + getDBSupport().getConcatenationSQL("'sc:'" , "cc." + getPublicIDCol()) + " "
              + "AND t." + getSubtypeCol() + " = '" + txnType.getRelativeName() + "'"
              + " AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP) + " = pcmsn." + getPublicIDCol() + " "
              + "AND pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP) + " = pc." + getPublicIDCol() + " "
              + "AND pc." + getColumnName (ProducerCode.PRODUCER_PROP)+ " = p." + (existingProducers ? Producer.ID_DYNPROP.getColumnName() : getPublicIDCol());
    return executeSQLAndReserveIDs (contextInsertSQL, ProducerContext.TYPE.get(),
        liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Writes the balancing pair for each transaction: a line item on the charge commission's
   * commissions-expense T-account with debit as its base side, and one on its commissions-reserve
   * T-account with credit as its base side; insertLineItems may flip both.
   */
  private List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype) {
    ArrayList<DBOperationResult> results = new ArrayList<>();

    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(), TAccountPatternKey.COMMISSIONSEXPENSE.get(ChargeCommission.TYPE.get()), ChargeCommission.TYPE.get());
    results.addAll(debitLineItemResult);

    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(), TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get()), ChargeCommission.TYPE.get());
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts a line item per staged transaction of the given subtype that has a context row. It
   * posts to the T-account in the charge commission's hidden T-account container whose pattern has
   * the given account name and owner and is not a charge rollup. The charge join only requires the
   * charge commission's charge to exist in staging.
   */
  private List<DBOperationResult> insertLineItems (LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype, LedgerSide ledgerSide, TAccountPattern tAccountPattern, IEntityType tAccountOwner) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String chargeCmsnSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // The side is chosen per row: the given side when the transaction amount is above zero,
    // otherwise the opposite, while the stored amount is the absolute value.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();
    // Line item public IDs are derived from the transaction's publicid column.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // Same context lookup as insertTxnContext, so these joins see the context rows written there.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_SUBMISSIONCMSNTXN.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());

    List<Pair> whenThenList = new ArrayList<>();
    // Example: a transaction amount of -50 puts the expense line on the credit side and the
    // reserve line on the debit side, both for 50; an amount of 0 also falls to the opposite side.
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // The T-account owner pattern is matched on its ID column, while the T-account, charge
    // commission and context are matched on public IDs.
    String lineItemInsertSQL =
        "INSERT INTO " + lineItemSTName + " ( "
            + getPublicIDCol() + ", "
            + getColumnName(LineItem.TYPE_PROP) + ", "
            + getColumnName(LineItem.AMOUNT_AMT_PROP) + ", "
            + getColumnName(LineItem.AMOUNT_CUR_PROP) + ", "
            + getColumnName(LineItem.CURRENCY_PROP) + ", "
            + getColumnName(LineItem.TACCOUNT_PROP) + ", "
            + getColumnName(LineItem.TRANSACTION_PROP) + " ) "
            + "SELECT "
            + publicIDSql + ", "
            + getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", "
            + "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP) + "), "
            + "t." + getColumnName(Transaction.AMOUNT_CUR_PROP) + ", "
            + "t." + getColumnName(Transaction.CURRENCY_PROP) + ", "
            + "ta." + getPublicIDCol() + ", "
            + "t." + getPublicIDCol() + " "
            + "FROM " + transactionSTName + " t, "
            + taccountSTName + " ta, "
            + chargeSTName + " c, "
            + taccountPatternTableName + " tap, "
            + taccountOwnerPatternTableName + " taop, "
            + chargeCmsnSTName + " cc, "
            + contextSTName + " cxt "
            + "WHERE "
            + "cxt." + getColumnName(ProducerContext.CHARGECOMMISSION_PROP) + " = cc." + getPublicIDCol() + " "
            + "AND cxt." + getColumnName(ProducerContext.TRANSACTION_PROP) + " = t." + getPublicIDCol() + " "
            + "AND t." + getSubtypeCol() + " = " + "'" + transactionSubtype.getRelativeName ()+ "' "
            + " AND tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP) + " = " + FALSE + " "
            + "AND ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP) + " = tap." + getPublicIDCol() + " "
            + "AND ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP) + " = cc." + getColumnName (ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP) + " "
            + "AND tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP) + " = taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " "
            + "AND taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP) + " = '" + tAccountOwnerName + "' "
            + "AND tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP) + " = '" + tAccountName + "' "
            + "AND cc." + getColumnName (ChargeCommission.CHARGE_PROP) + " = c." + getPublicIDCol();
    return executeSQLAndReserveIDs (lineItemInsertSQL, LineItem.TYPE.get(),
        liccc, SQLStatementType.TC_INSERT.get(), 1);
  }
}
