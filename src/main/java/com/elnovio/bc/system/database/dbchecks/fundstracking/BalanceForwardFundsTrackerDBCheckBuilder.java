/*
 * Builds one consistency-check query that selects funds tracker rows whose
 * trackable-predates-funds-tracking column equals TRUE and whose total amount is nonzero. Of those
 * rows, only two kinds are kept: source-tracker subtypes whose trackable source type is not the
 * unapplied-fund typekey, and use-tracker subtypes whose trackable use type is not the
 * unapplied-fund typekey. The private helpers turn entity, property and typekey references into
 * the table names, column names and typekey IDs used in the SQL text. The builder adds no loader
 * integrity checks.
 */
package com.elnovio.bc.system.database.dbchecks.fundstracking;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public class BalanceForwardFundsTrackerDBCheckBuilder extends BCDBCheckBuilderBase {

    public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks)
    {
      // The list holds exactly one check, and the base-class overload registers it into
      // consistencyChecks.
      ImmutableList<SQLCheck> checks = ImmutableList.of(noNonZeroBalanceForwardFundsTrackersWhenNotAccount());
      buildConsistencyChecks(consistencyChecks, checks);
    }

    private SQLCheck noNonZeroBalanceForwardFundsTrackersWhenNotAccount()
    {
      // Both subtype values are resolved for the consistency-check type and compared against the
      // subtype column, so each OR branch only matches rows of its own subtype.
      String fundsSourceTrackerSubtype = getAdaptiveSubtypeString(FundsSourceTracker.TYPE.get(), CheckType.CONSISTENCY_CHECK);
      String fundsUseTrackerSubtype = getAdaptiveSubtypeString(FundsUseTracker.TYPE.get(), CheckType.CONSISTENCY_CHECK);

      // The outer parentheses around the two OR branches make the predates flag and the nonzero
      // total apply to both branches; without them, AND binds tighter than OR. For example, a
      // use-tracker row with total 0 would then match. Another example: a source-tracker row
      // flagged TRUE with total 50 and a non-unapplied source type is selected.
      String sql = new StringBuilder().append(getSelectClause(CheckType.CONSISTENCY_CHECK))
        .append(" FROM ").append(this.table(FundsTracker.TYPE))
        .append(" WHERE ").append(this.column(FundsTracker.TRACKABLEPREDATESFUNDSTRACKING_PROP))
            .append(" = ").append(TRUE).append(" AND ").append(this.column(FundsTracker.TOTALAMOUNT_AMT_PROP))
            .append(" <> 0")
            .append(" AND (")
        .append("(")
            .append(column(FundsSourceTracker.TRACKABLESOURCETYPE_PROP))
            .append(" <> ")
            .append(valueOf(FundsSourceType.TC_UNAPPLIEDFUND))
            .append(" AND ")
            .append(getColumnName(FundsTracker.SUBTYPE_DYNPROP))
            .append(" = ")
            .append(fundsSourceTrackerSubtype)
            .append(")")
            .append(" OR")
            .append("(")
            .append(column(FundsUseTracker.TRACKABLEUSETYPE_PROP))
            .append(" <> ")
            .append(valueOf(FundsUseType.TC_UNAPPLIEDFUND))
            .append(" AND ")
            .append(getColumnName(FundsTracker.SUBTYPE_DYNPROP))
            .append(" = ")
            .append(fundsUseTrackerSubtype)
            .append("))")
        .toString();
      return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_FundsTracking_FundsTracker_NonZeroBalanceForward.localize(), FundsTracker.TYPE.get());
    }


    /**
     * Each helper unwraps the reference with get() and delegates to the base-class lookup for the
     * same kind of name or ID.
     */
    private String table(EntityTypeReference<?> typeReference) {
      return this.getTableName(typeReference.get());
    }

    private String column(EntityPropertyInfoReference<?> propertyInfoCache) {
      return this.getColumnName(propertyInfoCache.get());
    }

    private Integer valueOf(TypeKeyReference<?> typeKeyCache) {
      return this.getTypeKeyID(typeKeyCache.get());
    }

    /**
     * Empty on purpose in effect: nothing is added to the list for any staging table.
     */
    public void buildLoaderIntegrityChecks ( final DBStagingTable stagingTable,
                                             final List<LoaderSQLIntegrityCheck> list,
                                             final LoaderIntegrityCheckContainerContext liccc ) {
    }
}
