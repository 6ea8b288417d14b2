/*
 * For each TAccountPatternSuffix typekey, builds two SQL checks on TAccountContainer and passes
 * them all to the inherited buildConsistencyChecks overload. The first check compares the
 * container's suffix-specific denorm amount column with the summed BalanceDenorm_Amt of its
 * TAccounts whose pattern has that suffix and is not retired. The second check finds containers
 * whose denorm amount is nonzero but that have no such TAccount. Both queries get the column from
 * ChargeTAcctContainerInternal.DENORM_AMOUNT_COLUMN_GETTER and match the suffix by its typekey ID
 * written into the SQL. No loader integrity checks are produced.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerInternal;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Build checks to ensure that the denorm amount columns of each TAccountContainer are consistent
 * with the sum of the balances of that container's TAccounts, for each
 * <code>TAccountPatternSuffix</code>.
 */
public class TAccountContainerDenormFieldsDBCheckBuilder extends BCDBCheckBuilderBase {

	@Override
	public void buildConsistencyChecks( ConsistencyCheckList ccList ) {
		ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>( );

		// Each suffix adds two entries, so the list ends with twice as many checks as there are
		// suffix typekeys returned.
		for ( TAccountPatternSuffix suffix : TAccountPatternSuffix.TYPE.get( ).getTypeKeys( true ) ) {
			String sqlStatement = buildTAccountBalanceDenormConsistencyCheck( suffix );
			sqlList.add(
				this.createSQLCheckWithSelect(
					sqlStatement,
					BCDisplayKeys.Java_DBCheckBuilders_TAccounts_DenormTotals.localize( suffix.getName( ), suffix.getName( ) ),
					TAccountContainer.TYPE.get( )
				)
			);

			sqlStatement = buildTAccountExistsWhenDenormBalanceNotZeroConsistencyCheck( suffix );
			sqlList.add(
				this.createSQLCheckWithSelect(
					sqlStatement,
					BCDisplayKeys.Java_DBCheckBuilders_TAccounts_TAccountExists.localize( suffix.getName( ), suffix.getName( ) ),
					TAccountContainer.TYPE.get( )
				)
			);
		}
		buildConsistencyChecks( ccList, sqlList );
	}

	@Override
	public void buildLoaderIntegrityChecks( DBStagingTable stagingTable,
		List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc ) {
		// No loader checks
	}

	/**
	 * Build the query to run the <code>TAccount</code> denorm field vs <code>TAccountContainer</code> denorm field.
	 *
	 * @param tAccountPatternSuffix the <code>TAccountPatternSuffix</code> for the check.
	 *
	 * @return the query string.
	 */
	private String buildTAccountBalanceDenormConsistencyCheck( TAccountPatternSuffix tAccountPatternSuffix ) {
		String tAccountContainer = getTableName( TAccountContainer.TYPE.get( ) );
		String tAccount = getTableName( TAccount.TYPE.get( ) );
		String tAccountPattern = getTableName( TAccountPattern.TYPE.get( ) );

		// Each suffix maps to its own denorm column on the container, so a query examines only
		// that one column.
		String denormAmountColumn = getColumnName( ChargeTAcctContainerInternal.DENORM_AMOUNT_COLUMN_GETTER.apply( tAccountPatternSuffix ) );
		String tAccountContainerID = getColumnName( TAccount.TACCOUNTCONTAINER_PROP.get( ) );
		String tAccountPatternID = getColumnName( TAccount.TACCOUNTPATTERN_PROP.get( ) );
		String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName( );
		String suffix = getColumnName( ChargeTAccountPattern.SUFFIX_PROP.get( ) );
		String balanceDenorm = getColumnName( TAccount.BALANCEDENORM_AMT_PROP.get( ) );
		// The suffix is compared by its numeric typekey ID, which is placed directly into the SQL
		// string.
		Integer suffixID = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( tAccountPatternSuffix );
		// Because of the inner joins, a container with no TAccount of this suffix forms no group;
		// the second query handles that case. The NVL expression treats a NULL sum as 0. For
		// example, a denorm of 50 against TAccount balances of 30 and 15 gives 50 − 45 = 5, so the
		// container is flagged.
		return
			"SELECT 1 a " +
				"FROM " + tAccountContainer + " tac " +
				" INNER JOIN " + tAccount + " ta " +
				" ON tac." + id + " = " +
				" ta." + tAccountContainerID +
				" INNER JOIN " + tAccountPattern + " tap " +
				" ON tap." + id + " = ta." + tAccountPatternID +
				" WHERE tap." + suffix + " = " + suffixID +
				" AND tap." + getRetiredCol() + " = 0 " +
				" GROUP BY tac." + id + ", tac." + denormAmountColumn +
				" HAVING tac." + denormAmountColumn + " - " + getDBSupport( ).getNVLExpression( "SUM(ta."+balanceDenorm+")", 0 ) + " <> 0";
	}

	/**
	 * Build the query that finds <code>TAccountContainer</code>s with a nonzero denorm amount for the suffix
	 * but no non-retired <code>TAccount</code> of that suffix.
	 *
	 * @param tAccountPatternSuffix the <code>TAccountPatternSuffix</code> for the check.
	 *
	 * @return the query string.
	 */
	private String buildTAccountExistsWhenDenormBalanceNotZeroConsistencyCheck( TAccountPatternSuffix tAccountPatternSuffix ) {
		String tAccountContainer = getTableName( TAccountContainer.TYPE.get( ) );
		String tAccount = getTableName( TAccount.TYPE.get( ) );
		String tAccountPattern = getTableName( TAccountPattern.TYPE.get( ) );

		String denormAmountColumn = getColumnName( ChargeTAcctContainerInternal.DENORM_AMOUNT_COLUMN_GETTER.apply( tAccountPatternSuffix ) );
		String tAccountContainerID = getColumnName( TAccount.TACCOUNTCONTAINER_PROP.get( ) );
		String tAccountPatternID = getColumnName( TAccount.TACCOUNTPATTERN_PROP.get( ) );
		String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName( );
		String suffix = getColumnName( ChargeTAccountPattern.SUFFIX_PROP.get( ) );
		Integer suffixID = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( tAccountPatternSuffix );
		// The correlated NOT EXISTS uses the same suffix and retired filters as the sum check. A
		// container with no matching TAccount is flagged only when its denorm amount is nonzero;
		// zero passes.
		return
			"SELECT 1 a " +
				"FROM " + tAccountContainer + " tac " +
				" WHERE NOT EXISTS (SELECT 1 FROM " + tAccount + " ta " +
				" INNER JOIN " + tAccountPattern + " tap " +
				" ON tap." + id + " = ta." + tAccountPatternID +
				" WHERE  tac." + id + " = " +
				" ta." + tAccountContainerID +
				" AND tap." + suffix + " = " + suffixID +
				" AND tap." + getRetiredCol() + " = 0 " + ") " +
			" AND tac." + denormAmountColumn + " <> 0 ";
	}
}
