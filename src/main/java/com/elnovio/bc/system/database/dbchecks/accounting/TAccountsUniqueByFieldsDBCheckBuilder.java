/*
 * Finds groups of MultiTAccount rows that share container, pattern, description and creation
 * order, counting only rows whose pattern is an active MultiTAccountPattern under an active owner
 * pattern. buildDuplicateTAccountCheck assembles the SQL. buildConsistencyChecks wraps each
 * returned string in an SQLCheck carrying the duplicate message and registers the list through the
 * base class. No loader integrity checks are added.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;

import java.util.ArrayList;
import java.util.List;

public class TAccountsUniqueByFieldsDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Leaves integrityChecks unchanged, so staging-table loads get no checks from this builder.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> integrityChecks, LoaderIntegrityCheckContainerContext containerContext) {
    // No loader integrity checks
  }

  /**
   * Builds consistency checks that verify that no two MultiTAccounts share the same
   * T-Account container, MultiTAccountPattern, description and creation order.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    List<String> sqls = buildDuplicateTAccountCheck(CheckType.CONSISTENCY_CHECK);

    for (String sql : sqls) {
      // Every statement gets the same message and reports TAccount as its entity type, even though
      // the rows come from the MultiTAccount table.
      sqlList.add(createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_TAccounts_DuplicateOwnerPatternDescriptionCreationorder.localize(), TAccount.TYPE.get()));
    }
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Returns a new list holding exactly one statement. checkType reaches getSelectClause and the
   * adaptive ID and subtype helpers, so the select list, ID column and subtype literal follow the
   * requested kind of check.
   */
  public List<String> buildDuplicateTAccountCheck(CheckType checkType) {
    String bc_taccountpattern = getTableName(TAccountPattern.TYPE.get());
    String taccountPattern_tAccountOwnerPatternID = getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get());
    String taccountPattern_retired = TAccountPattern.RETIRED_DYNPROP.getColumnName();
    String taccountPattern_id = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType);
    String taccountPattern_subtype = TAccountPattern.SUBTYPE_DYNPROP.getColumnName();
    // Subtype literal that restricts pattern rows to MultiTAccountPattern, so rows tied to single
    // patterns never enter the grouping.
    String multiTAccountPatternSubtype = getAdaptiveSubtypeString(MultiTAccountPattern.TYPE.get(), checkType);

    String bc_tacctownerpattern = getTableName(TAccountOwnerPattern.TYPE.get());
    String taccountOwnerPattern_retired = TAccountOwnerPattern.RETIRED_DYNPROP.getColumnName();
    String taccountOwnerPattern_ID = getAdaptiveIDColumn(TAccount.TYPE.get(), checkType);

    String bc_multitaccount = getTableName(MultiTAccount.TYPE.get());
    String multitaccount_taccountContainerID = getColumnName(MultiTAccount.TACCOUNTCONTAINER_PROP.get());
    String multitaccount_taccountPatternID = getColumnName(MultiTAccount.TACCOUNTPATTERN_PROP.get());
    String multitaccount_description = getColumnName(MultiTAccount.DESCRIPTION_PROP.get());
    String multitaccount_creationOrder = getColumnName(MultiTAccount.CREATIONORDER_PROP.get());

    // SQL Server cannot group by the description column directly, so it is cast to varbinary there
    String descriptionColumn = DBType.getCurrentType().isSQLServer() ? "cast (ta." + multitaccount_description + " as varbinary(5000)) " : "ta." + multitaccount_description + " ";

    // The grouping key is container, pattern, description and creation order, and HAVING COUNT > 1
    // reports each key seen more than once. For example, two rows with container 7, pattern 12,
    // description 'Fees' and creation order 1 form one group of 2 and are reported. Rows with a
    // NULL description and otherwise equal keys group together under standard SQL. Only the
    // pattern and owner pattern are filtered on retired, not the MultiTAccount rows themselves.
    String sql = new StringBuilder()
        .append(getSelectClause(checkType))
        .append(" FROM ").append(bc_multitaccount).append(" ta")
        .append(" INNER JOIN ").append(bc_taccountpattern).append(" tap ON tap.")
        .append(taccountPattern_id).append(" = ta.").append(multitaccount_taccountPatternID)
        .append(" INNER JOIN ").append(bc_tacctownerpattern).append(" taop ON taop.")
        .append(taccountOwnerPattern_ID).append(" = tap.").append(taccountPattern_tAccountOwnerPatternID)
        .append(" WHERE tap.").append(taccountPattern_retired).append(" = 0")
        .append(" AND taop.").append(taccountOwnerPattern_retired).append(" = 0")
        .append(" AND tap.").append(taccountPattern_subtype)
        .append(" = ").append(multiTAccountPatternSubtype)
        .append(" GROUP BY ta.").append(multitaccount_taccountContainerID)
        .append(", ta.").append(multitaccount_taccountPatternID)
        .append(", ").append(descriptionColumn)
        .append(", ta.").append(multitaccount_creationOrder)
        .append(" HAVING COUNT(ta.").append(multitaccount_taccountContainerID)
        .append(") > 1")
        .toString();

    // A fresh mutable list is built on each call, so callers may add to it without affecting later
    // calls.
    List<String> sqls = new ArrayList<String>();
    sqls.add(sql);
    return sqls;
  }

}
