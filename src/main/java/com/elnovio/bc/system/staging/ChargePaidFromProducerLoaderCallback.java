/*
 * Builds ChargePaidFromProducer transactions in the staging tables from staged agency payment
 * items, using set-based INSERT ... SELECT statements rather than row-by-row Java work. Each item
 * gets a 'cf:' transaction through its active distribution and a second 'cf:' transaction, flagged
 * reversed, through its reversed distribution. An item with a reversed date also gets a negated
 * 'cfr:' reversal and an edge row linking that reversal to the reversed transaction. Context rows
 * then tie each transaction to its producer, charge, charge commission and invoice item by
 * rebuilding the same prefixed transaction numbers. Three line items per transaction are found by
 * joining back through those contexts, so transactions must be inserted before contexts and
 * contexts before line items.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.transaction.entity.ChargePaidFromProducer;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.producer.entity.Producer;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

import static gw.bc.accounting.config.typekey.TAccountPatternSuffix.TC_DUE;
import static gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEPAIDFROMPRODUCER;
import static gw.pl.accounting.typekey.LedgerSide.TC_CREDIT;
import static gw.pl.accounting.typekey.LedgerSide.TC_DEBIT;
import static gw.pl.database.typekey.SQLStatementType.TC_INSERT;

/**
 * Only populateTransactionTable is overridden; the helpers called without a qualifier
 * (getStagingTableName, getDBTableName, getColumnName, getPublicIDSQL, getDBSupport, FALSE,
 * executeSQLAndReserveIDs, loadingOnExistingProducers) are inherited, and every method here just
 * assembles one SQL string and hands it to executeSQLAndReserveIDs.
 */
public class ChargePaidFromProducerLoaderCallback extends TransactionsLoaderCallbackBase
{
  public ChargePaidFromProducerLoaderCallback()
  {
    // NO-OP
  }

  public String getName()
  {
    return "ChargePaidFromProducerLoaderCallback";
  }

  /**
   * The description names AgencyPaymentItem as the source; the SQL below keeps to it by filtering
   * base distribution items on the AgencyPaymentItem subtype name.
   */
  public String getDescription()
  {
    return "Create ChargePaidFromProducer transactions from AgencyPaymentItem entities.";
  }

  @Override
  protected List<DBOperationResult> populateTransactionTable( LoaderIntegrityCheckContainerContext liccc )
  {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    List<DBOperationResult> transactionInsertResult = insertTransactions( liccc );
    results.addAll(transactionInsertResult);
    // Goes after the plain transactions but uses the same 'cf:' numbering; the reversed flag of 1
    // is what separates these rows from the ones written by insertTransactions.
    List<DBOperationResult> reversedTransactionInsertResult = insertReversedTransactions( liccc );
    results.addAll(reversedTransactionInsertResult);
    // Reversal rows carry the 'cfr:' prefix and negated amounts, so each reversed item ends up
    // with a positive and a negative transaction that cancel out.
    List<DBOperationResult> reversalInsertResult = insertReversalTransactions( liccc );
    results.addAll(reversalInsertResult);
    // Edge rows refer to transactions only through prefixed public ids built from the item's id,
    // so this statement reads no transaction rows; it sits here next to the transaction inserts.
    List<DBOperationResult> edgeResults = insertReversalEdgeRow( liccc );
    results.addAll(edgeResults);
    // Each of the three context steps rebuilds a transaction number from a prefix and the item's
    // public id, so it matches only transactions the steps above have already written.
    List<DBOperationResult> insertTxnContexttResult = insertTxnContext( liccc );
    results.addAll(insertTxnContexttResult);
    List<DBOperationResult> insertReversedTxnContexttResult = insertReversedTxnContext( liccc );
    results.addAll(insertReversedTxnContexttResult);
    List<DBOperationResult> insertReversalTxnContexttResult = insertReversalTxnContext( liccc );
    results.addAll(insertReversalTxnContexttResult);
    // Must come last, because all three line-item statements join the transaction staging table to
    // the context table on the transaction column.
    List<DBOperationResult> lineItemInsertResults = insertThreeLineItems(liccc);
    results.addAll(lineItemInsertResults);
    return results;
  }

  /**
   * Inserts one transaction for each agency payment item, reached through the distribution in its
   * active-distribution column, with the reversed flag set to 0 and amounts kept positive.
   */
  protected List<DBOperationResult> insertTransactions( LoaderIntegrityCheckContainerContext liccc )
  {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // Qualified with the "bdi" alias that constructSelectClauseForTransaction gives the base
    // distribution item table; the select joins this column to the distribution's public id.
    String paymentItemActiveDistColumn = "bdi." + getColumnName(AgencyPaymentItem.ACTIVEDIST_PROP.get());
    // The single quotes belong to the value, so the string is a SQL literal that can be passed
    // straight to the database's concatenation expression.
    String publicIDPrefix = "'cf:'";
    // The executed date of the payment item becomes the transaction date for non-reversal rows.
    String executedDateColumn = "bdi." + getColumnName(AgencyPaymentItem.EXECUTEDDATE_PROP.get());

    // The column list order must match the select list in constructSelectClauseForTransaction
    // position by position: subtype, gross amount and currency, commission amount and currency,
    // currency, date, transaction number, public id, reversed flag.
    String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( " +
                                  Transaction.SUBTYPE_DYNPROP.getColumnName() + ", " +
                                  getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", " +
                                  getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
                                  getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_AMT_PROP.get())
                                  + ", " +
                                  getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_CUR_PROP.get())
                                  + ", " +
                                  getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
                                  getColumnName(Transaction.TRANSACTIONDATE_PROP.get()) + ", " +
                                  getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + ", " +
                                  Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
                                  Transaction.REVERSED_DYNPROP.getColumnName() +
                                  " ) " +
                                  constructSelectClauseForTransaction( paymentItemActiveDistColumn, publicIDPrefix, "0",
                                                                       executedDateColumn, false );

    // The Transaction type is passed so the result is recorded against the transaction staging
    // table.
    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }

  /**
   * Inserts, for items reached through their reversed-distribution column, the transaction that a
   * reversal will later cancel; it keeps the 'cf:' prefix and positive amounts but sets the
   * reversed flag to 1.
   */
  protected List<DBOperationResult> insertReversedTransactions( LoaderIntegrityCheckContainerContext liccc )
  {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // Only this join column and the reversed value of "1" differ from insertTransactions; the
    // prefix, date column and amount signs are the same.
    String paymentItemReversedDistColumn = "bdi." + getColumnName(AgencyPaymentItem.REVERSEDDIST_PROP.get());
    String publicIDPrefix = "'cf:'";
    String executedDateColumn = "bdi." + getColumnName(AgencyPaymentItem.EXECUTEDDATE_PROP.get());

    String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( " +
                                  Transaction.SUBTYPE_DYNPROP.getColumnName() + ", " +
                                  getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", " +
                                  getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
                                  getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_AMT_PROP.get())
                                  + ", " +
                                  getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_CUR_PROP.get())
                                  + ", " +
                                  getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
                                  getColumnName(Transaction.TRANSACTIONDATE_PROP.get()) + ", " +
                                  getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + ", " +
                                  Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
                                  Transaction.REVERSED_DYNPROP.getColumnName() +
                                  " ) " +
                                  constructSelectClauseForTransaction( paymentItemReversedDistColumn, publicIDPrefix, "1",
                                                                       executedDateColumn, false );

    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }

  /**
   * Inserts the reversal transaction for each item that has a reversed date, with negated amounts,
   * the 'cfr:' prefix, the reversed date as transaction date and a reversed flag of 0.
   */
  protected List<DBOperationResult> insertReversalTransactions( LoaderIntegrityCheckContainerContext liccc )
  {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String paymentItemDistColumn = "bdi." + getColumnName(AgencyPaymentItem.REVERSEDDIST_PROP.get());
    // This prefix makes the reversal's number and public id differ from the 'cf:' transaction for
    // the same item; insertReversalEdgeRow and insertReversalTxnContext rebuild the same value to
    // find it.
    String publicIDPrefix = "'cfr:'";
    // Reversal rows are dated by when the item was reversed, not by when it was executed.
    String reversedDateColumn = "bdi." + getColumnName(AgencyPaymentItem.REVERSEDDATE_PROP.get());

    // The extra condition is appended after the generated select, which works only because
    // constructSelectClauseForTransaction ends with its WHERE conditions and adds no ORDER BY or
    // other trailing clause.
    String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( " +
                                  Transaction.SUBTYPE_DYNPROP.getColumnName() + ", " +
                                  getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", " +
                                  getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
                                  getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_AMT_PROP.get())
                                  + ", " +
                                  getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_CUR_PROP.get())
                                  + ", " +
                                  getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
                                  getColumnName(Transaction.TRANSACTIONDATE_PROP.get()) + ", " +
                                  getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + ", " +
                                  Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
                                  Transaction.REVERSED_DYNPROP.getColumnName() +
                                  " ) " +
                                  constructSelectClauseForTransaction( paymentItemDistColumn, publicIDPrefix, "0",
                                                                       reversedDateColumn, true ) + " AND " +
                                     "bdi." + getColumnName(BaseDistItem.REVERSEDDATE_PROP.get()) + " IS NOT NULL";


    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }

  /**
   * Builds the shared SELECT for the three transaction inserts. It joins each base distribution
   * item (bdi) to its invoice item (ii) and to a distribution (bd) through the given distribution
   * column, and keeps only AgencyPaymentItem rows. Amounts are read from the item's
   * amount-to-apply columns.
   */
  private String constructSelectClauseForTransaction( String paymentItemDistColumn, String publicIDPrefix, String reversedValue, String transactionDateColumn, boolean negateAmounts )
  {
    String agencyDistItemSTName = getStagingTableName(BaseDistItem.TYPE.get());
    String agencyCycleDistSTName = getStagingTableName(BaseDist.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // Prefixing the alias with a minus sign negates the column value in SQL. It is applied only to
    // the two amount columns; the currency columns always use the plain "bdi." alias.
    String baseDistItemAmountPrefix = negateAmounts ? "-bdi." : "bdi.";

    // Example: an item with gross amount to apply 100 and commission 10 yields 100 and 10, or -100
    // and -10 when negateAmounts is true. Its public id joined to the prefix is written twice,
    // once as transaction number and once as public id.
    return "SELECT '" + ChargePaidFromProducer.TYPE.get().getRelativeName() + "', " +
           baseDistItemAmountPrefix + getColumnName(AgencyPaymentItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get()) +
           ", " +
           "bdi." + getColumnName(AgencyPaymentItem.GROSSAMOUNTTOAPPLY_CUR_PROP.get()) + ", " +
           baseDistItemAmountPrefix + getColumnName(AgencyPaymentItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get())
           + ", " +
           "bdi." + getColumnName(AgencyPaymentItem.COMMISSIONAMOUNTTOAPPLY_CUR_PROP.get()) +
           ", " +
           "bdi." + getColumnName(AgencyPaymentItem.CURRENCY_PROP.get()) + ", " +
           transactionDateColumn + ", " +
           getDBSupport().getConcatenationSQL( publicIDPrefix, "bdi." +
                                                               AgencyPaymentItem.PUBLICID_DYNPROP.getColumnName() ) + ", " +
           getDBSupport().getConcatenationSQL( publicIDPrefix, "bdi." +
                                                               AgencyPaymentItem.PUBLICID_DYNPROP.getColumnName() ) + ", " +
           reversedValue + " " +
           "FROM " + agencyDistItemSTName + " bdi, " + agencyCycleDistSTName +
           " bd, " + invoiceItemSTName + " ii " +
           "WHERE bdi." + getColumnName(AgencyPaymentItem.INVOICEITEM_PROP.get()) + " = " + "ii." +
           InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " AND " +
           "(" + paymentItemDistColumn + " = " + "bd." + BaseDist.PUBLICID_DYNPROP.getColumnName() + ")" +
           " AND " + "bdi." + AgencyPaymentItem.SUBTYPE_DYNPROP.getColumnName() + " = " +
           "'" + AgencyPaymentItem.TYPE.get().getRelativeName() + "'";
  }

  /**
   * Inserts a context row for each transaction written by insertTransactions, pairing the 'cf:'
   * prefix with the active-distribution column so the join finds the same item and distribution
   * that produced the transaction.
   */
  protected List<DBOperationResult> insertTxnContext( LoaderIntegrityCheckContainerContext liccc )
  {
    IEntityType entityType;
    // The context table and its subtype come from the accounting transaction-context mapping for
    // the ChargePaidFromProducer transaction type, not from a fixed entity, so the table name
    // follows that mapping.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
        getContextAndSubtype( TC_CHARGEPAIDFROMPRODUCER.get() );
    entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName(entityType);
    String paymentItemPublicIDPrefix = "'cf:'";
    String paymentItemActiveDistIDColumn = "bdi." + getColumnName(AgencyPaymentItem.ACTIVEDIST_PROP.get());

    // Column order must match the select in constructSelectClauseForTransactionContext: subtype,
    // transaction, currency, producer, payment item, charge, charge commission, invoice item,
    // public id.
    String contextInsertSQL = "INSERT INTO " + contextSTName + " ( " +
                              ChrgePaidFromProdCtx.SUBTYPE_DYNPROP.getColumnName() + ", " +
                              getColumnName(ChrgePaidFromProdCtx.TRANSACTION_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CURRENCY_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.FROMPRODUCER_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CHARGE_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CHARGECOMMISSION_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.INVOICEITEM_PROP.get()) + ", " +
                              ChrgePaidFromProdCtx.PUBLICID_DYNPROP.getColumnName() + " ) " +
                              constructSelectClauseForTransactionContext( entityType, contextInfo,
                                                                          paymentItemPublicIDPrefix,
                                                                          paymentItemActiveDistIDColumn );
    return executeSQLAndReserveIDs( contextInsertSQL, ChrgePaidFromProdCtx.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }

  /**
   * Inserts contexts for the reversed transactions; same as insertTxnContext except that the join
   * goes through the reversed-distribution column.
   */
  protected List<DBOperationResult> insertReversedTxnContext( LoaderIntegrityCheckContainerContext liccc )
  {
    IEntityType entityType;
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
        getContextAndSubtype( TC_CHARGEPAIDFROMPRODUCER.get() );
    entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName(entityType);
    String paymentItemPublicIDPrefix = "'cf:'";
    String paymentItemReversedDistIDColumn = "bdi." + getColumnName(AgencyPaymentItem.REVERSEDDIST_PROP.get());

    String contextInsertSQL = "INSERT INTO " + contextSTName + " ( " +
                              ChrgePaidFromProdCtx.SUBTYPE_DYNPROP.getColumnName() + ", " +
                              getColumnName(ChrgePaidFromProdCtx.TRANSACTION_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CURRENCY_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.FROMPRODUCER_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CHARGE_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CHARGECOMMISSION_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.INVOICEITEM_PROP.get()) + ", " +
                              ChrgePaidFromProdCtx.PUBLICID_DYNPROP.getColumnName() + " ) " +
                              constructSelectClauseForTransactionContext( entityType, contextInfo,
                                                                          paymentItemPublicIDPrefix,
                                                                          paymentItemReversedDistIDColumn );
    return executeSQLAndReserveIDs( contextInsertSQL, ChrgePaidFromProdCtx.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }

  /**
   * Inserts contexts for reversal transactions, matching the 'cfr:' numbers that
   * insertReversalTransactions wrote only for items with a reversed date, which is why no
   * reversed-date filter is repeated here.
   */
  protected List<DBOperationResult> insertReversalTxnContext( LoaderIntegrityCheckContainerContext liccc )
  {
    IEntityType entityType;
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
        getContextAndSubtype( TC_CHARGEPAIDFROMPRODUCER.get() );
    entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName(entityType);
    // Reversal contexts take the reversed-distribution column together with the 'cfr:' prefix,
    // mirroring how insertReversalTransactions built those transactions.
    String reversalPaymentItemPublicIDPrefix = "'cfr:'";
    String paymentItemReversedDistIDColumn = "bdi." + getColumnName(AgencyPaymentItem.REVERSEDDIST_PROP.get());

    String contextInsertSQL = "INSERT INTO " + contextSTName + " ( " +
                              ChrgePaidFromProdCtx.SUBTYPE_DYNPROP.getColumnName() + ", " +
                              getColumnName(ChrgePaidFromProdCtx.TRANSACTION_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CURRENCY_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.FROMPRODUCER_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CHARGE_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.CHARGECOMMISSION_PROP.get()) + ", " +
                              getColumnName(ChrgePaidFromProdCtx.INVOICEITEM_PROP.get()) + ", " +
                              ChrgePaidFromProdCtx.PUBLICID_DYNPROP.getColumnName() + " ) " +
                              constructSelectClauseForTransactionContext( entityType, contextInfo,
                                                                          reversalPaymentItemPublicIDPrefix,
                                                                          paymentItemReversedDistIDColumn );
    return executeSQLAndReserveIDs( contextInsertSQL, ChrgePaidFromProdCtx.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }

  /**
   * Builds the SELECT for the context inserts. It finds the transaction whose number equals the
   * prefix plus the item's public id, then walks item, invoice item, charge, policy period
   * (through the charge's TAccount container), policy commission and charge commission back to the
   * same charge. All joins are inner joins, so an item missing any link in that chain, or whose
   * distribution has no money-received row, gets no context and therefore no line items later.
   */
  private String constructSelectClauseForTransactionContext( IEntityType entityType, Pair<IEntityType, SubtypeKey> contextInfo, String paymentItemPublicIDPrefix, String paymentItemDistIDColumn )
  {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String baseDistItemSTName = getStagingTableName(BaseDistItem.TYPE.get());
    String baseDistSTName = getStagingTableName(BaseDist.TYPE.get());
    String baseMoneyReceivedSTName = getStagingTableName(BaseMoneyReceived.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String policyPeriodSTName = getStagingTableName(PolicyPeriod.TYPE.get());
    String policyCmsnSTName = getStagingTableName(PolicyCommission.TYPE.get());
    // The context's public id is derived from the item's public id through the inherited
    // getPublicIDSQL, given the context entity type.
    String publicIDSql = getPublicIDSQL( entityType, "bdi.publicid" );

    // The subtype string written into the context row is the one the mapping returned, not a fixed
    // name.
    String contextTableSubtype =  contextInfo.getSecond().getName();
    // The producer is read from the money-received row whose distribution column points at the
    // same distribution as the item.
    return "SELECT '" + contextTableSubtype + "', " +
           "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
           "t." + getColumnName(Transaction.CURRENCY_PROP) + ", " +
           "p." + getColumnName(AgencyBillMoneyRcvd.PRODUCER_PROP.get()) + ", " +
           "bdi." + BaseDistItem.PUBLICID_DYNPROP.getColumnName() + ", " +
           "ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) + ", " +
           "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + ", " +
           "ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + ", " +
           publicIDSql + " " +
           "FROM " + baseDistItemSTName + " bdi, " + baseDistSTName + " bd, " + baseMoneyReceivedSTName +
           " p, " + invoiceItemSTName + " ii, " + transactionSTName + " t, " + chargeSTName
           + " c, " + chargeCommissionSTName + " cc, " + policyPeriodSTName + " pp, " + policyCmsnSTName +
           " pcmsn " +
           "WHERE " + "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " +
           getDBSupport().getConcatenationSQL( paymentItemPublicIDPrefix, "bdi." + AgencyPaymentItem.PUBLICID_DYNPROP.getColumnName() ) +
           " AND " + "bdi." + getColumnName(AgencyPaymentItem.INVOICEITEM_PROP.get()) + " = " + "ii." + InvoiceItem.PUBLICID_DYNPROP.getColumnName() + " AND " + "(" + paymentItemDistIDColumn + " = " +
           "bd." + BaseDist.PUBLICID_DYNPROP.getColumnName() + ")" + " AND " +
           "bd." + BaseDist.PUBLICID_DYNPROP.getColumnName() + " = " + "p." + getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()) + " AND " +
           "ii." + getColumnName(InvoiceItem.CHARGE_PROP.get()) + " = c." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
           "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " = pp." + getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()) + " AND " +
           "pp." + PolicyPeriod.PUBLICID_DYNPROP.getColumnName() + " = pcmsn." + getColumnName(PolicyCommission.PRIMARYPOLICYPERIOD_PROP.get()) + " AND " +
           "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " = cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " AND " +
           "cc." + getColumnName(ChargeCommission.CHARGE_PROP.get()) + " = c." + Charge.PUBLICID_DYNPROP.getColumnName();
  }

  /**
   * Inserts one edge row for each agency payment item with a reversed date, linking the 'cfr:'
   * reversal as owner to the 'cf:' transaction as the reversed transaction. Example: an item with
   * public id x gets edge id 'i:x', owner 'cfr:x' and foreign link 'cf:x'.
   */
  protected List<DBOperationResult> insertReversalEdgeRow( LoaderIntegrityCheckContainerContext liccc )
  {
    String bcst_basedistitem = getStagingTableName(BaseDistItem.TYPE.get());
    // The reversed-transaction link on Transaction is cast to a link property and then viewed as
    // an edge link, because the owner and foreign column names and the join table type are read
    // from that edge.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal( (ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get() ).asEdgeLink();
    // The join table type of the edge picks which staging table the edge rows go into.
    String bcst_revtrans = getTxnReversalEdgeTableName( InternalMethods.asIEdgeLinkPropertyInfoInternal(
      reversalEdgeLink ).getJoinTableType() );

    // Columns are not qualified with an alias because the statement reads from the single base
    // distribution item table.
    String edgeInsertSql = "INSERT INTO " + bcst_revtrans + " (" +
                           BaseDistItem.PUBLICID_DYNPROP.getColumnName() + ", " +
                           getOwnerLink( reversalEdgeLink ) + ", " +
                           getForeignEntityLink( reversalEdgeLink ) + ") " +
                           "SELECT " +
                           getDBSupport().getConcatenationSQL( "'i:'", BaseDistItem.PUBLICID_DYNPROP.getColumnName() ) + ", " +
                           // agency bill item
                           getDBSupport().getConcatenationSQL( "'cfr:'", BaseDistItem.PUBLICID_DYNPROP.getColumnName() ) + ", " +
                           // agency bill reversal, which is the well-named reversed transaction for the agency bill
                           getDBSupport().getConcatenationSQL( "'cf:'", BaseDistItem.PUBLICID_DYNPROP.getColumnName() ) + " " +
                           // agency bill, which is the reversed transaction of the agency bill reversal
                           "FROM " + bcst_basedistitem + " WHERE " +
                           getColumnName( BaseDistItem.REVERSEDDATE_PROP.get() ) + " IS NOT NULL " +
                           " AND " + BaseDistItem.SUBTYPE_DYNPROP.getColumnName() + " = " +
                           "'" + AgencyPaymentItem.TYPE.get().getRelativeName() + "'";

    // The result is recorded against the edge's join table type rather than against Transaction.
    return executeSQLAndReserveIDs( edgeInsertSql, InternalMethods.asIEdgeLinkPropertyInfoInternal(
      reversalEdgeLink ).getJoinTableType(), liccc, TC_INSERT.get(), 1 );
 }

  /**
   * Writes three balancing line items for every ChargePaidFromProducer transaction. Example: gross
   * 100 and commission 10 give a debit of 90 to the producer's unapplied account, a debit of 10 to
   * the charge commission's reserve account and a credit of 100 to the charge's due account. A
   * reversal with -100 and -10 flips each side: credit 90, credit 10, debit 100.
   */
  protected List<DBOperationResult> insertThreeLineItems( LoaderIntegrityCheckContainerContext liccc )
  {
    // Decides whether the producer and its TAccounts are read from live database tables or from
    // staging tables; only the producer line item uses it.
    boolean existingProducers = loadingOnExistingProducers( liccc );

    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Net amount line on the producer's unapplied TAccount; debit is the side for a positive net
    // amount.
    List<DBOperationResult> netAmountLineItemResult = insertProducerLineItem(liccc, TC_DEBIT.get(),
        TAccountPatternKey.UNAPPLIED.get( Producer.TYPE.get() ), Producer.TYPE.get(), existingProducers);
    results.addAll(netAmountLineItemResult);
    // Commission line on the charge commission's commissions-reserve TAccount.
    List<DBOperationResult> commissionLineItemResult = insertCommissionLineItem(liccc, TC_DEBIT.get(),
        TAccountPatternKey.COMMISSIONSRESERVE.get( ChargeCommission.TYPE.get() ), ChargeCommission.TYPE.get());
    results.addAll(commissionLineItemResult);
    // Gross amount line on the charge's TAccount whose pattern has the due suffix, credited when
    // the gross amount is positive.
    List<DBOperationResult> grossAmountItemResult = insertChargeDueLineItem(liccc, ChargePaidFromProducer.TYPE.get(),
        TC_CREDIT.get(), TC_DUE.get());
    results.addAll(grossAmountItemResult);
    return results;
  }

  /**
   * Inserts the producer line item with amount gross minus commission. The side is ledgerSide when
   * that net is above zero and the flipped side otherwise, so zero and negative nets fall to the
   * opposite side with the absolute value as amount. The TAccount is found through the context's
   * producer, that producer's hidden TAccount container, and a non-rollup pattern with the given
   * TAccount name and owner.
   */
  protected List<DBOperationResult> insertProducerLineItem( LoaderIntegrityCheckContainerContext liccc, LedgerSide ledgerSide,
                                                            TAccountPattern tAccountPattern, IEntityType tAccountOwner, boolean existingProducers )
  {
    String transactionSTName =getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    // TAccount patterns and owner patterns are always read from the live tables, whatever
    // existingProducers is.
    String tAccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String tAccountOwnerPatternTableName =getDBTableName(TAccountOwnerPattern.TYPE.get());
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
        getContextAndSubtype( TC_CHARGEPAIDFROMPRODUCER.get() );
    String contextTableName = getStagingTableName(contextInfo.getFirst());
    // With existing producers the producer and its TAccounts come from the live tables; otherwise
    // both come from staging, so they always come from the same source.
    String tAccountSTName = existingProducers ? getDBTableName(TAccount.TYPE.get()) : getStagingTableName(TAccount.TYPE.get());

    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());

    // The flipped side is the ELSE branch of the CASE expression below.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip( ledgerSide );
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );

    // Example: gross 100 and commission 10 give a net of 90; a reversal with -100 and -10 gives
    // -90, which fails the "> 0" test, so it takes the opposite side with amount ABS(-90) = 90.
    String lineItemAmount = "t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " - t." +
                            getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_AMT_PROP.get());

    // One WHEN/THEN pair: a positive amount maps to ledgerSide's code, quoted as a SQL string
    // literal.
    List<Pair> whenThenList = Lists.newArrayList(Pair.of(lineItemAmount + " > 0 ", "'" + ledgerSide.getCode() + "'"));
    // Live TAccount rows are matched to the pattern's ID column while staged ones are matched to
    // its public id, which the ternary inside this statement chooses from existingProducers.
    String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( " +
                               LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
                               getColumnName(LineItem.TYPE_PROP.get()) + ", " +
                               getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
                               getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
                               getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
                               getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
                               getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +
                               "SELECT " +
                               publicIDSql + ", " +
                               getDBSupport().buildCaseExpression( "", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" ) + ", " +
                               "ABS(" + lineItemAmount + "), " +
                               "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
                               "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
                               "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
                               "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
                               "FROM " + transactionSTName + " t, " + tAccountSTName + " ta, " +
                               tAccountPatternTableName + " tap, " + tAccountOwnerPatternTableName +
                               " taop, " + producerSTName + " p, " + contextTableName + " cxt " +
                               "WHERE " + "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" +
                               ChargePaidFromProducer.TYPE.get().getRelativeName() +
                               "' " + " AND " + "tap." +
                               getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +
                               "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " + "tap." +
                               (existingProducers ? TAccountPattern.ID_DYNPROP.getColumnName() :
                                TAccountPattern.PUBLICID_DYNPROP.getColumnName()) +
                               " AND " + "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = " + "'" +
                               tAccountName +
                               "'" + " AND " + "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " = " +
                               "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " AND " +
                               "taop." +
                               getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " + "'" +
                               tAccountOwnerName + "'" +
                               " AND " + "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " +
                               "p." + getColumnName(Producer.HIDDENTACCOUNTCONTAINER_PROP.get()) + " AND " +
                               "cxt." + getColumnName(ChrgePaidFromProdCtx.FROMPRODUCER_PROP.get()) + " = " +
                               "p." + Producer.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "cxt." + getColumnName(ChrgePaidFromProdCtx.TRANSACTION_PROP.get()) + " = " +
                               "t." + Transaction.PUBLICID_DYNPROP.getColumnName();

    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }

  /**
   * Inserts the commission line item on the charge commission's own TAccount. It goes from the
   * context's charge to its TAccount container, then to the policy period sharing that container,
   * its policy commission and the charge commission for the same charge. The matching TAccount
   * must sit in the charge commission's hidden container and use a non-rollup pattern with the
   * given name and owner. Unlike the producer line, TAccounts here always come from staging.
   */
  protected List<DBOperationResult> insertCommissionLineItem( LoaderIntegrityCheckContainerContext liccc,
                                             LedgerSide ledgerSide, TAccountPattern tAccountPattern,
                                             IEntityType tAccountOwner )
  {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String taccountPatternTableName =getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName =getDBTableName(TAccountOwnerPattern.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());
    String policyPeriodSTName = getStagingTableName(PolicyPeriod.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountContainerSTName = getStagingTableName(TAccountContainer.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
        getContextAndSubtype( TC_CHARGEPAIDFROMPRODUCER.get() );
    String contextTableName = getStagingTableName(contextInfo.getFirst());

    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip( ledgerSide );
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );

    // Only the commission amount counts; a negative commission, as in a reversal, fails the "> 0"
    // test and goes to the flipped side with its absolute value.
    String lineItemAmount = "t." + getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_AMT_PROP.get());
    List<Pair> whenThenList = Lists.newArrayList(Pair.of(lineItemAmount + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // Amount currency is read from the commission's currency column, not from the gross amount's
    // currency column.
    String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( " +
                               LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
                               getColumnName(LineItem.TYPE_PROP.get()) + ", " +
                               getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
                               getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
                               getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
                               getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
                               getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +
                               "SELECT " +
                               publicIDSql + ", " +
                               getDBSupport().buildCaseExpression( "", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" ) + ", " +
                               "ABS(" + lineItemAmount + "), " +
                               "t." + getColumnName(ChargePaidFromProducer.COMMISSIONAMOUNT_CUR_PROP.get()) + ", " +
                               "t." + getColumnName(ChargePaidFromProducer.CURRENCY_DYNPROP) + ", " +
                               "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
                               "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
                               "FROM " + transactionSTName + " t, " + taccountSTName + " ta, " +
                               taccountPatternTableName + " tap, " + taccountOwnerPatternTableName + " taop, " +
                               policyPeriodSTName + " pp, " + chargeSTName + " c, " + taccountContainerSTName + " tac, " +
                               policyCommissionSTName + " pcmsn, " + chargeCommissionSTName  + " cc, " + contextTableName + " cxt " +
                               "WHERE " + "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" +
                               ChargePaidFromProducer.TYPE.get().getRelativeName() + "' " +
                               " AND " + "cxt." + getColumnName(ChrgePaidFromProdCtx.CHARGE_PROP.get()) + " = " + "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "cxt." + getColumnName(ChrgePaidFromProdCtx.TRANSACTION_PROP.get()) + " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " = " + "tac." + TAccountContainer.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "pp." + getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()) + " = " + "tac." + TAccountContainer.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "pcmsn." + getColumnName(PolicyCommission.PRIMARYPOLICYPERIOD_PROP.get()) + " = " + "pp." + PolicyPeriod.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = " + "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "cc." + getColumnName(ChargeCommission.CHARGE_PROP.get()) + " = " + "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +
                               "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " + "tap." +
                               TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = " + "'" + tAccountName + "'" +
                               " AND " + "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " = " + "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " AND " +
                               "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " + "'" + tAccountOwnerName + "'" +
                               " AND " + "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + "cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get());

    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }

  /**
   * Inserts the gross amount line item on the charge's TAccount. The pattern is the one whose
   * TAccount name equals the charge pattern's charge code, whose suffix matches taccountSuffix,
   * and which is not a rollup. The TAccount must belong to the charge's own TAccount container.
   * The side is ledgerSide for a positive gross amount and the flipped side otherwise.
   */
  protected List<DBOperationResult> insertChargeDueLineItem( LoaderIntegrityCheckContainerContext liccc,
                                        IEntityType transactionSubtype, LedgerSide ledgerSide, TAccountPatternSuffix taccountSuffix )
  {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
        getContextAndSubtype( TC_CHARGEPAIDFROMPRODUCER.get() );

    // The context join limits this to charges that have a context row, so items dropped by the
    // context select get no due line either.
    String contextTableName = getStagingTableName(contextInfo.getFirst());

    String chargePatternTableName = getDBTableName(ChargePattern.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip( ledgerSide );

    String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );
    // The suffix is compared by its numeric typekey id, which this resolver supplies and which is
    // written into the SQL as a literal.
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();
    List<Pair> whenThenList = new ArrayList<Pair>();
    // Example: a reversal with gross -100 fails this test, so the line takes the flipped side of
    // credit, a debit, with ABS(-100) = 100.
    whenThenList.add( new Pair( "t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'" ) );
    // The owner pattern is tied to the charge pattern's owner-pattern column, while the TAccount
    // pattern is matched by charge code and suffix.
    String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( " +
                               LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
                               getColumnName(LineItem.TYPE_PROP.get()) + ", " +
                               getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
                               getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
                               getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
                               getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
                               getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +
                               "SELECT " +
                               publicIDSql + ", " +
                               getDBSupport().buildCaseExpression( "", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" ) + ", " +
                               "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), " +
                               "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
                               "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
                               "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
                               "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
                               "FROM " + transactionSTName + " t, " + taccountSTName + " ta, " + chargeSTName + " c, " +
                               chargePatternTableName + " cp, " + taccountPatternTableName + " tap, " +
                               taccountOwnerPatternTableName + " taop, " + contextTableName + " cxt " +
                               "WHERE " + "cxt." + getColumnName(ChrgePaidFromProdCtx.CHARGE_PROP.get()) + " = " + "c." + Charge.PUBLICID_DYNPROP.getColumnName() + " AND " +
                               "cxt." + getColumnName(ChrgePaidFromProdCtx.TRANSACTION_PROP.get()) + " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() +
                               " AND " + "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + transactionSubtype.getRelativeName() + "' " +
                               " AND " + "c." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + " = " + "cp." + ChargePattern.PUBLICID_DYNPROP.getColumnName() +
                               " AND " + "cp." + getColumnName(ChargePattern.CHARGECODE_PROP.get()) + " = " + "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) +
                               " AND " + "tap." + getColumnName(ChargeTAccountPattern.SUFFIX_PROP.get()) + " = " + typeKeyIDResolver.getTypeKeyID( taccountSuffix ) + " AND " +
                               "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +
                               "cp." + getColumnName(ChargePattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " + "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " AND " +
                               "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + "c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " AND " +
                               "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " + "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName();

    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, TC_INSERT.get(), 1 );
  }
}
