/*
 * Turns each staged charge into an InitialChargeTxn with a context row and balanced line items,
 * all written to staging tables by INSERT ... SELECT statements. Each statement runs through the
 * inherited executeSQLAndReserveIDs, and populateTransactionTable gathers every returned result
 * into one list in execution order. The steps share no Java state. They are linked only through
 * the staging rows they write: the charge's public ID is carried into the transaction number, and
 * that number is later matched to join charge, transaction and context. insertAllLineItems pairs a
 * generic suffix-driven query with three queries for T-accounts that are not suffixed charge
 * T-accounts: the collateral reserve and the account unapplied T-account.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.ChargePattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds InitialChargeTxn transactions, their ChargeInstanceCtx contexts and their line items for
 * every staged charge. Each step is a single set-based SQL insert over the staging tables.
 */
public class InitialChargeTransactionLoaderCallback extends ChargeTransactionsLoaderCallbackBase {
  @Override
  public String getName() { return "InitialChargeTransactionLoaderCallback"; }

  @Override
  public String getDescription() { return "Create InitialCharge transactions from Charges."; }

  /**
   * Returns the transaction insert results first, then the context insert results, then the
   * results of each line item insert in the order insertAllLineItems runs them.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();
    // Creates the transaction rows that every later statement reads. Nothing else in this class
    // writes transaction rows.
    List<DBOperationResult> transactionInsertResult  = insertTransactions(liccc);
    results.addAll(transactionInsertResult);
    // The context rows find their transaction by matching its transaction number, 'ic:' plus the
    // charge public ID. They must therefore be inserted after insertTransactions, and line items
    // only after both, because every line item insert joins through the context table.
    List<DBOperationResult> contextInsertResult  = insertTxnContext(liccc);
    results.addAll(contextInsertResult);

    // Line items are inserted as debit and credit pairs for each charge pattern subtype, so that
    // each transaction balances. Passthrough charges get two pairs: unbilled against revenue and
    // expense against reserve. Recapture charges debit unbilled and expense and credit revenue and
    // account unapplied. When editing one side of a pair, keep its partner in step.
    List<DBOperationResult> lineItemInsertResults = insertAllLineItems(liccc, InitialChargeTxn.TYPE.get());
    results.addAll(lineItemInsertResults);
    return results;
  }


  /**
   * Runs fifteen insert calls and appends their results in call order. Every query filters on the
   * transaction subtype column equal to transactionSubtype's relative name, so only rows of the
   * given subtype receive line items. populateTransactionTable passes the InitialChargeTxn type.
   */
  protected List<DBOperationResult> insertAllLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype) {
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();
    // Prorata charges debit unbilled and credit unearned. For a transaction amount of 250,
    // unbilled gets a debit of 250 and unearned a credit of 250. For -250, each line takes its
    // flipped side, a credit of 250 to unbilled and a debit of 250 to unearned, so the pair still
    // balances.
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_PRORATACHARGE.get(),
      (LedgerSide) LedgerSide.TC_DEBIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_UNBILLED.get()
    ));
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_PRORATACHARGE.get(),
      (LedgerSide) LedgerSide.TC_CREDIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_UNEARNED.get()
    ));
    // For passthrough charges, this debit is paired with the revenue credit that follows.
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_PASSTHROUGHCHARGE.get(),
      (LedgerSide) LedgerSide.TC_DEBIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_UNBILLED.get()
    ));
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_PASSTHROUGHCHARGE.get(),
      (LedgerSide) LedgerSide.TC_CREDIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_REVENUE.get()
    ));
    // This is the second passthrough pair: expense is debited here and reserve is credited by the
    // next call, both for the full transaction amount.
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_PASSTHROUGHCHARGE.get(),
      (LedgerSide) LedgerSide.TC_DEBIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_EXPENSE.get()
    ));
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_PASSTHROUGHCHARGE.get(),
      (LedgerSide) LedgerSide.TC_CREDIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_RESERVE.get()
    ));
    // For recapture charges, this unbilled debit is balanced by the revenue credit in the next
    // call.
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_RECAPTURECHARGE.get(),
      (LedgerSide) LedgerSide.TC_DEBIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_UNBILLED.get()
    ));
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_RECAPTURECHARGE.get(),
      (LedgerSide) LedgerSide.TC_CREDIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_REVENUE.get()
    ));
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_RECAPTURECHARGE.get(),
      (LedgerSide) LedgerSide.TC_DEBIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_EXPENSE.get()
    ));
    // This is the credit that balances the recapture expense debit above. It goes to the account's
    // unapplied T-account, not to a suffixed charge T-account, which is why insertLineItems cannot
    // produce it.
    results.addAll(insertAccountUnappliedCreditLineItemForRecaptureCharge(liccc, transactionSubtype));
    // Immediate charges get one pair: unbilled debit against revenue credit.
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_IMMEDIATECHARGE.get(),
      (LedgerSide) LedgerSide.TC_DEBIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_UNBILLED.get()
    ));
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_IMMEDIATECHARGE.get(),
      (LedgerSide) LedgerSide.TC_CREDIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_REVENUE.get()
    ));
    // The collateral unbilled debit goes through the generic suffix query. Its balancing credit
    // targets an unsuffixed T-account, so it comes from the two collateral queries that follow.
    results.addAll(insertLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_COLLATERALCHARGE.get(),
      (LedgerSide) LedgerSide.TC_DEBIT.get(),
      (TAccountPatternSuffix) TAccountPatternSuffix.TC_UNBILLED.get()
    ));
    // Collateral charges get their credit line from one of two queries, depending on where the
    // charge's T-account container sits. This one covers a charge on the collateral's own
    // container, and the next covers a charge on a collateral requirement.
    results.addAll(insertCollAccountLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_COLLATERALCHARGE.get(),
      (LedgerSide) LedgerSide.TC_CREDIT.get()
    ));
    // This query handles a charge whose T-account container belongs to a collateral requirement.
    // It credits the reserve T-account of the requirement's collateral.
    results.addAll(insertCollReqAccountLineItems(liccc, transactionSubtype,
      (ChargePattern) ChargePattern.TC_COLLATERALCHARGE.get(),
      (LedgerSide) LedgerSide.TC_CREDIT.get()
    ));
    return results;
  }


  /**
   * Inserts exactly one transaction per row of the charge staging table, with no filter. The
   * amount and amount currency are copied from the charge.
   */
  private List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc) {
    // Staging table names come from the inherited getStagingTableName for each entity type. The
    // invoice item, item event and policy commission tables are needed only for the commission
    // subquery.
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());

    // The public ID expression is built from the plain column name publicid. The select reads only
    // from the charge table, so the name refers to the charge's column.
    String publicIDSQL = getPublicIDSQL(Transaction.TYPE.get(), "publicid");

    // The SELECT maps each charge column onto the transaction. The charge currency fills both the
    // commission amount currency and the transaction currency, and the charge date becomes the
    // transaction date. The commission amount is a correlated sum of the commission reserve change
    // amounts on item events. Only events of type cmsnreserved count, and each must be linked to
    // an invoice item of this charge and to a primary-role policy commission. For example, events
    // of 10 and 5 give 15. With no matching events SUM yields NULL, and the NVL expression turns
    // that into 0.
    final String transactionInsertSQL = "INSERT INTO " + transactionSTName
      + " ( " +
        InitialChargeTxn.SUBTYPE_DYNPROP.getColumnName() + ", "+
        getColumnName(InitialChargeTxn.AMOUNT_AMT_PROP.get())+ ", "+
        getColumnName(InitialChargeTxn.AMOUNT_CUR_PROP.get())+ ", "+
        getColumnName(InitialChargeTxn.COMMISSIONAMOUNT_AMT_PROP.get())+ ", "+
        getColumnName(InitialChargeTxn.COMMISSIONAMOUNT_CUR_PROP.get())+ ", "+
        getColumnName(InitialChargeTxn.CURRENCY_PROP.get())+ ", "+
        getColumnName(InitialChargeTxn.TRANSACTIONDATE_PROP.get())+ ", "+
        getColumnName(InitialChargeTxn.TRANSACTIONNUMBER_PROP.get())+ ", "+
        InitialChargeTxn.PUBLICID_DYNPROP.getColumnName() + " ) "+
      "SELECT "+
        "'" + InitialChargeTxn.TYPE.get().getRelativeName() + "', " +
        "c." + getColumnName(Charge.AMOUNT_AMT_PROP.get())+ ", "+
        "c." + getColumnName(Charge.AMOUNT_CUR_PROP.get())+ ", "+
        getDBSupport().getNVLExpression(
          "(SELECT SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") " +
          "FROM " + itemEventSTName + " ie " +
          "INNER JOIN " + invoiceItemSTName  + " ii " +
          "ON ie." + getColumnName(ItemEvent.INVOICEITEM_PROP.get()) + " = ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " " +
          "INNER JOIN " + policyCommissionSTName + " pc " +
          "ON ie." + getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + " = pc." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " " +
          "WHERE ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) + " = c." + Charge.PUBLICID_DYNPROP.getColumnName() + " " +
          "AND pc." + getColumnName(PolicyCommission.ROLE_PROP.get()) + " = '" + PolicyRole.TC_PRIMARY.get().getCode() + "' " +
          "AND ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ItemEventType.TC_CMSNRESERVED.get().getCode() + "'" +
          ")",
          0
        ) + ", "+
        "c." + getColumnName(Charge.CURRENCY_PROP.get() )+ ", "+
        "c." + getColumnName(Charge.CURRENCY_PROP.get() )+ ", "+
        "c." + getColumnName(Charge.CHARGEDATE_PROP.get() )+ ", "+
        getDBSupport().getConcatenationSQL("'ic:'", Charge.PUBLICID_DYNPROP.getColumnName()) + ", "+
        publicIDSQL + " " +
      "FROM " + chargeSTName + " c";

    // Runs the statement as an insert for the Transaction entity. The returned results are the
    // ones populateTransactionTable appends first.
    return executeSQLAndReserveIDs(transactionInsertSQL,
      Transaction.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Writes one context row for each charge and transaction pair whose transaction number equals
   * 'ic:' concatenated with the charge public ID. A staged charge with no such transaction gets no
   * context row. Without a context row, none of the line item queries will pick up its
   * transaction.
   */
  private List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc) {
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());

    // The context entity and subtype come from the transaction context mapping for
    // InitialChargeTxn. The insert writes ChargeInstanceCtx columns, and the line item queries
    // read the ChargeInstanceCtx staging table, so the mapping has to resolve to that entity.
    Pair <IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
        getContextAndSubtype((gw.bc.accounting.transaction.typekey.Transaction)gw.bc.accounting.transaction.typekey.Transaction.TC_INITIALCHARGETXN.get());
    // The first element of the mapping pair picks the staging table to insert into. The second
    // supplies the subtype name, which is written as a quoted literal.
    IEntityType entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName(entityType);
    String subtypeString = contextInfo.getSecond().getName();

    // The context's public ID expression is built from c.publicid, the charge alias in the select
    // below.
    String publicIDSQL = getPublicIDSQL(entityType, "c.publicid");

    // The join condition rebuilds the transaction number with the same getConcatenationSQL call
    // and 'ic:' prefix that insertTransactions used. If the prefix or the concatenation changes in
    // one place, it must change in the other, or no context rows will match. The currency is taken
    // from the transaction, which itself copied the charge currency.
    final String transactionInsertSQL = "INSERT INTO " + contextSTName
        + " ( " +
        ChargeInstanceCtx.SUBTYPE_DYNPROP.getColumnName() + ", "+
          getColumnName(ChargeInstanceCtx.CHARGE_PROP.get())+ ", "+
          getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get())+ ", "+
          getColumnName(ChargeInstanceCtx.CURRENCY_PROP.get())+ ", "+
          ChargeInstanceCtx.PUBLICID_DYNPROP.getColumnName() + " ) "+
        "SELECT "+
          "'" + subtypeString + "', " +
          "c. " + Charge.PUBLICID_DYNPROP.getColumnName() + ", "+
          "t. " + ChargeInstanceCtx.PUBLICID_DYNPROP.getColumnName() + ", "+
          "t." + getColumnName(Transaction.CURRENCY_PROP) + ", "+
          publicIDSQL +
        " FROM "+chargeSTName+" c, "+transactionSTName+" t " +
        "WHERE t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = "+
           getDBSupport().getConcatenationSQL("'ic:'", "c."+Charge.PUBLICID_DYNPROP.getColumnName());

    // Runs the insert for the ChargeInstanceCtx entity. Its results follow the transaction results
    // in the combined list.
    return executeSQLAndReserveIDs(transactionInsertSQL,
         ChargeInstanceCtx.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts one line item per matching transaction for one combination of charge pattern subtype,
   * ledger side and T-account pattern suffix. Only transactions of transactionSubtype are
   * considered, so rows written by other loaders for other subtypes are ignored.
   */
  private List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc,
      IEntityType transactionSubtype, ChargePattern chargeSubType, LedgerSide ledgerSide,
      TAccountPatternSuffix taccountSuffix) {

    // The three line item queries that join through the context table read it by
    // ChargeInstanceCtx's staging name. That is the table insertTxnContext filled when the mapping
    // resolves to ChargeInstanceCtx.
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String contextSTName = getStagingTableName(ChargeInstanceCtx.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());

    // The charge pattern, T-account pattern and owner pattern tables are addressed by their
    // database table names, not by staging names.
    String chargePatternTableName = getDBTableName(gw.bc.accounting.config.entity.ChargePattern.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());
    // This is the side used when the transaction amount is zero or negative.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);

    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");
    // The resolver turns the charge pattern subtype and the suffix typekeys into numeric IDs.
    // These are compared unquoted against the pattern columns, while the transaction subtype is
    // compared as a quoted relative name string.
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();

    List<Pair> whenThenList = new ArrayList<Pair>();
    // The amount's sign picks the ledger side, and the stored amount is always ABS(amount). With
    // ledgerSide debit, an amount of 100 gives a debit of 100, and -100 gives a credit of 100. An
    // amount of 0 is not > 0, so it gets the flipped side with amount 0.
    whenThenList.add(new Pair ("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // The joins go from transaction to context to charge, and from the charge to its charge
    // pattern of the requested subtype. The T-account pattern must have a name equal to the
    // pattern's charge code, the requested suffix and charge rollup FALSE. The T-account must sit
    // in the charge's T-account container and use that pattern. Each transaction gets one line for
    // each T-account that meets all of these conditions, and none when its container holds no such
    // T-account. The owner pattern is joined through the charge pattern, and none of its columns
    // are filtered.
    final String lineItemInsertSQL =
        "INSERT INTO " + lineItemSTName +
            " ( " +
            LineItem.PUBLICID_DYNPROP.getColumnName() + ", "+
            getColumnName(LineItem.TYPE_PROP.get())  + ", " +
            getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
            getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
            getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +

            "SELECT " +
            publicIDSql + ", " +
            getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", " +
            "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), " +
            "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
            "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
            "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
            "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +

            "FROM " + transactionSTName + " t, " +
                      contextSTName + " ctx, " +
                      taccountSTName + " ta, " +
                      chargeSTName + " c, " +
                      chargePatternTableName + " cp, " +
                      taccountPatternTableName + " tap, " +
                      taccountOwnerPatternTableName + " taop " +
            "WHERE " +
                "ctx." + getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get()) + " = " +
                "t." + Charge.PUBLICID_DYNPROP.getColumnName()  + " AND " +
                "ctx." + getColumnName(ChargeInstanceCtx.CHARGE_PROP.get()) + " = " +
                "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
                "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + transactionSubtype.getRelativeName() + "' " + " AND " +
                "cp." + gw.bc.accounting.config.entity.ChargePattern.SUBTYPE_DYNPROP.getColumnName() +
                    " = " + typeKeyIDResolver.getTypeKeyID(chargeSubType) + " AND " +
                "c." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + " = " +
                    "cp." + gw.bc.accounting.config.entity.ChargePattern.PUBLICID_DYNPROP.getColumnName() + " AND " +
                "cp." + getColumnName(gw.bc.accounting.config.entity.ChargePattern.CHARGECODE_PROP.get()) + " = " +
                    "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " AND " +
                "tap." + getColumnName(ChargeTAccountPattern.SUFFIX_PROP.get()) + " = " +
                    typeKeyIDResolver.getTypeKeyID(taccountSuffix) + " AND " +
                "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +
                "cp." + getColumnName(gw.bc.accounting.config.entity.ChargePattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " +
                    "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " AND " +
                "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " +
                    "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " AND " +
                "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " +
                    "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName();

      // Runs the insert for the LineItem entity and returns its results to insertAllLineItems.
      return executeSQLAndReserveIDs(lineItemInsertSQL,
              LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }


  /**
   * Credits the collateral reserve T-account for charges whose own T-account container holds it.
   * Only patterns without a suffix and with owner Collateral qualify. The ledgerSide parameter is
   * the side for positive amounts.
   */
  protected List<DBOperationResult> insertCollAccountLineItems(LoaderIntegrityCheckContainerContext liccc,
      IEntityType transactionSubtype, ChargePattern chargeSubType, LedgerSide ledgerSide) {

    // Uses the same tables as insertLineItems, but joins them with explicit INNER JOINs.
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String contextSTName = getStagingTableName(ChargeInstanceCtx.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String chargePatternTableName = getDBTableName(gw.bc.accounting.config.entity.ChargePattern.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // A non-positive amount takes the flipped side. With credit passed in, an amount of -80
    // becomes a debit of 80 to the collateral reserve, and the matching unbilled line becomes a
    // credit of 80.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);

    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();

    List<Pair> whenThenList = new ArrayList<Pair>();
    // This uses the same sign rule as insertLineItems: a positive amount goes to ledgerSide and
    // anything else to the flipped side, with ABS(amount) stored.
    whenThenList.add(new Pair ("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // Unlike insertLineItems, the T-account pattern is not matched to the charge code. It is found
    // from the T-account in the charge's own container, then its pattern and that pattern's owner
    // pattern. The filters keep only unsuffixed, non-rollup patterns named as the collateral
    // reserve T-account and owned by Collateral. A charge whose container holds no such T-account
    // produces no row here.
    final String lineItemInsertSQL =
        "INSERT INTO " + lineItemSTName +
            " ( " +
            LineItem.PUBLICID_DYNPROP.getColumnName() + ", "+
            getColumnName(LineItem.TYPE_PROP.get())  + ", " +
            getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
            getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
            getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +

        "SELECT " +
            publicIDSql + ", " +
            getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", " +
            "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), " +
            "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
            "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
            "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
            "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +

        "FROM " + transactionSTName + " t " +
          " INNER JOIN " + contextSTName + " ctx ON " +
           "ctx." + getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get()) + " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() +
          " INNER JOIN " + chargeSTName + " c ON " +
            "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " = " + "ctx." + getColumnName(ChargeInstanceCtx.CHARGE_PROP.get()) +
          " INNER JOIN " + chargePatternTableName + " cp ON " +
            "cp." + gw.bc.accounting.config.entity.ChargePattern.PUBLICID_DYNPROP.getColumnName() + " = " + "c." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) +
          " INNER JOIN " + taccountSTName + " ta ON " +
            "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) +
          " INNER JOIN " + taccountPatternTableName + " tap ON " +
            "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " = " + "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) +
          " INNER JOIN " + taccountOwnerPatternTableName + " taop ON " +
            "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " = " + "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) +

        " WHERE " +
             "t."+Transaction.SUBTYPE_DYNPROP.getColumnName() + " = '" + transactionSubtype.getRelativeName() + "' " +
           " AND "+
            "cp." + gw.bc.accounting.config.entity.ChargePattern.SUBTYPE_DYNPROP.getColumnName() +
                " = " + typeKeyIDResolver.getTypeKeyID(chargeSubType) +
           " AND "+
            "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE +
           " AND "+
            "tap." + getColumnName(ChargeTAccountPattern.SUFFIX_PROP.get()) + " IS NULL" +
           " AND "+
            "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = '" +
              Collateral.TYPE.get().getRelativeName() + "'" +
           " AND "+
            "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = '" +
            TAccountPatternKey.COLLATERALRESERVE.get().getTAccountName() + "'";

    // Runs the insert for the LineItem entity. The results follow the collateral unbilled debit
    // results in insertAllLineItems.
    return executeSQLAndReserveIDs(lineItemInsertSQL,
            LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);

  }

  // Initial Charge Transaction Line Items for CollReqs
  protected List<DBOperationResult> insertCollReqAccountLineItems(LoaderIntegrityCheckContainerContext liccc,
      IEntityType transactionSubtype, ChargePattern chargeSubType, LedgerSide ledgerSide) {

    // The collateral requirement and collateral staging tables are needed for the extra hop from
    // the charge's container to the collateral's container.
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String contextSTName = getStagingTableName(ChargeInstanceCtx.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String chargePatternTableName = getDBTableName(gw.bc.accounting.config.entity.ChargePattern.TYPE.get());
    String collateralRequirementSTName = getStagingTableName(CollateralRequirement.TYPE.get());
    String collateralSTName = getStagingTableName(Collateral.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);

    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();

    // The sign rule matches the other queries, so an amount of 0 gets the flipped side with amount
    // 0.
    List<Pair> whenThenList = new ArrayList<Pair>();
    // This uses the same sign rule as the other line item inserts.
    whenThenList.add(new Pair ("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));


    // The charge's T-account container is matched to a collateral requirement's hidden container.
    // The chain then follows the requirement's collateral reference, and the T-account must sit in
    // that collateral's hidden container. A charge on a requirement whose collateral is C
    // therefore credits C's collateral reserve T-account, not a T-account on the requirement. The
    // pattern filters are the same as in insertCollAccountLineItems.
    final String lineItemInsertSQL =
        "INSERT INTO " + lineItemSTName +
            " ( " +
            LineItem.PUBLICID_DYNPROP.getColumnName() + ", "+
            getColumnName(LineItem.TYPE_PROP.get())  + ", " +
            getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
            getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
            getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +

            "SELECT " +
            publicIDSql + ", " +
            getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", " +
            "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), " +
            "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
            "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
            "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
            "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +

            "FROM " + transactionSTName + " t " +
            " INNER JOIN " + contextSTName + " ctx ON " +
              "ctx." + getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get()) + " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() +
            " INNER JOIN " + chargeSTName + " c ON " +
            "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " = " + "ctx." + getColumnName(ChargeInstanceCtx.CHARGE_PROP.get()) +
            " INNER JOIN " + chargePatternTableName + " cp ON " +
              "cp." + gw.bc.accounting.config.entity.ChargePattern.PUBLICID_DYNPROP.getColumnName() + " = " + "c." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) +
            " INNER JOIN " + collateralRequirementSTName + " cr ON " +
              "cr." + getColumnName(CollateralRequirement.HIDDENTACCOUNTCONTAINER_PROP.get()) + " = " + "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) +
            " INNER JOIN " + collateralSTName + " coll ON " +
              "coll." + Collateral.PUBLICID_DYNPROP.getColumnName() + " = " + "cr." + getColumnName(CollateralRequirement.COLLATERAL_PROP.get()) +
            " INNER JOIN " + taccountSTName + " ta ON " +
              "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + "coll." + getColumnName(Collateral.HIDDENTACCOUNTCONTAINER_PROP.get()) +
            " INNER JOIN " + taccountPatternTableName + " tap ON " +
              "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " = " + "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) +
            " INNER JOIN " + taccountOwnerPatternTableName + " taop ON " +
              "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " = " + "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) +

        " WHERE " +
             "t."+Transaction.SUBTYPE_DYNPROP.getColumnName() + " = '" + transactionSubtype.getRelativeName() + "' " +
          " AND "+
              "cp." + gw.bc.accounting.config.entity.ChargePattern.SUBTYPE_DYNPROP.getColumnName() +
              " = " + typeKeyIDResolver.getTypeKeyID(chargeSubType) +
            " AND "+
             "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE +
            " AND "+
              "tap." + getColumnName(ChargeTAccountPattern.SUFFIX_PROP.get()) + " IS NULL" +
            " AND "+
             "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = '" +
                Collateral.TYPE.get().getRelativeName() + "'" +
             " AND "+
            "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = '" +
            TAccountPatternKey.COLLATERALRESERVE.get().getTAccountName() + "'";

      // Runs the insert for the LineItem entity. These results are the last entries that
      // insertAllLineItems collects.
      return executeSQLAndReserveIDs(lineItemInsertSQL,
              LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

  // Account unapplied credit line items for recapture charges
  private Collection<? extends DBOperationResult> insertAccountUnappliedCreditLineItemForRecaptureCharge(
      LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype) {

    // The tables are the same as in insertLineItems. The charge pattern subtype is fixed to
    // recapture inside the query instead of being passed in.
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String contextSTName = getStagingTableName(ChargeInstanceCtx.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String chargePatternTableName = getDBTableName(gw.bc.accounting.config.entity.ChargePattern.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());
    // The ledger side is fixed to credit for positive amounts, which balances the recapture
    // expense debit.
    LedgerSide ledgerSide = (LedgerSide) LedgerSide.TC_CREDIT.get();

    // For a non-positive amount the unapplied line becomes a debit. With -40, unapplied gets a
    // debit of 40 while the recapture expense line becomes a credit of 40, so the pair stays
    // balanced.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);

    // The pattern is looked up with the name and owner of the Account unapplied T-account. A line
    // is produced only when the charge's container holds a T-account of that pattern.
    String tAccountName = TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get()).getTAccountName();
    // The owner is compared as the Account relative name string, the same way the collateral
    // queries compare against Collateral.
    String tAccountOwnerName = Account.TYPE.get().getRelativeName();

    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");
    // The resolver is used only to turn the recapture subtype into the numeric ID compared against
    // the charge pattern subtype column.
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();

    List<Pair> whenThenList = new ArrayList<Pair>();
    // This uses the same sign rule as the other line item inserts.
    whenThenList.add(new Pair ("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // The owner pattern is joined through the T-account pattern's owner pattern column. The
    // pattern must be unsuffixed, non-rollup, owned by Account and named as the unapplied
    // T-account. The T-account must sit in the charge's own T-account container. The charge code
    // is not compared, so each recapture transaction gets one row for each such T-account in that
    // container.
    final String lineItemInsertSQL =
        "INSERT INTO " + lineItemSTName +
            " ( " +
            LineItem.PUBLICID_DYNPROP.getColumnName() + ", "+
            getColumnName(LineItem.TYPE_PROP.get())  + ", " +
            getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
            getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
            getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +

        "SELECT " +
            publicIDSql + ", " +
            getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", " +
            "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), " +
            "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
            "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
            "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
            "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +

        "FROM " + transactionSTName + " t, " +
          contextSTName + " ctx, " +
          taccountSTName + " ta, " +
          chargeSTName + " c, " +
          chargePatternTableName + " cp, " +
          taccountPatternTableName + " tap, " +
          taccountOwnerPatternTableName + " taop " +

        "WHERE " +
          "ctx." + getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get()) + " = " + "t." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
          "ctx." + getColumnName(ChargeInstanceCtx.CHARGE_PROP.get()) + " = " + "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
          "t." + Transaction.SUBTYPE_DYNPROP.getColumnName()  + " = " +
            "'" + transactionSubtype.getRelativeName() + "' " + " AND " +
          "cp." + gw.bc.accounting.config.entity.ChargePattern.SUBTYPE_DYNPROP.getColumnName() +
            " = " + typeKeyIDResolver.getTypeKeyID(ChargePattern.TC_RECAPTURECHARGE.get()) + " AND " +
          "c." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + " = " + "cp." + gw.bc.accounting.config.entity.ChargePattern.PUBLICID_DYNPROP.getColumnName() + " AND " +
          "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " + "taop." + TAccountPattern.ID_DYNPROP.getColumnName() + " AND " +
          "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +
          "tap." + getColumnName(ChargeTAccountPattern.SUFFIX_PROP.get()) + " IS NULL" + " AND " +
          "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " +
            "'" +tAccountOwnerName + "'" + " AND " +
          "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = " + "'" + tAccountName + "'" + " AND " +
          "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " + "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " AND " +
          "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get());

    // Runs the insert for the LineItem entity. insertAllLineItems appends these results right
    // after the recapture expense debit.
    return executeSQLAndReserveIDs(lineItemInsertSQL,
        LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }
}
