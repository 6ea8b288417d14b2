/*
 * Builds three consistency checks that compare each commission write-off distribution item with
 * the producer context that references it and that context's transaction; loader integrity checks
 * are left empty. The item's amount is compared with the transaction amount, its reversed flag
 * with the transaction's, and its charge-commission flag with the producer context's. Table and ID
 * column names are picked per check type through the adaptive helpers. Each query starts with
 * getSelectClause for that type, so the checks are created with the variant that adds no select.
 */
package com.elnovio.bc.system.database.dbchecks.commission;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.CommissionWriteoffDistItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Check stuff on CommissionWriteoffDistItem
 */
public class CommissionWriteoffDistItemDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Localized messages resolved once when the class is initialised and attached to the matching
   * checks below.
   */
  static final String INCONSISTENT_AMOUNT = BCDisplayKeys.Java_DBCheckBuilders_CommissionWriteoffDistItem_InconsistentAmount.localize();
  static final String INCONSISTENT_REVERSAL = BCDisplayKeys.Java_DBCheckBuilders_CommissionWriteoffDistItem_InconsistentReversal.localize();
  static final String INCONSISTENT_CHARGECOMMISSION = BCDisplayKeys.Java_DBCheckBuilders_CommissionWriteoffDistItem_InconsistentChargeCommission.localize();

  /**
   * No loader checks are built, so the list is left unchanged.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // All three queries are built for CONSISTENCY_CHECK and registered in this order: amount,
    // reversal, charge commission.
    ArrayList<SQLCheck> stmtList = new ArrayList<SQLCheck>();
    stmtList.add(buildAmountSQL(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK));
    stmtList.add(buildReversalSQL(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK));
    stmtList.add(buildChargeCommissionSQL(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK));
    buildConsistencyChecks(ccList, stmtList);
  }

  /**
   * Returns a SQLCheck which checks for an CommissionWriteoffDistItem that has an inconsistent amount with the related transaction
   */
  private SQLCheck buildAmountSQL(BCDBCheckBuilderBase.CheckType checkType) {
    String bc_cmsnreduction = getAdaptiveTableName(CommissionWriteoffDistItem.TYPE.get(), checkType);
    String bc_transaction = getAdaptiveTableName(Transaction.TYPE.get(), checkType);
    String bc_producercontext = getAdaptiveTableName(ProducerContext.TYPE.get(), checkType);
    // This ID column name comes from the ProducerContext type but is also used for the transaction
    // and item tables, which relies on the ID column having the same name in all three.
    String idColFromProducerContext = getAdaptiveIDColumn(ProducerContext.TYPE.get(), checkType);

    // The scalar subquery finds the transaction of the producer context whose write-off item
    // column equals the outer item's ID. An item with no such context gets NULL, so <> is unknown
    // and the item is not reported. More than one matching context makes the subquery return
    // several rows, which standard SQL rejects in a scalar comparison.
    String sql =
        getSelectClause(checkType)
        + " FROM " + bc_cmsnreduction
        + " WHERE " + getColumnName(CommissionWriteoffDistItem.AMOUNT_AMT_PROP)
        + " <> " + "(SELECT " + getColumnName(Transaction.AMOUNT_AMT_PROP) + " "
          + "FROM " + bc_transaction + " t "
          + " INNER JOIN " + bc_producercontext + " pc "
          + " ON pc." + getColumnName(ProducerContext.TRANSACTION_PROP) + " = "
          + " t." + idColFromProducerContext
          + " WHERE pc." + getColumnName(CommissionWriteoffDistItemContext.COMMISSIONWRITEOFFDISTITEM_PROP)
          + " = " + bc_cmsnreduction + "." + idColFromProducerContext + ")";
    // Filed under CommissionWriteoffDistItem with the amount message.
    return createSQLCheckWithoutSelect(sql, INCONSISTENT_AMOUNT, CommissionWriteoffDistItem.TYPE.get());
  }

  /**
   * Checks that the reversed flag of a CommissionWriteoffDistItem matches that of its related transaction
   */
  private SQLCheck buildReversalSQL(BCDBCheckBuilderBase.CheckType checkType) {
    String bc_cmsnreduction = getAdaptiveTableName(CommissionWriteoffDistItem.TYPE.get(), checkType);
    String cmsnReduction_reversed = getColumnName(CommissionWriteoffDistItem.REVERSED_DYNPROP);

    String bc_transaction = getAdaptiveTableName(Transaction.TYPE.get(), checkType);
    // Unlike the other two checks, this one joins explicitly and takes the transaction ID column
    // from the Transaction type.
    String transaction_id = getAdaptiveIDColumn(Transaction.TYPE.get(), checkType);
    String transaction_reversed = getColumnName(Transaction.REVERSED_DYNPROP);

    String bc_producercontext = getAdaptiveTableName(ProducerContext.TYPE.get(), checkType);
    String producerContext_ID = getAdaptiveIDColumn(ProducerContext.TYPE.get(), checkType);
    String producerContext_cmsnReduction = getColumnName(CommissionWriteoffDistItemContext.COMMISSIONWRITEOFFDISTITEM_PROP);
    String producerContext_transaction = getColumnName(ProducerContext.TRANSACTION_PROP);

    // The inner joins drop items that lack a producer context or transaction, so such items are
    // never reported. For example, an item with reversed true whose transaction has reversed false
    // is returned, while equal flags pass.
    String sql =
        getSelectClause(checkType)
        + " FROM " + bc_cmsnreduction + " cmsnred"
          + " INNER JOIN " + bc_producercontext + " pc ON pc." + producerContext_cmsnReduction
            + " = cmsnred." + producerContext_ID
          + " INNER JOIN " + bc_transaction + " t ON t." + transaction_id
            + " = pc." + producerContext_transaction
        + " WHERE cmsnred." + cmsnReduction_reversed
        + " <> t." + transaction_reversed;

    return createSQLCheckWithoutSelect(sql, INCONSISTENT_REVERSAL, CommissionWriteoffDistItem.TYPE.get());
  }

  /**
   * Returns a SQLCheck which checks for a CommissionWriteoffDistItem that has an inconsistent chargeCommission flag with the related ProducerContext
   */
  private SQLCheck buildChargeCommissionSQL(BCDBCheckBuilderBase.CheckType checkType) {
    // Same shape as the amount check, but the subquery returns the producer context's own
    // charge-commission flag rather than a transaction column. The transaction join only requires
    // that the context points at an existing transaction.
    String bc_cmsnreduction = getAdaptiveTableName(CommissionWriteoffDistItem.TYPE.get(), checkType);
    String bc_transaction = getAdaptiveTableName(Transaction.TYPE.get(), checkType);
    String bc_producercontext = getAdaptiveTableName(ProducerContext.TYPE.get(), checkType);
    String idColFromProducerContext = getAdaptiveIDColumn(ProducerContext.TYPE.get(), checkType);

    // The NULL and single-row rules of the amount check apply here too: an item with no linked
    // context is not reported.
    String sql =
        getSelectClause(checkType)
            + " FROM " + bc_cmsnreduction
            + " WHERE " + getColumnName(CommissionWriteoffDistItem.CHARGECOMMISSION_PROP)
            + " <> " + "(SELECT " + getColumnName(ProducerContext.CHARGECOMMISSION_PROP) + " "
            + "FROM " + bc_transaction + " t "
            + " INNER JOIN " + bc_producercontext + " pc "
            + " ON pc." + getColumnName(ProducerContext.TRANSACTION_PROP) + " = "
            + " t." + idColFromProducerContext
            + " WHERE pc." + getColumnName(CommissionWriteoffDistItemContext.COMMISSIONWRITEOFFDISTITEM_PROP)
            + " = " + bc_cmsnreduction + "." + idColFromProducerContext + ")";
    // Reported with the charge-commission message.
    return createSQLCheckWithoutSelect(sql, INCONSISTENT_CHARGECOMMISSION, CommissionWriteoffDistItem.TYPE.get());
  }
}
