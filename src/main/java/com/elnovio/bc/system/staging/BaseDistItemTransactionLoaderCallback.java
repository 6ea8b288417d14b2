/*
 * Loads transactions, their transaction contexts, reversal links and ledger line items for one
 * subtype of distribution item into staging tables, using set-based INSERT ... SELECT statements
 * built as strings. populateTransactionTable runs the steps in a fixed order, because each later
 * statement finds its rows by joining on transaction numbers or public IDs written by an earlier
 * one. Subclasses set the dist item subtype, transaction subtype, number prefix, context-specific
 * columns and the context-to-owner join, and provide the line item step, for which insertLineItem
 * is the shared builder. Transaction numbers double as public IDs and are computed in SQL from
 * each dist item's public ID.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.entity.Producer;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Base for loader callbacks that turn staged dist items of one subtype into transactions. All
 * generated SQL uses fixed table aliases (bdi, bd, p, t, cxt, o and others), so subclass SQL
 * fragments must use the aliases documented on the hooks below.
 */
public abstract class BaseDistItemTransactionLoaderCallback extends TransactionsLoaderCallbackBase
{
  /**
   * Dist item subtype whose staging table is read; its relative name also filters rows on the
   * subtype column, so only items of this exact subtype are loaded.
   */
  protected abstract IEntityType getDistItemSubtype();
  /**
   * Transaction subtype code written into every inserted transaction; it also selects the context
   * entity and context subtype through the accounting transaction context mapping.
   */
  protected abstract Transaction getTransactionSubtype();
  /**
   * Text placed before ":" (and before "r:" for reversals) in generated transaction numbers; it
   * should differ between subclasses so that numbers built from the same dist item public ID stay
   * distinct.
   */
  protected abstract String getTransactionPrefix();
  /**
   * Pairs of context column and SQL value expression appended after the standard context columns.
   * The expressions are evaluated in the FROM clause built by constructFromClauseForContexts, so
   * they may refer to the aliases bdi, bd, p and t.
   */
  protected abstract Iterable<Pair<EntityPropertyInfoReference<?>,String>> getContextSpecificColumnValuePairs();
  /**
   * Returns the two sides of an equality that links the context row (given alias) to the T-account
   * owner row (given alias); insertLineItem calls it with "cxt" and "o" and joins them with "=".
   */
  protected abstract Pair<String, String> getJoinBetweenContextAndOwner(String contextAlias, String ownerAlias);

  /**
   * Hook for an extra SQL condition on the dist item, written against the given alias. A null
   * return adds nothing; any other value is appended with " AND ". It is applied only to
   * active-dist transactions, not to the reversed, reversal or edge steps.
   */
  protected String getAdditionalDistItemCriteria(String distItemAlias)
  {
    return null;  // no special criteria by default
  }

  /**
   * Order is required: the context inserts look transactions up by transaction number, and line
   * items join contexts on the transaction public ID. Running a context step before its
   * transactions exist, or line items before contexts, would insert no rows. Results from all
   * eight steps are concatenated in execution order.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc)
  {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // One transaction per dist item whose active dist matches a staged dist, marked not reversed.
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc);
    results.addAll(transactionInsertResult);

    // For dist items pointing at a reversed dist, the original transaction is written again, this
    // time flagged as reversed.
    List<DBOperationResult> reversedInsertResult = insertReversedTransactions(liccc);
    results.addAll(reversedInsertResult);

    // Matching offsetting transaction with the negated amount and the "r:" number form.
    List<DBOperationResult> reversalInsertResult = insertReversalTransactions(liccc);
    results.addAll(reversalInsertResult);

    // Links each reversal to the transaction it reverses; needs both transaction rows' numbers,
    // which are computed here, not read back.
    List<DBOperationResult> edgeResults = insertReversalEdgeRow(liccc);
    results.addAll(edgeResults);

    List<DBOperationResult> insertTxnContextResult = insertTxnContext(liccc);
    results.addAll(insertTxnContextResult);

    List<DBOperationResult> insertReversedTxnContextResult = insertReversedTxnContext(liccc);
    results.addAll(insertReversedTxnContextResult);

    List<DBOperationResult> insertReversalTxnContextResult = insertReversalTxnContext(liccc);
    results.addAll(insertReversalTxnContextResult);

    // Runs last because line item rows are selected through the context table populated just
    // above.
    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc);
    results.addAll(lineItemInsertResults);

    return results;
  }

  /**
   * Take all the dist items of the active dists and create corresponding transactions for them.
   *
   * @return - the DBOperationResult from the transaction.
   */
  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc)
  {
    // Rows go into the staging table of the base Transaction entity; the subtype column
    // distinguishes them.
    String transactionTable = getStagingTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());

    String distItemTable = getStagingTableName(getDistItemSubtype());
    String baseDistTable = getStagingTableName(BaseDist.TYPE.get());

    // The alias passed here must match the "bdi" alias used in the FROM clause below.
    String additionalCriteria = getAdditionalDistItemCriteria("bdi");
    String additionalCriteriaSQL = "";
    if (additionalCriteria != null)
    {
      additionalCriteriaSQL = " AND " + additionalCriteria;
    }

    String transactionNumberID = "bdi." + getPublicIDCol();
    // Amount is gross to apply minus commission to apply, e.g. 100 gross with 15 commission gives
    // 85. Transaction number and public ID both come from buildTransactionNumber; with prefix "sp"
    // and dist item public ID "di1" both become "sp:di1". The join to the dist table keeps only
    // items whose active dist is staged.
    String transactionInsertSQL =
      "INSERT INTO " + transactionTable + " ( " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.SUBTYPE_DYNPROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_CUR_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.CURRENCY_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONDATE_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONNUMBER_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.PUBLICID_DYNPROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.REVERSED_DYNPROP) +
        " ) " +
        "SELECT " +
        "'" + getTransactionSubtype().getCode() + "', " +
        "bdi." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP) + " - " + "bdi." + getColumnName(BaseDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_CUR_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.CURRENCY_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.EXECUTEDDATE_PROP) + ", " +
        buildTransactionNumber(transactionNumberID) + ", " +  // the transaction number is used as the public ID too
        buildTransactionNumber(transactionNumberID) + ", " +
        FALSE +
        " FROM " +
        distItemTable + " bdi, " +
        baseDistTable + " bd " +
      "WHERE " +
        "bdi." + getColumnName(AgencySuspPmntItem.ACTIVEDIST_PROP) + " = bd." + getPublicIDCol() +
        " AND " +
        "bdi." + getSubtypeCol() + " = " + "'" + getDistItemSubtype().getRelativeName() + "'" +
        additionalCriteriaSQL;

    return executeSQLAndReserveIDs(transactionInsertSQL, gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Take all the dist items which have been reversed, and create corresponding reversed transactions for them.
   *
   * @return - the DBOperationResult from the transaction.
   */
  protected List<DBOperationResult> insertReversedTransactions(LoaderIntegrityCheckContainerContext liccc)
  {
    String transactionTable = getStagingTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());

    String distItemTable = getStagingTableName(getDistItemSubtype());
    String baseDistTable = getStagingTableName(BaseDist.TYPE.get());

    String transactionNumberID = "bdi." + getPublicIDCol();
    // Same shape as insertTransactions but joins on the reversed dist and sets the reversed flag
    // to TRUE. The number uses the plain ":" form, so it equals the number an active-dist row for
    // the same item would get; no extra criteria hook is applied here.
    String transactionInsertSQL =
      "INSERT INTO " + transactionTable + " ( " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.SUBTYPE_DYNPROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_CUR_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.CURRENCY_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONDATE_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONNUMBER_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.PUBLICID_DYNPROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.REVERSED_DYNPROP) +
      " ) " +
      "SELECT " +
        "'" + getTransactionSubtype().getCode() + "', " +
        "bdi." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP) + " - " + "bdi." + getColumnName(BaseDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_CUR_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.CURRENCY_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.EXECUTEDDATE_PROP) + ", " +
        buildTransactionNumber(transactionNumberID) + ", " +  // the transaction number is used as the public ID too
        buildTransactionNumber(transactionNumberID) + ", " +
        TRUE +
      " FROM " +
        distItemTable + " bdi, " +
        baseDistTable + " bd " +
      "WHERE " +
        "bdi." + getColumnName(AgencySuspPmntItem.REVERSEDDIST_PROP) + " = bd." + getPublicIDCol() +
        " AND " +
        "bdi." + getSubtypeCol() + " = " + "'" + getDistItemSubtype().getRelativeName() + "'";

    return executeSQLAndReserveIDs(transactionInsertSQL, gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Take all the dist items which have been reversed, and create corresponding reversal transactions for them.
   *
   * @return - the DBOperationResult from the transaction.
   */
  protected List<DBOperationResult> insertReversalTransactions(LoaderIntegrityCheckContainerContext liccc)
  {
    String transactionTable = getStagingTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());

    String distItemTable = getStagingTableName(getDistItemSubtype());
    String baseDistTable = getStagingTableName(BaseDist.TYPE.get());

    String transactionNumberID = "bdi." + getPublicIDCol();
    // Amount is 0 minus (gross minus commission), so the 85 example becomes -85. The number uses
    // the "r:" form, e.g. "spr:di1", which keeps it apart from the reversed transaction's
    // "sp:di1"; the reversed flag is FALSE.
    String transactionInsertSQL =
      "INSERT INTO " + transactionTable + " ( " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.SUBTYPE_DYNPROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_CUR_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.CURRENCY_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONDATE_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONNUMBER_PROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.PUBLICID_DYNPROP) + ", " +
        getColumnName(gw.bc.accounting.transaction.entity.Transaction.REVERSED_DYNPROP) +
      " ) " +
      "SELECT " +
        "'" + getTransactionSubtype().getCode() + "', " +
        "0 - (" + "bdi." + getColumnName(AgencySuspPmntItem.GROSSAMOUNTTOAPPLY_AMT_PROP) + " - " + "bdi." + getColumnName(AgencySuspPmntItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP) + "), " +  // negated amount
        "bdi." + getColumnName(AgencySuspPmntItem.GROSSAMOUNTTOAPPLY_CUR_PROP) + ", " +
        "bdi." + getColumnName(AgencySuspPmntItem.CURRENCY_PROP) + ", " +
        "bdi." + getColumnName(AgencySuspPmntItem.EXECUTEDDATE_PROP) + ", " +
        buildReversalTransactionNumber(transactionNumberID) + ", " +  // the transaction number is used as the public ID too
        buildReversalTransactionNumber(transactionNumberID) + ", " +
        FALSE +
      " FROM " +
        distItemTable + " bdi, " +
        baseDistTable + " bd " +
      "WHERE " +
        "bdi." + getColumnName(AgencySuspPmntItem.REVERSEDDIST_PROP) + " = bd." + getPublicIDCol() +
        " AND " +
        "bdi." + getSubtypeCol() + " = " + "'" + getDistItemSubtype().getRelativeName() + "'";

    return executeSQLAndReserveIDs(transactionInsertSQL, gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Take all the dist items of the active dists and create Transaction Context for them.
   *
   * @param liccc - the loader integrity check container context.
   * @return -  the DBOperationResult of this insert of the context.
   */
  protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc)
  {
    // Context entity and subtype are looked up from the transaction subtype, so the context table
    // depends only on getTransactionSubtype.
    IEntityType entityType = getContextEntity();

    String contextTable = getStagingTableName(entityType);
    // Columns and values come back as two comma-joined lists in matching order; the n-th value
    // fills the n-th column.
    Pair<String, String> pair = buildColumnAndValueSQLs();
    String columns = pair.first;
    String values = pair.second;
    String transactionNumberID = "bdi." + getPublicIDCol();
    // Built as an SQL expression over bdi, so each dist item row is matched to the transaction
    // carrying its own number.
    String transactionNumber = buildTransactionNumber(transactionNumberID);
    String activeDistIDColumn = "bdi." + getColumnName(BaseDistItem.ACTIVEDIST_PROP);

    String contextInsertSQL = "INSERT INTO " + contextTable +
      " ( " + columns + " ) " +
      "SELECT " + values +
      constructFromClauseForContexts(transactionNumber, activeDistIDColumn);

    return executeSQLAndReserveIDs(contextInsertSQL, entityType, liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Take all the dist items that have been reversed and insert the Transaction Context of their reversed transactions.
   */
  protected List<DBOperationResult> insertReversedTxnContext(LoaderIntegrityCheckContainerContext liccc)
  {
    // Context rows for the flagged-as-reversed transactions: plain ":" number form joined through
    // the reversed dist.
    IEntityType entityType = getContextEntity();

    String contextTable = getStagingTableName(entityType);

    Pair<String, String> pair = buildColumnAndValueSQLs();
    String columns = pair.first;
    String values = pair.second;
    String transactionNumberID = "bdi." + getPublicIDCol();
    String transactionNumber = buildTransactionNumber(transactionNumberID);
    String reverseDistIDColumn = "bdi." + getColumnName(BaseDistItem.REVERSEDDIST_PROP);

    String contextInsertSQL = "INSERT INTO " + contextTable +
      " ( " + columns + " ) " +
      "SELECT " + values +
      constructFromClauseForContexts(transactionNumber, reverseDistIDColumn);

    return executeSQLAndReserveIDs(contextInsertSQL, entityType, liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Take all the dist items that have been reversed and insert the Transaction Context of their reversal transactions.
   *
   * @return -  the DBOperationResult of this insert of the context.
   */
  protected List<DBOperationResult> insertReversalTxnContext(LoaderIntegrityCheckContainerContext liccc)
  {
    // Context rows for the negated reversal transactions: "r:" number form joined through the
    // reversed dist.
    IEntityType entityType = getContextEntity();

    String contextTable = getStagingTableName(entityType);

    Pair<String, String> pair = buildColumnAndValueSQLs();
    String columns = pair.first;
    String values = pair.second;

    String transactionNumberID = "bdi." + getPublicIDCol();
    String reversalTransactionNumber = buildReversalTransactionNumber(transactionNumberID);
    String reverseDistIDColumn = "bdi." + getColumnName(BaseDistItem.REVERSEDDIST_PROP);

    String contextInsertSQL = "INSERT INTO " + contextTable +
      " ( " + columns + " ) " +
      "SELECT " + values +
      constructFromClauseForContexts(reversalTransactionNumber, reverseDistIDColumn);

    return executeSQLAndReserveIDs(contextInsertSQL, entityType, liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Builds the FROM and WHERE text shared by the three context inserts. Transaction t is found by
   * comparing its number with the expression built from bdi; the dist column chooses active or
   * reversed dist. Dist bd must also have a money received row p whose BaseDist column holds bd's
   * public ID, so dist items whose dist has no such row get no context. Several such rows for one
   * dist would repeat the context row.
   */
  private String constructFromClauseForContexts(String transactionNumber, String distIDColumn)
  {
    String transactionTable = getStagingTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());
    String distItemTable = getStagingTableName(getDistItemSubtype());
    String distTable = getStagingTableName(BaseDist.TYPE.get());
    String moneyReceivedTable = getStagingTableName(BaseMoneyReceived.TYPE.get());

    return " FROM " + distItemTable + " bdi" + ", " + distTable + " " + "bd, " +
      moneyReceivedTable + " " + "p, " + transactionTable + " " + "t " +
      "WHERE " + "t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONNUMBER_PROP) + "= " + transactionNumber +
      " AND " + "(" + distIDColumn + " = " + "bd." + getPublicIDCol() + ")" +
      " AND " + "bd." + getPublicIDCol() + " = " + "p." + getColumnName(BaseMoneyReceived.BASEDIST_PROP);
  }

  /**
   * Resolves the context entity type and its subtype key for the transaction subtype. Each call
   * repeats the lookup, and getContextEntity and getContextSubtype both go through here.
   */
  private Pair<IEntityType, SubtypeKey> getContextInfo()
  {
    return BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(getTransactionSubtype());
  }

  /**
   * Collect all the context columns which should be filled out for all NonReceivableItemContext subtypes, and then
   * add on the columns which pertain just to the subtype desired.
   */
  private Pair<String, String> buildColumnAndValueSQLs()
  {
    // Standard columns go first and subclass columns after, in both lists, so positions stay
    // aligned.
    List<String> columns = Lists.newArrayList();
    List<String> values = Lists.newArrayList();
    addStandardContextColumns(columns, values);
    addDerivedContextColumnsAndValues(columns, values);

    String columnsSQL = StringUtils.join(columns, ", ");
    String valuesSQL = StringUtils.join(values, ", ");

    return new Pair<String, String>(columnsSQL, valuesSQL);
  }

  /**
   * Collect all the context columns which should be filled out that are specific to this payment context subtype.
   */
  private void addDerivedContextColumnsAndValues(List<String> columns, List<String> values)
  {
    // Each pair adds one column name and its value expression together, keeping the two lists the
    // same length.
    for (Pair<EntityPropertyInfoReference<?>, String> cache : getContextSpecificColumnValuePairs())
    {
      columns.add(getColumnName(cache.first));
      values.add(cache.second);
    }
  }

  /**
   * Collect context columns which should be filled out for all NonReceivableItemContext subtypes.
   */
  private void addStandardContextColumns(List<String> columns, List<String> values)
  {
    // Four fixed columns: subtype, transaction link, currency and public ID; the values below
    // follow the same order.
    columns.add(getSubtypeCol());
    columns.add(getColumnName(NonReceivableItemContext.TRANSACTION_PROP));
    columns.add(getColumnName(NonReceivableItemContext.CURRENCY_PROP));
    columns.add(getPublicIDCol());

    values.add("'" + getContextSubtype().getCode() + "'");
    // The transaction link stores the transaction's public ID, which equals its transaction
    // number.
    values.add("t." + getPublicIDCol());
    values.add("t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.CURRENCY_DYNPROP));
    // Context public ID is derived by getPublicIDSQL from the dist item public ID, keyed on the
    // context entity type.
    values.add(getPublicIDSQL(getContextEntity(), "bdi." + getPublicIDCol()));
  }

  private IEntityType getContextEntity()
  {
    return getContextInfo().first;
  }

  private SubtypeKey getContextSubtype()
  {
    return getContextInfo().second;
  }

  /**
   * This method creates a before/after link between reversal transactions using link edge table.
   */
  protected List<DBOperationResult> insertReversalEdgeRow(LoaderIntegrityCheckContainerContext liccc)
  {
    // No table alias is used in this statement, so the column names below refer to the dist item
    // staging table directly.
    String distItemTable = getStagingTableName(getDistItemSubtype());

    // Create the link table entries between the reversal transactions, i.e., link before/after each other
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) gw.bc.accounting.transaction.entity.Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    // The edge table is the join table behind the Transaction reversed-transaction link property,
    // resolved through its edge-link view.
    String bcst_revtrans = getTxnReversalEdgeTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType());
    // Per reversed dist item: the edge row's public ID and foreign link get the original number
    // (e.g. "sp:di1") and the owner link gets the reversal number ("spr:di1"). Rows are chosen by
    // a non-null reversed date rather than by the reversed dist column used in the transaction
    // inserts.
    String edgeInsertSql = "INSERT INTO " + bcst_revtrans + " (" + getPublicIDCol() + ", " +
            getOwnerLink(reversalEdgeLink) + ", " +
            getForeignEntityLink(reversalEdgeLink) + ") " +
            "SELECT " + buildTransactionNumber(getPublicIDCol()) + ", " +
            buildReversalTransactionNumber(getPublicIDCol()) + ", " +
            buildTransactionNumber(getPublicIDCol()) + " " +
            "FROM " + distItemTable + " " +
              "WHERE " + getColumnName(BaseDistItem.REVERSEDDATE_PROP) + " IS NOT NULL " +
              " AND " + getSubtypeCol() + " = " + "'" + getDistItemSubtype().getRelativeName() + "'";

    return executeSQLAndReserveIDs(edgeInsertSql, InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Returns SQL, not a value: the database-specific concatenation of the literal prefix plus "r:"
   * and the given column expression.
   */
  private String buildReversalTransactionNumber(String publicID)
  {
    return getDBSupport().getConcatenationSQL("'" + getTransactionPrefix() + "r:'", publicID);
  }

  /**
   * Same as the reversal form but with ":" after the prefix, so "sp" and "di1" evaluate to
   * "sp:di1".
   */
  private String buildTransactionNumber(String publicID)
  {
    return getDBSupport().getConcatenationSQL("'" + getTransactionPrefix() + ":'", publicID);
  }

  /**
   * Subclasses insert the line items for this transaction subtype; it runs after all transactions
   * and contexts are staged.
   */
  protected abstract List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc);

  /**
   * Inserts one line item per staged transaction of this subtype that can be matched to a
   * T-account of the named pattern on the given owner type. ledgerSide is the side used for
   * positive amounts; other amounts go to the opposite side.
   */
  protected List<DBOperationResult> insertLineItem(LoaderIntegrityCheckContainerContext liccc, LedgerSide ledgerSide,
          TAccountPattern tAccountPattern, IEntityType tAccountOwner, boolean existingProducers)
  {
    String transactionTable = getStagingTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());
    String lineItemTable = getStagingTableName(LineItem.TYPE.get());
    // Pattern tables are read from the live database tables, not staging, so patterns must already
    // exist there.
    String taccountPatternTable = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTable = getDBTableName(TAccountOwnerPattern.TYPE.get());

    IEntityType entityType = getContextEntity();
    String contextTableName = getStagingTableName(entityType);
    String taccountTable = getStagingTableName(TAccount.TYPE.get());

    String ownerTable = getStagingTableName(tAccountOwner);
    String taccountPatternIDColumn = getPublicIDCol();
    // For existing producers the T-account and owner rows come from live tables, where the pattern
    // reference holds the pattern's ID; otherwise staged T-accounts reference patterns by public
    // ID, which is why the join column changes.
    if (existingProducers && Producer.TYPE.get().equals(tAccountOwner))
    {
      taccountTable = getDBTableName(TAccount.TYPE.get());
      ownerTable = getDBTableName(tAccountOwner);
      taccountPatternIDColumn = getIDCol();
    }

    // With ledgerSide debit, a transaction of 85 gets the debit side and one of -85 gets credit;
    // an amount of exactly 0 fails the "> 0" test and also takes the opposite side.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);

    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    // Line item public IDs are derived from the transaction public ID, keyed on the LineItem type.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    Pair<String, String> joinBetweenContextAndOwner = getJoinBetweenContextAndOwner("cxt", "o");

    // Single WHEN branch for the CASE expression; the ELSE value is supplied below as the opposite
    // side.
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add(new Pair("t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // Amount is stored as an absolute value, with the sign carried by the ledger side, so -85
    // becomes 85 on the opposite side. The WHERE chain narrows to non-charge-rollup patterns with
    // the given T-account name and owner type, ties the T-account to the owner through its hidden
    // T-account container, and ties the owner to this transaction's context. Reversed and reversal
    // transactions of the subtype are included as well, since only the subtype is tested.
    String lineItemInsertSQL = "INSERT INTO " + lineItemTable + " ( " +
              getPublicIDCol() + ", " +
              getColumnName(LineItem.TYPE_PROP) + ", " +
              getColumnName(LineItem.AMOUNT_AMT_PROP) + ", " +
              getColumnName(LineItem.AMOUNT_CUR_PROP) + ", " +
              getColumnName(LineItem.CURRENCY_PROP) + ", " +
              getColumnName(LineItem.TACCOUNT_PROP) + ", " +
              getColumnName(LineItem.TRANSACTION_PROP) +
            " ) " +
            "SELECT " +
              publicIDSql + ", " +
              getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", " +
              "ABS( t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP) + "), " +
              "t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_CUR_PROP) + ", " +
              "t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.CURRENCY_PROP) + ", " +
              "ta." + getPublicIDCol() + ", " +
              "t." + getPublicIDCol() + " " +
            "FROM " +
              transactionTable + " t, " + taccountTable + " ta, " + taccountPatternTable + " tap, " +
              taccountOwnerPatternTable + " taop, " + ownerTable + " o, " + contextTableName + " cxt " +
            "WHERE " +
              "t." + getSubtypeCol() + " = " + "'" + getTransactionSubtype().getCode() + "' " +
            " AND " +
              "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP) + " = " + FALSE +
            " AND " +
              "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP) + " = " + "tap." + taccountPatternIDColumn +
            " AND " +
              "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP) + " = " + "'" + tAccountName + "'" +
            " AND " +
              "taop." + getIDCol() + " = " + "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP) +
            " AND " +
              "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP) + " = " + "'" + tAccountOwnerName + "'" +
            " AND " +
              "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP) + " = " + "o." + getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP) +
            " AND " +
              joinBetweenContextAndOwner.first + " = " + joinBetweenContextAndOwner.second +
            " AND " +
              "cxt." + getColumnName(NonReceivableItemContext.TRANSACTION_PROP) + " = " + "t." + getPublicIDCol();

    // One statement covers every matching transaction; a transaction with no matching T-account,
    // owner or context gets no line item from this call.
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }
}
