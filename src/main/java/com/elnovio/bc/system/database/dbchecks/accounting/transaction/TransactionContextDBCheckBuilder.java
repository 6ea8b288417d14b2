/*
 * Builds consistency checks that find transactions lacking a required row in an account context
 * child table. The transaction context mapping supplies pairs of a context entity type and an
 * optional context subtype. generateSQLList turns each pair into one SQL check through buildSQL,
 * and buildConsistencyChecks registers them. No loader integrity checks are built.
 */
package com.elnovio.bc.system.database.dbchecks.accounting.transaction;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextMapping;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IEntityType;
import gw.entity.TypeKey;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

public class TransactionContextDBCheckBuilder extends BCDBCheckBuilderBase
{
  public void buildConsistencyChecks( ConsistencyCheckList ccList )
  {
    buildConsistencyChecks( ccList, generateSQLList( CheckType.CONSISTENCY_CHECK ) );
  }

  public void buildLoaderIntegrityChecks( DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc )
  {
    // nothing to do here
  }

  /**
   * Produces one check per mapping pair, all with the same localized message and reported against
   * Transaction, so an empty mapping yields an empty list.
   */
  private ArrayList<SQLCheck> generateSQLList( CheckType checkType )
  {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // Transaction context pairs define which subtypes of Transactions
    // need an entry in which child tables of AccountContext.
    List<Pair<IEntityType, SubtypeKey>> contextSubtypePairs = BCDependencies.accounting().getTransactionContextMapping().getContextSubtypePairs();
    for ( Pair<IEntityType, SubtypeKey> contextSubtypePair : contextSubtypePairs )
    {
      String sql = buildSQL( contextSubtypePair, checkType );

      sqlList.add( createSQLCheckWithoutSelect(
          sql, BCDisplayKeys.Java_DBCheckBuilders_Transactions_NoContextOnTransaction.localize(),
          Transaction.TYPE.get() ) );
    }
    return sqlList;
  }

  //--------------------------------------------------------------------------------------
  // Private methods
  //--------------------------------------------------------------------------------------

  // Selects transactions of the mapped subtypes that have no matching context row;
  // an empty result means the data is consistent.
  private String buildSQL( Pair<IEntityType, SubtypeKey> contextSubtypePair, CheckType checkType )
  {
    String bc_transaction = getAdaptiveTableName( Transaction.TYPE.get(), checkType );

    // Looks up which transaction subtypes must have a row for this context type and subtype.
    List<gw.bc.accounting.transaction.typekey.Transaction> txnSubtypes = new TransactionContextMapping().getTxnSubtypesForContext( contextSubtypePair.getFirst(), contextSubtypePair.getSecond() );
    String contextTable = getAdaptiveTableName( contextSubtypePair.getFirst(), checkType );
    String transactionFK = getColumnName( AccountContext.TRANSACTION_PROP.get() );
    String idColumn = Transaction.ID_DYNPROP.getColumnName();
    String subtypeColumn = AccountContext.SUBTYPE_DYNPROP.getColumnName();
    // Defaults to the closing parenthesis of the NOT EXISTS subquery, so with no context subtype
    // the subquery ends right after the foreign key match.
    String contextSubtypeString = ")";
    String transactionSubtypeColumn = Transaction.SUBTYPE_DYNPROP.getColumnName();

    // The TreeSet drops repeated type key IDs and keeps them in ascending order, so the IN list is
    // the same across runs.
    TreeSet<Integer> txnSubtypeIDs = new TreeSet<Integer>();
    for ( gw.bc.accounting.transaction.typekey.Transaction transactionSubtype : txnSubtypes )
    {
      txnSubtypeIDs.add( DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( transactionSubtype ) );
    }
    // With a context subtype, the subquery also requires the context row to be of that subtype and
    // then closes; for example, a subtype ID of 3 appends " AND ct.<subtype column> = 3)".
    if ( contextSubtypePair.getSecond() != null )
    {
      contextSubtypeString = " AND " + "ct." + subtypeColumn + " = " +
                             DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( (TypeKey) contextSubtypePair.getSecond() ) + ")";
    }

    // The trailing subtype filter lies outside the subquery and, being unqualified, applies to the
    // outer transaction table. It limits the result to transactions of the mapped subtypes; for
    // example, IDs 2 and 5 give "IN (2, 5)".
    return
        getSelectClause( checkType ) +
        "FROM " + bc_transaction +
        " WHERE NOT EXISTS (" +
        "SELECT * FROM " + contextTable + " ct" +
        " WHERE ct." + transactionFK + " = " + bc_transaction + "." + idColumn +
        contextSubtypeString +
        " AND " + transactionSubtypeColumn + " IN (" + StringUtils.join( txnSubtypeIDs.iterator(), ", " ) + ")";
  }
}
