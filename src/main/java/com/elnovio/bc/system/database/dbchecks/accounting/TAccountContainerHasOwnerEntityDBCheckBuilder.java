/*
 * Builds one query that finds TAccountContainers no owner entity refers to, and uses it both as a
 * consistency check and as a loader integrity check. buildTAccountContainerOwnerEntityCheck reads
 * every TAccountOwnerPattern and resolves its owner name to an entity type. For each owner table
 * it adds a NOT EXISTS clause that matches non-retired owner rows by HiddenTAccountContainerID.
 * The clauses are joined with AND, so a container is flagged only when no owner table points to
 * it. CheckType chooses the table names, ID column and select clause through the getAdaptive
 * helpers and getSelectClause.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.api.database.Query;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.entity.TAccountContainer;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.List;

public class TAccountContainerHasOwnerEntityDBCheckBuilder extends BCDBCheckBuilderBase {
    @Override
  public void buildConsistencyChecks( ConsistencyCheckList ccList ) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>( );
    String sqlStatement = buildTAccountContainerOwnerEntityCheck(CheckType.CONSISTENCY_CHECK);
		sqlList.add(
      createSQLCheckWithSelect(
          sqlStatement,
				BCDisplayKeys.Java_DBCheckBuilders_TAccounts_OwnerEntities.localize( ),
				TAccountContainer.TYPE.get( )
			)
		);
		buildConsistencyChecks( ccList, sqlList );
  }

   @Override
  public void buildLoaderIntegrityChecks( DBStagingTable stagingTable,
    List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc ) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>( );
    // The integrity-check variant is wrapped with createSQLCheckWithoutSelect, while the
    // consistency check uses the with-select form.
    sqlList.add(
      createSQLCheckWithoutSelect(
          buildTAccountContainerOwnerEntityCheck(CheckType.INTEGRITY_CHECK),
          BCDisplayKeys.Java_DBCheckBuilders_TAccounts_OwnerEntities.localize( ),
          TAccountContainer.TYPE.get( )
			)
		);
		buildIntegrityChecks( list, sqlList );
  }

    private String buildTAccountContainerOwnerEntityCheck(final CheckType checkType) {
    String tAccountContainerTable   = getAdaptiveTableName( TAccountContainer.TYPE.get( ), checkType);
    String id = getAdaptiveIDColumn(TAccountContainer.TYPE.get(), checkType);

    StringBuilder queryString = new StringBuilder( );

    queryString.append(getSelectClause(checkType));
    queryString.append( "from " + tAccountContainerTable + " where ");
    // i counts the clauses actually appended, not the patterns read, so " and " is placed only
    // between clauses even when a table is skipped.
    int i=0;
    for(TAccountOwnerPattern type : new Query<TAccountOwnerPattern>(TAccountOwnerPattern.TYPE.get()).select()) {
      // The owner name is looked up as "entity." plus the name. A name that does not resolve
      // throws and stops the query build.
      IEntityType ownerType = (IEntityType) TypeSystem.getByFullName("entity." + type.getTAccountOwner());
      if(ownerType == null) {
        throw new RuntimeException("TAccountOwnerPattern found with invalid type name.");
      }
      String ownerTableName = getAdaptiveTableName(ownerType, checkType);
      DBTable table = DatabaseDependencies.getDatabase().getDataModel().getDBTable(ownerType);
      // For the integrity check, owner tables that are not loadable get no clause.
      if(checkType == CheckType.INTEGRITY_CHECK && !table.isLoadable()) {
       continue;
     }
      if(i>0) {
        queryString.append(" and ");
      }
      // The alias suffix i keeps each subquery's owner alias distinct, as in owner0 and owner1.
      String owner = " owner" + i;
      queryString.append( "not exists " +
        "(select * from " + ownerTableName + owner + " where");
      queryString.append(owner + ".HiddenTAccountContainerID = " + tAccountContainerTable + "." + id);
      queryString.append(" and" + owner + "." + getRetiredCol() + " = 0 " + ")");
      i++;
    }
    return queryString.toString();
  }
}
