/*
 * Inserts TAccount rows into the staging TAccount table before IDs are generated, in two passes:
 * one per TAccount owner entity type for its non lazily loaded single patterns, then one for
 * staged charges. Each pass builds an INSERT ... SELECT string from the base class's table and
 * column name helpers and hands it to executeSQLAndReserveIDs. The DB operation results of both
 * passes are gathered into one list and stored on the callback results. Pattern public IDs for the
 * owner pass come from TAccountPatternQueryHelper's IN list builder.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Loader callback that creates TAccounts in the staging tables for loaded entities.
 * <br>
 * Covers the non lazily loaded SingleTAccountPatterns of each TAccount owner type, and the TAccounts of staged charges.
 */
public class TAccountLoaderCallback extends BCLoaderCallbackBase {

  /**
   * Returns the unique name for this LoaderCallback helper.
   *
   * @return a unique name for this helper.
   */
  public String getName() {
    return "TAccountLoaderCallback";
  }

  /**
   * Returns a description of this helper.
   *
   * @return a description of this helper.
   */
  public String getDescription() {
    return "Create TAccounts for loaded entities.";
  }

  /**
   * Runs the owner-type pass before the charge pass and hands the combined list to results in a
   * single call; populateAllEntityTAccounts returns a fresh ArrayList, which is why addAll on it
   * works.
   */
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {

    List<DBOperationResult> dbResults = populateAllEntityTAccounts(liccc);

    dbResults.addAll(populateChargeTAccounts(liccc));

    results.setDBOperationResults(dbResults);
  }

  /**
   * Groups the configured SingleTAccountPatterns by the entity type that owns their TAccounts,
   * then issues one insert per owner type. With no eligible patterns the map stays empty and no
   * SQL runs.
   */
  private List<DBOperationResult> populateAllEntityTAccounts(LoaderIntegrityCheckContainerContext liccc) {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Query for all the SingleTAccountPatterns
    Collection<SingleTAccountPattern> singleTAccountPatterns = BCDependencies.accounting().config().getTAccountService().getSingleTAccountPatterns();

    // For each, find the TAccountOwnerType
    Map<IEntityType, List<TAccountPattern>> patternsMap = Maps.newHashMap();

    for (SingleTAccountPattern tAccountPattern : singleTAccountPatterns) {
      // skip lazily loaded patterns
      if (tAccountPattern.isTAccountLazyLoaded()) {
        continue;
      }

      // The owner type comes from the pattern's owner pattern through the internal view, so
      // patterns that share an owner type end up in the same list.
      IEntityType tAccountOwnerType = InternalMethods.asTAccountOwnerPatternInternal(tAccountPattern.getTAccountOwnerPattern()).getTAccountOwnerType();
      List<TAccountPattern> patternsForOwner = patternsMap.get(tAccountOwnerType);

      // A list is created only when its first pattern is added, so every list in the map holds at
      // least one pattern and the IN list built from it is never empty.
      if (patternsForOwner == null) {
        patternsForOwner = Lists.newArrayList();
        patternsMap.put(tAccountOwnerType, patternsForOwner);
      }
      patternsForOwner.add(tAccountPattern);
    }

    // then query and create the TAccounts
    for (IEntityType type : patternsMap.keySet()) {
      // Each owner type yields its own INSERT. Iteration over the HashMap keys has no defined
      // order, so neither do these statements or their results.
      results.addAll(getTAccountInsertSql(patternsMap.get(type), liccc, type));
    }

    return results;
  }

  private List<DBOperationResult> populateChargeTAccounts(LoaderIntegrityCheckContainerContext liccc)
  {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();
    results.addAll(getChargeTAccountInsertSql(liccc));
    return results;
  }

  private List<DBOperationResult> getTAccountInsertSql(Collection<TAccountPattern> patterns, LoaderIntegrityCheckContainerContext liccc, IEntityType owner) {
    // Builds a sorted, quoted list of pattern public IDs; for example, patterns with public IDs b
    // and a give ('a', 'b').
    String patternIdsInList = TAccountPatternQueryHelper.getTAccountPatternIdsInList(Lists.newArrayList(patterns), TAccountPatternQueryHelper.patternToPublicIdStringFunction);

    // The owner entity must expose a HiddenTAccountContainer property. The relative name of that
    // property's type is the container subtype value matched against tac.SubType.
    IType tAccountContainerType = owner.getTypeInfo().getProperty("HiddenTAccountContainer").getFeatureType();
    String ownerContainer = tAccountContainerType.getRelativeName();

    // The public ID expression is built from the container and pattern public ID columns of each
    // selected row.
    String tacctPublicID = getPublicIDSQL(TAccount.TYPE.get(), "tac.publicid, tap.publicid");
    String tAccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());

    // One TAccount per staged container of the owner's container subtype and per given pattern
    String taccountInsertSql = "INSERT INTO " + getStagingTableName(TAccount.TYPE.get()) + " " +
            "(" + getColumnName(TAccount.PUBLICID_DYNPROP) + ", " +
            getColumnName(TAccount.TACCOUNTCONTAINER_PROP) + ", " +
            getColumnName(TAccount.TACCOUNTPATTERN_PROP) + ", " +
            getColumnName(TAccount.BALANCEDENORM_AMT_PROP) + ", " +
            getColumnName(TAccount.SUBTYPE_DYNPROP) + ", " +
            getColumnName(TAccount.BALANCEDENORM_CUR_PROP) + ", " +
            getColumnName(TAccount.CURRENCY_DYNPROP) + ") " +
            "SELECT " + tacctPublicID + ", " +
            "tac." + getColumnName(TAccountContainer.PUBLICID_DYNPROP) + ", " +
            "tap." + getColumnName(TAccountPattern.PUBLICID_DYNPROP) + ", " +
            "0, " +
            "'" + ((gw.bc.accounting.typekey.TAccount) gw.bc.accounting.typekey.TAccount.TC_TACCOUNT.get()).getCode() + "', " +
            "tac." + getColumnName(TAccountContainer.CURRENCY_PROP) + ", " +
            "tac." + getColumnName(TAccountContainer.CURRENCY_PROP) + " " +
            "FROM " + getStagingTableName(TAccountContainer.TYPE.get()) + " tac, " +
            tAccountPatternTableName + " tap " +
            "WHERE tac.SubType = '" + ownerContainer + "' AND " +
            "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " IN " + patternIdsInList;

    // The FROM list has no join condition, so it is a cross product. For example, 3 staged
    // containers of the subtype and 2 listed patterns insert 6 rows. Each row has a zero balance,
    // the TAccount subtype code, and the container's currency in both currency columns.
    return executeSQLAndReserveIDs(taccountInsertSql, TAccount.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Creates TAccounts for staged charges. A derived table pairs each distinct container, currency
   * and charge pattern found in the staged charges with the charge TAccount patterns of that
   * charge pattern. It keeps only patterns marked lazily loaded that have charge rollup off.
   */
  private List<DBOperationResult> getChargeTAccountInsertSql(final LoaderIntegrityCheckContainerContext liccc)
  {
    // Here the public ID expression refers to the derived table's column aliases, not to
    // table-qualified columns as in the owner-type insert.
    final String tacctPublicID = getPublicIDSQL(TAccount.TYPE.get(), "tac_publicid, tap_publicid");
    final TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();
    // On Oracle only, no_merge keeps the DISTINCT subquery from being merged into the outer query;
    // other databases get an empty string.
    final String hint = (getDatabaseConfiguration().getDBType().isOracle()) ? " /*+ no_merge */" : "";
    String taccountInsertSql = "INSERT INTO " + getStagingTableName(TAccount.TYPE.get()) + " " +
            "(" + getColumnName(TAccount.PUBLICID_DYNPROP) + ", " +
            getColumnName(TAccount.TACCOUNTCONTAINER_PROP) + ", " +
            getColumnName(TAccount.TACCOUNTPATTERN_PROP) + ", " +
            getColumnName(TAccount.BALANCEDENORM_AMT_PROP) + ", " +
            getColumnName(TAccount.SUBTYPE_DYNPROP) + ", " +
            getColumnName(TAccount.BALANCEDENORM_CUR_PROP) + ", " +
            getColumnName(TAccount.CURRENCY_DYNPROP) + ") " +
            " SELECT " + tacctPublicID + ", " +
            "tac_publicid, " +
            "tap_publicid," +
            "0, " +
            "'" + ((gw.bc.accounting.typekey.TAccount) gw.bc.accounting.typekey.TAccount.TC_TACCOUNT.get()).getCode() + "', " +
            "c_currency, " +
            "c_currency" +
            " FROM " +
            "(SELECT c." + getColumnName(Charge.TACCOUNTCONTAINER_PROP) + " AS tac_publicid, " +
            "tap." + getPublicIDCol() + " AS tap_publicid, " +
            "c." + getColumnName(Charge.CURRENCY_PROP) + " AS c_currency" +
            " FROM " +
            getDBTableName(ChargePattern.TYPE.get()) + " cp" +
            " INNER JOIN " + getDBTableName(TAccountPattern.TYPE.get()) + " tap" +
            " ON tap." + getColumnName(ChargeTAccountPattern.CHARGEPATTERN_PROP) +
            " = cp." + getIDCol() +
            " INNER JOIN (SELECT" + hint +
            " DISTINCT " + getColumnName(Charge.TACCOUNTCONTAINER_PROP) + ", " + getColumnName(Charge.CURRENCY_DYNPROP) + ", " + getColumnName(Charge.CHARGEPATTERN_PROP) +
            " FROM " + getStagingTableName(Charge.TYPE.get()) + ") c" +
            " ON c." + getColumnName(ChargeTAccountPattern.CHARGEPATTERN_PROP) + " = cp." + getPublicIDCol() +
            " WHERE tap." + TAccountPattern.SUBTYPE_DYNPROP.getColumnName() + " = " + typeKeyIDResolver.getTypeKeyID(gw.bc.accounting.config.typekey.TAccountPattern.TC_CHARGETACCOUNTPATTERN.get()) +
            " AND tap." + getColumnName(SingleTAccountPattern.TACCOUNTLAZYLOADED_PROP) + " = " + TRUE +
            " AND tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP) + " = " + FALSE +
            " ) derived";
    // Because of DISTINCT, several charges on one container with the same pattern and currency
    // yield one row per TAccount pattern. For example, 5 such charges whose charge pattern has 2
    // matching TAccount patterns insert 2 TAccounts, not 10.
    return executeSQLAndReserveIDs(taccountInsertSql, TAccount.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }
}
