package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;

import java.util.List;

public abstract class TransactionsLoaderCallbackBase extends BCLoaderCallbackBase {

  /**
   * All work happens before ID generation. Subclasses supply the SQL, and its results become this
   * callback's results.
   */
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    results.setDBOperationResults(populateTransactionTable(liccc));
  }

  /**
   * Populate the transaction table
   *
   * @param liccc the loader integrity check context
   * @return the list of DBOperationResults from executing the SQL statements
   */
  protected abstract List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc);

  /**
   * Helper method to retrieve the staging table name for a transaction reversal edge table
   *
   * @param edgeType the reversal edge entity type
   */
  protected String getTxnReversalEdgeTableName(IEntityType edgeType) {
    // The name is run through the staging builder, so callers get the staging form of the edge
    // table's name.
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    return builder.transformTableName(TableMetadata.getTableName(edgeType));
  }

  /**
   * Builds a CASE for a transaction's line item side. A positive amount gets ledgerSide's code.
   * Zero or negative gets the flipped side, so an amount of -50 or 0 lands on the side opposite
   * ledgerSide.
   */
  protected String lineItemLedgerSideSql(String transactionTableAlias, LedgerSide ledgerSide) {
    List<Pair> whenThenList = Lists.newArrayList();
    whenThenList.add(
      Pair.of(transactionTableAlias + "." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ",
        "'" + ledgerSide.getCode() + "'"));
    return getDBSupport().buildCaseExpression("", whenThenList, "'" + LedgerSideUtil.flip(ledgerSide).getCode() + "'");
  }
}
