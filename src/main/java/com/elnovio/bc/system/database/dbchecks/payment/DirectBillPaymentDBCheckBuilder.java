/*
 * Builds SQL checks that find payment records whose account or unapplied-fund references disagree
 * with one another. It compares charge-paid-from-account contexts with their line items and money
 * received, direct bill money received with its transaction context and line items, and unapplied
 * funds with payers, T-accounts and modified money received. Each public entry point first calls
 * init with a check type, which fills shared fields with table names and subtype literals. The
 * private builders then concatenate SELECT statements from those fields and column names, and the
 * results are wrapped as SQLCheck objects with localized messages. Line-item queries are split by
 * transaction ID subrange, giving one query per subrange.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.IDRange;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargePaidFromAccount;
import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are empty until init runs, and every builder that reads them must run after
 * init has been called with the same check type. Otherwise the concatenated SQL holds the text
 * "null" or names tables for the wrong check type.
 */
public class DirectBillPaymentDBCheckBuilder extends BCDBCheckBuilderBase {
    // Warning: re-using these means we can't rebuild loader checks and consistency checks at the same time
    private String bc_transaction;
    /**
     * Each table-name field is resolved by getAdaptiveTableName, so its value depends on the
     * CheckType last passed to init.
     */
    private String bc_chargeinstancectx;
    private String bc_lineitem;
    private String bc_taccount;
    private String bc_taccountpattern;
    private String bc_account;
    
    /**
     * Subtype fields are spliced in directly after "= " in WHERE clauses, so they must already be
     * SQL literals as returned by getAdaptiveSubtypeString.
     */
    private String chargePaidFromAccountSubtype;
    private String chargePaidFromAccountContextSubtype;
  
    private String bc_basedistitem;
    private String bc_basedist;
    private String bc_basemoneyreceived;
    private String bc_dbmoneyrcvdcontext;
    private String directBillMoneyRcvdTxnSubtype;


    /**
     * Leaves every field null; either public build method calls init before any field is read.
     */
    public DirectBillPaymentDBCheckBuilder() {
    }

    /**
     * Resolves every shared table name and subtype literal for one check type. A later call with
     * another type overwrites them all, which is why the two public build paths cannot run at the
     * same time on one instance.
     */
    private void init(CheckType checkType) {
      bc_transaction = getAdaptiveTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), checkType);
      bc_chargeinstancectx = getAdaptiveTableName(gw.bc.accounting.transaction.entity.ChargeInstanceCtx.TYPE.get(), checkType);
      bc_lineitem = getAdaptiveTableName(gw.bc.accounting.entity.LineItem.TYPE.get(), checkType);
      bc_taccount = getAdaptiveTableName(gw.bc.accounting.entity.TAccount.TYPE.get(), checkType);
      bc_taccountpattern = getAdaptiveTableName(gw.bc.accounting.config.entity.TAccountPattern.TYPE.get(), checkType);
      bc_account = getAdaptiveTableName(gw.bc.account.entity.Account.TYPE.get(), checkType);
      
      bc_basedistitem = getAdaptiveTableName(gw.bc.payment.entity.BaseDistItem.TYPE.get(), checkType);
      bc_basedist = getAdaptiveTableName(gw.bc.payment.entity.BaseDist.TYPE.get(), checkType);
      bc_basemoneyreceived = getAdaptiveTableName(gw.bc.payment.entity.BaseMoneyReceived.TYPE.get(), checkType);
      bc_dbmoneyrcvdcontext = getAdaptiveTableName(gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext.TYPE.get(), checkType);
      directBillMoneyRcvdTxnSubtype = getAdaptiveSubtypeString(DirectBillMoneyReceivedTxn.TYPE.get(), checkType);
      chargePaidFromAccountSubtype = getAdaptiveSubtypeString(ChargePaidFromAccount.TYPE.get(), checkType);
      chargePaidFromAccountContextSubtype = getAdaptiveSubtypeString(ChrgePaidFromAcctCtx.TYPE.get(), checkType);
    }

    /**
     * Builds the loader integrity checks; this builder adds no SQL checks of its own.
     */
    public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
      // Switches the shared fields to integrity-check table names before the base class builds its
      // checks.
      init(CheckType.INTEGRITY_CHECK);
        // The list stays empty, so buildIntegrityChecks gets no SQL checks from this class, as the
        // method comment states.
        List<SQLCheck> sqlList = new java.util.ArrayList<SQLCheck>();
        buildIntegrityChecks(list, sqlList);
    }

    /**
     * Consistency controller will check for inconsistencies in the data relationships.
     */
    public void buildConsistencyChecks(ConsistencyCheckList ccList) {
      // Must come first: every builder called below reads the fields that init sets for
      // CONSISTENCY_CHECK.
      init(CheckType.CONSISTENCY_CHECK);
        List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

        // One check per transaction ID subrange. All of them share the same message key and are
        // reported against Transaction.
        for (String sql : buildChargePaidFromAccountLineItemsMatchTransactionSQL(CheckType.CONSISTENCY_CHECK)) {
          sqlList.add(createSQLCheckWithoutSelect(sql, 
                  BCDisplayKeys.Java_DBCheckBuilders_Payment_ChargePaidFromAccountLineItems.localize(), 
                  Transaction.TYPE.get()));
        }
        // A single query with no subranges, reported against Transaction.
        sqlList.add(createSQLCheckWithoutSelect(buildChargePaidFromAccountMatchesDirectBillMoneyRcvdSQL(CheckType.CONSISTENCY_CHECK), 
                BCDisplayKeys.Java_DBCheckBuilders_Payment_ChargePaidFromAccount.localize(),
                Transaction.TYPE.get()));
        // Reported against DirectBillMoneyRcvd rather than Transaction, since the mismatch is
        // detected on the money received row.
        sqlList.add(createSQLCheckWithoutSelect(buildDirectBillMoneyRcvdMatchesDirectBillMoneyRcvdTxn(CheckType.CONSISTENCY_CHECK), 
                BCDisplayKeys.Java_DBCheckBuilders_Payment_DirectBillMoneyRcvdTxn.localize(),
                DirectBillMoneyRcvd.TYPE.get()));
        // Like the loop above, this yields one check per transaction subrange.
        for (String sql : buildDirectBillMoneyRcvdTxnMatchesTheLineItems(CheckType.CONSISTENCY_CHECK)) {
          sqlList.add(createSQLCheckWithoutSelect(sql, 
                  BCDisplayKeys.Java_DBCheckBuilders_Payment_DirectBillMoneyRcvdLineItems.localize(),
                  Transaction.TYPE.get()));
        }
        // The next three builders resolve their own table names locally and return finished
        // SQLCheck objects, so they do not depend on the fields set by init.
        sqlList.add(unappliedFundsAccountIsNotAccountPayer(CheckType.CONSISTENCY_CHECK));
        sqlList.add(unappliedTAccountDoesNotMatchLineItemDB(CheckType.CONSISTENCY_CHECK));
        sqlList.add(modifyingUnappliedMatchesOriginalUnapplied(CheckType.CONSISTENCY_CHECK));

        // Hands the collected checks to the base class, which registers them on ccList.
        buildConsistencyChecks(ccList, sqlList);
    }

    /**
     * Finds charge-paid-from-account line items on Unapplied T-accounts that do not belong to the
     * from-account, one query per transaction ID subrange.
     */
  private List<String> buildChargePaidFromAccountLineItemsMatchTransactionSQL(CheckType checkType) {
    // Each subrange adds its own query, so the list length equals the number of subranges that
    // getTransactionSubranges returns.
    List<String> sql = Lists.newArrayList();
    for (IDRange subrange : getTransactionSubranges()) {
      // Joins path: context, then line items of the same transaction, then their T-accounts and
      // patterns, then the account whose hidden T-account container owns that T-account. A row is
      // reported when the line item sits on an Unapplied or Designated Unapplied T-account of an
      // account other than the context's from-account. Line items on T-accounts with other pattern
      // names are ignored.
      sql.add(getSelectClause(checkType) + 
        " FROM " + bc_chargeinstancectx + " ctx" +
        " INNER JOIN " + bc_lineitem + " li ON li." + getColumnName(LineItem.TRANSACTION_PROP.get()) + " = ctx." + getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get()) +
        " INNER JOIN " + bc_taccount + " ta ON ta." +  getAdaptiveIDColumn(TAccount.TYPE.get(), checkType) + " = li." +  getColumnName(LineItem.TACCOUNT_PROP.get()) +
        " INNER JOIN " + bc_taccountpattern + " tap ON tap." +  getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType) + " = ta." +  getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) +
        " INNER JOIN " + bc_account + " a ON a." + getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP.get()) + " = ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) +
        " WHERE ctx." + ChargeInstanceCtx.SUBTYPE_DYNPROP.getColumnName() + " = " + chargePaidFromAccountContextSubtype +
        "       AND tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " IN ('Unapplied', 'Designated Unapplied')" +
        "       AND a." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) + " <> ctx." + getColumnName(ChrgePaidFromAcctCtx.FROMACCOUNT_PROP.get()) +
        subrange.andRestriction("ctx", (ILinkPropertyInfo) ChargeInstanceCtx.TRANSACTION_PROP.get()));
    }
    // Empty only if getTransactionSubranges yields no subranges, in which case the loop in
    // buildConsistencyChecks adds no checks.
    return sql;
  }

  /**
   * Follows a charge-paid-from-account context through its payment item and that item's active
   * distribution to the money received. It reports the transaction when the context's from-account
   * differs from the money received's account. Inner joins mean a context with no payment item, or
   * an item with no active distribution, produces no row at all.
   */
  private String buildChargePaidFromAccountMatchesDirectBillMoneyRcvdSQL(CheckType checkType) {
    return getSelectClause(checkType) + 
        " FROM " + bc_transaction + " txn " + 
        " INNER JOIN " + bc_chargeinstancectx + " ctx ON ctx." + getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get()) + " = txn." + getAdaptiveIDColumn(Transaction.TYPE.get(), checkType) +
        " INNER JOIN " + bc_basedistitem + " bdi ON bdi." + getAdaptiveIDColumn(BaseDistItem.TYPE.get(), checkType) + " = ctx." + getColumnName(ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP.get()) + 
        " INNER JOIN " + bc_basedist + " bd ON bd." + getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType) + " = bdi." + getColumnName(BaseDistItem.ACTIVEDIST_PROP.get()) + 
        " INNER JOIN " + bc_basemoneyreceived + " bmr ON bmr." + getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()) + " = bd." + getAdaptiveIDColumn(BaseDist.TYPE.get(), checkType ) +
        " WHERE txn." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = "  + chargePaidFromAccountSubtype + // gw.bc.accounting.transaction.entity.ChargePaidFromAccount
        "       AND ctx." + getColumnName(ChrgePaidFromAcctCtx.FROMACCOUNT_PROP.get()) + " <> bmr." + getColumnName(DirectBillMoneyRcvd.ACCOUNT_PROP.get());
  }

  /**
   * Reports each DirectBillMoneyReceivedTxn whose money received names a different account than
   * the transaction's context does. The query is not split by subrange, so it scans all matching
   * rows at once.
   */
  private String buildDirectBillMoneyRcvdMatchesDirectBillMoneyRcvdTxn(CheckType checkType) {
    return getSelectClause(checkType) + 
        " FROM " + bc_basemoneyreceived + " bmr " + 
        " INNER JOIN " + bc_dbmoneyrcvdcontext + " ctx ON ctx." + getColumnName(DirectBillMoneyReceivedContext.DIRECTBILLMONEYRCVD_PROP.get()) + " = bmr." + getAdaptiveIDColumn(BaseMoneyReceived.TYPE.get(), checkType) +
        " INNER JOIN " + bc_transaction + " txn ON txn." + getAdaptiveIDColumn(Transaction.TYPE.get(), checkType) + " = ctx." + getColumnName(DirectBillMoneyReceivedContext.TRANSACTION_PROP.get()) +
        " WHERE txn." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + directBillMoneyRcvdTxnSubtype + 
        "       AND bmr." + getColumnName(DirectBillMoneyRcvd.ACCOUNT_PROP.get()) + " <> ctx." +  getColumnName(DirectBillMoneyReceivedContext.ACCOUNT_PROP.get());
  }

  /**
   * Unlike the charge-paid-from-account line-item query, there is no T-account pattern filter
   * here. Every line item of a direct bill money received transaction must sit on a T-account
   * owned by the context's account, or the row is reported.
   */
  private List<String> buildDirectBillMoneyRcvdTxnMatchesTheLineItems(CheckType checkType) {
      List<String> sql = Lists.newArrayList();
      for (IDRange subrange : getTransactionSubranges()) {
        sql.add(getSelectClause(checkType) + 
            " FROM " + bc_dbmoneyrcvdcontext + " ctx" + 
            " INNER JOIN " + bc_lineitem + " li ON li." + getColumnName(LineItem.TRANSACTION_PROP.get()) + " = ctx." + getColumnName(DirectBillMoneyReceivedContext.TRANSACTION_PROP.get()) +
            " INNER JOIN " + bc_taccount + " ta ON ta." + getAdaptiveIDColumn(TAccount.TYPE.get(), checkType) + " = li." + getColumnName(LineItem.TACCOUNT_PROP.get()) + 
            " INNER JOIN " + bc_account + " a ON a." + getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP.get()) + " = ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + 
            " WHERE a." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) + " <> ctx." + getColumnName(DirectBillMoneyReceivedContext.ACCOUNT_PROP.get()) +
            subrange.andRestriction("ctx", (ILinkPropertyInfo) DirectBillMoneyReceivedContext.TRANSACTION_PROP.get()));
      }
      return sql;
  }
  
  /**
   * These locals shadow the fields of the same name, so this check works even without init.
   */
  private SQLCheck unappliedFundsAccountIsNotAccountPayer(CheckType checkType) {
    String bc_basemoneyreceived = getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
    String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
    
    String bmr_UnappliedFunds = getColumnName(DirectBillMoneyRcvd.UNAPPLIEDFUND_PROP.get());
    String bmr_AccountID = getColumnName(DirectBillMoneyRcvd.ACCOUNT_PROP.get());
    String uw_AccountID = getColumnName(UnappliedFund.ACCOUNT_PROP.get());

    // Reports active (retired = 0) money received whose account differs from the account of its
    // unapplied fund. Rows with a null account are excluded explicitly, and rows with no unapplied
    // fund drop out of the inner join.
    String sql = getSelectClause(checkType) + 
        " FROM " + bc_basemoneyreceived + " bmr " + 
        " INNER JOIN " + bc_unappliedfund + " uw ON bmr." + bmr_UnappliedFunds + " = uw." + UnappliedFund.ID_DYNPROP.getColumnName() +
        " WHERE bmr." + bmr_AccountID + " <> uw." + uw_AccountID +
        " AND bmr." + BaseMoneyReceived.RETIRED_DYNPROP.getColumnName() + " = 0 " +
        " AND bmr." + bmr_AccountID + " IS NOT NULL";
    
    return createSQLCheckWithoutSelect(sql, 
        BCDisplayKeys.Java_DBCheckBuilders_Payment_UnappliedFundMatchesPayer.localize(),
        DirectBillMoneyRcvd.TYPE.get());
  }
  
  /**
   * Every table name and the subtype literal are computed locally, shadowing the fields, so the
   * result depends only on checkType.
   */
  private SQLCheck unappliedTAccountDoesNotMatchLineItemDB(CheckType checkType) {
    String bc_basemoneyreceived = getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
    String bc_taccount = getAdaptiveTableName(TAccount.TYPE.get(), checkType);
    String bc_dbmoneyrcvdcontext = getAdaptiveTableName(DirectBillMoneyReceivedContext.TYPE.get(), checkType);
    String bc_transaction = getAdaptiveTableName(Transaction.TYPE.get(), checkType);
    String bc_lineitem = getAdaptiveTableName(LineItem.TYPE.get(), checkType);
    String bc_TAccountPattern = getAdaptiveTableName(TAccountPattern.TYPE.get(), checkType);
    String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
    
    String ctx_DirectBillMoneyReceivedID = getColumnName(DirectBillMoneyReceivedContext.DIRECTBILLMONEYRCVD_PROP.get());
    String ctx_TransactionID = getColumnName(DirectBillMoneyReceivedContext.TRANSACTION_PROP.get());
    String li_TransactionID = getColumnName(LineItem.TRANSACTION_PROP.get());
    String li_TAccountID = getColumnName(LineItem.TACCOUNT_PROP.get());
    String ta_TAccountPatternID = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());
    String tap_TAccountName = getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get());
    String dbmr_UnappliedFunds = getColumnName(DirectBillMoneyRcvd.UNAPPLIEDFUND_PROP.get());
    String uw_TAccountID = getColumnName(UnappliedFund.TACCOUNT_PROP.get());

    String directBillMoneyRcvdTxnSubtype = getAdaptiveSubtypeString(DirectBillMoneyReceivedTxn.TYPE.get(), checkType);

    // For active money received, walks its DirectBillMoneyReceivedTxn down to line items on
    // Unapplied or Designated Unapplied T-accounts. It reports those whose T-account is not the
    // T-account of the money received's unapplied fund. Join keys here use ID_DYNPROP column names
    // directly instead of getAdaptiveIDColumn.
    String sql =
    		getSelectClause(checkType) + 
            " FROM " + bc_basemoneyreceived + " bmr " + 
            " INNER JOIN " + bc_dbmoneyrcvdcontext + " ctx on ctx." + ctx_DirectBillMoneyReceivedID + " = bmr." + BaseMoneyReceived.ID_DYNPROP.getColumnName() + 
            " INNER JOIN " + bc_transaction + " txn on ctx." + ctx_TransactionID + " = txn." + Transaction.ID_DYNPROP.getColumnName() +
            " INNER JOIN " + bc_lineitem + " li on txn." + Transaction.ID_DYNPROP.getColumnName() + " = li." + li_TransactionID + 
            " INNER JOIN " + bc_taccount + " lita on li." + li_TAccountID + " = lita." + TAccount.ID_DYNPROP.getColumnName() + 
            " INNER JOIN " + bc_TAccountPattern + " tap on lita." + ta_TAccountPatternID + " = tap." + TAccountPattern.ID_DYNPROP.getColumnName() + 
            " INNER JOIN " + bc_unappliedfund + " uw ON bmr." + dbmr_UnappliedFunds + " = uw." + UnappliedFund.ID_DYNPROP.getColumnName() +
            " WHERE txn." + Transaction.SUBTYPE_DYNPROP.getColumnName()+ " = " + directBillMoneyRcvdTxnSubtype +
            " AND tap." + tap_TAccountName + " IN ('Unapplied', 'Designated Unapplied')" +
            " AND bmr." + BaseMoneyReceived.RETIRED_DYNPROP.getColumnName() + " = 0" +
            " AND lita." + TAccount.ID_DYNPROP.getColumnName() + " <> uw." + uw_TAccountID ;
    
    return createSQLCheckWithoutSelect(sql, 
        BCDisplayKeys.Java_DBCheckBuilders_Payment_UnappliedFundMatchesLineItems.localize(),
        DirectBillMoneyRcvd.TYPE.get());
  }
  
  private SQLCheck modifyingUnappliedMatchesOriginalUnapplied(CheckType consistencyCheck) {
    String bc_paymentmoneyreceived = getAdaptiveTableName(PaymentMoneyReceived.TYPE.get(), consistencyCheck);
    // Turns the money-being-modified link into its edge-table form, so the query can read the
    // owner/foreign pairs stored in that edge table.
    IEdgeLinkPropertyInfo edgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) DirectBillMoneyRcvd.MONEYBEINGMODIFIED_PROP.get()).asEdgeLink();
    String bc_modifiedfrompmr = getAdaptiveEdgeTableName(edgeLink, consistencyCheck);

    // The owner side of each edge is joined as the modifying row, and the foreign-entity side as
    // the original row.
    String edge_OwnerID = getColumnName(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getOwnerLinkProperty());   
    String edge_ForeignEntityID = getColumnName(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLink).getForeignEntityLinkProperty());
    
    // Both aliases read PaymentMoneyReceived but use DirectBillMoneyRcvd's ID and unapplied-fund
    // columns.
    String dbmr_ID = getAdaptiveIDColumn(DirectBillMoneyRcvd.TYPE.get(), consistencyCheck);
    String dbmr_UnappliedFunds = getColumnName(DirectBillMoneyRcvd.UNAPPLIEDFUND_PROP.get());
    
    // Reports each modification pair whose unapplied funds differ. For example, if a modifying row
    // points at fund 7 and its original at fund 9, the pair is returned. Pairs pointing at the
    // same fund pass.
    String sql = getSelectClause(consistencyCheck) + 
    " FROM " + bc_modifiedfrompmr + " edge " + 
    " INNER JOIN " + bc_paymentmoneyreceived + " modifying ON edge." + edge_OwnerID + " = modifying." + dbmr_ID + 
    " INNER JOIN " + bc_paymentmoneyreceived + " original ON edge." + edge_ForeignEntityID + " = original." + dbmr_ID + 
    " WHERE modifying." + dbmr_UnappliedFunds + " <> original." + dbmr_UnappliedFunds;

    return createSQLCheckWithoutSelect(sql, 
        BCDisplayKeys.Java_DBCheckBuilders_Payment_UnappliedFundMatchesModified.localize(),
        DirectBillMoneyRcvd.TYPE.get());
  }
  
  /**
   * Splits the Transaction ID range into subranges of at most maxTransactionsInConsistencyCheck()
   * IDs. For example, a limit of 1,000 over a span of 2,500 IDs needs at least three subranges.
   * Callers apply each subrange to the context's transaction column through andRestriction.
   */
  private Iterable<IDRange> getTransactionSubranges() {
      return IDRange.forType(Transaction.TYPE.get()).subrangesOfAtMost(maxTransactionsInConsistencyCheck());
  }

}
