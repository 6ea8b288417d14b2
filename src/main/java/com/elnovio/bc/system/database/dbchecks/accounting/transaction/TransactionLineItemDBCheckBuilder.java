/*
 * Builds two kinds of consistency checks on transactions and their line items. The first is a
 * per-transaction balance check run over slices of the Transaction ID range; the second is one
 * check for transactions with no line items at all. buildConsistencyChecks gathers both into one
 * list before registering it, and loader integrity checks are left empty.
 */
package com.elnovio.bc.system.database.dbchecks.accounting.transaction;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.AccountingDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.IDRange;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;

import java.util.ArrayList;
import java.util.List;

public class TransactionLineItemDBCheckBuilder extends AccountingDBCheckBuilderBase {

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    BCDBCheckBuilderBase.CheckType checkType = BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK;

    // addAll is needed because the balance checks arrive as a list, one per ID subrange, and they
    // are placed ahead of the existence check.
    sqlList.addAll( getBalancedTxnSQL( checkType ) );
    sqlList.add(getLineItemsExistSQL(checkType));

    buildConsistencyChecks( ccList, sqlList );
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    // nothing to do here
  }

    /**
     * Splits the Transaction ID range into subranges no larger than
     * maxTransactionsInConsistencyCheck and builds a separate check for each. Each query therefore
     * scans a bounded slice of line items, and the number of checks grows with the ID span.
     */
    private List<SQLCheck> getBalancedTxnSQL(BCDBCheckBuilderBase.CheckType checkType) {
        String bc_lineitem = getAdaptiveTableName(LineItem.TYPE.get(), checkType);
        String lineItemTransactionID = getColumnName(LineItem.TRANSACTION_PROP);

        List<SQLCheck> checks = Lists.newArrayList();

        for (IDRange subrange : IDRange.forType(Transaction.TYPE.get()).subrangesOfAtMost(maxTransactionsInConsistencyCheck())) {
            // Groups line items by transaction and returns each group whose amounts are not zero
            // when summed by getLineItemAmountSum with debit as the reference side. A nonzero sum
            // means that transaction's debits and credits differ.
            String sql = getSelectClause(checkType) +
                    " FROM " + bc_lineitem + " li " +
                    subrange.whereRestriction("li", (ILinkPropertyInfo) LineItem.TRANSACTION_PROP.get()) +
                    " GROUP BY li." + lineItemTransactionID + " HAVING " + getLineItemAmountSum("li", (LedgerSide) LedgerSide.TC_DEBIT.get()) + " <> 0";

            checks.add(createSQLCheckWithoutSelect(
                    sql,
                    BCDisplayKeys.Java_DBCheckBuilders_Transactions_DebitsDontMatchCredits.localize(),
                    Transaction.TYPE.get()));
        }

        return checks;
    }


  private SQLCheck getLineItemsExistSQL( BCDBCheckBuilderBase.CheckType checkType )
  {
    String bc_transaction = getAdaptiveTableName( Transaction.TYPE.get(), checkType );
    String bc_transaction_ID = getAdaptiveIDColumn( Transaction.TYPE.get(), checkType );

    String bc_lineitem_TransactionID = getColumnName( LineItem.TRANSACTION_PROP.get() );
    String bc_lineitem = getAdaptiveTableName( LineItem.TYPE.get(), checkType );

    // Returns transactions whose ID appears in no line item's transaction link; unlike the ranged
    // balance checks, the subquery scans the whole line item table.
    String sql = getSelectClause( checkType ) +
        " FROM " + bc_transaction + " txn " +
        " WHERE txn." + bc_transaction_ID + " NOT IN " +
        " (SELECT li." + bc_lineitem_TransactionID + "  FROM " + bc_lineitem + " li)";

    return createSQLCheckWithoutSelect(
        sql, BCDisplayKeys.Java_DBCheckBuilders_Transactions_AtLeastOneLineItemRequired.localize(),
        Transaction.TYPE.get() );
  }
}
