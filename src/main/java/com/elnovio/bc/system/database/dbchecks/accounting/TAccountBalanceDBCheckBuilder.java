/*
 * Builds SQL consistency checks that compare each TAccount's stored BalanceDenorm_Amt with the sum
 * of its line items, and that find TAccounts with a nonzero balance but no line items.
 * buildConsistencyChecks asks createTAccountBalanceDenormConsistencyCheck for credit-side checks
 * and then debit-side checks. It adds the single no-line-items query and passes the whole list to
 * the inherited buildConsistencyChecks overload. Every query joins TAccount to TAccountPattern so
 * it can filter by TAccount type, and buildInList renders those types as a sorted IN list. The
 * per-side comparison is one grouped query on H2 and one query per TAccount ID subrange on other
 * databases.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.domain.accounting.impl.TAccountTypeLedgerSideMap;
import com.elnovio.bc.system.database.dbchecks.AccountingDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.IDRange;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.typekey.TAccountType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.ConsistencyCheckType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Build consistency checks to validate the field <code>BalanceDenorm_Amt</code> in the <code>TAccount</code> table
 * against the sum of the <code>TAccount</code>'s line items, and to ensure that a <code>TAccount</code> with a
 * nonzero <code>BalanceDenorm_Amt</code> has line items.
 */
public class TAccountBalanceDBCheckBuilder extends AccountingDBCheckBuilderBase {
	@Override
	public void buildConsistencyChecks( ConsistencyCheckList ccList ) {
		List<SQLCheck> sqlList = new ArrayList<SQLCheck>( );
		// Credit and debit types come from separate sets and carry separate display keys, so a
		// mismatch is reported under the ledger side whose types it belongs to.
		sqlList.addAll( createTAccountBalanceDenormConsistencyCheck( LedgerSide.TC_CREDIT.get( ) ) );
		sqlList.addAll( createTAccountBalanceDenormConsistencyCheck( LedgerSide.TC_DEBIT.get( ) ) );
		// One query covers both sides, so this check is added once rather than per ledger side.
		sqlList.add(
			this.createSQLCheckWithSelect(
				buildLineItemsExistWhenTAccountBalanceDenormNonZeroConsistencyCheck( ),
				BCDisplayKeys.Java_DBCheckBuilders_TAccounts_NoLineitemsForNonzeroCreditAndDebitTaccountBalance.localize( ),
				TAccount.TYPE.get( )
			)
		);
		buildConsistencyChecks( ccList, sqlList );
	}

	@Override
	public void buildLoaderIntegrityChecks( DBStagingTable stagingTable,
		List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc ) {
		//No loader checks
	}

	/**
	 * Create the <code>ConsistencyCheck</code> to validate the TAccountBalanceDenorm_Amt.
	 *
	 * @param ledgerSide the <code>LedgerSide</code>.
	 *
	 * @return a List of <code>SQLCheck</code> to be verified as consistent.
	 */
	private List<SQLCheck> createTAccountBalanceDenormConsistencyCheck( LedgerSide ledgerSide ) {

		// The set is left untyped here; buildInList casts each element to TAccountType.
		Set tAccountTypes = TAccountTypeLedgerSideMap.get( ).getTAccountTypes( ledgerSide );
		String tAccount = getTableName( TAccount.TYPE.get( ) );
		String tAccountPattern = getTableName( TAccountPattern.TYPE.get( ) );
		String tAccountPatternID = getColumnName( TAccount.TACCOUNTPATTERN_PROP.get( ) );
		String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName( );
		String tAccountType = getColumnName( TAccountPattern.TACCOUNTTYPE_PROP.get( ) );
		String lineItem = getTableName( LineItem.TYPE.get( ) );
		String tAccountID = getColumnName( LineItem.TACCOUNT_PROP.get( ) );
		String balanceDenorm = getColumnName( TAccount.BALANCEDENORM_AMT_PROP.get( ) );
		// Only TC_CREDIT selects the credit message; any other side, debit included, gets the
		// debit message.
		DisplayKey displayKey = (
		(
			LedgerSide.TC_CREDIT.get( ).equals( ledgerSide ) ) ?
			BCDisplayKeys.Java_DBCheckBuilders_TAccounts_BadCreditTaccountBalance :
			BCDisplayKeys.Java_DBCheckBuilders_TAccounts_BadDebitTaccountBalance
		);
		DBType dbType = DatabaseDependencies.getDatabaseConfiguration( ).getDBType( );
		// On H2 a single grouped query is used; other databases check the TAccounts in ID subranges.
		if( dbType.isH2( ) ) {
			// The inner join to line items means a TAccount without line items forms no group and
			// is never returned here; that case is covered by the separate no-line-items check.
			// For each TAccount, HAVING subtracts the side-specific line-item sum from the stored
			// balance. For example, a balance of 100 with line items summing to 90 leaves 10, so a
			// row is returned.
			String sql =
				"SELECT 1 a " +
					"FROM " + tAccount + " ta INNER JOIN " + tAccountPattern + " tap " +
					" ON ta." + tAccountPatternID + " = tap." + id + " " +
					" INNER JOIN " + lineItem + " li " +
					" ON li." + tAccountID + " = ta." + id +
					" WHERE tap." + tAccountType + " IN (" + buildInList( tAccountTypes ) + ") " +
					" GROUP BY ta." + id + ", ta." + balanceDenorm +
					" HAVING ta." + balanceDenorm + " - " + getLineItemAmountSum( "", ledgerSide ) + " <> 0";
			return ImmutableList.of(
				this.createSQLCheckWithSelect(
					sql,
					displayKey.localize( ),
					TAccount.TYPE.get( )
				)
			);

		}
		else {
			// The range spans the TAccount IDs, and each subrange built from it below produces its
			// own check.
			IDRange range = IDRange.forType( TAccount.TYPE.get( ) );
			List<SQLCheck> checks = new ArrayList<>();
			// The number of checks returned grows with the number of subranges, and all of them
			// share the same display key.
			for ( IDRange subrange : range.subrangesOfAtMost( maxTAccountsInConsistencyCheck() ) ) {
				// The CTE li sums line items per TAccount, but only for line items whose TAccount
				// column falls in this subrange, so each query aggregates just one slice. The
				// outer query then counts TAccounts of the listed types whose balance differs from
				// that sum. TAccounts with no line items drop out at the inner join to li.
				String sql =
					"WITH li AS (SELECT " + tAccountID +
					", " + getLineItemAmountSum( "", ledgerSide ) + " AS Amount" +
					" FROM " + lineItem +
					subrange.whereRestriction( "", LineItem.TACCOUNT_PROP.get() ) +
					" GROUP BY " + tAccountID + ") " +
					"SELECT COUNT(*)" +
					"FROM" +
					" (SELECT 1 a" +
					" FROM " + tAccount + " ta" +
					" INNER JOIN " + tAccountPattern + " tap" +
					" ON ta." + tAccountPatternID + " = tap." + id +
					" INNER JOIN li" +
					" ON li." + tAccountID + " = ta." + id +
					" WHERE tap." + tAccountType + " IN (" + buildInList( tAccountTypes ) + ")" +
					" AND ta." + balanceDenorm + " - li.Amount <> 0" +
					") a";
				// The check is built directly as an SQLCheck around a COUNT(*) query rather than
				// through createSQLCheckWithSelect, which the H2 branch uses.
				checks.add( new SQLCheck(	sql, displayKey.localize(),
					true, ConsistencyCheckType.TC_CUSTOMCHECK.get( ), null, TAccount.TYPE.get( ), null ) );
			}
			return checks;
		}
	}

	/**
	 * Build the query that finds <code>TAccount</code>s with a nonzero <code>BalanceDenorm_Amt</code>
	 * but no line items.
	 *
	 * @return the query string.
	 */
	private String buildLineItemsExistWhenTAccountBalanceDenormNonZeroConsistencyCheck( ) {
		// The credit-side set receives the debit-side types, so one IN list covers both sides.
		Set<TAccountType> tAccountTypes = TAccountTypeLedgerSideMap.get( ).getTAccountTypes( LedgerSide.TC_CREDIT.get( ) );
		tAccountTypes.addAll( TAccountTypeLedgerSideMap.get( ).getTAccountTypes( LedgerSide.TC_DEBIT.get( ) ) );

		String tAccount = getTableName( TAccount.TYPE.get( ) );
		String tAccountPattern = getTableName( TAccountPattern.TYPE.get( ) );
		String tAccountPatterID = getColumnName( TAccount.TACCOUNTPATTERN_PROP.get( ) );
		String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName( );
		String tAccountType = getColumnName( TAccountPattern.TACCOUNTTYPE_PROP.get( ) );
		String lineItem = getTableName( LineItem.TYPE.get( ) );
		String tAccountID = getColumnName( LineItem.TACCOUNT_PROP.get( ) );
		String balanceDenorm = getColumnName( TAccount.BALANCEDENORM_AMT_PROP.get( ) );
		// The correlated NOT EXISTS matches line items to ta's ID, and a row is returned only when
		// no line item exists and the balance is nonzero. A zero-balance TAccount without line
		// items is never returned.
		return
			"SELECT 1 a " +
			"FROM " + tAccount + " ta INNER JOIN " + tAccountPattern + " tap " +
			" ON " + tAccountPatterID + " = tap." + id + " " +
			"WHERE " + tAccountType + " IN (" + buildInList( tAccountTypes ) + ") " +
			"AND (" +
			"    NOT EXISTS (" +
			"      SELECT 1 " +
			"      FROM " + lineItem +
			"      WHERE " + tAccountID + " = ta." + id +
			"    ) " +
			")" +
			"    AND " + balanceDenorm + " <> 0";
	}

	/**
	 * Build an <code>IN</code> list from a set of <code>TAccountType</code>s.
	 *
	 * @param tAccountTypes The set of <code>TAccountType</code>.
	 *
	 * @return a String of <code>IN</code> list;
	 */
	private String buildInList( Set tAccountTypes ) {
		/* Sort the set for a stable order. */
		TreeSet sortedSet = new TreeSet( tAccountTypes );
		StringBuilder buf = new StringBuilder( );
		// The iterator is checked after each append so that ", " goes only between values. An
		// empty set produces an empty string.
		for ( Iterator iter = sortedSet.iterator( ); iter.hasNext( ); ) {
			TAccountType tAccountType = (TAccountType)iter.next( );
			// Each type key is written as the SQL value that getTypeKeyValue produces.
			buf.append( StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue( tAccountType ) );
			if ( iter.hasNext( ) ) {
				buf.append( ", " );
			}
		}
		return buf.toString( );
	}
}
