/*
 * Loads staged negative write-offs into the staging transaction tables by building SQL INSERT ...
 * SELECT and UPDATE statements as strings and running each through executeSQLAndReserveIDs.
 * populateTransactionTable first caches table names and the context type in fields, then runs six
 * steps in a fixed order: transactions, contexts, reversal edges, reversed flags, then debit and
 * credit line items. Rows are tied together by a transaction number built from a prefix plus the
 * write-off public ID, which lets later steps find the transactions that earlier steps inserted.
 * Subclasses supply the entity types and columns for each write-off and transaction pairing
 * through the abstract methods.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.ImmutableList;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.List;

/**
 * Handles initial loading of the Transaction table (and closely related tables) from the negative writeoff entity staging tables.
 * The different permutations of negative writeoff and transaction are handled through subclasses overriding the abstract
 * methods.
 */
public abstract class NegativeWriteoffLoaderCallback extends TransactionsLoaderCallbackBase {
  /**
   * Staging table name for Transaction. Like the other fields, it is set only by
   * initializeVariables, so every step method depends on populateTransactionTable having run that
   * first.
   */
  private String _bcst_transaction;
  private String _bcst_negativeWriteoff;
  /**
   * Staging table for the context root type mapped from the transaction subtype, not for the
   * concrete subtype. Rows of this pairing are picked out through the subtype column instead.
   */
  private String _bcst_transactionContext;
  /**
   * Cached result of uniqueTransactionPrefix. It is prepended to write-off public IDs to form
   * transaction numbers, and later joins match on those numbers.
   */
  private String _uniqueTransactionPrefix;
  /**
   * Root context entity; it decides the context staging table and whether the unapplied-fund
   * override in insertLineItems can apply.
   */
  private IEntityType _transactionContextRootType;
  /**
   * Concrete context subtype key; its name is written into the context subtype column and decides
   * whether the unapplied fund column is included.
   */
  private SubtypeKey _transactionContextSubtypeKey;

  // Initializes the table names and context type used by the population steps.
  private void initializeVariables() {
    _bcst_transaction = getStagingTableName(Transaction.TYPE.get());
    _bcst_negativeWriteoff = getStagingTableName(NegativeWriteoff.TYPE.get());

    _uniqueTransactionPrefix = uniqueTransactionPrefix();

    // The accounting context mapping turns the subclass's transaction subtype into the context
    // root entity and subtype pair used below.
    Pair<IEntityType, SubtypeKey> contextTypeTypeAndSubtype =
        BCDependencies.accounting().getTransactionContextMapping()
           .getContextAndSubtype(transactionSubtypeKey());
    _transactionContextRootType = contextTypeTypeAndSubtype.getFirst();
    _transactionContextSubtypeKey = contextTypeTypeAndSubtype.getSecond();

    _bcst_transactionContext = getStagingTableName(_transactionContextRootType);
  }

  /**
   * Step order matters because each step finds rows that earlier steps inserted. Results from all
   * steps are returned in the order the steps ran.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    // Runs on every call, before any step reads the fields.
    initializeVariables();

    ImmutableList.Builder<DBOperationResult> results = new ImmutableList.Builder<DBOperationResult>();

    results.addAll(insertTransactions(liccc));
    // Contexts join to transactions by transaction number, so the transactions must already exist.
    results.addAll(insertTxnContext(liccc));
    // Edges locate both transactions by transaction number, which insertTransactions wrote.
    results.addAll(insertReversalEdgeEntriesForTransaction(liccc));
    // Finds transactions through context rows, so it must follow insertTxnContext.
    results.addAll(updateReversedTransactions(liccc));
    // Debit lines go to the owner's "Unapplied" T-account. Passing true lets an account
    // write-off's named unapplied fund override that T-account.
    results.addAll(insertLineItems(liccc, LedgerSide.TC_DEBIT.get(), "Unapplied", true));
    // Credit lines go to the "Negative Write-Off" T-account, with no unapplied-fund override.
    results.addAll(insertLineItems(liccc, LedgerSide.TC_CREDIT.get(), "Negative Write-Off", false));

    return results.build();
  }

  /**
   * This will insert the Account Negative Write-off or Producer Negative Write-off transactions.
   */
  private List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc) {
    // Define the SELECT to reserve ID ranges
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "w.publicid");

    // Column list and SELECT list are built in parallel and must stay in the same order and count.
    String transactionInsertSQL = "INSERT INTO " + _bcst_transaction + " ( "
            + Transaction.SUBTYPE_DYNPROP.getColumnName() + ", "
            + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", "
            + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", ";
    // Producer transactions also get basis columns. The matching check at the SELECT side keeps
    // both lists the same length.
    if (ProducerNegWriteoffTxn.TYPE.get() == transactionType()) {
      transactionInsertSQL += getColumnName(ProducerNegWriteoffTxn.BASIS_AMT_PROP.get()) + ", "
              + getColumnName(ProducerNegWriteoffTxn.BASIS_CUR_PROP.get()) + ", ";
    }
    transactionInsertSQL += getColumnName(Transaction.CURRENCY_PROP.get()) + ", "
            + getColumnName(Transaction.TRANSACTIONDATE_PROP.get()) + ", "
            + getColumnName(transactionWriteoffChannelColumn()) + ", "
            + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + ", "
            + Transaction.PUBLICID_DYNPROP.getColumnName() + " )"
            + " SELECT "
            + "'" + transactionType().getRelativeName() + "', "
            + " w." + getColumnName(NegativeWriteoff.AMOUNT_AMT_PROP.get()) + ", "
            + " w." + getColumnName(NegativeWriteoff.AMOUNT_CUR_PROP.get()) + ", ";
    if (ProducerNegWriteoffTxn.TYPE.get() == transactionType()) {
      transactionInsertSQL += getColumnName(NegativeWriteoff.AMOUNT_AMT_PROP.get()) + ", "
              + getColumnName(NegativeWriteoff.CURRENCY_PROP.get()) + ", ";
    }
    // Transaction number is the prefix concatenated with the write-off public ID. For example,
    // prefix P and public ID 42 give P42, and later steps rebuild this to find the row.
    transactionInsertSQL += " w." + getColumnName(NegativeWriteoff.CURRENCY_PROP.get()) + ", "
            + "w." + getColumnName(NegativeWriteoff.EXECUTIONDATE_PROP.get()) + ", "
            + "w." + getColumnName(NegativeWriteoff.CHANNEL_PROP.get()) + ", "
            + getDBSupport().getConcatenationSQL("'" + _uniqueTransactionPrefix + "'", "w." + Transaction.PUBLICID_DYNPROP.getColumnName()) + ", "
            + publicIDSql
            + " FROM " + _bcst_negativeWriteoff + " w "
            + "WHERE w." + NegativeWriteoff.SUBTYPE_DYNPROP.getColumnName() + " = "
            + "'" + writeoffType().getRelativeName() + "' ";

    // Only write-offs whose subtype equals writeoffType are copied, so each subclass loads just
    // its own write-offs.
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Insert the rows into the contexts tables for account or producer transactions generated from a negative write-off.
   */
  private List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc) {
    // Context public IDs are derived from the matched transaction's public ID.
    String publicIDSql = getPublicIDSQL(_transactionContextRootType, "t.publicid");
    // Subtype name is written as a literal into every inserted context row.
    String contextTableSubtype = _transactionContextSubtypeKey.getName();

    // Each write-off is matched to the transaction numbered prefix plus its public ID, which is
    // the one insertTransactions created for it. The unapplied fund column name and value are
    // added together or not at all, so the two lists stay aligned.
    String contextInsertSQL =
            "INSERT INTO " + _bcst_transactionContext + " ( "
                    + contextSubtypeColumn().getColumnName() + ", "
                    + getColumnName(contextToTransactionColumn()) + ", "
                    + getColumnName(AccountContext.CURRENCY_DYNPROP) + ", "
                    + getColumnName(contextToTAccountOwnerColumn()) + ", "
                    + getColumnName(contextToWriteoffColumn()) + ", "
                    + getUnappliedFundColumnNameIfAccountNegativeWriteoff()
                    + contextPublicIDColumn().getColumnName()
                    + " ) "
                    + "SELECT "
                    + "'" + contextTableSubtype + "', "
                    + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", "
                    + "t." + getColumnName(Transaction.CURRENCY_PROP) + ", "
                    + "w." + getColumnName(writeoffToTAccountOwnerColumn()) + ", "
                    + "w." + NegativeWriteoff.PUBLICID_DYNPROP.getColumnName() + ", "
                    + getUnappliedFundColumnValueIfAccountNegativeWriteoff()
                    + publicIDSql + " "
                    + "FROM "
                    + _bcst_negativeWriteoff + " w, "
                    + _bcst_transaction + " t "
                    + "WHERE "
                    + "w." + NegativeWriteoff.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + writeoffType().getRelativeName() + "' "
                    + "AND t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = "
                    + getDBSupport().getConcatenationSQL("'" + _uniqueTransactionPrefix + "'",
                            "w." + NegativeWriteoff.PUBLICID_DYNPROP.getColumnName());

    // IDs are reserved for contextType(), while the table comes from the mapped root type.
    return executeSQLAndReserveIDs(contextInsertSQL, contextType(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Insert line items for a negative write off.
   */
  private List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc, LedgerSide ledgerSide, String taccountName, boolean useUnappliedFundFK) {
    // True only for the debit call on account contexts; producer contexts never use the
    // unapplied-fund join.
    boolean unappliedFundIsPossible = useUnappliedFundFK && _transactionContextRootType.equals(AccountContext.TYPE.get());

    String bcst_accountOrProducer = getStagingTableName(typeOfTAccountOwner());
    String bcst_taccount = getStagingTableName(TAccount.TYPE.get());
    // Patterns are read through getDBTableName rather than a staging table, so the T-account name
    // filter relies on that table.
    String bcst_taccountPattern = getDBTableName(TAccountPattern.TYPE.get());
    String bcst_lineitem = getStagingTableName(LineItem.TYPE.get());

    // Define the SELECT to reserve ID ranges
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // When an account negative writeoff names an unapplied fund, the line item uses that fund's taccount
    // rather than the taccount matched by name
    String tAccountIdWithUnappliedCase = (unappliedFundIsPossible ? "CASE WHEN nw." + getColumnName(AcctNegativeWriteoff.UNAPPLIEDFUND_PROP.get()) + " IS NOT NULL " +
            "THEN uf." + getColumnName(UnappliedFund.TACCOUNT_PROP.get()) +
            " ELSE " +
            "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() +
            " END" :
            "ta." + TAccount.PUBLICID_DYNPROP.getColumnName());

    // Outer joins keep write-offs that name no unapplied fund. Those fall through to the ELSE
    // branch and use the T-account matched by name.
    String extraJoinsInUnappliedCase = ( unappliedFundIsPossible ?
            " LEFT OUTER JOIN " +
            getStagingTableName(AcctNegativeWriteoff.TYPE.get()) + " nw" +
            " ON cxt." + getColumnName(AccountNegativeWriteoffContext.ACCTNEGATIVEWRITEOFF_PROP.get()) + " = nw." + getPublicIDCol() +
            " LEFT OUTER JOIN " +
            getStagingTableName(UnappliedFund.TYPE.get()) + " uf" +
            " ON nw." + getColumnName(AcctNegativeWriteoff.UNAPPLIEDFUND_PROP.get()) + " = uf." + getPublicIDCol()
            : "");
    // The join chain runs write-off to owner, to the owner's T-accounts, to patterns filtered by
    // taccountName, then to context and transaction. Amount is the absolute transaction amount, so
    // -50 or 50 both give a 50 line. The ledger side comes from lineItemLedgerSideSql.
    String lineItemInsertSQL = "INSERT INTO " + bcst_lineitem +
              " ( "
              + LineItem.PUBLICID_DYNPROP.getColumnName() + ", "
              + getColumnName(LineItem.TYPE_PROP.get()) + ", "
              + getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", "
              + getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", "
              + getColumnName(LineItem.CURRENCY_PROP.get()) + ", "
              + getColumnName(LineItem.TACCOUNT_PROP.get()) + ", "
              + getColumnName(LineItem.TRANSACTION_PROP.get())
              + " ) "
              + "SELECT "
              + publicIDSql + ", "
              + lineItemLedgerSideSql("t", ledgerSide) +"," + "abs(t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), "
              + "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", "
              + "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", "
              + tAccountIdWithUnappliedCase + ", "
              + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " "
              + "FROM "
              + _bcst_negativeWriteoff + " w "
              + " INNER JOIN " + bcst_accountOrProducer + " p ON p." + tAccountOwnerPublicIDProperty().getColumnName() + " = w." + getColumnName(writeoffToTAccountOwnerColumn())
              + " INNER JOIN " + bcst_taccount + " ta ON ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = p." + getColumnName(tAccountOwnerToTAccountContainerColumn())
              + " INNER JOIN " + bcst_taccountPattern + " tap ON tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " = ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get())
              + " INNER JOIN " + _bcst_transactionContext + " cxt ON cxt." + getColumnName(contextToWriteoffColumn()) + " = w." + NegativeWriteoff.PUBLICID_DYNPROP.getColumnName()
              + " INNER JOIN " + _bcst_transaction + " t ON t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " = " + "cxt." + getColumnName(contextToTransactionColumn())
              + extraJoinsInUnappliedCase
              + " WHERE "
              + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = '" + taccountName + "'"
              + " AND "
              + "t." + contextSubtypeColumn().getColumnName() + " = " + "'" + transactionType().getRelativeName() + "'";

    // Public IDs for line items are derived from the transaction alias t, and IDs are reserved for
    // LineItem.
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc,
      SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * For each negative write-off reversal edge, inserts an entry into the transaction reversal edge table
   * linking the transactions generated for the two negative write-offs.
   */
  private List<DBOperationResult> insertReversalEdgeEntriesForTransaction(LoaderIntegrityCheckContainerContext liccc) {
    // Edge join tables are named by transforming their base table names through the staging
    // builder, not through getStagingTableName.
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    // The join-table entity behind the write-off reversal edge gives the source table of reversal
    // pairs.
    IEdgeLinkPropertyInfo writeoffReversalEdgeLink = InternalMethods.asILinkPropInfoInternal(
      NegativeWriteoff.REVERSEDLINK_PROP.get()).asEdgeLink();
    IEntityType writeoffReversalEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(
      writeoffReversalEdgeLink).getJoinTableType();
    // The join-table entity behind the transaction reversal edge is the table filled here.
    IEdgeLinkPropertyInfo transactionReversalEdgeLink = InternalMethods.asILinkPropInfoInternal(
      Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    IEntityType transactionEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(
      transactionReversalEdgeLink).getJoinTableType();
    String bcst_revnegwriteoff = builder.transformTableName(TableMetadata.getTableName(writeoffReversalEdgeType));
    String bcst_revtrans = builder.transformTableName(TableMetadata.getTableName(transactionEdgeType));
    String bcst_transaction = getStagingTableName(Transaction.TYPE.get());

    // Define the SELECT to reserve ID ranges
    String publicIDSql = getPublicIDSQL(transactionEdgeType, "rw.publicid");
    // Write-off edge rows are read with the transaction edge's owner and foreign column names, so
    // both join tables must share those names. An edge (A, B) becomes an edge between the
    // transactions numbered prefix+A and prefix+B.
    String transactionInsertSQL =
        "INSERT INTO " + bcst_revtrans
      + " (" + Transaction.PUBLICID_DYNPROP.getColumnName() + ", "
      +  getOwnerLink(transactionReversalEdgeLink) + ", "
      +  getForeignEntityLink(transactionReversalEdgeLink) + ") "
      + "SELECT " + publicIDSql + ", "
      + "t1." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", "
      + "t2." + Transaction.PUBLICID_DYNPROP.getColumnName() + " "
      + "FROM " + bcst_revnegwriteoff + " rw, "
      + bcst_transaction + " t1, "
      + bcst_transaction + " t2 "
      + "WHERE t1." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = "
      + getDBSupport().getConcatenationSQL("'" + _uniqueTransactionPrefix + "'", "rw." + getOwnerLink(transactionReversalEdgeLink)) + " "
      + "AND t2." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = "
      + getDBSupport().getConcatenationSQL("'" + _uniqueTransactionPrefix + "'", "rw." + getForeignEntityLink(transactionReversalEdgeLink));

    // IDs are reserved for the transaction edge type, matching publicIDSql.
    return executeSQLAndReserveIDs(transactionInsertSQL, transactionEdgeType,
      liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Marks as reversed the transactions generated from negative write-offs that are themselves reversed.
   */
  private List<DBOperationResult> updateReversedTransactions(LoaderIntegrityCheckContainerContext liccc) {
    // Only transactions of this subtype are flagged, and only when their context points to a
    // write-off of this subtype whose Reversed column is true. Unreversed write-offs leave
    // Reversed untouched.
    String transactionUpdateSQL =
            "UPDATE "  + _bcst_transaction + " "
          + "SET " + Transaction.REVERSED_DYNPROP.getColumnName() + " = " + TRUE + " "
          + "WHERE " + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + transactionType().getRelativeName() + "' "
          + " AND " + Transaction.PUBLICID_DYNPROP.getColumnName() + " IN ("
          + "SELECT cxt." + getColumnName(contextToTransactionColumn()) + " "
          + "FROM " + _bcst_transactionContext + " cxt, " + _bcst_negativeWriteoff + " w "
          + "WHERE cxt." + getColumnName(contextToWriteoffColumn()) + " = w." + NegativeWriteoff.PUBLICID_DYNPROP.getColumnName() + " "
          + "AND w." + NegativeWriteoff.SUBTYPE_DYNPROP.getColumnName() + " = '" + writeoffType().getRelativeName() + "' "
          + "AND w." + InternalMethods.asIEntityPropInfoInternal(NegativeWriteoff.REVERSED_PROP.get()).getColumnName() + " = " + TRUE
          + ")";

    // Issued as TC_UPDATE, so no transaction rows are added here.
    return executeSQLAndReserveIDs(transactionUpdateSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

  /**
   * Prefix used to build a unique transaction number for the row in the transaction table
   */
  protected abstract String uniqueTransactionPrefix();

  // Transaction
  protected abstract gw.bc.accounting.transaction.typekey.Transaction transactionSubtypeKey();
  /**
   * Its relative name is written as the transaction subtype. Comparing it with
   * ProducerNegWriteoffTxn decides whether basis columns are included.
   */
  protected abstract IEntityType transactionType();
  /**
   * Target column that receives the write-off's channel.
   */
  protected abstract IEntityPropertyInfo transactionWriteoffChannelColumn();

  // Context table columns
  protected abstract IEntityType contextType();
  /**
   * Context public ID column; it is the last column in the context insert and receives
   * publicIDSql.
   */
  protected abstract DynamicEntityPropertyInfoReference<?> contextPublicIDColumn();
  /**
   * Context foreign key to the transaction. It is the join key used by insertLineItems and
   * updateReversedTransactions.
   */
  protected abstract IEntityPropertyInfo contextToTransactionColumn();
  /**
   * Context subtype column. insertLineItems also applies this column name to the transaction
   * alias.
   */
  protected abstract DynamicEntityPropertyInfoReference<?> contextSubtypeColumn();
  /**
   * Context link back to the write-off. insertLineItems and updateReversedTransactions join on it.
   */
  protected abstract IEntityPropertyInfo contextToWriteoffColumn();
  /**
   * Receives the value of writeoffToTAccountOwnerColumn from the write-off row.
   */
  protected abstract IEntityPropertyInfo contextToTAccountOwnerColumn();

  // Negative writeoff
  protected abstract IEntityType writeoffType();
  /**
   * Write-off column naming the owner; it is copied into the context and joined to the owner's
   * public ID in insertLineItems.
   */
  protected abstract IEntityPropertyInfo writeoffToTAccountOwnerColumn();

  // Account or producer
  protected abstract IEntityType typeOfTAccountOwner();
  /**
   * Owner column joined to TAccount's container to list the owner's T-accounts.
   */
  protected abstract IEntityPropertyInfo tAccountOwnerToTAccountContainerColumn();
  /**
   * Owner public ID column that writeoffToTAccountOwnerColumn matches.
   */
  protected abstract DynamicEntityPropertyInfoReference<?> tAccountOwnerPublicIDProperty();

  /**
   * Returns the unapplied fund column name when the context being inserted to is an AccountNegativeWriteoffContext, and returns
   * empty string otherwise
   */
  private String getUnappliedFundColumnNameIfAccountNegativeWriteoff() {
    // Must test the same condition as the value method, otherwise the column and value lists of
    // the context insert would differ in length.
    if (gw.bc.accounting.transaction.typekey.AccountContext.TC_ACCOUNTNEGATIVEWRITEOFFCONTEXT.get().equals(_transactionContextSubtypeKey)) {
      // Includes the trailing separator so the caller can splice it straight into the column list.
      return InternalMethods.asIEntityPropInfoInternal(
              AccountNegativeWriteoffContext.UNAPPLIEDFUND_PROP.get()).getColumnName()
              + ", ";
    }

    // An empty string leaves the column list unchanged for other context subtypes.
    return "";
  }

  /**
   * Returns the value for unapplied fund column when the context being inserted to is an AccountNegativeWriteoffContext, and returns
   * empty string otherwise
   */
  private String getUnappliedFundColumnValueIfAccountNegativeWriteoff() {
    // Reads the fund from the write-off alias w, in step with the column name added at the
    // matching position.
    if (gw.bc.accounting.transaction.typekey.AccountContext.TC_ACCOUNTNEGATIVEWRITEOFFCONTEXT.get().equals(_transactionContextSubtypeKey)) {
      return "w." + InternalMethods.asIEntityPropInfoInternal(
              AcctNegativeWriteoff.UNAPPLIEDFUND_PROP.get()).getColumnName()
              + ", ";
    }

    // An empty string keeps the value list aligned with the empty column name.
    return "";
  }
}
