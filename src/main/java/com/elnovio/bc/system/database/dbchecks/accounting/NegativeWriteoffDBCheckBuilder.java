/*
 * Consistency checks for negative write-offs. It first builds the inherited approval checks, then
 * adds two grouping queries that flag a write-off linked to more than one live (unreversed)
 * transaction. One query looks through the account-side context table and the other through the
 * producer-side context table. The three getters name the approvable entity, its approval
 * activity, and the property linking them for the approvable base class. No loader integrity
 * checks are built.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.NegWriteoffProdContext;
import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

public class NegativeWriteoffDBCheckBuilder extends ApprovableDBCheckBuilderBase {
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // The base class's checks are built before the two transaction-count checks below are
    // registered through the two-argument overload.
    super.buildConsistencyChecks(ccList);
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // Both checks are reported under the Credit entity type while their SQL counts rows from the
    // negative write-off tables.
    sqlList.add(createSQLCheckWithoutSelect(moreThanOneAccountTransaction(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
                        BCDisplayKeys.Java_DBCheckBuilders_NegativeWriteoff_MoreThanOneTransaction_Account.localize(),
                        Credit.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(moreThanOneProducerTransaction(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
                    BCDisplayKeys.Java_DBCheckBuilders_NegativeWriteoff_MoreThanOneTransaction_Producer.localize(),
                    Credit.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Empty body, so no staging-table checks are added for negative write-offs.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  /**
   * These overrides tie the approvable base to NegativeWriteoff, its approval activity
   * NegWrofApprActivity, and that activity's foreign key to the write-off.
   */
  public IEntityType getApprovableType() {
    return NegativeWriteoff.TYPE.get();
  }

  public IEntityType getApprovalActivityType() {
    return NegWrofApprActivity.TYPE.get();
  }

  public IEntityPropertyInfo getApprovalActivityLinkToApprovable() {
    return NegWrofApprActivity.NEGATIVEWRITEOFF_PROP.get();
  }

  /**
   * Joins each producer context row to its transaction and to its write-off, keeps only unreversed
   * transactions and unretired write-offs, and groups by write-off ID. For example, a write-off
   * with two contexts whose transactions both have reversed = 0 counts 2 and is returned. With one
   * of them reversed it counts 1 and is not returned. Inner joins drop contexts whose transaction
   * or write-off row is missing.
   */
  private String moreThanOneProducerTransaction(CheckType checkType) { 
    String bc_negativewriteoff = getAdaptiveTableName(NegativeWriteoff.TYPE.get(),                  checkType);
    String negativeWriteoffID  = getAdaptiveIDColumn( NegativeWriteoff.TYPE.get(),                  checkType);
    String bc_transaction      = getAdaptiveTableName(ProducerNegWriteoffTxn.TYPE.get(),            checkType);
    String bc_producercontext  = getAdaptiveTableName(NegWriteoffProdContext.TYPE.get(),    checkType);
    String txnID               = getAdaptiveIDColumn( ProducerNegWriteoffTxn.TYPE.get(),            checkType);
    String txnReversed         = getColumnName(ProducerNegWriteoffTxn.REVERSED_PROP.get());
    String writeoffFK          = getColumnName(NegWriteoffProdContext.PRODNEGATIVEWRITEOFF_PROP.get());
    String txnFK               = getColumnName(NegWriteoffProdContext.TRANSACTION_PROP.get());

    String sql = "SELECT prodCtx." + writeoffFK + 
                 " FROM "          + bc_producercontext + " prodCtx" +
                 " INNER JOIN "    + bc_transaction + " txn ON prodCtx." + txnFK + " = txn." + txnID + 
                 " INNER JOIN "    + bc_negativewriteoff + " nwo ON prodCtx." + writeoffFK + " = nwo." + negativeWriteoffID + 
                 " WHERE txn."     + txnReversed + " = 0" +
                 " AND nwo."       + getRetiredEqualsZero() +
                 " GROUP BY prodCtx." + writeoffFK + 
                 " HAVING COUNT(*) > 1";

    return sql;
  }

  /**
   * Mirror of the producer query using the account-side context and transaction tables. A
   * write-off is returned when more than one of its account contexts reaches an unreversed
   * transaction while the write-off is not retired.
   */
  private String moreThanOneAccountTransaction(CheckType checkType) { 
    String bc_negativewriteoff = getAdaptiveTableName(NegativeWriteoff.TYPE.get(),                   checkType);
    String negativeWriteoffID  = getAdaptiveIDColumn( NegativeWriteoff.TYPE.get(),                   checkType);
    String bc_transaction      = getAdaptiveTableName(AccountNegativeWriteoffTxn.TYPE.get(),         checkType);
    String bc_accountcontext   = getAdaptiveTableName(AccountNegativeWriteoffContext.TYPE.get(),     checkType);
    String txnID               = getAdaptiveIDColumn( AccountNegativeWriteoffTxn.TYPE.get(),         checkType);
    String txnReversed         = getColumnName(AccountNegativeWriteoffTxn.REVERSED_PROP.get());
    String writeoffFK          = getColumnName(AccountNegativeWriteoffContext.ACCTNEGATIVEWRITEOFF_PROP.get());
    String txnFK               = getColumnName(AccountNegativeWriteoffContext.TRANSACTION_PROP.get());
    
    String sql = "SELECT acctCtx." + writeoffFK + 
                " FROM "   + bc_accountcontext + " acctCtx" +
                " INNER JOIN "    + bc_transaction + " txn ON acctCtx." + txnFK + " = txn." + txnID + 
                " INNER JOIN "    + bc_negativewriteoff + " nwo ON acctCtx." + writeoffFK + " = nwo." + negativeWriteoffID + 
                " WHERE txn." + txnReversed + " = 0" +
                " AND nwo."       + getRetiredEqualsZero() +
                " GROUP BY acctCtx." + writeoffFK + 
                " HAVING COUNT(*) > 1";

        return sql;

  }
}
