/*
 * Turns staged commission writeoff distribution items into commissions reserve writeoff
 * transactions inside the staging tables, using INSERT and UPDATE statements built as SQL strings.
 * populateTransactionTable drives the steps in a fixed order. Items with the negative type code
 * become negative writeoff (payable) transactions and items with the positive code become positive
 * writeoff (receivable) ones. Then come producer context rows, two balancing line items per
 * transaction, and finally reversal flags and reversal edge rows. Every later step finds its
 * transaction by the transaction number, which is the text 'cr:' joined to the item's public ID,
 * so the transaction inserts must run first. The DBOperationResult lists of all statements are
 * gathered and returned.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.typekey.CommissionWriteoffDistItemType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates {@link gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn} and
 * {@link gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn} transactions,
 * as well as their context, line items with T-accounts and reversal edge entries, which contain information about reversed transactions.
 */
public class CommissionWriteoffDistItemLoaderCallback extends TransactionsLoaderCallbackBase
{
  public String getName()
  {
    return "CommissionWriteoffDistItemLoaderCallback";
  }

  /**
   * The description names the transaction family as a whole; this callback writes both the
   * negative and the positive writeoff subtypes.
   */
  public String getDescription()
  {
    return "Create CommissionsReserveWriteoffTxn transactions from CommissionWriteoffDistItem entities.";
  }

  /**
   * Runs every step once and returns all results in execution order. The order is required:
   * contexts join transactions on their 'cr:' number, line items join contexts to transactions,
   * and the reversal steps match staged transactions by number. Any step moved ahead of the
   * transaction inserts would find nothing to join.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc){
    // Computed once so that the three inserts that join producer tables all read the same source,
    // either the live tables or the staging tables.
    boolean existingProducers = loadingOnExistingProducers(liccc);
    List<DBOperationResult> results = new ArrayList<>();

    // One negative writeoff transaction per item with the negative type code, as long as its
    // producer chain resolves.
    List<DBOperationResult> payableTransactionInsertResult = insertPayableTransactions(liccc, existingProducers);
    results.addAll(payableTransactionInsertResult);

    // One positive writeoff transaction per item with the positive type code, under the same join
    // rules.
    List<DBOperationResult> receivableTransactionInsertResult = insertReceivableTransactions(liccc, existingProducers);
    results.addAll(receivableTransactionInsertResult);

    // Despite the variable name, this covers both transaction kinds, because the context insert
    // does not filter on item type.
    List<DBOperationResult> payableContextInsertResult = insertTxnContext(liccc, existingProducers);
    results.addAll(payableContextInsertResult);

    // Passing the negative subtype limits the line item joins to the transactions written by
    // insertPayableTransactions.
    List<DBOperationResult> payableLineItemInsertResults = insertPayableTwoLineItems(liccc, CommissionsReserveNegativeWriteoffTxn.TYPE.get());
    results.addAll(payableLineItemInsertResults);

    // Passing the positive subtype limits the line item joins to the transactions written by
    // insertReceivableTransactions.
    List<DBOperationResult> receivableLineItemInsertResults = insertReceivableTwoLineItems(liccc, CommissionsReservePositiveWriteoffTxn.TYPE.get());
    results.addAll(receivableLineItemInsertResults);

    // The reversal steps run last because they look up transactions already present in staging by
    // their 'cr:' number.
    List<DBOperationResult> reversedTransactionsUpdateResults = updateReversedTransactions(liccc);
    results.addAll(reversedTransactionsUpdateResults);

    // Edge rows can only be built once every referenced transaction exists, since both ends are
    // found by number.
    List<DBOperationResult> reversalEdgeTableInsertResults = insertReversalEdgeEntries(liccc);
    results.addAll(reversalEdgeTableInsertResults);
    return results;
  }

  /**
   * Marks staged transactions as reversed. For each row of the staging join table behind the item
   * reversal edge link, it builds 'cr:' plus the row's foreign entity column. It then sets the
   * reversed column to TRUE on every transaction with that number. Example: an edge row whose
   * foreign column holds item X flags the transaction numbered cr:X. Edge rows with no matching
   * transaction change nothing.
   */
  @SuppressWarnings("deprecation")
  protected List<DBOperationResult> updateReversedTransactions(LoaderIntegrityCheckContainerContext liccc) {
    String bcst_transaction = getStagingTableName(Transaction.TYPE.get());

    // The edge link is reached through internal casts. Its join table type gives the edge table,
    // and the checker SQL builder maps that table name to its staging form.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) CommissionWriteoffDistItem.REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get()).asEdgeLink();
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    @SuppressWarnings("deprecation") IEntityType edgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType();
    String bcst_revcmsnred = builder.transformTableName(TableMetadata.getTableName(edgeType));

    // The subquery yields transaction numbers, so the IN compares strings. The concatenation comes
    // from the database support layer rather than being written inline.
    String transactionUpdateSQL =
        "UPDATE " + bcst_transaction + " " +
            "SET " + Transaction.REVERSED_DYNPROP.getColumnName() + " = " + TRUE + " " +
            "WHERE " + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " IN (" +
            "SELECT " + getDBSupport().getConcatenationSQL("'cr:'", getForeignEntityLink(reversalEdgeLink)) + " " +
            "FROM " + bcst_revcmsnred + ")";
    return executeSQLAndReserveIDs(transactionUpdateSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

  /**
   * Copies reversal links from items to their transactions. For each row of the item reversal edge
   * table (alias rw), it finds t1, the transaction numbered 'cr:' plus the owner column, and t2,
   * the one numbered 'cr:' plus the foreign column. It inserts a transaction reversal edge row
   * with t1's public ID as owner and t2's as foreign entity. The inner join drops any row whose
   * owner or foreign transaction is absent.
   */
  @SuppressWarnings("deprecation")
  private List<DBOperationResult> insertReversalEdgeEntries(LoaderIntegrityCheckContainerContext liccc) {
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    IEdgeLinkPropertyInfo commissionWriteoffDistItemReversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) CommissionWriteoffDistItem.REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get()).asEdgeLink();
    @SuppressWarnings("deprecation") IEntityType commissionWriteoffDistItemEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(commissionWriteoffDistItemReversalEdgeLink).getJoinTableType();
    String bcst_revcmsnred = builder.transformTableName(TableMetadata.getTableName(commissionWriteoffDistItemEdgeType));

    // A second edge link, this time the one between transactions, gives the target edge table.
    IEdgeLinkPropertyInfo transactionReversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    @SuppressWarnings("deprecation") IEntityType transactionEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(transactionReversalEdgeLink).getJoinTableType();
    String bcst_revtrans = builder.transformTableName(TableMetadata.getTableName(transactionEdgeType));
    String bcst_transaction = getStagingTableName(Transaction.TYPE.get());

    // New edge public IDs are derived from the source edge row's public ID, for the transaction
    // edge type.
    String publicIDSql = getPublicIDSQL(transactionEdgeType, "rw.publicid");

    // The rw columns are named through the transaction edge link's owner and foreign column names,
    // so this statement relies on both edge tables using the same names for those columns.
    String transactionInsertSQL =
        "INSERT INTO " + bcst_revtrans + " (" + Transaction.PUBLICID_DYNPROP.getColumnName() + ", " + getOwnerLink(transactionReversalEdgeLink) + ", " + getForeignEntityLink(transactionReversalEdgeLink) + ") " +
            "SELECT " + publicIDSql + ", " + "t1." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", t2." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
            "FROM " + bcst_revcmsnred + " rw, " + bcst_transaction + " t1, " + bcst_transaction + " t2 " +
            "WHERE t1." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " + getDBSupport().getConcatenationSQL("'cr:'", "rw." + getOwnerLink(transactionReversalEdgeLink)) + " " +
            "AND t2." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " + getDBSupport().getConcatenationSQL("'cr:'", "rw." + getForeignEntityLink(transactionReversalEdgeLink));

    return executeSQLAndReserveIDs(transactionInsertSQL, transactionEdgeType, liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts a negative writeoff transaction for every staged item with the negative type code.
   * Each item is joined through its charge commission, policy commission and producer code to a
   * producer. Because the joins are inner joins, an item whose chain misses any of these rows gets
   * no transaction. Amount and currency are copied from the item, and the transaction date is the
   * item's date written off. The transaction number is 'cr:' plus the item's public ID, so item
   * ABC gives cr:ABC.
   */
  protected List<DBOperationResult> insertPayableTransactions(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // With existing producers, the producer and producer code rows come from the live tables.
    // Policy commissions, charge commissions and items are still read from staging.
    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String producerCodeSTName = existingProducers ? getDBTableName(ProducerCode.TYPE.get()) : getStagingTableName(ProducerCode.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String cmsnReductionSTName = getStagingTableName(CommissionWriteoffDistItem.TYPE.get());

    // The transaction's public ID is derived from the public ID column of the item, aliased c
    // below.
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "c.publicid");


    // The basis currency is filled with the item's amount currency, paired with the zero basis
    // amount. With existing producers, the producer code's producer column is compared with the
    // producer's ID instead of its public ID. The policy commission to producer code link always
    // uses the producer code's public ID.
    String transactionInsertSQL =
        "INSERT INTO " + transactionSTName + " ( " +
            CommissionsReserveNegativeWriteoffTxn.SUBTYPE_DYNPROP.getColumnName() + ", " +
            getColumnName(CommissionsReserveNegativeWriteoffTxn.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(CommissionsReserveNegativeWriteoffTxn.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(CommissionsReserveNegativeWriteoffTxn.BASIS_AMT_PROP.get()) + ", " +
            getColumnName(CommissionsReserveNegativeWriteoffTxn.BASIS_CUR_PROP.get()) + ", " +
            getColumnName(CommissionsReserveNegativeWriteoffTxn.CURRENCY_PROP.get()) + ", " +
            getColumnName(CommissionsReserveNegativeWriteoffTxn.TRANSACTIONDATE_PROP.get()) + ", " +
            getColumnName(CommissionsReserveNegativeWriteoffTxn.TRANSACTIONNUMBER_PROP.get()) + ", " +
            CommissionsReserveNegativeWriteoffTxn.PUBLICID_DYNPROP.getColumnName() + " ) " +
            "SELECT " +
            "'" + CommissionsReserveNegativeWriteoffTxn.TYPE.get().getRelativeName() + "', " +
            "c." + getColumnName(CommissionWriteoffDistItem.AMOUNT_AMT_PROP.get()) + ", " +
            "c." + getColumnName(CommissionWriteoffDistItem.AMOUNT_CUR_PROP.get()) + ", " +
            "0, " + // Basis is set to zero rather than left null.
            "c." + getColumnName(CommissionWriteoffDistItem.AMOUNT_CUR_PROP.get()) + ", " +
            "c." + getColumnName(CommissionWriteoffDistItem.CURRENCY_PROP.get()) + ", " +
            "c." + getColumnName(CommissionWriteoffDistItem.DATEWRITTENOFF_PROP.get()) + ", " +
            getDBSupport().getConcatenationSQL("'cr:'", "c." + CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName()) + ", " +
            publicIDSql + " " +
            "FROM " + chargeCommissionSTName + " cc, " +
            producerSTName + " p, " +
            producerCodeSTName + " pc, " +
            policyCommissionSTName + " pcmsn, " +
            cmsnReductionSTName + " c " +
            "WHERE " +
            "cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = " + "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = " + "pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + "p." + (existingProducers ? Producer.ID_DYNPROP.getColumnName() : Producer.PUBLICID_DYNPROP.getColumnName()) + " AND " +
            "c." + getColumnName(CommissionWriteoffDistItem.CHARGECOMMISSION_PROP.get()) + " = " + "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "c." + getColumnName(CommissionWriteoffDistItem.TYPE_PROP.get()) + " = '" + CommissionWriteoffDistItemType.TC_NEGATIVE.get().getCode() + "'";
    // The results are tagged with the Transaction type and the insert statement type.
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Adds producer context rows, joining each item to the transaction whose number is 'cr:' plus
   * the item's public ID. The item's type code is not tested, so negative and positive
   * transactions both get contexts. This insert must therefore run after both transaction inserts.
   * Each row links the transaction and its currency, the charge commission, producer, producer
   * code, policy commission, the item and the item's invoice item. The producer is stored by
   * public ID in both producer modes.
   */
  protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers){
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String producerCodeSTName = existingProducers ? getDBTableName(ProducerCode.TYPE.get()) : getStagingTableName(ProducerCode.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String cmsnReductionSTName = getStagingTableName(CommissionWriteoffDistItem.TYPE.get());

    // The context entity and its subtype are looked up once, from the mapping for the negative
    // writeoff transaction type. The same subtype is then written on every row this insert makes.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype((gw.bc.accounting.transaction.typekey.Transaction) gw.bc.accounting.transaction.typekey.Transaction.TC_COMMISSIONSRESERVENEGATIVEWRITEOFFTXN.get());
    IEntityType entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName(entityType);

    // Context public IDs are derived from the item's public ID, for the mapped context entity
    // type.
    String publicIDSql = getPublicIDSQL(entityType, "c.publicid");

    //noinspection ConstantConditions
    String contextTableSubtype = contextInfo.getSecond().getName();

    // The table name comes from the mapped entity, while the columns are named through
    // ProducerContext and CommissionWriteoffDistItemContext properties.
    String contextInsertSQL =
        "INSERT INTO " + contextSTName + " ( " +
            ProducerContext.SUBTYPE_DYNPROP.getColumnName() + ", " +
            getColumnName(ProducerContext.TRANSACTION_PROP.get()) + ", " +
            getColumnName(ProducerContext.CURRENCY_PROP.get()) + ", " +
            getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get()) + ", " +
            getColumnName(ProducerContext.PRODUCER_PROP.get()) + ", " +
            getColumnName(ProducerContext.PRODUCERCODE_PROP.get()) + ", " +
            getColumnName(ProducerContext.POLICYCOMMISSION_PROP.get()) + ", " +
            getColumnName(CommissionWriteoffDistItemContext.COMMISSIONWRITEOFFDISTITEM_PROP.get()) + ", " +
            getColumnName(CommissionWriteoffDistItemContext.INVOICEITEM_PROP.get()) + ", " +
            ProducerContext.PUBLICID_DYNPROP.getColumnName() + " ) " +
            "SELECT " +
            "'" + contextTableSubtype + "', " +
            "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
            "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
            "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + ", " +
            "p." + Producer.PUBLICID_DYNPROP.getColumnName() + ", " +
            "pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + ", " +
            "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + ", " +
            "c." + CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName() + ", " +
            "c." + getColumnName(CommissionWriteoffDistItem.INVOICEITEM_PROP.get()) + ", " +
            publicIDSql + " " +
            "FROM " + transactionSTName + " t, " +
            chargeCommissionSTName + " cc, " +
            producerSTName + " p, " +
            producerCodeSTName + " pc, " +
            policyCommissionSTName + " pcmsn, " +
            cmsnReductionSTName + " c " +
            "WHERE " +
            "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " + getDBSupport().getConcatenationSQL("'cr:'", "c." + CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName()) + " AND " +
            "cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = " + "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = " + "pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + "p." + (existingProducers ? Producer.ID_DYNPROP.getColumnName() : Producer.PUBLICID_DYNPROP.getColumnName()) + " AND " +
            "c." + getColumnName(CommissionWriteoffDistItem.CHARGECOMMISSION_PROP.get()) + " = " + "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName();

    // The results are tagged with the ProducerContext type rather than with the mapped entity
    // type.
    return executeSQLAndReserveIDs(contextInsertSQL, ProducerContext.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Mirrors insertPayableTransactions for items with the positive type code, writing the positive
   * writeoff subtype. Joins, column mapping, the zero basis and the 'cr:' numbering are the same,
   * including the switch to the producer's ID column for existing producers.
   */
  protected List<DBOperationResult> insertReceivableTransactions(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String producerCodeSTName = existingProducers ? getDBTableName(ProducerCode.TYPE.get()) : getStagingTableName(ProducerCode.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String cmsnReductionSTName = getStagingTableName(CommissionWriteoffDistItem.TYPE.get());

    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "c.publicid");


    // Only the subtype literal and the type code in the final condition differ from the payable
    // insert.
    String transactionInsertSQL =
        "INSERT INTO " + transactionSTName + " ( " +
            CommissionsReservePositiveWriteoffTxn.SUBTYPE_DYNPROP.getColumnName() + ", " +
            getColumnName(CommissionsReservePositiveWriteoffTxn.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(CommissionsReservePositiveWriteoffTxn.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(CommissionsReservePositiveWriteoffTxn.BASIS_AMT_PROP.get()) + ", " +
            getColumnName(CommissionsReservePositiveWriteoffTxn.BASIS_CUR_PROP.get()) + ", " +
            getColumnName(CommissionsReservePositiveWriteoffTxn.CURRENCY_PROP.get()) + ", " +
            getColumnName(CommissionsReservePositiveWriteoffTxn.TRANSACTIONDATE_PROP.get()) + ", " +
            getColumnName(CommissionsReservePositiveWriteoffTxn.TRANSACTIONNUMBER_PROP.get()) + ", " +
            CommissionsReservePositiveWriteoffTxn.PUBLICID_DYNPROP.getColumnName() + " ) " +
            "SELECT " +
            "'" + CommissionsReservePositiveWriteoffTxn.TYPE.get().getRelativeName() + "', " +
            "c." + getColumnName(CommissionWriteoffDistItem.AMOUNT_AMT_PROP.get()) + ", " +
            "c." + getColumnName(CommissionWriteoffDistItem.AMOUNT_CUR_PROP.get()) + ", " +
            "0, " + // Basis is set to zero rather than left null.
            "c." + getColumnName(CommissionWriteoffDistItem.AMOUNT_CUR_PROP.get()) + ", " +
            "c." + getColumnName(CommissionWriteoffDistItem.CURRENCY_PROP.get()) + ", " +
            "c." + getColumnName(CommissionWriteoffDistItem.DATEWRITTENOFF_PROP.get()) + ", " +
            getDBSupport().getConcatenationSQL("'cr:'", "c." + CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName()) + ", " +
            publicIDSql + " " +
            "FROM " + chargeCommissionSTName + " cc, " +
            producerSTName + " p, " +
            producerCodeSTName + " pc, " +
            policyCommissionSTName + " pcmsn, " +
            cmsnReductionSTName + " c " +
            "WHERE " +
            "cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = " + "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = " + "pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + "p." + (existingProducers ? Producer.ID_DYNPROP.getColumnName() : Producer.PUBLICID_DYNPROP.getColumnName()) + " AND " +
            "c." + getColumnName(CommissionWriteoffDistItem.CHARGECOMMISSION_PROP.get()) + " = " + "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "c." + getColumnName(CommissionWriteoffDistItem.TYPE_PROP.get()) + " = '" + CommissionWriteoffDistItemType.TC_POSITIVE.get().getCode() + "'";
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Writes the two line items of each negative writeoff transaction. For a positive amount, the
   * negative commission adjustment T-account takes the credit side and the commissions reserve
   * T-account takes the debit side; both sides swap for a non-positive amount. Both lines carry
   * the same absolute amount on opposite sides, so each transaction balances. Example: amount -40
   * debits the adjustment account by 40 and credits the reserve by 40.
   */
  protected List<DBOperationResult> insertPayableTwoLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype){
    ArrayList<DBOperationResult> results = new ArrayList<>();

    // The pattern key is resolved for the charge commission owner type; insertLineItems only uses
    // its T-account name in the match.
    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(),
        TAccountPatternKey.NEGATIVECOMMISSIONADJUSTMENT.get(ChargeCommission.TYPE.get()),
        ChargeCommission.TYPE.get());
    results.addAll(debitLineItemResult);

    // The same owner type is passed again so that the owner pattern match selects charge
    // commission T-accounts.
    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(),
        TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get()),
        ChargeCommission.TYPE.get());
    results.addAll(creditLineItemResult);

    return results;

  }

  /**
   * Writes the two line items of each positive writeoff transaction. For a positive amount, the
   * positive commission adjustment T-account is debited and the commissions reserve is credited;
   * both sides swap otherwise. Example: amount 25 debits the adjustment account by 25 and credits
   * the reserve by 25, so the transaction balances.
   */
  protected List<DBOperationResult> insertReceivableTwoLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype){
    ArrayList<DBOperationResult> results = new ArrayList<>();

    // Only this pattern and the sides differ from the payable pair; the reserve pattern is shared
    // by both pairs.
    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(),
        TAccountPatternKey.POSITIVECOMMISSIONADJUSTMENT.get(ChargeCommission.TYPE.get()),
        ChargeCommission.TYPE.get());
    results.addAll(debitLineItemResult);

    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(),
        TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get()),
        ChargeCommission.TYPE.get());
    results.addAll(creditLineItemResult);

    return results;

  }

  /**
   * Inserts one line item per staged transaction of the given subtype, on the matching T-account
   * of that transaction's charge commission. The transaction is reached through its producer
   * context, and the charge commission through the same context. The T-account must sit in the
   * charge commission's hidden T-account container and use a pattern with the given T-account name
   * and a false charge rollup flag. That pattern's owner pattern must be named after the owner
   * type. A transaction with no context or no matching T-account gets no line item.
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype, LedgerSide ledgerSide, TAccountPattern tAccountPattern, IEntityType tAccountOwner) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String polProdCodeChargeSTName = getStagingTableName(ChargeCommission.TYPE.get());

    String contextSTName = getStagingTableName(ProducerContext.TYPE.get());

    // Pattern configuration is read from the live tables, not from staging.
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // The opposite side is the CASE fallback, taken when the amount is zero or negative.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");
    List<Pair> whenThenList = new ArrayList<Pair>();
    // The single WHEN branch gives a positive amount the requested side. With credit requested:
    // 100 becomes credit, while -100 and 0 become debit.
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));


    // The amount is stored as the ABS of the transaction amount, so the sign survives only in the
    // chosen side. Currency columns are copied from the transaction.
    String lineItemInsertSQL =
        "INSERT INTO " + lineItemSTName + " ( " +
            LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
            getColumnName(LineItem.TYPE_PROP.get()) + ", " +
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
            taccountSTName + " ta, " +
            taccountPatternTableName + " tap, " +
            taccountOwnerPatternTableName + " taop, " +
            polProdCodeChargeSTName + " cc, " +
            contextSTName + " cxt " + "WHERE " +
            "cxt." + getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get()) + " = " + "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "cxt." + getColumnName(ProducerContext.TRANSACTION_PROP.get()) + " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + transactionSubtype.getRelativeName() + "' " + " AND " +
            "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +
            "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " + "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + "cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + " AND " +
            "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " + "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " AND " +
            "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " + "'" + tAccountOwnerName + "'" + " AND " +
            "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = " + "'" + tAccountName + "'";
    // The results are tagged with the LineItem type and the insert statement type.
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);

  }

}
