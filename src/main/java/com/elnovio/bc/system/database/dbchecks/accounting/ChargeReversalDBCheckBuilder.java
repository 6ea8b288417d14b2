/*
 * Builds checks on charge reversals: five loader integrity queries over the staged Charge table
 * and the edge table behind Charge's reversed-charge link. It also supplies the approval-related
 * consistency checks, which the approvable base class builds once told the approvable type, its
 * approval activity type and the link between them. In the edge table, the owner link holds the
 * reversing charge and the foreign entity link holds the charge it reverses, and both are matched
 * against charge public IDs. Each query is built as text starting at FROM and wrapped with a
 * localized message keyed to Charge.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeReversal;
import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Database consistency checks for ChargeReversal.
 */
public class ChargeReversalDBCheckBuilder extends ApprovableDBCheckBuilderBase {

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {

    ArrayList<SQLCheck> sqlChecks = new ArrayList<SQLCheck>();

    // Resolves Charge's reversed-charge link as an edge link; its edge table and owner/foreign
    // columns are what four of the queries join on.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Charge.REVERSEDCHARGE_PROP.get()).asEdgeLink();

    // Checks are handed to the base class in the order they are added here, each with its own
    // message.
    sqlChecks.add(createSQLCheckWithoutSelect(buildReversalAmountIntegrityCheck(reversalEdgeLink),
        BCDisplayKeys.Java_DBCheckBuilders_Charge_AmountDoesntMatchReversal.localize(),
        Charge.TYPE.get()));

    sqlChecks.add(createSQLCheckWithoutSelect(buildReversalRowIntegrityCheck(reversalEdgeLink),
        BCDisplayKeys.Java_DBCheckBuilders_Charge_ChargeReversalWithoutRev.localize(),
        Charge.TYPE.get()));

    sqlChecks.add(createSQLCheckWithoutSelect(buildMultipleReversalsIntegrityCheck(reversalEdgeLink),
        BCDisplayKeys.Java_DBCheckBuilders_Charge_ChargeMultipleReversals.localize(),
        Charge.TYPE.get()));

    sqlChecks.add(createSQLCheckWithoutSelect(buildRevOfRevIntegrityCheck(reversalEdgeLink),
        BCDisplayKeys.Java_DBCheckBuilders_Charge_ChargeReversalOfReversal.localize(),
        Charge.TYPE.get()));

    // Unlike the other four checks, this one does not use the edge link and instead joins charges
    // to charge patterns.
    sqlChecks.add(createSQLCheckWithoutSelect(buildSubtypeIntegrityCheck(),
            BCDisplayKeys.Java_DBCheckBuilders_Charge_InvalidSubtype.localize(),
            Charge.TYPE.get()));

    buildIntegrityChecks(list, sqlChecks);
  }

  /**
   * These three overrides describe ChargeReversal approval (approvable type, approval activity
   * type and the activity's link to the approvable) to the approvable base class.
   */
  @Override
  public IEntityType getApprovableType() {
    return ChargeReversal.TYPE.get();
  }

  @Override
  public IEntityType getApprovalActivityType() {
    return ChrgRvslApprActivity.TYPE.get();
  }

  @Override
  public IEntityPropertyInfo getApprovalActivityLinkToApprovable() {
    return ChrgRvslApprActivity.CHARGEREVERSAL_PROP.get();
  }

  /**
   * Adds no reversal-specific consistency queries, only what the base class builds.
   */
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    super.buildConsistencyChecks(ccList);
  }

  /*
   * Creates a SQL statement to check if a charge reversal entry references two charges whose amounts
   * don't offset each other, or whose T-account container or charge pattern differ
   */
  private String buildReversalAmountIntegrityCheck(IEdgeLinkPropertyInfo reversalEdgeLink) {

    // The charge table appears twice in the query: unaliased as the reversed charge joined through
    // the foreign link, and as crev, the reversing charge joined through the owner link.
    String bcst_charge = getStagingTableName(Charge.TYPE.get());
    String bcst_revcharge = getAdaptiveEdgeTableName(reversalEdgeLink, CheckType.INTEGRITY_CHECK);

    // A pair is reported when any of three fields disagree. Example: a reversed amount of 100 with
    // a reversing amount of -100 passes, because 100 = -(-100). An amount of 100 with -90 is
    // flagged, as is a matching amount with a different T-account container or charge pattern.
    String sql = "FROM " + bcst_revcharge + " r, " + bcst_charge + " , " + bcst_charge + " crev " +
        "WHERE r." + getOwnerLink(reversalEdgeLink) + " = " + "crev." + Charge.PUBLICID_DYNPROP.getColumnName() + " " +
        "AND r." + getForeignEntityLink(reversalEdgeLink) + " = " + bcst_charge + "." + Charge.PUBLICID_DYNPROP.getColumnName() + " " +
        "AND (" + bcst_charge + "." + getColumnName(Charge.AMOUNT_AMT_PROP.get()) + " <> " + "-crev." + getColumnName(Charge.AMOUNT_AMT_PROP.get()) + " " +
        "OR " + bcst_charge + "." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " <> " + "crev." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " " +
        "OR " + bcst_charge + "." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + " <> " + "crev." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + ")";

    return sql;
  }

  private String buildReversalRowIntegrityCheck(IEdgeLinkPropertyInfo reversalEdgeLink) {

    // The correlated subquery compares the edge table's foreign link to the outer charge's public
    // ID; a reversed charge with one or more such rows passes.
    String bcst_charge = getStagingTableName(Charge.TYPE.get());
    String bcst_revcharge = getAdaptiveEdgeTableName(reversalEdgeLink, CheckType.INTEGRITY_CHECK);

    //Checks for Charges marked as reversed that don't have corresponding rows in the ChargeReversal table.

    String sql = "FROM " + bcst_charge + " WHERE " + getColumnName(Charge.REVERSED_PROP.get()) + " = " + TRUE + " " +
        "AND NOT EXISTS(SELECT 1 " +
        "FROM " + bcst_revcharge + " WHERE " + getForeignEntityLink(reversalEdgeLink) + " = " + bcst_charge + "." +
        Charge.PUBLICID_DYNPROP.getColumnName() + ")";

    return sql;
  }

  private String buildMultipleReversalsIntegrityCheck(IEdgeLinkPropertyInfo reversalEdgeLink) {

    // Counting instead of using EXISTS lets exactly one reversal row pass. A count of 0 or 1 is
    // not reported and 2 or more is; charges with zero rows are left to the missing-row check.
    String bcst_charge = getStagingTableName(Charge.TYPE.get());
    String bcst_revcharge = getAdaptiveEdgeTableName(reversalEdgeLink, CheckType.INTEGRITY_CHECK);

    //Checks for charges that have more than one ChargeReversal row for a charge to reverse

    String sql = "FROM " + bcst_charge + " WHERE " +
        "(SELECT COUNT(1) " +
        "FROM " + bcst_revcharge + " WHERE " + getForeignEntityLink(reversalEdgeLink) +
        " = " + bcst_charge + "." + Charge.PUBLICID_DYNPROP.getColumnName() + ") > 1";

    return sql;
  }

  private String buildRevOfRevIntegrityCheck(IEdgeLinkPropertyInfo reversalEdgeLink) {

    // This subquery matches on the owner link, the reversing side, so it finds a reversed charge
    // that is itself a reversal, whereas the missing-row check matches on the foreign link.
    String bcst_charge = getStagingTableName(Charge.TYPE.get());
    String bcst_revcharge = getAdaptiveEdgeTableName(reversalEdgeLink, CheckType.INTEGRITY_CHECK);

    //Check for a charge that is marked as reversed in the Charge table and has a row in the ChargeReversal table
    //pointing to a reversal.

    String sql = "FROM " + bcst_charge + " WHERE " + getColumnName(Charge.REVERSED_PROP.get()) + " = " + TRUE + " " +
        "AND EXISTS(SELECT 1 " +
        " FROM " + bcst_revcharge + " WHERE " + getOwnerLink(reversalEdgeLink) + " = " + bcst_charge + "." +
        Charge.PUBLICID_DYNPROP.getColumnName() + ")";

    return sql;
  }

  //Checks for reversed charges whose charge pattern is a pro-rata or collateral charge pattern.
  private String buildSubtypeIntegrityCheck(){
    // Charge patterns come from getTableName rather than a staging table, and are joined by public
    // ID to the staged charge's pattern column.
    String bcst_charge = getStagingTableName(Charge.TYPE.get());
    String bc_chargepattern = getTableName(ChargePattern.TYPE.get());

    // Subtypes are stored as typekey IDs, so the pro-rata and collateral typecodes are resolved to
    // numeric IDs and inlined into the SQL.
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();
    int ProRataID = typeKeyIDResolver.getTypeKeyID(gw.bc.accounting.config.typekey.ChargePattern.TC_PRORATACHARGE.get());
    int CollID = typeKeyIDResolver.getTypeKeyID(gw.bc.accounting.config.typekey.ChargePattern.TC_COLLATERALCHARGE.get());

    // A charge is reported when its reversed flag is set and its pattern's subtype equals either
    // resolved ID.
    String sql = "FROM "+bcst_charge+", "+bc_chargepattern+" "+
          "WHERE "+bcst_charge+"."+getColumnName(Charge.REVERSED_PROP.get())+" = "+TRUE+" "+
          "AND "+bcst_charge+"."+getColumnName(Charge.CHARGEPATTERN_PROP.get())+" = "+
          bc_chargepattern+"."+ChargePattern.PUBLICID_DYNPROP.getColumnName()+" "+
          "AND ("+bc_chargepattern+"."+ChargePattern.SUBTYPE_DYNPROP.getColumnName()+" = "+ProRataID+" "+
          "OR "+bc_chargepattern+"."+ChargePattern.SUBTYPE_DYNPROP.getColumnName()+" = "+CollID+")";

    return sql;
  }

}
