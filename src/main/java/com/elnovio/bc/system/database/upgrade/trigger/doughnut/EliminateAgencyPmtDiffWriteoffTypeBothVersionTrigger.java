/*
 * Splits every agency payment difference writeoff of type 'Both' into a 'Gross' writeoff and a
 * 'Commission' writeoff during a database upgrade, working only through insert-select, update and
 * delete builders on the before-upgrade tables. Two temp tables pair each original writeoff and
 * each of its writeoff reversals with a newly generated ID. The copy steps join against these temp
 * tables to insert gross duplicates, matching reversals, reversal edge rows, authority events,
 * approval activities and history rows, and to repoint charge instance contexts. The originals are
 * then retyped as 'Commission', and commission writeoffs with a zero commission amount are removed
 * together with their dependent rows. All steps share the table handles and type key IDs loaded at
 * the start of execute, and their order matters because each later step selects rows by the state
 * that earlier steps leave behind.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.util.Pair;

import java.math.BigDecimal;

public class EliminateAgencyPmtDiffWriteoffTypeBothVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  /**
   * Column names used by the temp tables; only the gross writeoff temp table has ReversalID.
   * OriginalID and NewID each carry a unique index, so every original ID maps to exactly one new
   * ID.
   */
  private static final String TMP_TABLE_ORIGINAL_ID = "OriginalID";
  private static final String TMP_TABLE_NEW_ID = "NewID";
  private static final String TMP_TABLE_REVERSAL_ID = "ReversalID";

  /**
   * Filled by the first two steps of the duplication pass and read by every later copy step, so
   * those steps only work after both temp tables have been populated.
   */
  private IBeforeUpgradeTable _grossWriteoffsTempTable;
  private IBeforeUpgradeTable _writeoffReversalsTempTable;

  /**
   * Assigned at the start of execute and read by every private method, so none of those methods
   * can run before execute has set them.
   */
  private IBeforeUpgradeTable _writeoffTable;
  private Integer _bothWriteoffType;
  private Integer _agencyPmtDiffWriteoffSubtype;
  private Integer _commissionWriteoffType;
  private IBeforeUpgradeTable _writeoffReversalTable;
  private IBeforeUpgradeTable _authorityEventTable;
  private IBeforeUpgradeTable _activityTable;
  private IBeforeUpgradeTable _historyTable;

  public EliminateAgencyPmtDiffWriteoffTypeBothVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    _writeoffTable = getTable("bc_writeoff");
    // Type key IDs are looked up by code in the type list tables, so every type comparison below
    // is against an integer ID.
    _bothWriteoffType = getTypeKeyID("bctl_agencywriteofftype", "Both");
    _commissionWriteoffType = getTypeKeyID("bctl_agencywriteofftype", "Commission");
    _agencyPmtDiffWriteoffSubtype = getTypeKeyID("bctl_writeoff", "AgencyPmtDiffWriteoff");
    _writeoffReversalTable = getTable("bc_WriteoffReversal");
    _authorityEventTable = getTable("bc_authorityevent");
    this._activityTable = getTable("bc_activity");
    this._historyTable = getTable("bc_history");

    // The order is required: duplication and conversion both select rows whose type is still
    // 'Both', so the copies must exist before the conversion overwrites that type, and the
    // zero-commission cleanup looks for 'Commission' rows that only exist after the conversion.
    duplicateWriteOffsOfTypeBothAsTypeGross();
    changeWriteoffsOfTypeBothToTypeCommission();
    deleteCommissionWriteOffsWithZeroCommission();
  }

  private void duplicateWriteOffsOfTypeBothAsTypeGross() {
    // Both temp tables must be filled before any copy step, because each copy joins against them
    // to find its new ID.
    _grossWriteoffsTempTable = setupGrossWriteoffDuplicateConnectionsInTempTable();
    _writeoffReversalsTempTable = setupWriteoffReversalDuplicateConnectionsInTempTable();
    duplicateWriteoffsOfTypeBothAsTypeGross();
    createReversalEdgeTableRowsForDuplicateGrossWriteoffs();
    createWriteoffReversalsForDuplicateGrossWriteoffs();
    moveGrossTransactionsToDuplicateGrossWriteoffs();
    // The same helpers copy authority events and approval activities for reversals (matched on
    // WriteoffReversalID) and for writeoffs (matched on WriteoffID); history rows are copied only
    // for writeoffs.
    createDuplicateAuthorityEventsForDuplicates(_writeoffReversalsTempTable, "WriteoffReversalID");
    createDuplicateApprovalActivitiesForDuplicates(_writeoffReversalsTempTable, "WriteoffReversalID");
    createDuplicateAuthorityEventsForDuplicates(_grossWriteoffsTempTable, "WriteoffID");
    createDuplicateApprovalActivitiesForDuplicates(_grossWriteoffsTempTable, "WriteoffID");
    createDuplicateHistoryEvents();
  }

  /**
   * Create a temp table that contains the original ID and a lookup to the new ID of a gross write off.
   * <p/>
   * This table is used on multiple queries when duplicating gross writeoffs created from write offs of type 'Both'.
   *
   * @return a Temp table containing the old and new gross write off IDS.
   */
  private IBeforeUpgradeTable setupGrossWriteoffDuplicateConnectionsInTempTable() {
    final Pair<String, IDataType> originalID = Pair.make(TMP_TABLE_ORIGINAL_ID, PLDataTypes.softentityreference());
    final Pair<String, IDataType> newID = Pair.make(TMP_TABLE_NEW_ID, PLDataTypes.softentityreference());
    final Pair<String, IDataType> originalReversalID = Pair.make(TMP_TABLE_REVERSAL_ID, PLDataTypes.softentityreference());
    // Each row holds the original writeoff ID, its generated new ID, and the OwnerID of the
    // writeoff's reversal edge row if one exists.
    IBeforeUpgradeTable tmpTable = getTable("tmpGrossWODupID").createAsNewTempTable(new Pair[]{originalID, newID, originalReversalID});
    tmpTable.createIndex(true, TMP_TABLE_ORIGINAL_ID);
    tmpTable.createIndex(true, TMP_TABLE_NEW_ID);

    IBeforeUpgradeTable bc_writeoff = getTable("bc_writeoff");
    IBeforeUpgradeSelectBuilder select = bc_writeoff.query();
    select.compare("Subtype", Relop.Equals, _agencyPmtDiffWriteoffSubtype);
    select.compare("WriteoffType", Relop.Equals, _bothWriteoffType);
    // Writeoffs with a zero Amount get no temp row; because later copy steps inner-join this
    // table, they get no gross copy and are only retyped to 'Commission' later.
    select.compare("Amount", Relop.NotEquals, BigDecimal.ZERO);

    IBeforeUpgradeTable efkReversalTable = getTable("bc_revwriteoff");
    // The left outer join keeps writeoffs that have no reversal edge row; for those writeoffs
    // ReversalID is null.
    IBeforeUpgradeQueryableTable reversalJoin = select.leftOuterJoin("ID", efkReversalTable, "ForeignEntityID");

    IBeforeUpgradeInsertSelectBuilder insert = tmpTable.insertSelect(select);
    insert.mapColumn(TMP_TABLE_ORIGINAL_ID, select.getColumnRef("ID"));
    // NewID is generated per selected row in the writeoff ID space and becomes the primary key of
    // the gross copy.
    insert.mapColumn(TMP_TABLE_NEW_ID, generateNewIDsFor("bc_writeoff", select.getColumnRef("ID")));
    insert.mapColumn(TMP_TABLE_REVERSAL_ID, reversalJoin.getColumnRef("OwnerID"));
    insert.execute();
    return tmpTable;
  }

  private IBeforeUpgradeTable setupWriteoffReversalDuplicateConnectionsInTempTable() {
    final Pair<String, IDataType> originalID = Pair.make(TMP_TABLE_ORIGINAL_ID, PLDataTypes.softentityreference());
    final Pair<String, IDataType> newID = Pair.make(TMP_TABLE_NEW_ID, PLDataTypes.softentityreference());
    IBeforeUpgradeTable tmpTable = getTable("tmpRevWODupID").createAsNewTempTable(new Pair[]{originalID, newID});
    tmpTable.createIndex(true, TMP_TABLE_ORIGINAL_ID);
    tmpTable.createIndex(true, TMP_TABLE_NEW_ID);

    // Uses the same filter as the gross temp table, so the reversals listed here belong exactly to
    // the writeoffs that get a gross copy.
    IBeforeUpgradeSelectBuilder writeoffSubselect = _writeoffTable.query();
    writeoffSubselect.compare("WriteoffType", Relop.Equals, _bothWriteoffType);
    writeoffSubselect.compare("Subtype", Relop.Equals, _agencyPmtDiffWriteoffSubtype);
    writeoffSubselect.compare("Amount", Relop.NotEquals, BigDecimal.ZERO);

    IBeforeUpgradeTable bc_writeoffreversal = getTable("bc_writeoffreversal");
    IBeforeUpgradeSelectBuilder select = bc_writeoffreversal.query();
    select.subselect("WriteoffID", InOperation.CompareIn, writeoffSubselect, "ID");

    IBeforeUpgradeInsertSelectBuilder insert = tmpTable.insertSelect(select);
    insert.mapColumn(TMP_TABLE_ORIGINAL_ID, select.getColumnRef("ID"));
    insert.mapColumn(TMP_TABLE_NEW_ID, generateNewIDsFor("bc_writeoffreversal", select.getColumnRef("ID")));
    insert.execute();
    return tmpTable;
  }

  /**
   * Create a 'Gross' duplicate of each write off of type 'Both'; the originals are turned into 'Commission' write offs later.
   */
  private void duplicateWriteoffsOfTypeBothAsTypeGross() {
    final Integer grossWriteoffType = getTypeKeyID("bctl_agencywriteofftype", "Gross");
    IBeforeUpgradeSelectBuilder writeoffsToDuplicate = _writeoffTable.query();
    writeoffsToDuplicate.compare("Subtype", Relop.Equals, _agencyPmtDiffWriteoffSubtype);
    // No Amount filter is applied here, but the inner join with the gross temp table below drops
    // zero-Amount writeoffs: a 'Both' writeoff with Amount 0 finds no OriginalID match and is not
    // copied.
    writeoffsToDuplicate.compare("WriteoffType", Relop.Equals, _bothWriteoffType);

    IBeforeUpgradeInsertSelectBuilder insertDuplicates = _writeoffTable.insertSelect(writeoffsToDuplicate);
    IBeforeUpgradeQueryableTable tempTableJoin = writeoffsToDuplicate.join("ID", _grossWriteoffsTempTable, TMP_TABLE_ORIGINAL_ID);

    insertDuplicates.mapColumn("WriteoffType", grossWriteoffType);
    // ID and PublicID come from the temp table, so every later step can find this copy through the
    // same NewID.
    insertDuplicates.mapColumn("ID", tempTableJoin.getColumnRef(TMP_TABLE_NEW_ID));
    insertDuplicates.mapColumn("PublicID", convertToPublicID(tempTableJoin.getColumnRef(TMP_TABLE_NEW_ID)));
    // These columns are mapped only when they exist in the schema being upgraded. The gross copy
    // keeps the original's gross payment item but no commission payment item.
    if (_writeoffTable.getColumn("CmsnAgencyPmntItemID").exists()) {
      insertDuplicates.mapColumn("CmsnAgencyPmntItemID", null);
    }
    if (_writeoffTable.getColumn("GrossAgencyPmntItemID").exists()) {
      insertDuplicates.mapColumn("GrossAgencyPmntItemID", writeoffsToDuplicate.getColumnRef("GrossAgencyPmntItemID"));
    }
    // Every remaining column, including the amounts, is copied unchanged from the original.
    insertDuplicates.mapAllUnmappedColumns();
    insertDuplicates.execute();

    _writeoffTable.updateStatistics();
  }

  private void createReversalEdgeTableRowsForDuplicateGrossWriteoffs() {
    final IBeforeUpgradeTable efkReversalTable = getTable("bc_revwriteoff");
    final IBeforeUpgradeSelectBuilder originalTempTable = _grossWriteoffsTempTable.query();
    final IBeforeUpgradeInsertSelectBuilder insertReversalRows = efkReversalTable.insertSelect(originalTempTable);
    // The temp table is joined to itself, matching one row's ReversalID against another row's
    // OriginalID. An edge row is therefore copied only when the owner writeoff recorded in
    // ReversalID was itself duplicated, and both ends point at new IDs. For example, rows (W1, N1,
    // W2) and (W2, N2, null) yield an edge row with ForeignEntityID N1 and OwnerID N2.
    final IBeforeUpgradeQueryableTable reversalTempTable = originalTempTable.join(TMP_TABLE_REVERSAL_ID, _grossWriteoffsTempTable, TMP_TABLE_ORIGINAL_ID);
    // Temp rows whose writeoff had no reversal edge row are excluded.
    originalTempTable.compare(TMP_TABLE_REVERSAL_ID, Relop.NotEquals, null);
    insertReversalRows.mapColumn("ForeignEntityID", originalTempTable.getColumnRef(TMP_TABLE_NEW_ID));
    insertReversalRows.mapColumn("OwnerID", reversalTempTable.getColumnRef(TMP_TABLE_NEW_ID));
    // The edge row's own ID columns are derived from the new writeoff ID.
    this.mapIDColumnsOn(insertReversalRows, "bc_revwriteoff", originalTempTable.getColumnRef(TMP_TABLE_NEW_ID));
    insertReversalRows.execute();
  }

  /**
   * Make a duplicate write off reversal that lines up with the duplicated gross write off.
   */
  private void createWriteoffReversalsForDuplicateGrossWriteoffs() {
    IBeforeUpgradeSelectBuilder originalWriteoffReversals = _writeoffReversalTable.query();
    IBeforeUpgradeInsertSelectBuilder insertIntoWriteoffReversals = _writeoffReversalTable.insertSelect(originalWriteoffReversals);
    // Both joins are inner joins: the reversal's writeoff must be in the gross temp table and the
    // reversal itself must be in the reversal temp table. Both temp tables were built from the
    // same writeoff filter, so the two joins match the same reversals. Each copy points at the
    // gross duplicate and takes its new ID from the reversal temp table.
    IBeforeUpgradeQueryableTable tempGrossWriteoffTableJoin = originalWriteoffReversals.join("WriteoffID", _grossWriteoffsTempTable, TMP_TABLE_ORIGINAL_ID);
    IBeforeUpgradeQueryableTable tempTableJoin = originalWriteoffReversals.join("ID", _writeoffReversalsTempTable, TMP_TABLE_ORIGINAL_ID);
    insertIntoWriteoffReversals.mapColumn("WriteoffID", tempGrossWriteoffTableJoin.getColumnRef(TMP_TABLE_NEW_ID));
    insertIntoWriteoffReversals.mapColumn("ID", tempTableJoin.getColumnRef(TMP_TABLE_NEW_ID));
    insertIntoWriteoffReversals.mapColumn("PublicID", convertToPublicID(tempTableJoin.getColumnRef(TMP_TABLE_NEW_ID)));
    insertIntoWriteoffReversals.mapAllUnmappedColumns();
    insertIntoWriteoffReversals.execute();

    _writeoffReversalTable.updateStatistics();
  }


  private void moveGrossTransactionsToDuplicateGrossWriteoffs() {
    final IBeforeUpgradeTable chargeInstanceContextTable = getTable("bc_chargeinstancecontext");
    final IBeforeUpgradeUpdateBuilder update = chargeInstanceContextTable.update();
    // Every charge instance context row that points at a duplicated original is repointed to its
    // gross copy, so afterwards the original keeps none of these rows. Rows of zero-Amount
    // writeoffs stay where they are, because those writeoffs have no temp row.
    IBeforeUpgradeQueryableTable joinTable = update.join("WriteoffID", _grossWriteoffsTempTable, TMP_TABLE_ORIGINAL_ID);
    update.set("WriteoffID", joinTable.getColumnRef(TMP_TABLE_NEW_ID));
    update.execute();
  }


  /**
   * tempTable chooses which mapping (writeoff or reversal) is used, and authorityEventOwnerID
   * names the owner column to match against OriginalID. Each matching event is inserted again with
   * the owner set to NewID. Unlike the writeoff and reversal copies, these copies do not take
   * their ID and PublicID from a temp table.
   */
  private void createDuplicateAuthorityEventsForDuplicates(IBeforeUpgradeTable tempTable, String authorityEventOwnerID) {
    IBeforeUpgradeSelectBuilder fromAuthorityEventTable = _authorityEventTable.query();
    IBeforeUpgradeInsertSelectBuilder insertIntoAuthorityEventTable = _authorityEventTable.insertSelect(fromAuthorityEventTable);
    IBeforeUpgradeQueryableTable tempWriteoffTableJoin = fromAuthorityEventTable.join(authorityEventOwnerID, tempTable, TMP_TABLE_ORIGINAL_ID);
    insertIntoAuthorityEventTable.mapColumn(authorityEventOwnerID, tempWriteoffTableJoin.getColumnRef(TMP_TABLE_NEW_ID));
    insertIntoAuthorityEventTable.mapAllUnmappedColumns("ID", "PublicID");
    insertIntoAuthorityEventTable.execute();

    _authorityEventTable.updateStatistics();
  }

  /**
   * Works like the authority event copy, but on the activity table, with activityOwnerID as the
   * column matched against OriginalID.
   */
  private void createDuplicateApprovalActivitiesForDuplicates(IBeforeUpgradeTable tempTable, String activityOwnerID) {
    IBeforeUpgradeSelectBuilder fromActivityTable = _activityTable.query();
    IBeforeUpgradeInsertSelectBuilder insertIntoActivityTable = _activityTable.insertSelect(fromActivityTable);
    IBeforeUpgradeQueryableTable tempWriteoffTableJoin = fromActivityTable.join(activityOwnerID, tempTable, TMP_TABLE_ORIGINAL_ID);
    insertIntoActivityTable.mapColumn(activityOwnerID, tempWriteoffTableJoin.getColumnRef(TMP_TABLE_NEW_ID));
    insertIntoActivityTable.mapAllUnmappedColumns("ID", "PublicID");
    insertIntoActivityTable.execute();

    _activityTable.updateStatistics();

  }

  /**
   * Only history rows keyed by WriteoffID are copied; reversals get no history copies.
   */
  private void createDuplicateHistoryEvents() {
    IBeforeUpgradeSelectBuilder fromHistoryTable = _historyTable.query();
    IBeforeUpgradeInsertSelectBuilder insertIntoHistoryTable = _historyTable.insertSelect(fromHistoryTable);
    IBeforeUpgradeQueryableTable tempWriteoffTableJoin = fromHistoryTable.join("WriteoffID", _grossWriteoffsTempTable, TMP_TABLE_ORIGINAL_ID);
    insertIntoHistoryTable.mapColumn("WriteoffID", tempWriteoffTableJoin.getColumnRef(TMP_TABLE_NEW_ID));
    insertIntoHistoryTable.mapAllUnmappedColumns("ID", "PublicID");
    insertIntoHistoryTable.execute();

    _historyTable.updateStatistics();
  }


  /**
   * Simply update all the write offs of type 'Both' to be 'Commission' write offs.
   */
  private void changeWriteoffsOfTypeBothToTypeCommission() {
    // This runs after duplication: the gross copies were inserted with type 'Gross', so only the
    // originals still match 'Both' here. Zero-Amount writeoffs, which got no gross copy, are
    // retyped as well.
    IBeforeUpgradeUpdateBuilder update = _writeoffTable.update();
    update.set("WriteoffType", _commissionWriteoffType);
    // The commission original keeps its commission payment item but no gross payment item.
    if (_writeoffTable.getColumn("GrossAgencyPmntItemID").exists()) {
      update.set("GrossAgencyPmntItemID", null);
    }
    update.compare("Subtype", Relop.Equals, _agencyPmtDiffWriteoffSubtype);
    update.compare("WriteoffType", Relop.Equals, _bothWriteoffType);
    update.execute();
  }

  /**
   * Dependent rows are deleted first because each subselect finds the writeoffs by type and
   * commission amount, so deleting the writeoffs first would leave those subselects matching
   * nothing. For the same reason, reversal events and activities go before the reversals, since
   * their subselect reads the reversal table. Example: a 'Both' writeoff W1 with Amount 100,
   * CommissionAmount 0 and reversal R1 was copied to N1 and NR1, then retyped; here W1, R1 and
   * their dependents are removed, while N1 and NR1 remain.
   */
  private void deleteCommissionWriteOffsWithZeroCommission() {
    // delete history events
    deleteHistoryEventsForItemCommissionWriteOffsWithZeroCommission();

    // delete write off authority events
    deleteWriteOffAuthorityEventsForItemCommissionWriteOffsWithZeroCommission();

    // delete write off approval activities
    deleteWriteOffApprovalActivitiesForItemCommissionWriteOffsWithZeroCommission();

    // delete write off reversal authority events
    deleteWriteOffReversalAuthorityEventsForItemCommissionWriteOffsWithZeroCommission();

    // delete write off reversal approval activities
    deleteWriteOffReversalApprovalActivitiesForItemCommissionWriteOffsWithZeroCommission();

    // delete write off reversals
    deleteWriteoffReversalsForItemCommissionWriteoffsWithZeroCommission();

    // delete edge table rows for write off reversals
    deleteReversalEdgeTableRowsForItemCommissionWriteOffsWithZeroCommission();

    // delete item commission write offs
    deleteItemCommissionWriteOffsThatHaveZeroCommission();
  }

  private void deleteHistoryEventsForItemCommissionWriteOffsWithZeroCommission() {
    IBeforeUpgradeDeleteBuilder deleteFromHistory = _historyTable.delete();
    deleteFromHistory.subselect("WriteoffID", InOperation.CompareIn, zeroDollarCommissionWriteOff(), "ID");
    deleteFromHistory.execute();
  }


  private void deleteWriteOffAuthorityEventsForItemCommissionWriteOffsWithZeroCommission() {
    IBeforeUpgradeDeleteBuilder deleteFromAuthorityEvents = _authorityEventTable.delete();
    IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOffSubselect = zeroDollarCommissionWriteOff();
    deleteFromAuthorityEvents.subselect("WriteOffID", InOperation.CompareIn, zeroDollarCommissionWriteOffSubselect, "ID");
    deleteFromAuthorityEvents.execute();
  }


  private void deleteWriteOffReversalAuthorityEventsForItemCommissionWriteOffsWithZeroCommission() {
    IBeforeUpgradeDeleteBuilder deleteFromAuthorityEvents = _authorityEventTable.delete();
    IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOffReversalSubselect = zeroDollarCommissionWriteOffReversal();
    deleteFromAuthorityEvents.subselect("WriteoffReversalID", InOperation.CompareIn, zeroDollarCommissionWriteOffReversalSubselect, "ID");
    deleteFromAuthorityEvents.execute();
  }

  private void deleteWriteOffApprovalActivitiesForItemCommissionWriteOffsWithZeroCommission() {
    IBeforeUpgradeDeleteBuilder deleteFromActivities = _activityTable.delete();
    IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOffSubselect = zeroDollarCommissionWriteOff();
    deleteFromActivities.subselect("WriteOffID", InOperation.CompareIn, zeroDollarCommissionWriteOffSubselect, "ID");
    deleteFromActivities.execute();
  }


  private void deleteWriteOffReversalApprovalActivitiesForItemCommissionWriteOffsWithZeroCommission() {
    IBeforeUpgradeDeleteBuilder deleteFromAuthorityEvents = _activityTable.delete();
    IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOffReversalSubselect = zeroDollarCommissionWriteOffReversal();
    deleteFromAuthorityEvents.subselect("WriteOffReversalID", InOperation.CompareIn, zeroDollarCommissionWriteOffReversalSubselect, "ID");
    deleteFromAuthorityEvents.execute();
  }


  private void deleteWriteoffReversalsForItemCommissionWriteoffsWithZeroCommission() {
    IBeforeUpgradeDeleteBuilder deleteFromWriteoffReversal = _writeoffReversalTable.delete();
    IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOffSubselect = zeroDollarCommissionWriteOff();
    deleteFromWriteoffReversal.subselect("WriteoffID", InOperation.CompareIn, zeroDollarCommissionWriteOffSubselect, "ID");
    deleteFromWriteoffReversal.execute();
  }

  /**
   * Only edge rows whose ForeignEntityID is a zero-commission commission writeoff are removed.
   */
  private void deleteReversalEdgeTableRowsForItemCommissionWriteOffsWithZeroCommission() {
    final IBeforeUpgradeTable efkReversalTable = getTable("bc_revwriteoff");
    IBeforeUpgradeDeleteBuilder deleteFromWriteoffReversalEdgeTable = efkReversalTable.delete();
    IBeforeUpgradeSelectBuilder zeroDollarCommissionSubselect = zeroDollarCommissionWriteOff();
    deleteFromWriteoffReversalEdgeTable.subselect("ForeignEntityID", InOperation.CompareIn, zeroDollarCommissionSubselect, "ID");
    deleteFromWriteoffReversalEdgeTable.execute();

  }

  /**
   * The filter has no subtype condition, so any commission writeoff with a zero CommissionAmount
   * is deleted, not only the ones retyped by this trigger; the dependent-row subselects have the
   * same scope.
   */
  private void deleteItemCommissionWriteOffsThatHaveZeroCommission() {
    IBeforeUpgradeDeleteBuilder deleteFromWriteOffs = _writeoffTable.delete();
    deleteFromWriteOffs.compare("WriteoffType", Relop.Equals, _commissionWriteoffType);
    deleteFromWriteOffs.compare("CommissionAmount", Relop.Equals, BigDecimal.ZERO);
    deleteFromWriteOffs.execute();
  }

  /**
   * Selects from the reversal table so that the subselect's ID column is the reversal ID; the join
   * keeps only reversals whose writeoff is a commission writeoff with zero commission.
   */
  private IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOffReversal() {
    IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOffReversalSubselect = _writeoffReversalTable.query();
    IBeforeUpgradeQueryableTable zeroDollarCommissionWriteOff = zeroDollarCommissionWriteOffReversalSubselect.join("WriteOffID", _writeoffTable, "ID");
    zeroDollarCommissionWriteOff.compare("CommissionAmount", Relop.Equals, BigDecimal.ZERO);
    zeroDollarCommissionWriteOff.compare("WriteOffType", Relop.Equals, _commissionWriteoffType);
    return zeroDollarCommissionWriteOffReversalSubselect;
  }

  /**
   * Builds a new select on each call; callers use its ID column as the IN list for their writeoff
   * reference column.
   */
  private IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOff() {
    IBeforeUpgradeSelectBuilder zeroDollarCommissionWriteOffSubselect = _writeoffTable.query();
    zeroDollarCommissionWriteOffSubselect.compare("CommissionAmount", Relop.Equals, BigDecimal.ZERO);
    zeroDollarCommissionWriteOffSubselect.compare("WriteOffType", Relop.Equals, _commissionWriteoffType);
    return zeroDollarCommissionWriteOffSubselect;
  }


  @Override
  public String getDescription() {
    return "Eliminate all AgencyPmntDiffWriteoffs of type 'Both' by duplicating them and then making one 'Commission' and one 'Gross'.";
  }
}
