/*
 * Builds three SQL consistency checks over producer statements, each query matching rows that
 * break one rule about upgrade, pre-upgrade or production statements. The public consistency
 * method calls each private builder with CONSISTENCY_CHECK, collects the resulting SQLCheck
 * objects and passes the list to the inherited overload. Each builder resolves table names, ID
 * columns and typekey literals through inherited adaptive helpers keyed by the check type,
 * concatenates them into one SQL string and wraps it with a localized description and the entity
 * the finding is reported against. The loader integrity hook adds nothing.
 */
package com.elnovio.bc.system.database.dbchecks.commission;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.typekey.ProducerStatementType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerStatement;

import java.util.ArrayList;
import java.util.List;

public class UpgradeStatementDBCheckBuilder extends BCDBCheckBuilderBase
{
  /**
   * Cached values for the display key descriptions
   */
  static final String MULTIPLE_STATEMENTS = BCDisplayKeys.Java_DBCheckBuilders_UpgradeStatements_MultipleUpgradeStatements.localize();
  /**
   * Like the constant above, localize() runs once, when the class is initialized, and every check
   * built afterwards reuses that same string.
   */
  static final String ITEM_LEVEL_TXNS_ON_PREUPGRADE = BCDisplayKeys.Java_DBCheckBuilders_UpgradeStatements_ItemLevelTxnsOnPreUpgradeStatement.localize();
  static final String CHARGE_LEVEL_TXNS_ON_PRODUCTION = BCDisplayKeys.Java_DBCheckBuilders_UpgradeStatements_ChargeLevelTxnsOnProductionStatement.localize();

  /**
   * Builds consistency checks for ProducerStatement checks
   * @param consistencyChecks The list the consistency checks are added to.
   */
  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks)
  {
    // The checks go into the list in this order, so the inherited builder receives them in this
    // order too.
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(buildMultipleStatementsCheck(CheckType.CONSISTENCY_CHECK));
    sqlList.add(buildItemLevelOnPreUpgradeCheck(CheckType.CONSISTENCY_CHECK));
    sqlList.add(buildChargeLevelOnProductionCheck(CheckType.CONSISTENCY_CHECK));
    // Hands off to the inherited two-argument overload, which does the actual registration into
    // consistencyChecks; this method only chooses which queries exist.
    buildConsistencyChecks(consistencyChecks, sqlList);
  }

  /**
   * No loader integrity checks are built for upgrade statements.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable dbStagingTable, List<LoaderSQLIntegrityCheck> loaderSQLIntegrityChecks,
                                         LoaderIntegrityCheckContainerContext loaderIntegrityCheckContainerContext)
  {
    // Do Nothing.
  }

  /**
   * There can only be one UpgradeStatement per Producer.
   * @param checkType - Whether we are building a consistency check or a loader integrity check.
   * @return The appropriate SQL check.
   */
  private SQLCheck buildMultipleStatementsCheck(CheckType checkType)
  {
    // Table names are resolved from the check type rather than written as literals, so the same
    // query text can be produced for whichever kind of check the caller asks for.
    String bc_producerstatement = getAdaptiveTableName(ProducerStatement.TYPE.get(), checkType);
    String bc_producer = getAdaptiveTableName(Producer.TYPE.get(), checkType);
    // Renders the Upgrade statement typekey as an SQL literal that can be compared directly
    // against the statement type column.
    String upgradeStatementType = getAdaptiveTypeKeyString(ProducerStatement.TYPE.get(), ProducerStatementType.TC_UPGRADE.get(), checkType);
    String producer_ID = getAdaptiveIDColumn(ProducerStatement.TYPE.get(), checkType);

    // Retired statements are removed by the WHERE clause before grouping, and HAVING COUNT(1) > 1
    // keeps only producers with two or more remaining upgrade statements. Example: a producer with
    // two upgrade statements, one of them retired, counts 1 and is not reported; with both active
    // it counts 2 and is reported.
    String sql = getSelectClause(checkType) + "FROM "
        + bc_producer + " INNER JOIN " + bc_producerstatement + " ON "
        + bc_producerstatement + "." + getColumnName(ProducerStatement.PRODUCER_PROP) + " = " + bc_producer + "." + producer_ID + " "
        + "WHERE " + bc_producerstatement + "." + getColumnName(ProducerStatement.TYPE_PROP) + " = " + upgradeStatementType + " AND "
        + bc_producerstatement + "." + getRetiredEqualsZero()
        + " GROUP BY " + bc_producer + "." + producer_ID + " HAVING COUNT(1) > 1";

    // Each result row is one producer group, so the finding is reported against the Producer
    // entity.
    return createSQLCheckWithoutSelect(sql, MULTIPLE_STATEMENTS, Producer.TYPE.get());
  }

  /**
   * Catch item-level transactions on pre-upgrade statements, other than commission reserve write-offs.
   * @param checkType - Whether we are building a consistency check or a loader integrity check.
   * @return The appropriate SQL check.
   */
  private SQLCheck buildItemLevelOnPreUpgradeCheck(CheckType checkType)
  {
    String bc_producerstatement = getAdaptiveTableName(ProducerStatement.TYPE.get(), checkType);
    String bc_producercontext = getAdaptiveTableName(ProducerContext.TYPE.get(), checkType);
    String bc_transaction = getAdaptiveTableName(Transaction.TYPE.get(), checkType);
    // The pre-upgrade statement type and the two commissions-reserve write-off subtypes are the
    // only typekeys the query needs; the write-offs are the allowed exceptions.
    String preupgradeStatementType = getAdaptiveTypeKeyString(ProducerStatement.TYPE.get(), ProducerStatementType.TC_PREUPGRADE.get(), checkType);
    String commissionPayableReduction = getAdaptiveTypeKeyString(Transaction.TYPE.get(), gw.bc.accounting.transaction.typekey.Transaction.TC_COMMISSIONSRESERVENEGATIVEWRITEOFFTXN.get(), checkType);
    String commissionReceivableReduction = getAdaptiveTypeKeyString(Transaction.TYPE.get(), gw.bc.accounting.transaction.typekey.Transaction.TC_COMMISSIONSRESERVEPOSITIVEWRITEOFFTXN.get(), checkType);
    String producerstatement_ID = getAdaptiveIDColumn(ProducerStatement.TYPE.get(), checkType);
    String transaction_ID = getAdaptiveIDColumn(Transaction.TYPE.get(), checkType);

    // Inner joins drop any producer context that lacks a statement or a transaction. A context is
    // reported when its statement is a non-retired pre-upgrade one, it has an invoice item (item
    // level), and its transaction subtype is neither write-off. Example: an item-level context
    // carrying a positive write-off passes, while the same context with any other subtype is
    // reported. A NULL subtype makes NOT IN evaluate to unknown, so such rows are not reported.
    String sql = getSelectClause(checkType) + "FROM "
        + bc_producercontext + " INNER JOIN " + bc_producerstatement + " ON "
        + bc_producercontext + "." + getColumnName(ProducerContext.STATEMENT_PROP) + " = " + bc_producerstatement + "." + producerstatement_ID + " "
        + "INNER JOIN " + bc_transaction + " ON "
        + bc_producercontext + "." + getColumnName(ProducerContext.TRANSACTION_PROP) + " = " + bc_transaction + "." + transaction_ID + " "
        + "WHERE " + bc_producerstatement + "." + getColumnName(ProducerStatement.TYPE_PROP) + " = " + preupgradeStatementType + " AND "
        + bc_producercontext + "." + getColumnName(ProducerContext.INVOICEITEM_PROP) + " IS NOT NULL "
        + " AND " + bc_producerstatement + "." + getRetiredEqualsZero()
        + " AND " + bc_transaction + "." + getColumnName(Transaction.SUBTYPE_DYNPROP) + " NOT IN (" + commissionPayableReduction + ", " + commissionReceivableReduction + ")";

    // Each row is a single producer context, so that is the entity the finding is reported
    // against.
    return createSQLCheckWithoutSelect(sql, ITEM_LEVEL_TXNS_ON_PREUPGRADE, ProducerContext.TYPE.get());
  }

  /**
   * Catch charge-level commission earned or payable transactions on production statements.
   * @param checkType - Whether we are building a consistency check or a loader integrity check.
   * @return The appropriate SQL check.
   */
  private SQLCheck buildChargeLevelOnProductionCheck(CheckType checkType)
  {
    String bc_producerstatement = getAdaptiveTableName(ProducerStatement.TYPE.get(), checkType);
    String bc_producercontext = getAdaptiveTableName(ProducerContext.TYPE.get(), checkType);
    String bc_transaction = getAdaptiveTableName(Transaction.TYPE.get(), checkType);
    // Production statement type plus the two commission subtypes (reserve commission earned and
    // policy commission payable) that the query treats as suspect.
    String productionStatementType = getAdaptiveTypeKeyString(ProducerStatement.TYPE.get(), ProducerStatementType.TC_PRODUCTION.get(), checkType);
    String reserveCmsnEarnedSubtype = getAdaptiveTypeKeyString(Transaction.TYPE.get(), gw.bc.accounting.transaction.typekey.Transaction.TC_RESERVECMSNEARNED.get(), checkType);
    String policyCmsnPayableSubtype = getAdaptiveTypeKeyString(Transaction.TYPE.get(), gw.bc.accounting.transaction.typekey.Transaction.TC_POLICYCMSNPAYABLE.get(), checkType);
    String producerstatement_ID = getAdaptiveIDColumn(ProducerContext.TYPE.get(), checkType);
    String transaction_ID = getAdaptiveIDColumn(ProducerContext.TYPE.get(), checkType);

    // A context counts as charge level when its charge commission is set and its invoice item is
    // NULL. It is reported when it is charge level, sits on a non-retired production statement,
    // and carries one of the two subtypes. Example: a context with a charge commission, no invoice
    // item and a policy commission payable transaction on a production statement is reported; the
    // same context with an invoice item is not.
    String sql = getSelectClause(checkType) + "FROM "
        + bc_producercontext + " INNER JOIN " + bc_producerstatement + " ON "
        + bc_producercontext + "." + getColumnName(ProducerContext.STATEMENT_PROP) + " = " + bc_producerstatement + "." + producerstatement_ID + " "
        + "INNER JOIN " + bc_transaction + " ON "
        + bc_producercontext + "." + getColumnName(ProducerContext.TRANSACTION_PROP) + " = " + bc_transaction + "." + transaction_ID + " "
        + "WHERE " + bc_producerstatement + "." + getColumnName(ProducerStatement.TYPE_PROP) + " = " + productionStatementType + " AND "
        + bc_transaction + "." + getColumnName(Transaction.SUBTYPE_DYNPROP) + " IN " + "(" + reserveCmsnEarnedSubtype + ", " + policyCmsnPayableSubtype + ")"
        + " AND " + bc_producercontext + "." + getColumnName(ProducerContext.CHARGECOMMISSION_PROP) + " IS NOT NULL "
        + " AND " + bc_producercontext + "." + getColumnName(ProducerContext.INVOICEITEM_PROP) + " IS NULL "
        + " AND " + bc_producerstatement + "." + getRetiredEqualsZero();

    // Findings are reported per producer context, as in the pre-upgrade check.
    return createSQLCheckWithoutSelect(sql, CHARGE_LEVEL_TXNS_ON_PRODUCTION, ProducerContext.TYPE.get());
  }
}
