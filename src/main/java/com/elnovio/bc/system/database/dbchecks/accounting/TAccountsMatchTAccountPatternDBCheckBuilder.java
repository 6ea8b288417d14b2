/*
 * Builds consistency checks that compare, for each T-account owner pattern in the database, how
 * many T-accounts each non-retired owner row has against how many active, non-lazy-loaded
 * SingleTAccountPattern rows are configured for that owner type. createMissingTAccountChecks reads
 * every owner pattern, resolves it to an entity type, gets table and column names from the
 * base-class helpers, and builds one SQL string per pattern. buildConsistencyChecks hands the
 * resulting list to the inherited registration method. Non-H2 databases get a WITH-clause query
 * and H2 gets an equivalent nested-subquery query. No loader integrity checks are added.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.database.typekey.ConsistencyCheckType;

import java.util.List;

public class TAccountsMatchTAccountPatternDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Leaves integrityChecks unchanged, so staging-table loads get no extra checks from this
   * builder.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> integrityChecks, LoaderIntegrityCheckContainerContext containerContext) {
    // No loader integrity checks
  }

  /**
   * This scenario verifies that the entities that have an associated TAccountOwnerPattern also have
   * T-Accounts that match the TAccountOwnerPattern.
   *
   * It checks that each owner entity has as many T-Accounts as there are non-lazy-loaded
   * SingleTAccountPatterns in the entity-owner's TAccountOwnerPattern.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // Take each T-Account owner pattern
    // Take each T-Account pattern
    // Find all the taccountowners whose T-Account count does not match.
    buildConsistencyChecks(ccList, createMissingTAccountChecks(CheckType.CONSISTENCY_CHECK));
  }

  /**
   * Returns one SQLCheck per TAccountOwnerPattern row, or an empty list when there are none.
   * checkType is passed to the base-class helpers that choose the ID column and the subtype
   * literal, and, on H2, the select clause.
   */
  public List<SQLCheck> createMissingTAccountChecks(CheckType checkType) {

    // The query has no filter, so retired owner patterns are read too. Their SQL filters on the
    // owner pattern's retired column being 0, so it finds no rows and the check reports zero
    // problems.
    Query qbTAccountOwner = new QueryImpl(TAccountOwnerPattern.TYPE.get());

    List<SQLCheck> checks = Lists.newArrayList();

    for (Object o : qbTAccountOwner.getProcessor()) {

      // For each TAccountOwnerPattern, check that the owner entities have the
      // right T-Accounts associated with them.

      TAccountOwnerPattern taop = (TAccountOwnerPattern)o;

      // The owner pattern stores a bare entity name, and prefixing "entity." forms the full type
      // name. For example, an owner of Account resolves "entity.Account".
      IEntityType ownerType = (IEntityType) TypeSystem.getByFullName("entity." + taop.getTAccountOwner());

      // One unresolvable name aborts the whole build, so no checks are returned for any pattern,
      // including ones already processed.
      if (ownerType == null) {
        throw new RuntimeException("TAccountOwnerPattern found with invalid type name.");
      }

      // The owner table varies per pattern, but the hidden container and retired column names
      // below come from Account's properties. Each owner table is therefore queried with those
      // same column names.
      String ownerTableName = getTableName(ownerType);

      String ownerTable_hiddenTAccountContainerID = getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP.get());
      String ownerTable_retired = Account.RETIRED_DYNPROP.getColumnName();
      String ownerTable_id = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType);

      String bc_taccountpattern = getTableName(TAccountPattern.TYPE.get());
      String taccountPattern_tAccountOwnerPatternID = getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get());
      String taccountPattern_tAccountLazyLoaded = getColumnName(SingleTAccountPattern.TACCOUNTLAZYLOADED_PROP.get());
      String taccountPattern_retired = TAccountPattern.RETIRED_DYNPROP.getColumnName();
      String taccountPattern_id = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType);
      String taccountPattern_subtype = TAccountPattern.SUBTYPE_DYNPROP.getColumnName();
      // Subtype literal that limits pattern rows to SingleTAccountPattern, rendered for checkType
      // by the base class.
      String singleTAccountPatternSubtype = getAdaptiveSubtypeString(SingleTAccountPattern.TYPE.get(), checkType);

      String bc_tacctownerpattern = getTableName(TAccountOwnerPattern.TYPE.get());
      String tAccountOwnerPattern_tAccountOwner = getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get());
      String taccountOwnerPattern_retired = TAccountOwnerPattern.RETIRED_DYNPROP.getColumnName();
      String taccountOwnerPattern_ID = getAdaptiveIDColumn(TAccount.TYPE.get(), checkType);

      String bc_taccount = getTableName(TAccount.TYPE.get());
      String taccount_taccountContainerID = getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());
      String taccount_taccountPatternID = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());


      // Worked case: an owner type has 3 qualifying patterns, so patids holds 3 ids. An owner
      // whose T-accounts match only 2 of them forms a group of 2, and 2 <> 3 counts it once. A
      // group counts joined rows, not distinct patterns, so an owner with 4 matching T-accounts
      // (one pattern used twice) is also counted.
      if (!DatabaseDependencies.getDatabaseConfiguration().getDBType().isH2()) {
        // Collects the relevant pattern ids once in a WITH clause and counts owners
        // whose number of matching T-Accounts differs from the number of patterns.
        String sql = new StringBuilder()
            .append("WITH patids AS (")
            .append("  SELECT pat.").append(taccountPattern_id)
            .append(" FROM ").append(bc_taccountpattern).append(" pat")
            .append("  INNER JOIN ").append(bc_tacctownerpattern)
            .append(" patowner ON pat.").append(taccountPattern_tAccountOwnerPatternID)
            .append(" = patowner.").append(taccountOwnerPattern_ID)
            .append("  WHERE patowner.").append(tAccountOwnerPattern_tAccountOwner)
            .append(" = '").append(ownerType.getRelativeName()).append("'")
            .append("    AND pat.").append(taccountPattern_tAccountLazyLoaded)
            .append(" = ").append(FALSE)
            .append("    AND pat.").append(taccountPattern_subtype)
            .append(" = ").append(singleTAccountPatternSubtype)
            .append("    AND pat.").append(taccountPattern_retired)
            .append(" = 0")
            .append("    AND patowner.").append(taccountOwnerPattern_retired)
            .append(" = 0")
            .append(") ")
            .append("SELECT COUNT(*) FROM (")
              .append("  SELECT 1 a")
              .append("  FROM ").append(ownerTableName).append(" tbl")
              .append("  INNER JOIN ").append(bc_taccount)
              .append(" ta ON ta.").append(taccount_taccountContainerID)
              .append(" = tbl.").append(ownerTable_hiddenTAccountContainerID)
              .append("  INNER JOIN patids ON ta.")
              .append(taccount_taccountPatternID).append(" = patids.").append(taccountPattern_id)
              .append("  WHERE tbl.").append(ownerTable_retired).append(" = 0")
              .append("  GROUP BY tbl.").append(ownerTable_id)
              .append("  HAVING COUNT(tbl.").append(ownerTable_id)
              .append(") <> (SELECT COUNT(*) FROM patids)")
            .append(") a")
            .toString();

          // This SQL already supplies its own WITH and SELECT COUNT(*), so the check is
          // constructed directly. The H2 branch instead starts at FROM after
          // getSelectClause(checkType) and uses createSQLCheckWithoutSelect.
          SQLCheck check = new SQLCheck(
              sql,
              BCDisplayKeys.Java_DBCheckBuilders_TAccounts_TaccountsMissing.localize(),
              true,
              ConsistencyCheckType.TC_CUSTOMCHECK.get(),
              null, TAccount.TYPE.get(), null);
          // Exactly one check is added per owner pattern in either branch.
          checks.add(check);

      } else {
        // H2 variant without a WITH clause.
        String sql = new StringBuilder().append(getSelectClause(checkType))
            .append(" FROM ").append(ownerTableName)
            .append(" tbl").append(" INNER JOIN ").append(bc_taccount).append(" ta ON ta.")
            .append(taccount_taccountContainerID).append(" = tbl.").append(ownerTable_hiddenTAccountContainerID)
            .append(" INNER JOIN ").append(bc_taccountpattern).append(" tap ON tap.")
            .append(taccountPattern_id).append(" = ta.").append(taccount_taccountPatternID)
            .append(" INNER JOIN ").append(bc_tacctownerpattern).append(" taop ON taop.")
            .append(taccountOwnerPattern_ID).append(" = tap.").append(taccountPattern_tAccountOwnerPatternID)
            .append(" WHERE taop.").append(tAccountOwnerPattern_tAccountOwner).append(" = '")
            .append(ownerType.getRelativeName()).append("'").append(" AND tap.")
            .append(taccountPattern_tAccountLazyLoaded).append(" = ").append(FALSE).append(" AND tap.")
            .append(taccountPattern_subtype)
            .append(" = ").append(singleTAccountPatternSubtype)
            .append(" AND tap.").append(taccountPattern_retired)
            .append(" = 0").append(" AND taop.").append(taccountOwnerPattern_retired)
            .append(" = 0").append(" AND tbl.").append(ownerTable_retired)
            .append(" = 0").append(" GROUP BY tbl.").append(ownerTable_id)
            .append(" HAVING COUNT(tbl.").append(ownerTable_id)
            .append(")").append(" <>").append(" (SELECT COUNT(1) ")
            .append(" FROM ").append(bc_taccountpattern).append(" tap2")
            .append(" INNER JOIN ").append(bc_tacctownerpattern).append(" taop2")
            .append(" ON taop2.").append(taccountOwnerPattern_ID).append(" = tap2.")
            .append(taccountPattern_tAccountOwnerPatternID)
            .append(" WHERE taop2.").append(tAccountOwnerPattern_tAccountOwner)
            .append(" = '")
            .append(ownerType.getRelativeName()).append("'")
            .append(" AND tap2.").append(taccountPattern_tAccountLazyLoaded)
            .append(" = ").append(FALSE)
            .append(" AND tap2.").append(taccountPattern_subtype)
            .append(" = ").append(singleTAccountPatternSubtype)
            .append(" AND tap2.").append(taccountPattern_retired)
            .append(" = 0")
            .append(" AND taop2.").append(taccountOwnerPattern_retired)
            .append(" = 0").append(")")
            .toString();

          // Same comparison as the WITH form. The expected count comes from a subquery over
          // tap2/taop2 that repeats the pattern filters, because H2 gets no WITH clause here. The
          // grouped rows follow whatever select list getSelectClause(checkType) produced.
          SQLCheck check = createSQLCheckWithoutSelect(sql,
              BCDisplayKeys.Java_DBCheckBuilders_TAccounts_TaccountsMissing.localize(),
              TAccount.TYPE.get());

          // Added under the same missing-T-accounts message as the non-H2 check, so results read
          // alike on every database.
          checks.add(check);
        }
      }

    // Checks are in the order the owner-pattern query iterated, one per pattern.
    return checks;
  }
}
