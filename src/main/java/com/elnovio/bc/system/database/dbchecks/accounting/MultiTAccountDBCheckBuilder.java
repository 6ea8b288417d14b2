/*
 * Adds a consistency check that finds multi-T-account rows whose referenced T-account pattern row
 * carries a subtype other than the multi-T-account pattern subtype. Table names, subtype values
 * and ID columns are resolved through the adaptive helpers for the consistency-check type, so the
 * SQL follows the physical schema. No loader integrity checks are contributed.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;

import java.util.List;

public class MultiTAccountDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Collects the single mismatch check into a list, then hands it to the inherited two-argument
   * overload, which receives the whole list.
   */
  public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {
    List<SQLCheck> sqlList = Lists.newArrayList();

    //taccount.taccountpatternid -> taccountpattern.id
    //if the subtype of the referenced taccountpattern is not the multitaccountpattern subtype, the multitaccount is not
    //related to a multitaccountpattern, and is therefore broken.
    sqlList.add(taccountPointsToMultiTAccountPattern(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK));
    buildConsistencyChecks(consistencyChecks, sqlList);
  }

  /**
   * Left empty, so this builder adds nothing to the loader integrity list for any staging table.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable dbStagingTable,
                                         List<LoaderSQLIntegrityCheck> loaderSQLIntegrityChecks,
                                         LoaderIntegrityCheckContainerContext loaderIntegrityCheckContainerContext) {
  }

  /**
   * The subquery looks up the subtype of the pattern row whose ID equals the T-account's pattern
   * foreign key. That subtype is compared with the multi-T-account pattern subtype. If the foreign
   * key is null or points at no row, the subquery yields NULL and the inequality is unknown, so
   * such rows are not reported here.
   */
  private SQLCheck taccountPointsToMultiTAccountPattern(BCDBCheckBuilderBase.CheckType consistencyCheck) {
    String bc_taccount = getAdaptiveTableName(TAccount.TYPE.get(), consistencyCheck);
    String multiTAccount = getAdaptiveSubtypeString(MultiTAccount.TYPE.get(), consistencyCheck);
    String multiTAccountPattern = getAdaptiveSubtypeString(MultiTAccountPattern.TYPE.get(), consistencyCheck);
    String bc_taccountpattern = getAdaptiveTableName(TAccountPattern.TYPE.get(), consistencyCheck);
    String tapIDCol = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), consistencyCheck);
    String taTAccountPatternIDCol = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());

    String sql = getSelectClause(consistencyCheck) +
        " FROM " + bc_taccount +
        " WHERE " + bc_taccount + "." + getSubtypeCol() + " = " + multiTAccount +
        " AND " + multiTAccountPattern + " <> (SELECT " + bc_taccountpattern + "." + getSubtypeCol() +
        " FROM " + bc_taccountpattern + " WHERE " + bc_taccountpattern + "." + tapIDCol + " = " + bc_taccount + "." + taTAccountPatternIDCol +
        ")";

    // The message and the MultiTAccount entity type are attached to the check so a failure is
    // reported against multi-T-accounts.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_MultiTAccount_TAccountPatternMismatch.localize(), MultiTAccount.TYPE.get());
  }
}
