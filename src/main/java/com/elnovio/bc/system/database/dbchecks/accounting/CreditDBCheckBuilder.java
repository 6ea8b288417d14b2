/*
 * Builds SQL checks over credits for two callers: consistency checks against live data and
 * integrity checks run while loading staged data. Each entry point first calls
 * setTableAndColumnNames with its check type, which fills the shared fields that the private query
 * builders read, so calling a builder before it would concatenate null or stale names. The
 * consistency path adds a check for more than one unreversed transaction that the loader path
 * leaves out. The unapplied-fund check resolves its own names and so does not depend on those
 * fields. Three getters pair Credit with its approval activity.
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
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.CreditContext;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.activity.entity.CreditApprActivity;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

  /**
 * Class that builds integrity, data load and consistency checks for the credit table.
 */
  public class CreditDBCheckBuilder extends ApprovableDBCheckBuilderBase
  {
    /**
     * Set by setTableAndColumnNames on each build call and read by the query builders; null until
     * the first call.
     */
    private String selectClause;
    private String bc_credit;
    private String bc_revcredit;
    private IEdgeLinkPropertyInfo creditReversalEdgeLink;

    @Override
    public void buildConsistencyChecks( ConsistencyCheckList ccList )
    {
      super.buildConsistencyChecks( ccList );
      // Must come before the builders below, which concatenate the fields this sets; the values
      // stay until the next build call switches the check type.
      setTableAndColumnNames( BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK );
      ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
      sqlList.add( createSQLCheckWithoutSelect( reversedCreditsShouldHaveOnlyOneEdgeForeignKeyRow(), BCDisplayKeys.Java_DBCheckBuilders_Credit_KeyedToMultipleReversals.localize(), Credit.TYPE.get() ) );
      sqlList.add( createSQLCheckWithoutSelect( reversedCreditIsAlsoReversal(), BCDisplayKeys.Java_DBCheckBuilders_Credit_IsReversalOfReversal.localize(), Credit.TYPE.get() ) );
      // Only the consistency path counts transactions; the integrity entry point does not add this
      // check.
      sqlList.add( createSQLCheckWithoutSelect( moreThanOneTransaction(), BCDisplayKeys.Java_DBCheckBuilders_Credit_MoreThanOneTransaction.localize(), Credit.TYPE.get() ) );
      sqlList.add( unappliedFundsDoesNotBelongToAccountOnCredit( CheckType.CONSISTENCY_CHECK ) );
      buildConsistencyChecks( ccList, sqlList );
    }

    @Override
    public void buildLoaderIntegrityChecks( DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc )
    {
      // Unlike the consistency path, no inherited checks are added here; the names are switched to
      // their integrity-type values before the three builders read them.
      setTableAndColumnNames( CheckType.INTEGRITY_CHECK );
      ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
      sqlList.add( createSQLCheckWithoutSelect( reversedCreditsShouldHaveOnlyOneEdgeForeignKeyRow(), BCDisplayKeys.Java_DBCheckBuilders_Credit_KeyedToMultipleReversals.localize(), Credit.TYPE.get() ) );
      sqlList.add( createSQLCheckWithoutSelect( reversedCreditIsAlsoReversal(), BCDisplayKeys.Java_DBCheckBuilders_Credit_IsReversalOfReversal.localize(), Credit.TYPE.get() ) );
      sqlList.add( unappliedFundsDoesNotBelongToAccountOnCredit( CheckType.INTEGRITY_CHECK ) );
      buildIntegrityChecks( list, sqlList );
    }

    /**
     * This getter and the two after it pair Credit with CreditApprActivity and its CREDIT
     * property, which links each activity back to its credit.
     */
    public IEntityType getApprovableType()
    {
      return Credit.TYPE.get();
    }

    public IEntityType getApprovalActivityType()
    {
      return CreditApprActivity.TYPE.get();
    }

    public IEntityPropertyInfo getApprovalActivityLinkToApprovable()
    {
      return CreditApprActivity.CREDIT_PROP.get();
    }

    /**
     * Unlike its neighbours, this column name is resolved once when the object is built, since it
     * does not vary with the check type.
     */
    private String creditReversedCol = getColumnName( Credit.REVERSED_PROP.get() );
    /**
     * Assigned by setTableAndColumnNames; table and ID names follow the check type, while plain
     * column names do not.
     */
    private String creditIDCol;
    private String bc_creditTransaction;
    private String bc_creditContext;
    private String creditTransactionIDCol;
    private String creditTransactionReversedCol;
    private String creditContextTransCol;
    private String creditContextCreditCol;

    private void setTableAndColumnNames( CheckType checkType )
    {
      selectClause = getSelectClause( checkType );
      bc_credit = getAdaptiveTableName( Credit.TYPE.get(), checkType );
      creditIDCol = getAdaptiveIDColumn( Credit.TYPE.get(), checkType );
      // The reversed link is handled as an edge link backed by a join table; that table's type
      // gives bc_revcredit, and the link's owner and foreign-entity columns are what the two
      // reversal checks match on.
      creditReversalEdgeLink = InternalMethods.asILinkPropInfoInternal( (ILinkPropertyInfo) Credit.REVERSEDLINK_PROP.get() ).asEdgeLink();
      IEntityType edgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal( creditReversalEdgeLink ).getJoinTableType();
      bc_revcredit = getAdaptiveTableName( edgeType, checkType );
      bc_creditTransaction = getAdaptiveTableName( CreditTransaction.TYPE.get(), checkType );
      bc_creditContext = getAdaptiveTableName( CreditContext.TYPE.get(), checkType );
      creditTransactionIDCol = getAdaptiveIDColumn( CreditTransaction.TYPE.get(), checkType );
      creditTransactionReversedCol = getColumnName( CreditTransaction.REVERSED_PROP.get() );
      creditContextCreditCol = getColumnName( CreditContext.CREDIT_PROP.get() );
      creditContextTransCol = getColumnName( CreditContext.TRANSACTION_PROP.get() );
    }

    /**
     * Reversed Credits should be logically tied to the reverse entity that has been generated as a
     * result of the reversal transaction. There should only be one instance of this edge link with
     * the same value after a credit has been reversed. Find all reversed Credits that do not have
     * exactly one matching Credit Reversal edge.
     */
    private String reversedCreditsShouldHaveOnlyOneEdgeForeignKeyRow()
    {
      // Flags reversed credits whose count of join rows pointing at them through the
      // foreign-entity column is not exactly one: zero rows or two rows both flag the credit, one
      // row does not.
      return selectClause +
              "FROM " + bc_credit +
              " WHERE " + creditReversedCol + "= " + TRUE +
              " AND ((SELECT count(*) FROM " + bc_revcredit + " WHERE " + bc_revcredit + "." + getForeignEntityLink( creditReversalEdgeLink ) + "=" + bc_credit + "." + creditIDCol + ") <> 1)";
    }

    /**
     * Reversing a Reversal needs to be prohibited. That means if a credit is marked as reversed
     * it can't also be a reversal.
     */
    private String reversedCreditIsAlsoReversal()
    {
      // Here the join table is matched on its owner column instead, so a reversed credit that is
      // the owner of any join row is flagged; a count of 1 or more fails.
      return selectClause +
              "FROM " + bc_credit +
              " WHERE " + creditReversedCol + "= " + TRUE +
              " AND (SELECT count(*) FROM " + bc_revcredit + " WHERE " + bc_revcredit + "." + getOwnerLink( creditReversalEdgeLink ) + "=" + bc_credit + "." + creditIDCol + ") <> 0";
    }

    /**
     * Flags unretired credits with more than one unreversed transaction, joining transactions to
     * credits through the context table. Two unreversed transactions give a count of 2 and flag
     * the credit, while one reversed and one unreversed give 1 and do not.
     */
    private String moreThanOneTransaction()
    {
      return selectClause + "FROM " + bc_credit + " crd" +
              " WHERE (SELECT COUNT(*)" +
              " FROM " + bc_creditTransaction + " txn" +
              " INNER JOIN " + bc_creditContext + " ctx" +
              " ON ctx." + creditContextTransCol + " = txn." + creditTransactionIDCol +
              " WHERE txn." + creditTransactionReversedCol + " = " + FALSE +
              " AND ctx." + creditContextCreditCol + " = crd." + creditIDCol + ") > 1" +
              " AND " + getRetiredCol() + " = 0";
    }

    /**
     * Flags unretired credits whose account differs from the account of the unapplied fund they
     * reference.
     */
    private SQLCheck unappliedFundsDoesNotBelongToAccountOnCredit( CheckType checkType )
    {
      // Names are resolved locally from checkType, so this check does not read the shared fields;
      // the local bc_credit hides the field of the same name.
      String bc_credit = getAdaptiveTableName( Credit.TYPE.get(), checkType );
      String credit_AccountID = getColumnName( Credit.ACCOUNT_PROP.get() );
      String credit_UnappliedFunds = getColumnName( Credit.UNAPPLIEDFUND_PROP.get() );
      String unappliedFunds_AccountID = getColumnName( UnappliedFund.ACCOUNT_PROP.get() );
      String bc_unappliedfund = getAdaptiveTableName( UnappliedFund.TYPE.get(), checkType );
      String unappliedFunds_ID = getAdaptiveIDColumn( UnappliedFund.TYPE.get(), checkType );
      String credit_Retired = Credit.RETIRED_DYNPROP.getColumnName();

      // The inner join skips credits with no unapplied fund and the IS NOT NULL test skips credits
      // with no account; under SQL null rules an unapplied fund with a null account makes the <>
      // test unknown, so it is not flagged either.
      String sql = getSelectClause( checkType ) +
              " FROM " + bc_credit + " c " +
              " INNER JOIN " + bc_unappliedfund + " uw" +
              " ON uw." + unappliedFunds_ID + " = c." + credit_UnappliedFunds +
              " WHERE " + "c." + credit_AccountID + " <> uw." + unappliedFunds_AccountID + " AND c." + credit_Retired + " = 0 " + " AND c." + credit_AccountID + " IS NOT NULL";
      String checkDescription = BCDisplayKeys.Java_DBCheckBuilders_Credit_UnappliedFundMatchesAccount.localize();
      return createSQLCheckWithoutSelect( sql, checkDescription, Credit.TYPE.get() );
    }
  }
