/*
 * Before-upgrade trigger, run only when upgrading from before 700, that folds rows of
 * bc_chargecmsnwtoff into bc_writeoff as the ChargeCommissionWriteoff subtype. execute gets table
 * handles, adds commissionwriteoffid to bc_cmsnreduction and retypes ChargeWriteoff rows. Then,
 * only if the old table exists, it maps each old ID to a new writeoff ID in TmpChargeCmsnWriteoff.
 * That mapping drives both the copy into bc_writeoff and the rewrite of references in
 * bc_cmsnreduction, bc_activity and bc_authorityevent, so it must be filled before either step.
 * The old table is dropped last.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RemapTypekeysWhereKeysInSameTypelist;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.util.Pair;

import java.math.BigDecimal;
import java.util.HashMap;

public class ChargeCommissionWriteoffVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * These handles are assigned in execute and read by the private steps, so those steps work only
   * after execute has set them.
   */
  private IBeforeUpgradeTable tmpTable;
  private IBeforeUpgradeTable oldChargeCommisionWriteoffTable;
  private IBeforeUpgradeTable writeoffTable;
  private IBeforeUpgradeTable chargeCommissionTable;
  private IBeforeUpgradeTable cmsnReductionTable;
  private IBeforeUpgradeColumn commissionWriteoffIDColumn;
  private IBeforeUpgradeTable activityTable;
  private IBeforeUpgradeTable authEventTable;

  public ChargeCommissionWriteoffVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  public void execute() {
    createTmpTable();
    writeoffTable = getTable("bc_writeoff");
    oldChargeCommisionWriteoffTable = getTable("bc_chargecmsnwtoff");
    cmsnReductionTable = getTable("bc_cmsnreduction");
    activityTable = getTable("bc_activity");
    authEventTable = getTable("bc_authorityevent");
    chargeCommissionTable = getTable("bc_chargecommission");
    commissionWriteoffIDColumn = cmsnReductionTable.getColumn("commissionwriteoffid");
    // The new column and its indexes are created even when bc_chargecmsnwtoff is absent, so the
    // column exists after this trigger either way.
    commissionWriteoffIDColumn.create().createAllIndexes();

    retypeChargeWriteoffs();
    // When the old table is missing, the copy, the reference updates and the drop are all skipped.
    // The copy must run before the reference updates, because its SQL still reads
    // bc_cmsnreduction.ChargeCommissionWriteoffID, which the reference update drops.
    if (oldChargeCommisionWriteoffTable.exists()) {
      migrateChargeCommissionWriteoffsToWriteoffTable();
      updateReferencesToChargeCommissionWriteoffs();
      oldChargeCommisionWriteoffTable.drop();
    }
  }

  private void createTmpTable() {
    // Each temp row pairs an old charge commission writeoff ID with the new bc_writeoff ID that
    // replaces it.
    Pair<String, IDataType> newChargeCommissionWriteoffID = Pair.make("NewChargeCommissionWriteoffID", PLDataTypes.softentityreference());
    Pair<String, IDataType> ID = Pair.make("ID", PLDataTypes.key());
    tmpTable = getTable("TmpChargeCmsnWriteoff").createAsNewTempTable(new Pair[]{ID, newChargeCommissionWriteoffID});
    // The subselects below look rows up by ID and read NewChargeCommissionWriteoffID, the two
    // columns this index covers.
    tmpTable.createIndex(true, new String[]{"ID", "NewChargeCommissionWriteoffID"});
  }

  /**
   * Each step drops its old reference column once it has copied the new ID, so each can run only
   * once per upgrade.
   */
  private void updateReferencesToChargeCommissionWriteoffs() {
    updateCmsnReductionReferences();
    updateApprovalActivityReferences();
    updateAuthorityEventReferences();
  }

  private void updateCmsnReductionReferences() {
    IBeforeUpgradeUpdateBuilder update = cmsnReductionTable.update();

    IBeforeUpgradeSelectBuilder subselect = tmpTable.query();
    // Correlated subselect: for each reduction row, the temp row whose id equals its old
    // chargecommissionwriteoffid supplies the new writeoff ID.
    subselect.compare("id", Relop.Equals, update.getColumnRef("chargecommissionwriteoffid"));
    update.set(commissionWriteoffIDColumn, subselect, subselect.getColumnRef("NewChargeCommissionWriteoffID"));
    update.execute();

    // Dropped only after the update above, which reads it.
    cmsnReductionTable.getColumn("chargecommissionwriteoffid").drop();
  }

  private void updateAuthorityEventReferences() {
    Integer oldChargeCommissionWriteoffAuthorityEventTypekey = getTypeKeyID("bctl_authorityevent", "ChargeCommissionWriteoffAuthorityEvent");
    Integer newChargeCommissionWriteoffAuthorityEventTypekey = getTypeKeyID("bctl_authorityevent", "WriteoffAuthEvent");

    IBeforeUpgradeUpdateBuilder update = authEventTable.update();

    IBeforeUpgradeSelectBuilder subselect = tmpTable.query();
    subselect.compare("id", Relop.Equals, update.getColumnRef("ChargeCmsnWriteoffID"));
    update.set("writeoffid", subselect, subselect.getColumnRef("NewChargeCommissionWriteoffID"));
    update.set("subtype", newChargeCommissionWriteoffAuthorityEventTypekey);
    // Only authority events of the old subtype are touched, and they get the new writeoff
    // reference and the WriteoffAuthEvent subtype together.
    update.compare("subtype", Relop.Equals, oldChargeCommissionWriteoffAuthorityEventTypekey);
    update.execute();

    authEventTable.getColumn("ChargeCmsnWriteoffID").drop();
  }

  /**
   * Same pattern as the authority event update, applied to approval activities.
   */
  private void updateApprovalActivityReferences() {
    Integer oldChargeCommissionWriteoffApprovalActivityTypekey = getTypeKeyID("bctl_activity", "ChargeCommissionWriteoffApprovalActivity");
    Integer newChargeCommissionWriteoffApprActivityTypekey = getTypeKeyID("bctl_activity", "WriteoffApprActivity");

    IBeforeUpgradeUpdateBuilder update = activityTable.update();

    IBeforeUpgradeSelectBuilder subselect = tmpTable.query();
    subselect.compare("id", Relop.Equals, update.getColumnRef("ChargeCommissionWriteoffID"));
    update.set("writeoffid", subselect, subselect.getColumnRef("NewChargeCommissionWriteoffID"));
    update.set("subtype", newChargeCommissionWriteoffApprActivityTypekey);
    update.compare("subtype", Relop.Equals, oldChargeCommissionWriteoffApprovalActivityTypekey);
    update.execute();

    activityTable.getColumn("ChargeCommissionWriteoffID").drop();
  }

  private void migrateChargeCommissionWriteoffsToWriteoffTable() {
    // IDs must exist before the copy, which takes them from the temp table. ChargeCommissionID is
    // created before the copy so the copy has a target for it, and the TAccountContainerID step
    // then joins on it.
    populateTmpTableWithIDs();
    writeoffTable.getColumn("ChargeCommissionID").create();
    copyIntoWriteoffTable();
    populateTAccountContainerIDColumnInWriteoffTable();
  }

  private void populateTAccountContainerIDColumnInWriteoffTable() {
    IBeforeUpgradeUpdateBuilder writeoffUpdate = writeoffTable.update();

    // Joins each writeoff's ChargeCommissionID to bc_chargecommission.ID, copies that row's
    // HiddenTAccountContainerID, and is limited to ChargeCommissionWriteoff rows.
    IBeforeUpgradeQueryableTable chargeCommissionQueryableTable = writeoffUpdate.join("ChargeCommissionID", chargeCommissionTable, "ID");
    writeoffUpdate.set("TAccountContainerID", chargeCommissionQueryableTable.getColumnRef("HiddenTAccountContainerID"));
    writeoffUpdate.compare("subtype", Relop.Equals, getTypeKeyID("bctl_writeoff", "ChargeCommissionWriteoff"));
    writeoffUpdate.execute();
  }

  private void copyIntoWriteoffTable() {
    IBeforeUpgradeSelectBuilder selectFromChargeCommissionWriteoff = oldChargeCommisionWriteoffTable.query();
    // The join to the temp table gives each copied row its new ID, and its public ID is derived
    // from that same value.
    IBeforeUpgradeQueryableTable tmpJoinTable = selectFromChargeCommissionWriteoff.join("id", tmpTable, "id");
    IBeforeUpgradeInsertSelectBuilder insertIntoWriteoff = writeoffTable.insertSelect(selectFromChargeCommissionWriteoff);
    insertIntoWriteoff.mapColumn("id", tmpJoinTable.getColumnRef("NewChargeCommissionWriteoffID"));
    insertIntoWriteoff.mapColumn("publicid", convertToPublicID(tmpJoinTable.getColumnRef("NewChargeCommissionWriteoffID")));

    // Every copied row starts as not reversed. The reversed reductions are carried in
    // reversedamount instead.
    insertIntoWriteoff.mapColumn("reversed", false);
    insertIntoWriteoff.mapColumn("subtype", getTypeKeyID("bctl_writeoff", "ChargeCommissionWriteoff"));

    IBeforeUpgradeColumnRef chargeCommissionWriteoffID = selectFromChargeCommissionWriteoff.getColumnRef("id");
    // Sums the reversed reductions of this old writeoff, with Coalesce giving 0 instead of NULL
    // when none exist. For example, reversed reductions of 10 and 5 plus an unreversed 3 give 15.
    IBeforeUpgradeDBFunction reversedAmount = BeforeUpgradeDBFunction.Literal("(SELECT ",
        BeforeUpgradeDBFunction.Coalesce("SUM(amount)", BigDecimal.ZERO),
        " FROM bc_cmsnreduction",
        " WHERE ChargeCommissionWriteoffID = ", chargeCommissionWriteoffID,
        " AND reversed = ", TRUE, ")"
    );

    insertIntoWriteoff.mapColumn(getTable("bc_writeoff").getColumn("reversedamount"), reversedAmount);

    IBeforeUpgradeColumnRef approvalStatus = selectFromChargeCommissionWriteoff.getColumnRef("ApprovalStatus");
    IBeforeUpgradeColumnRef approvalDate = selectFromChargeCommissionWriteoff.getColumnRef("ApprovalDate");

    // Approved writeoffs with an approval date keep that date. Otherwise the earliest
    // ReductionDate among its reductions is used, and NULL if it has none. For example, a pending
    // writeoff with two reductions takes the earlier reduction date.
    IBeforeUpgradeDBFunction writeoffDate = BeforeUpgradeDBFunction.Literal("CASE ",
        "WHEN ", approvalStatus, " = ", getApprovedTypeKey(), " AND ", approvalDate, " IS NOT NULL THEN ", approvalDate,
        " WHEN EXISTS ", " (SELECT * FROM bc_cmsnreduction WHERE ChargeCommissionWriteoffID = ", chargeCommissionWriteoffID, ") ",
        " THEN ", "(SELECT Min(ReductionDate) FROM bc_cmsnreduction WHERE ChargeCommissionWriteoffID = ", chargeCommissionWriteoffID, ") ",
        " ELSE NULL", " END");
    insertIntoWriteoff.mapColumn("writeoffDate", writeoffDate);

    // Must come after the explicit mappings so it fills only the columns still left open.
    insertIntoWriteoff.mapAllUnmappedColumns();
    insertIntoWriteoff.execute();
  }

  private void populateTmpTableWithIDs() {
    IBeforeUpgradeSelectBuilder select = oldChargeCommisionWriteoffTable.query();
    IBeforeUpgradeInsertSelectBuilder insert = tmpTable.insertSelect(select);
    insert.mapColumn("id", select.getColumnRef("id"));
    // New IDs come from bc_writeoff's ID space, with one per old row keyed by its ID.
    insert.mapColumn("NewChargeCommissionWriteoffID", generateNewIDsFor("bc_writeoff", select.getColumnRef("ID")));
    insert.execute();
  }

  private void retypeChargeWriteoffs() {
    HashMap<String, String> typecodeMapping = Maps.newHashMap();
    // Old typecode to new typecode, both in bctl_writeoff. Runs whether or not the old table
    // exists.
    typecodeMapping.put("ChargeWriteoff", "ChargeGrossWriteoff");
    new RemapTypekeysWhereKeysInSameTypelist(getApplicableMinorVersion(), "bc_writeoff", "subtype", "bctl_writeoff", typecodeMapping).execute();
  }

  public String getDescription() {
    return "Upgrades ChargeCommissionWriteoffs to a subtype of Writeoff";
  }

  /**
   * The typekey compared against ApprovalStatus in the writeoffDate CASE.
   */
  private Integer getApprovedTypeKey() {
    return getTypeKeyID("bctl_approvalstatus", "approved");
  }
}
