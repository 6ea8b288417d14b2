/*
 * Merges policy commissions that share a producer code, policy period and role into the one with
 * the smallest id, and carries the merge down to their charge commissions, item commissions,
 * t-accounts, t-account containers and the rows that reference them. execute first builds scratch
 * mapping tables that pair each merged-away id with the id that replaces it. It then repoints
 * foreign keys through those mappings, deletes the merged-away rows and rewrites aggregated and
 * derived fields on the survivors. The mapping tables are instance fields filled by earlier steps
 * and read by later ones, so the steps only work in the order execute calls them. Retired policy
 * commissions, and triples with a single row, are not merged.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.OracleSafeUpdateJoin;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeDerivedTableColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.util.Pair;

/*
 * Consolidates policy commissions into one record per (role, producerCode, policyPeriod).
 *
 * Tasks:
  1.  Point charge commissions, item commissions and other references at the retained policy commission
  2.  Merge duplicate charge commissions, item commissions and t-accounts into the retained ones
  3.  Make sure there is only one default policy commission per (role, producerCode, policyPeriod)
  4.  Delete all but the first policy commission and corresponding t-account container that we find
 */
public class ConsolidateDuplicatePolicyCommissionsVersionTrigger extends BCBeforeUpgradeVersionTrigger{

  /**
   * Maps each non-retired policy commission in a duplicated triple to the retained policy
   * commission and its t-account container. The retained row is included and maps to itself, so
   * later deletes skip it by comparing the two ids.
   */
  private IBeforeUpgradeTable _bc_tmpPolicyCommissionDup;
  /**
   * One row per (ProducerCodeId, PolicyPeriodId, Role) that has more than one non-retired policy
   * commission. Each row holds the retained id plus the default flag and dates aggregated over the
   * whole group.
   */
  private IBeforeUpgradeTable _bc_tmpPolicyCommissionUnique;
  /**
   * Every charge commission of a mapped policy commission, keyed by its own id. PolicyCommissionId
   * is already rewritten to the retained policy commission; the surviving charge commission and
   * its container are added by updateTmpChargeCommissionDuplicate.
   */
  private IBeforeUpgradeTable _bc_tmpChargeCommissionDup;
  /**
   * Smallest charge commission id per (retained policy commission, charge); this is the source of
   * ValidChargeCommissionID.
   */
  private IBeforeUpgradeTable _bc_tmpChargeCommissionUnique;
  /**
   * Every item commission of a mapped policy commission, with PolicyCommissionId rewritten to the
   * retained one and its money and Active values copied for aggregation.
   */
  private IBeforeUpgradeTable _bc_tmpItemCommissionDup;
  /**
   * One row per (retained policy commission, invoice item) holding the smallest item commission
   * id, the summed money columns and a combined Active flag, all later written back onto that item
   * commission.
   */
  private IBeforeUpgradeTable _bc_tmpItemCommissionUnique;
  /**
   * T-accounts held in the containers of merged-away policy and charge commissions, each paired
   * with the retained container and, after updateTmpTAccountDuplicate, with the t-account there
   * that has the same pattern.
   */
  private IBeforeUpgradeTable _bc_tmpTAccountDup;
  /**
   * The fields from here down to _bc_lineitem are handles on live tables bound in setupTempTables,
   * so they stay null until execute runs.
   */
  private IBeforeUpgradeTable _bc_policycommission;
  private IBeforeUpgradeTable _bc_chargeCommission;
  private IBeforeUpgradeTable _bc_itemCommission;
  private IBeforeUpgradeTable _bc_tAccount;
  private IBeforeUpgradeTable _bc_zerocmsnearnedmarker;
  private IBeforeUpgradeTable _bc_chargeinstancecontext;
  private IBeforeUpgradeTable _bc_lineitem;
  /**
   * Scratch table for rebuilding the edge table; it is created, and so non-null, only when
   * bc_origchcmsn exists.
   */
  private IBeforeUpgradeTable _bc_tmpOrigChargeCmsnConsol;

  public ConsolidateDuplicatePolicyCommissionsVersionTrigger() {
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_306);
  }
  
  /**
   * Joins the step texts with the inherited formatter. Nothing in execute reads them, so they
   * describe the run without driving it.
   */
  public String getDescription() {
    return formatMultipleTriggerDescriptions("Populate TmpPolicyCommissionDup table with PolicyCommission duplicates.",
        "Updates bc_tmppolicycommissiondup table so duplicate charge commissions have a reference to the charge commission being retained",
        "Populate TmpPolicyCommissionDup table with PolicyCommission duplicates.",
        "Populate bc_tmpchargecommissiondup with potentially duplicate charge commissions (charge commissions related to duplicate policy commissions)",
        "Populate bc_tmpchargecommissionunique with one row for each charge commission being kept - the ones not deleted",
        "Updates bc_tmpchargecommissiondup table so duplicate charge commissions have a reference to the charge commission being retained",
        "Inserts potential duplicate item commission records into temp table.",
        "Populate bc_tmpitemcommissionunique with one row for each item commission being kept - the ones not deleted",
        "Updates bc_tmpitemcommissiondup table so duplicate item commissions have a reference to the item commission being retained",
        "Inserts potential duplicate t-account records into temp table.",
        "Updates bc_tmptaccountdup table with the id of the replacement taccount for the taccounts to be deleted.",
        "Updates FK references to deleted item commissions",
        "Deletes duplicate item commissions",
        "Updates active field on Item Commission to account for deleted duplicate item commissions.",
        "Updates FK references to deleted item commissions",
        "Updates FK references to deleted charge commissions",
        "Consolidates duplicate entries in the bc_origchcmsn edge table (will have the same OwnerID after consolidation of ChargeCommissions)",
        "Deletes duplicate charge commissions",
        "Updates foreign key references to deleted policy commissions",
        "Deletes duplicate policy commissions",
        "Updates default for policy field on PolicyCommission to account for deleted duplicate policy commissions.",
        "Updates foreign key references to deleted t accounts",
        "Deletes duplicate t accounts",
        "Updates foreign key references to deleted t account containers",
        "Deletes duplicate t account containers",
        "Updates denormalized transfer fields on PolicyCommission (PrimaryPolicyPeriodID, defaultforPolicy, StartDate and EndDate) to reflect consolidation",
        "Updates active status on ItemCommissions after PolicyCommission defaultforPolicy has been updated"
    );
  }
  
  public void execute() {
    // Binds the live tables and creates the scratch tables; every later step reads those fields,
    // so this must come first.
    setupTempTables();
    // Our goal here is to get the first policy commission/charge commission/t-account container per producer, policy period and role and point references at it.
    // Then delete all but the first policy commission and first charge commission on each producer.
    populateTmpPolicyCommissionUnique();
    // Must also precede populateTmpPolicyCommissionDuplicate, which copies this container id into
    // ValidTAccountContainerID.
    updateTmpPolicyCommissionUnique(); // fill in the t-account container for the unique table
    populateTmpPolicyCommissionDuplicate();
    // The charge commission unique table is grouped from the dup table, so dup comes first, and
    // the update that picks survivors needs both tables.
    populateTmpChargeCommissionDuplicate();
    populateTmpChargeCommissionUnique();
    updateTmpChargeCommissionDuplicate();
    // Item commissions follow the same sequence: dup, then unique, then the survivor update.
    populateTmpItemCommissionDuplicate();
    populateTmpItemCommissionUnique();
    updateTmpItemCommissionDuplicate();
    // T-account duplicates need ValidTAccountContainerID in both the policy and charge commission
    // dup tables, so they come after updateTmpChargeCommissionDuplicate. The pattern match in
    // updateTmpTAccountDuplicate runs only once both inserts are done.
    populatePolicyCommissionTAccountDuplicate();
    populateChargeCommissionTAccountDuplicate();
    updateTmpTAccountDuplicate();
    // From here the live tables change. Each entity's references are repointed before its
    // merged-away rows are deleted. Item and charge commissions go before policy commissions, and
    // t-accounts before their containers.
    updateItemCommissionFKReferences();
    deleteDuplicateItemCommissions();
    updateItemCommissionActiveField();
    updateItemCommissionDenormFields();
    // Charge commission references, including those in the edge table, must move while the dup
    // mapping still lists the merged-away rows and before those rows are deleted.
    updateChargeCommissionFKReferencesPartOne();
    consolidateOriginalChargeCommissionEdgeTableEntries();
    updateChargeCommissionFKReferencesPartTwo();
    deleteDuplicateChargeCommissions();
    // Runs after the item and charge commission deletes, so it repoints the survivors. A survivor
    // is picked by smallest id across the whole group, so it may still sit on a merged-away policy
    // commission.
    updatePolicyCommissionFKReferencesPartOne();
    updatePolicyCommissionFKItemEventReferences();
    deleteDuplicatePolicyCommissions();
    // The default flag and dates are written only after duplicates are gone. The last two steps
    // read DefaultForPolicy and EndDate as set here.
    updatePolicyCommissionDefaultField();
    updateTAccountFKReferences();
    deleteDuplicateTAccounts();
    deleteDuplicateTAccountContainers();
    updatePolicyCommissionDenormalizedTransferFields();
    updateItemCommissionActiveFieldAfterPolicyCommissionDefaultStatusUpdated();
  }

  private void setupTempTables() {
    // just get references to on-disk tables
    _bc_policycommission = getTable("bc_policycommission");
    _bc_chargeCommission = getTable("bc_ChargeCommission");
    _bc_itemCommission = getTable("bc_ItemCommission");
    _bc_tAccount = getTable("bc_TAccount");
    _bc_zerocmsnearnedmarker = getTable("bc_zerocmsnearnedmarker");
    _bc_chargeinstancecontext = getTable("bc_chargeinstancecontext");
    _bc_lineitem = getTable("bc_lineitem");
    // now create some duplicate/unique tables
    createTmpPolicyCommissionDup();
    createTmpPolicyCommissionUnique();
    createTmpChargeCommissionDup();
    createTmpChargeCommissionUnique();
    createTmpItemCommissionDup();
    createTmpItemCommissionUnique();
    // The edge-table scratch table is not created here;
    // consolidateOriginalChargeCommissionEdgeTableEntries creates it only when bc_origchcmsn
    // exists.
    createTAccountDup();
  }

  /**
   * Scratch table for remapping t-accounts. Both populate methods fill ID with the t-account's own
   * id. TAccountPatternID carries the pattern that updateTmpTAccountDuplicate must match in the
   * retained container.
   */
  private void createTAccountDup() {
    Pair<String, IDataType> TAccountId = Pair.make("TAccountId", PLDataTypes.softentityreference());
    Pair<String, IDataType> validTAccountId = Pair.make("ValidTAccountId", PLDataTypes.softentityreference());
    Pair<String, IDataType> tAccountContainerId = Pair.make("TAccountContainerId", PLDataTypes.softentityreference());
    Pair<String, IDataType> validTAccountContainerId = Pair.make("ValidTAccountContainerId", PLDataTypes.softentityreference());
    Pair<String, IDataType> tAccountPatternId = Pair.make("TAccountPatternId", PLDataTypes.softentityreference());
    Pair<String, IDataType> ID = Pair.make("ID", PLDataTypes.key());

    _bc_tmpTAccountDup = getTable("TmpTAccountDup").
            createAsNewTempTable(new Pair[]{TAccountId, validTAccountId, tAccountContainerId, validTAccountContainerId, tAccountPatternId, ID});
    // The indexes on ID and TAccountID serve the join in updateTAccountFKReferences and the
    // subselect in deleteDuplicateTAccounts.
    _bc_tmpTAccountDup.createIndex(true, new String[]{"id"});
    _bc_tmpTAccountDup.createIndex(true, new String[]{"TAccountID"});
  }

  /**
   * There is no ValidItemCommissionId column here, because the unique row's ItemCommissionId is
   * itself the retained id.
   */
  private void createTmpItemCommissionUnique() {
    Pair<String, IDataType> itemCommissionID = Pair.make("ItemCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> policyCommissionId = Pair.make("PolicyCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> invoiceItemId = Pair.make("InvoiceItemId", PLDataTypes.softentityreference());
    Pair<String, IDataType> cmsnPayableAmount = Pair.make("CmsnPayableAmount", PLDataTypes.money());
    Pair<String, IDataType> paidCommission = Pair.make("PaidCommission", PLDataTypes.money());
    Pair<String, IDataType> commissionAmount = Pair.make("CommissionAmount", PLDataTypes.money());
    Pair<String, IDataType> writtenOffCommission = Pair.make("WrittenOffCommission", PLDataTypes.money());
    Pair<String, IDataType> active = Pair.make("Active", PLDataTypes.bit());

    _bc_tmpItemCommissionUnique = getTable("TmpItemCommissionUnique").
            createAsNewTempTable(new Pair[]{itemCommissionID, policyCommissionId, invoiceItemId, cmsnPayableAmount, paidCommission, commissionAmount, writtenOffCommission, active});
    // Indexed on ItemCommissionId because the write-back updates join live item commissions on
    // this column.
    _bc_tmpItemCommissionUnique.createIndex(true, new String[]{"ItemCommissionId"});
  }

  /**
   * The columns mirror the live item commission values needed for aggregation.
   * ValidItemCommissionId stays empty until updateTmpItemCommissionDuplicate fills it.
   */
  private void createTmpItemCommissionDup() {
    Pair<String, IDataType> itemCommissionID = Pair.make("ItemCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> validItemCommissionId = Pair.make("ValidItemCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> policyCommissionId = Pair.make("PolicyCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> invoiceItemId = Pair.make("InvoiceItemId", PLDataTypes.softentityreference());
    Pair<String, IDataType> cmsnPayableAmount = Pair.make("CmsnPayableAmount", PLDataTypes.money());
    Pair<String, IDataType> paidCommission = Pair.make("PaidCommission", PLDataTypes.money());
    Pair<String, IDataType> commissionAmount = Pair.make("CommissionAmount", PLDataTypes.money());
    Pair<String, IDataType> writtenOffCommission = Pair.make("WrittenOffCommission", PLDataTypes.money());
    Pair<String, IDataType> active = Pair.make("Active", PLDataTypes.bit());
    Pair<String, IDataType> ID = Pair.make("ID", PLDataTypes.key());
    
    _bc_tmpItemCommissionDup = getTable("TmpItemCommissionDup").createAsNewTempTable(new Pair[]{itemCommissionID, policyCommissionId, invoiceItemId, validItemCommissionId, cmsnPayableAmount, paidCommission, commissionAmount, writtenOffCommission, active, ID});
    _bc_tmpItemCommissionDup.createIndex(true, new String[]{"id"});
    _bc_tmpItemCommissionDup.createIndex(true, new String[]{"ItemCommissionId"});
  }
  
  /**
   * Holds only what is needed to pick a survivor. The index covers ChargeId and
   * PolicyCommissionId, the columns updateTmpChargeCommissionDuplicate matches on.
   */
  private void createTmpChargeCommissionUnique() {
    Pair<String, IDataType> chargeId = Pair.make("ChargeId", PLDataTypes.softentityreference());
    Pair<String, IDataType> policyCommissionId = Pair.make("PolicyCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> chargeCommissionId = Pair.make("ChargeCommissionId", PLDataTypes.softentityreference());

    _bc_tmpChargeCommissionUnique = getTable("TmpChargeCommissionUnique").createAsNewTempTable(new Pair[]{chargeCommissionId, policyCommissionId, chargeId});
    _bc_tmpChargeCommissionUnique.createIndex(true, new String[]{"ChargeId", "ChargeCommissionId", "PolicyCommissionId"});
  }

  /**
   * ValidChargeCommissionId and ValidTAccountContainerId start empty and are filled by
   * updateTmpChargeCommissionDuplicate. TAccountContainerId keeps the row's original container.
   */
  private void createTmpChargeCommissionDup() {
    Pair<String, IDataType> chargeCommissionId = Pair.make("ChargeCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> validChargeCommissionId = Pair.make("ValidChargeCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> tAccountContainerId = Pair.make("TAccountContainerId", PLDataTypes.softentityreference());
    Pair<String, IDataType> validTAccountContainerId = Pair.make("ValidTAccountContainerId", PLDataTypes.softentityreference());
    Pair<String, IDataType> policyCommissionId = Pair.make("PolicyCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> chargeId = Pair.make("ChargeId", PLDataTypes.softentityreference());
    Pair<String, IDataType> ID = Pair.make("ID", PLDataTypes.key());

    _bc_tmpChargeCommissionDup = getTable("TmpChargeCommissionDup").
            createAsNewTempTable(new Pair[]{chargeCommissionId, validChargeCommissionId, tAccountContainerId, validTAccountContainerId, policyCommissionId, chargeId, ID});
    _bc_tmpChargeCommissionDup.createIndex(true, new String[]{"id"});
    _bc_tmpChargeCommissionDup.createIndex(true, new String[]{"ChargeCommissionID"});
  }
  
  private void createTmpPolicyCommissionUnique() {
    Pair<String, IDataType> policyCommissionId = Pair.make("PolicyCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> producerCodeId = Pair.make("ProducerCodeId", PLDataTypes.softentityreference());
    Pair<String, IDataType> policyPeriodId = Pair.make("PolicyPeriodId", PLDataTypes.softentityreference());
    Pair<String, IDataType> role = Pair.make("Role", PLDataTypes.integer());
    // TAccountContainerId is filled afterwards by updateTmpPolicyCommissionUnique, not by the
    // grouping insert.
    Pair<String, IDataType> tAccountContainerId = Pair.make("TAccountContainerId", PLDataTypes.softentityreference());
    Pair<String, IDataType> defaultForPolicy = Pair.make("DefaultForPolicy", PLDataTypes.bit());
    // EndDate and StartDate carry the group maximums that
    // updatePolicyCommissionDenormalizedTransferFields copies onto the survivor.
    Pair<String, IDataType> endDate = Pair.make("EndDate", PLDataTypes.datetime());
    Pair<String, IDataType> startDate = Pair.make("StartDate", PLDataTypes.datetime());

    // Holds the policy commission ID, producer, policy period and role for each unique (producer, period, role) record.
    _bc_tmpPolicyCommissionUnique = getTable("TmpPolicyCommissionUnique").
            createAsNewTempTable(new Pair[]{policyCommissionId, producerCodeId, policyPeriodId, role, tAccountContainerId, defaultForPolicy, endDate, startDate});

    _bc_tmpPolicyCommissionUnique.createIndex(true, new String[]{"PolicyCommissionId"});
    // The index on the triple serves the three-column join in
    // populateTmpPolicyCommissionDuplicate.
    _bc_tmpPolicyCommissionUnique.createIndex(true, new String[]{"ProducerCodeId", "PolicyPeriodId", "Role"});
  }
  
  private void createTmpPolicyCommissionDup() {
    Pair<String, IDataType> policyCommissionId = Pair.make("PolicyCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> validPolicyCommissionId = Pair.make("ValidPolicyCommissionId", PLDataTypes.softentityreference());
    Pair<String, IDataType> tAccountContainerId = Pair.make("TAccountContainerId", PLDataTypes.softentityreference());
    Pair<String, IDataType> validTAccountContainerId = Pair.make("ValidTAccountContainerId", PLDataTypes.softentityreference());
    Pair<String, IDataType> producerCodeId = Pair.make("ProducerCodeId", PLDataTypes.softentityreference());
    Pair<String, IDataType> policyPeriodId = Pair.make("PolicyPeriodId", PLDataTypes.softentityreference());
    Pair<String, IDataType> role = Pair.make("Role", PLDataTypes.integer());
    Pair<String, IDataType> defaultForPolicy = Pair.make("DefaultForPolicy", PLDataTypes.bit());

    // NOTE: Valid TAccountContainerID will be set to the t-account container id of the selected valid policy commission.
    _bc_tmpPolicyCommissionDup = getTable("TmpPolicyCommissionDup").
            createAsNewTempTable(new Pair[]{policyCommissionId, validPolicyCommissionId, tAccountContainerId, validTAccountContainerId, producerCodeId, policyPeriodId, role, defaultForPolicy});

    // The single-column index serves the many joins on PolicyCommissionID from live tables.
    _bc_tmpPolicyCommissionDup.createIndex(true, new String[]{"PolicyCommissionId", "ValidPolicyCommissionId"});
    _bc_tmpPolicyCommissionDup.createIndex(true, new String[]{"PolicyCommissionID"});
  }
  
  /**
   * Scratch rows for rebuilding the edge table, one per (owner, charge), with the highest edge id
   * in EdgeID and, once filled, the foreign entity that edge pointed at. There is no ID column;
   * ids for the copied-back rows are mapped by mapIDColumnsOn.
   */
  private void createOrigChargeCmsnConsolidationTable()
  {
      Pair<String, IDataType> ForeignEntityID = Pair.make("ForeignEntityID", PLDataTypes.softentityreference());
      Pair<String, IDataType> OwnerID = Pair.make("OwnerID", PLDataTypes.softentityreference());
      Pair<String, IDataType> EdgeID = Pair.make("EdgeID", PLDataTypes.softentityreference());
      Pair<String, IDataType> ChargeID = Pair.make("ChargeID", PLDataTypes.softentityreference());

      
      _bc_tmpOrigChargeCmsnConsol = getTable("TmpOrigChargeCmsnConsol").createAsNewTempTable(new Pair[]{ForeignEntityID, OwnerID, EdgeID, ChargeID});
      _bc_tmpOrigChargeCmsnConsol.create();
  }
  
  private void updateItemCommissionActiveFieldAfterPolicyCommissionDefaultStatusUpdated()
  {
      // Reactivates inactive item commissions on default, open-ended policy commissions when no other active
      // item commission for the same role covers the invoice item.
      IBeforeUpgradeTable tmptable = getTable("makeICActive").createAsNewTempTable(new Pair[]{Pair.make("ItemCommissionID", PLDataTypes.softentityreference())});    
      tmptable.createIndex(true, new String[]{"itemcommissionid"});
      
      // Outer query: inactive item commissions whose policy commission is default and has a null
      // EndDate.
      IBeforeUpgradeSelectBuilder itemCommission = _bc_itemCommission.query();
      IBeforeUpgradeQueryableTable policyCommissionJoin = itemCommission.join("policycommissionid", _bc_policycommission, "id");
      policyCommissionJoin.compare("DefaultForPolicy", Relop.Equals, true);
      policyCommissionJoin.compare("EndDate", Relop.Equals, null);
      itemCommission.compare("active", Relop.Equals, false);
      
      // Correlated subquery: invoice items already covered by some other active item commission
      // whose policy commission has the same role as the outer row's.
      IBeforeUpgradeSelectBuilder itemCommissionSubquery = _bc_itemCommission.query();
      IBeforeUpgradeQueryableTable policyCommissionJoin2 = itemCommissionSubquery.join("PolicyCommissionID", _bc_policycommission, "id");
      policyCommissionJoin2.compare("role", Relop.Equals, policyCommissionJoin.getColumnRef("role"));
      itemCommissionSubquery.compare("id", Relop.NotEquals, itemCommission.getColumnRef("id"));      
      itemCommissionSubquery.compare("active", Relop.Equals, true);
      // NOT IN keeps only outer rows whose invoice item is absent from that set. An invoice item
      // with another active item commission of the same role is skipped; one with none is
      // reactivated.
      itemCommission.subselect("invoiceitemid", InOperation.CompareNotIn, itemCommissionSubquery, "invoiceitemid");

      IBeforeUpgradeInsertSelectBuilder insert = tmptable.insertSelect(itemCommission);
      insert.mapColumn("ItemCommissionID", itemCommission.getColumnRef("id"));
      insert.execute();
      
      IBeforeUpgradeUpdateBuilder update = _bc_itemCommission.update();
      update.set("active", true);
      update.subselect("id", InOperation.CompareIn, tmptable.query(), "ItemCommissionID");
      update.execute();      
  }
  
  private void updatePolicyCommissionDenormalizedTransferFields() {
    // Type key id of the primary role in bctl_policyrole, compared with the integer Role column
    // below.
    Integer primaryTypeKey = getTypeKeyID("bctl_policyrole", "primary");
    //update the EndDate on the retained PolicyCommission records with the most recent endDate of their producer code id, policy period id and role group.
    IBeforeUpgradeUpdateBuilder update = _bc_policycommission.update();
    // Joining on the unique table limits the date copies to retained policy commissions; all
    // others keep their own dates.
    IBeforeUpgradeQueryableTable joinTable = update.join("id", _bc_tmpPolicyCommissionUnique, "PolicyCommissionID");
    // Group maximum EndDate. SQL MAX ignores nulls, so this value is null only when every merged
    // row had no EndDate.
    update.set("EndDate", joinTable.getColumnRef("EndDate"));
    update.execute();

    update = _bc_policycommission.update();
    joinTable = update.join("id", _bc_tmpPolicyCommissionUnique, "PolicyCommissionID");
    update.set("StartDate", joinTable.getColumnRef("StartDate"));
    update.execute();  

    //Using role and the default denormalized commission field
    update = _bc_policycommission.update();
    // Only primary-role policy commissions that are the default get their PrimaryPolicyPeriodID
    // set.
    update.compare("Role", Relop.Equals, primaryTypeKey);
    update.compare("DefaultForPolicy", Relop.Equals, true);

    //primary default policy commissions get their own policy period as the primary policy period
    update.set("PrimaryPolicyPeriodID", update.getColumnRef("PolicyPeriodID"));
    update.execute();
    
    //Using the default denormalized commission field
    update = _bc_policycommission.update();
    // Applies to every default policy commission, merged or not. It runs after the EndDate copy
    // above, so a group maximum copied onto a default survivor is cleared again.
    update.compare("DefaultForPolicy", Relop.Equals, true);

    //any policy commission marked as the default for policy should have no endDate
    update.set("EndDate", null);
    update.execute();
  }
  
  private void deleteDuplicateTAccountContainers() {
    IBeforeUpgradeTable bc_taccountcontainer = getTable("bc_taccountcontainer");
    IBeforeUpgradeDeleteBuilder delete = bc_taccountcontainer.delete();
    // Containers of merged-away policy commissions. The retained row maps to its own container, so
    // the NotEquals filter leaves that container in place.
    IBeforeUpgradeSelectBuilder tmp_pc = _bc_tmpPolicyCommissionDup.query();
    delete.subselect("ID", InOperation.CompareIn, tmp_pc, "TAccountContainerID");
    tmp_pc.compare("TAccountContainerID", Relop.NotEquals, tmp_pc.getColumnRef("ValidTAccountContainerID"));
    delete.execute();
 
    delete = bc_taccountcontainer.delete();
    // Then the containers of merged-away charge commissions. A surviving charge commission's own
    // container equals its ValidTAccountContainerID and is kept.
    IBeforeUpgradeSelectBuilder tmp_cc = _bc_tmpChargeCommissionDup.query();
    delete.subselect("ID", InOperation.CompareIn, tmp_cc, "TAccountContainerID");
    tmp_cc.compare("TAccountContainerID", Relop.NotEquals, tmp_cc.getColumnRef("ValidTAccountContainerID"));
    delete.execute();
  }
  
  /**
   * Deletes t-accounts whose mapped replacement is a different row. Runs after
   * updateTAccountFKReferences has moved line items onto the replacements, and before their
   * containers are deleted.
   */
  private void deleteDuplicateTAccounts() {
    IBeforeUpgradeDeleteBuilder deleteFromTAccount = _bc_tAccount.delete();
    IBeforeUpgradeSelectBuilder tmp_taccount = _bc_tmpTAccountDup.query();
    deleteFromTAccount.subselect("ID", InOperation.CompareIn, tmp_taccount, "TAccountID");
    tmp_taccount.compare("ValidTAccountID", Relop.NotEquals, tmp_taccount.getColumnRef("TAccountID"));
    deleteFromTAccount.execute();
  }

  /**
   * Only line items are repointed. Each line item whose TAccountID is listed in TmpTAccountDup
   * takes that row's ValidTAccountID.
   */
  private void updateTAccountFKReferences() {
    IBeforeUpgradeUpdateBuilder update = _bc_lineitem.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("TAccountID", _bc_tmpTAccountDup, "TAccountID");
    update.set("TAccountID", joinTable.getColumnRef("ValidTAccountID"));
    update.execute();
  }

  /**
   * Survivors take the group's DefaultForPolicy, which is 1 if any merged row was default; for
   * example, flags 0, 1, 0 give 1. Policy commissions that were not merged are untouched.
   */
  private void updatePolicyCommissionDefaultField() {
    IBeforeUpgradeUpdateBuilder update = _bc_policycommission.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("ID", _bc_tmpPolicyCommissionUnique, "PolicyCommissionID");
    update.set("DefaultForPolicy", joinTable.getColumnRef("DefaultForPolicy"));
    update.execute();
  }

  /**
   * Deletes every mapped policy commission except the retained one, once the FK steps have moved
   * all references.
   */
  private void deleteDuplicatePolicyCommissions() {
    IBeforeUpgradeDeleteBuilder deleteFromPolicyCommission = _bc_policycommission.delete();
    IBeforeUpgradeSelectBuilder pc_dup = _bc_tmpPolicyCommissionDup.query();
    deleteFromPolicyCommission.subselect("ID", InOperation.CompareIn, pc_dup, "PolicyCommissionID");
    pc_dup.compare("PolicyCommissionID", Relop.NotEquals, pc_dup.getColumnRef("ValidPolicyCommissionID"));
    deleteFromPolicyCommission.execute();
  }

  /**
   * Repoints the three policy commission columns of bc_itemevent, and does nothing when that table
   * does not exist.
   */
  private void updatePolicyCommissionFKItemEventReferences()
  {
      IBeforeUpgradeTable bc_itemevent = getTable("bc_itemevent");
      if (!bc_itemevent.exists())
      {
          return;
      }
      IBeforeUpgradeUpdateBuilder update = bc_itemevent.update();
      // Each column needs its own pass because each join uses a different column.
      IBeforeUpgradeQueryableTable joinTable = update.join("PolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
      update.set("PolicyCommissionID", joinTable.getColumnRef("ValidPolicyCommissionID"));
      update.execute();      
      
      update = bc_itemevent.update();
      joinTable = update.join("FromPolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
      update.set("FromPolicyCommissionID", joinTable.getColumnRef("ValidPolicyCommissionID"));
      update.execute();      

      update = bc_itemevent.update();
      joinTable = update.join("ToPolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
      update.set("ToPolicyCommissionID", joinTable.getColumnRef("ValidPolicyCommissionID"));
      update.execute();      
  }

  /**
   * Repoints the policy commission columns of five tables to the retained id. Rows that already
   * point at a retained policy commission match its self-mapping and keep the same value.
   */
  private void updatePolicyCommissionFKReferencesPartOne() {
    IBeforeUpgradeUpdateBuilder update = _bc_chargeCommission.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("PolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
    update.set("PolicyCommissionID", joinTable.getColumnRef("ValidPolicyCommissionID"));
    update.execute();

    // bc_cmsnsexpenserollupctx names its column CmsnRollupPolicyCommissionID instead of
    // PolicyCommissionID.
    IBeforeUpgradeTable bc_cmsnsexpenserollupctx = getTable("bc_cmsnsexpenserollupctx");    
    update = bc_cmsnsexpenserollupctx.update();
    joinTable = update.join("CmsnRollupPolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
    update.set("CmsnRollupPolicyCommissionID", joinTable.getColumnRef("ValidPolicyCommissionID"));
    update.execute();
    
    update = _bc_itemCommission.update();
    joinTable = update.join("PolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
    update.set("PolicyCommissionID", joinTable.getColumnRef("ValidPolicyCommissionID"));
    update.execute();    

    IBeforeUpgradeTable bc_commissionpayment = getTable("bc_commissionpayment");   
    update = bc_commissionpayment.update();
    joinTable = update.join("PolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
    update.set("PolicyCommissionID", joinTable.getColumnRef("ValidPolicyCommissionID"));
    update.execute();
    
    IBeforeUpgradeTable bc_producercontext = getTable("bc_producercontext");   
    update = bc_producercontext.update();
    joinTable = update.join("PolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
    update.set("PolicyCommissionID", joinTable.getColumnRef("ValidPolicyCommissionID"));
    update.execute();
  }

  /**
   * Removes charge commissions whose mapped survivor is another row. Runs after both FK passes and
   * the edge-table rebuild.
   */
  private void deleteDuplicateChargeCommissions()
  {
    IBeforeUpgradeDeleteBuilder deleteFromChargeCommission = _bc_chargeCommission.delete();
    IBeforeUpgradeSelectBuilder cc_dup = _bc_tmpChargeCommissionDup.query();

    deleteFromChargeCommission.subselect("ID", InOperation.CompareIn, cc_dup, "ChargeCommissionID");
    cc_dup.compare("ChargeCommissionID", Relop.NotEquals, cc_dup.getColumnRef("ValidChargeCommissionID"));
            
    deleteFromChargeCommission.execute();    
  }

  /**
   * Optional table, guarded by exists(); otherwise it applies the same remap as part one to charge
   * commission write-offs.
   */
  private void updateChargeCommissionFKReferencesPartTwo() {
    IBeforeUpgradeTable bc_chargecmsnwtoff = getTable("bc_chargecmsnwtoff");
    if (bc_chargecmsnwtoff.exists()) {      
      IBeforeUpgradeUpdateBuilder update = bc_chargecmsnwtoff.update();
      IBeforeUpgradeQueryableTable joinTable = update.join("ChargeCommissionID", _bc_tmpChargeCommissionDup, "ChargeCommissionId");
      update.set("ChargeCommissionID", joinTable.getColumnRef("ValidChargeCommissionID"));
      update.execute();
    }
  }

  private void consolidateOriginalChargeCommissionEdgeTableEntries()
  {
      IBeforeUpgradeTable bc_origchcmsn = getTable("bc_origchcmsn");
      if (!bc_origchcmsn.exists())
      {
          return;
      }
      
      // Indexes are dropped for the rewrite and rebuilt by createAllIndexes at the end; between
      // these points several rows may share an OwnerID.
      bc_origchcmsn.dropAllIndexes();
      
      createOrigChargeCmsnConsolidationTable(); // create the tmp table for batch updates
      
      // Step one moves every edge owned by a merged-away charge commission to its survivor. For
      // example, with 9 merging into 7, edges (id 20, owner 9, foreign 3) and (id 21, owner 7,
      // foreign 5) both end up owned by 7.
      IBeforeUpgradeUpdateBuilder update = bc_origchcmsn.update();
      IBeforeUpgradeQueryableTable joinTable = update.join("OwnerID", _bc_tmpChargeCommissionDup, "ChargeCommissionID");
      update.set("OwnerID", joinTable.getColumnRef("ValidChargeCommissionID"));
      update.execute();      
      
      
      // select possible charges that we may be trying to consolidate 
      IBeforeUpgradeSelectBuilder origChargeCommissions = bc_origchcmsn.query();
      // The join to bc_ChargeCommission supplies the owner's ChargeID for grouping.
      IBeforeUpgradeQueryableTable edgeTableQuery = origChargeCommissions.join("OwnerID", _bc_chargeCommission, "ID");
       
      IBeforeUpgradeSelectBuilder originalChargeCommissionSubselect = bc_origchcmsn.query(); 
      // A row qualifies when its owner has another edge with a different ForeignEntityID, so
      // owners with a single target are not rebuilt. In the example, owner 7 has targets 3 and 5
      // and qualifies.
      originalChargeCommissionSubselect.compare("ForeignEntityID", Relop.NotEquals, origChargeCommissions.getColumnRef("ForeignEntityID"));
      origChargeCommissions.subselect("OwnerID", InOperation.CompareIn, originalChargeCommissionSubselect, "OwnerID");
      origChargeCommissions.groupBy(new Object[]{"OwnerID", edgeTableQuery.getColumnRef("ChargeID")});       
      // Keeps one row per (owner, charge) with the highest edge id, which is EdgeID 21 in the
      // example.
      IBeforeUpgradeSelectBuilder select = origChargeCommissions.createQueryOnDerivedTable(new BeforeUpgradeDerivedTableColumn[]{new BeforeUpgradeDerivedTableColumn(origChargeCommissions.getColumnRef("OwnerID")), new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunction.Max(origChargeCommissions.getColumnRef("ID")), "EdgeID"),
          new BeforeUpgradeDerivedTableColumn(edgeTableQuery.getColumnRef("ChargeID"))});
 
      IBeforeUpgradeInsertSelectBuilder insert = _bc_tmpOrigChargeCmsnConsol.insertSelect(select);
      insert.mapColumn("OwnerID", select.getColumnRef("OwnerID"));
      insert.mapColumn("EdgeID", select.getColumnRef("EdgeID"));
      insert.mapColumn("ChargeID", select.getColumnRef("ChargeID"));
      insert.execute();
      
      // Copies the foreign entity of that highest edge into the scratch row, unless the edge
      // points at its own owner, in which case ForeignEntityID stays null. In the example, edge 21
      // points at 5, not 7, so the row gets 5.
      update = _bc_tmpOrigChargeCmsnConsol.update();
      edgeTableQuery = bc_origchcmsn.query();
      edgeTableQuery.compare("ID", Relop.Equals, update.getColumnRef("EdgeID"));  
      edgeTableQuery.compare("ForeignEntityID", Relop.NotEquals, update.getColumnRef("OwnerID"));  
      update.set("ForeignEntityID", edgeTableQuery, edgeTableQuery.getColumnRef("ForeignEntityID"));
      update.execute();

      // Every edge of a rebuilt owner is deleted, including the one whose target was just copied.
      IBeforeUpgradeDeleteBuilder delete = bc_origchcmsn.delete();
      IBeforeUpgradeSelectBuilder tempTable = _bc_tmpOrigChargeCmsnConsol.query();
      delete.subselect("OwnerID", InOperation.CompareIn, tempTable, "OwnerID"); // remove all edge entries for owners that have a consolidated entry in tmp
      delete.execute();       
      
      // the tmp table has one entry per owner; drop the ones without a foreign entity id
      
      IBeforeUpgradeDeleteBuilder deleteRowsWithNoForeignEntityID = _bc_tmpOrigChargeCmsnConsol.delete();
      // These are the rows whose highest edge pointed at its own owner, so such an owner ends up
      // with no edge.
      deleteRowsWithNoForeignEntityID.compare("ForeignEntityID", Relop.Equals, (Object)null);
      deleteRowsWithNoForeignEntityID.execute();
    
      
      tempTable = _bc_tmpOrigChargeCmsnConsol.query();     
      // The remaining scratch rows go back in as new edges, one per owner and charge; in the
      // example, (owner 7, foreign 5).
      insert = bc_origchcmsn.insertSelect(tempTable);
      insert.mapColumn("ForeignEntityID", tempTable.getColumnRef("ForeignEntityID"));
      insert.mapColumn("OwnerID", tempTable.getColumnRef("OwnerID")); 
      mapIDColumnsOn(insert, "bc_origchcmsn", tempTable.getColumnRef("OwnerID"));      
      insert.execute();      
    
      // Finally, targets that are merged-away charge commissions are repointed to their survivors
      // across the whole edge table, not only in the rebuilt rows.
      update = bc_origchcmsn.update();
      joinTable = update.join("ForeignEntityID", _bc_tmpChargeCommissionDup, "ChargeCommissionID");
      update.set("ForeignEntityID", joinTable.getColumnRef("ValidChargeCommissionID"));
      update.execute();
      
      bc_origchcmsn.createAllIndexes();
  }

  private void updateChargeCommissionFKReferencesPartOne() {
    // Moves references in charge instance contexts (column ChargeCommission), commission
    // reductions and producer contexts to the surviving charge commission. Rows pointing at
    // survivors map to themselves and are unchanged.
    IBeforeUpgradeUpdateBuilder update = _bc_chargeinstancecontext.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("ChargeCommission", _bc_tmpChargeCommissionDup, "ChargeCommissionID");
    update.set("ChargeCommission", joinTable.getColumnRef("ValidChargeCommissionID"));
    update.execute();

    IBeforeUpgradeTable bc_cmsnreduction = getTable("bc_cmsnreduction");
    update = bc_cmsnreduction.update();
    joinTable = update.join("ChargeCommissionID", _bc_tmpChargeCommissionDup, "ChargeCommissionID");
    update.set("ChargeCommissionID", joinTable.getColumnRef("ValidChargeCommissionID"));
    update.execute();    

    IBeforeUpgradeTable bc_producercontext = getTable("bc_producercontext");
    update = bc_producercontext.update();
    joinTable = update.join("ChargeCommissionID", _bc_tmpChargeCommissionDup, "ChargeCommissionID");
    update.set("ChargeCommissionID", joinTable.getColumnRef("ValidChargeCommissionID"));
    update.execute();
  }
  
  private void updateItemCommissionDenormFields() {
    // Writes the group sums onto each retained item commission. For example, duplicates with
    // CommissionAmount 10, 5 and 0 leave the survivor with 15. The update sets values rather than
    // adding, so the result does not depend on the survivor's current amounts.
    IBeforeUpgradeUpdateBuilder update = _bc_itemCommission.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("ID", _bc_tmpItemCommissionUnique, "ItemCommissionID");
    update.set("PaidCommission", joinTable.getColumnRef("PaidCommission"));
    update.set("CommissionAmount", joinTable.getColumnRef("CommissionAmount")); 
    update.set("WrittenOffCommission", joinTable.getColumnRef("WrittenOffCommission"));
    update.set("CmsnPayableAmount", joinTable.getColumnRef("CmsnPayableAmount"));
    update.execute();    
  }
  
  private void updateItemCommissionActiveField() {
    // Active becomes 1 when any item commission in the group was active; for example, 0, 1, 0
    // gives 1.
    IBeforeUpgradeUpdateBuilder update = _bc_itemCommission.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("ID", _bc_tmpItemCommissionUnique, "ItemCommissionID"); // only the retained item commissions are updated
    update.set("Active", joinTable.getColumnRef("Active"));      
    update.execute();  
  }

  private void deleteDuplicateItemCommissions()
  {
    // A row whose ValidItemCommissionID is null fails the SQL NotEquals test, so that item
    // commission is kept.
    IBeforeUpgradeSelectBuilder ic_dup = _bc_tmpItemCommissionDup.query();
    ic_dup.compare("ItemCommissionID", Relop.NotEquals, ic_dup.getColumnRef("ValidItemCommissionID"));

    IBeforeUpgradeDeleteBuilder deleteFromItemCommission = _bc_itemCommission.delete();
    deleteFromItemCommission.subselect("ID", InOperation.CompareIn, ic_dup, "ItemCommissionID");
    deleteFromItemCommission.execute();      
  }
  
  private void updateItemCommissionFKReferences()
  {
    // Zero-commission earned markers are the only item commission references repointed here. The
    // step is skipped when the table is missing and must run before
    // deleteDuplicateItemCommissions.
    if (!_bc_zerocmsnearnedmarker.exists())
    {
      return;
    }
    IBeforeUpgradeUpdateBuilder update = _bc_zerocmsnearnedmarker.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("ItemCommission", _bc_tmpItemCommissionDup, "ItemCommissionID");
    update.set("ItemCommission", joinTable.getColumnRef("ValidItemCommissionID"));
    update.execute();      
  }

  private void updateTmpTAccountDuplicate()
  {
    // For each merged-away t-account, finds the t-account in the retained container with the same
    // TAccountPatternID and stores its id as ValidTAccountID. For example, if container 12 merges
    // into 4, t-account 31 in container 12 with pattern 2 gets the id of container 4's pattern-2
    // t-account.
    updateColumnOn(_bc_tmpTAccountDup).
        columnToUpdate("ValidTAccountID", PLDataTypes.softentityreference()).
        join("ValidTAccountContainerID", _bc_tAccount, "TAccountContainerID").
        newValueColumn(_bc_tAccount.getColumn("ID")).
        withRestriction(new OracleSafeUpdateJoin.Restriction().withRHSColumn("TAccountPatternID", OracleSafeUpdateJoin.OnTable.OriginalTable).withCompareOperation(Relop.Equals).withLHSColumn("TAccountPatternID", OracleSafeUpdateJoin.OnTable.JoinToTable)). // only want to compare ids if they represent the same taccountpattern/type
        doUpdate();
  }

  private void populateChargeCommissionTAccountDuplicate() {
    // Collects the t-accounts of merged-away charge commissions, together with the retained
    // container set by updateTmpChargeCommissionDuplicate; survivors are excluded by the NotEquals
    // filter.
    IBeforeUpgradeSelectBuilder ta = _bc_tAccount.query();
    IBeforeUpgradeQueryableTable tcc = ta.join("TAccountContainerID", _bc_tmpChargeCommissionDup, "TAccountContainerID");
    tcc.compare("ChargeCommissionID", Relop.NotEquals, tcc.getColumnRef("ValidChargeCommissionID"));
    IBeforeUpgradeInsertSelectBuilder insert = _bc_tmpTAccountDup.insertSelect(ta);
    insert.mapColumn("TAccountID", ta.getColumnRef("ID"));
    insert.mapColumn("TAccountContainerID", tcc.getColumnRef("TAccountContainerID"));
    insert.mapColumn("ValidTAccountContainerID", tcc.getColumnRef("ValidTAccountContainerID"));
    insert.mapColumn("TAccountPatternID", ta.getColumnRef("TAccountPatternID"));
    insert.mapColumn("ID", ta.getColumnRef("ID"));

    insert.execute();
  }

  private void populatePolicyCommissionTAccountDuplicate() {
    // Collects the t-accounts of merged-away policy commissions; the retained policy commission's
    // self-mapping row is filtered out, so its t-accounts stay off the list.
    IBeforeUpgradeSelectBuilder ta = _bc_tAccount.query();
    IBeforeUpgradeQueryableTable tpc = ta.join("TAccountcontainerID", _bc_tmpPolicyCommissionDup, "TAccountContainerID");
    tpc.compare("PolicyCommissionID", Relop.NotEquals, tpc.getColumnRef("ValidPolicyCommissionID"));
    IBeforeUpgradeInsertSelectBuilder insert = _bc_tmpTAccountDup.insertSelect(ta);
    insert.mapColumn("TAccountID", ta.getColumnRef("ID"));
    insert.mapColumn("TAccountContainerID", tpc.getColumnRef("TAccountContainerID"));
    insert.mapColumn("ValidTAccountContainerID", tpc.getColumnRef("ValidTAccountContainerID"));
    insert.mapColumn("TAccountPatternID", ta.getColumnRef("TAccountPatternID"));
    insert.mapColumn("ID", ta.getColumnRef("ID"));

    insert.execute();
  }
  
  private void updateTmpItemCommissionDuplicate() {
    // Sets ValidItemCommissionID on each dup row to the unique row with the same retained policy
    // commission and invoice item. For example, item commissions 50 and 62 on invoice item 8 under
    // retained policy commission 3 both get 50, the smaller id.
    updateColumnOn(_bc_tmpItemCommissionDup).
        columnToUpdate("ValidItemCommissionID", PLDataTypes.softentityreference()).
        join("PolicyCommissionID", _bc_tmpItemCommissionUnique, "PolicyCommissionID").
        newValueColumn(_bc_tmpItemCommissionUnique.getColumn("ItemCommissionID")).
        withRestriction(new OracleSafeUpdateJoin.Restriction().withLHSColumn("InvoiceItemID", OracleSafeUpdateJoin.OnTable.OriginalTable).withCompareOperation(Relop.Equals).withRHSColumn("InvoiceItemID", OracleSafeUpdateJoin.OnTable.JoinToTable)). // only want to compare ids if they represent the same invoiceitem
        doUpdate();
  }  

  private void populateTmpItemCommissionUnique()
  {  
    IBeforeUpgradeSelectBuilder ic = _bc_tmpItemCommissionDup.query();
    ic.groupBy(new Object[]{"PolicyCommissionID", "InvoiceItemID"});
    // to select an active value, we need to compute it
    
    IBeforeUpgradeDBFunction isAnyActive = BeforeUpgradeDBFunction.Literal(new Object[]{"CASE WHEN ", ic.getColumnRef("Active"), " = '0' THEN 0 ELSE 1 END"});
    IBeforeUpgradeDBFunction ifAnyIsActiveThenActive = BeforeUpgradeDBFunction.Max(isAnyActive);

    // MIN picks the retained item commission, and the sums fold every duplicate's amounts, the
    // survivor's included, onto it.
    IBeforeUpgradeSelectBuilder select = ic.createQueryOnDerivedTable(new BeforeUpgradeDerivedTableColumn[]{new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunction.Min(ic.getColumnRef("ItemCommissionID")), "icid"), new BeforeUpgradeDerivedTableColumn("PolicyCommissionID"), new BeforeUpgradeDerivedTableColumn("invoiceitemid"),
      new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunction.Sum(ic.getColumnRef("CmsnPayableAmount")), "payable"), new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunction.Sum(ic.getColumnRef("PaidCommission")), "paid"), new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunction.Sum(ic.getColumnRef("CommissionAmount")), "amount"), new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunction.Sum(ic.getColumnRef("WrittenOffCommission")), "writtenoff"),
      new BeforeUpgradeDerivedTableColumn(ifAnyIsActiveThenActive, "DerivedActive")});

    IBeforeUpgradeInsertSelectBuilder insert = _bc_tmpItemCommissionUnique.insertSelect(select);

    insert.mapColumn("ItemCommissionID", select.getColumnRef("icid"));
    insert.mapColumn("PolicyCommissionID", select.getColumnRef("PolicyCommissionID"));
    insert.mapColumn("invoiceitemid", select.getColumnRef("invoiceitemid"));
    insert.mapColumn("CmsnPayableAmount", select.getColumnRef("payable"));
    insert.mapColumn("PaidCommission", select.getColumnRef("paid"));
    insert.mapColumn("CommissionAmount", select.getColumnRef("amount"));
    insert.mapColumn("WrittenOffCommission", select.getColumnRef("writtenoff"));
    insert.mapColumn("Active", select.getColumnRef("DerivedActive"));

    insert.execute();
  }
  
  private void populateTmpItemCommissionDuplicate() {
    // Find all ItemCommissions that are associated with the duplicates identified in _bc_tmpPolicyCommissionDup
    IBeforeUpgradeSelectBuilder ic = _bc_itemCommission.query();
    IBeforeUpgradeQueryableTable tpc = ic.join("PolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
    IBeforeUpgradeInsertSelectBuilder insert = _bc_tmpItemCommissionDup.insertSelect(ic);

    insert.mapColumn("ItemCommissionID", ic.getColumnRef("ID"));
    // Stores the retained policy commission rather than the original one, so grouping merges item
    // commissions across all duplicates of a triple.
    insert.mapColumn("PolicyCommissionID", tpc.getColumnRef("ValidPolicyCommissionID"));
    insert.mapColumn("InvoiceItemID", ic.getColumnRef("InvoiceItemID"));
    insert.mapColumn("CmsnPayableAmount", ic.getColumnRef("CmsnPayableAmount"));
    insert.mapColumn("PaidCommission", ic.getColumnRef("PaidCommission"));
    insert.mapColumn("CommissionAmount", ic.getColumnRef("CommissionAmount"));
    insert.mapColumn("WrittenOffCommission", ic.getColumnRef("WrittenOffCommission"));
    insert.mapColumn("Active", ic.getColumnRef("Active"));
    insert.mapColumn("ID", ic.getColumnRef("ID"));  // PK for later update

    insert.execute();
  }

  private void updateTmpChargeCommissionDuplicate()
  {
    // Updating superfluous chargecommission entries in the tmp table so all charge commissions with the same charge id and policy commission id have the same ValidChargeCommissionID
    updateColumnOn(_bc_tmpChargeCommissionDup).
        columnToUpdate("ValidChargeCommissionID", PLDataTypes.softentityreference()).
        join("PolicyCommissionID", _bc_tmpChargeCommissionUnique, "PolicyCommissionID").
        newValueColumn(_bc_tmpChargeCommissionUnique.getColumn("ChargeCommissionID")).
        withRestriction(new OracleSafeUpdateJoin.Restriction().withLHSColumn("ChargeID", OracleSafeUpdateJoin.OnTable.OriginalTable).withCompareOperation(Relop.Equals).withRHSColumn("ChargeID", OracleSafeUpdateJoin.OnTable.JoinToTable)). // only want to compare ids if they represent the same charge
        doUpdate();
    
    // Updating the valid t-account container id in tmp cc table to the one of the charge commission that won't get deleted.
    IBeforeUpgradeUpdateBuilder update = _bc_tmpChargeCommissionDup.update();
    // Reads the survivor's live charge commission row to get its container, because the dup
    // table's own TAccountContainerID holds each row's original container.
    IBeforeUpgradeQueryableTable joinTable = update.join("validchargecommissionid", _bc_chargeCommission, "id");    
    update.set("validtaccountcontainerid", joinTable.getColumnRef("hiddentaccountcontainerid"));
    update.execute();    
  }
  
  private void populateTmpChargeCommissionUnique()
  {
    // every row in this table represents a unique (policy commission, charge) pair.
    // select a representative chargeCommissionID for every pairing
    IBeforeUpgradeSelectBuilder cc_dup = _bc_tmpChargeCommissionDup.query();
    cc_dup.groupBy(new Object[]{"PolicyCommissionID", "ChargeID"});
    // The smallest id wins. For example, charge commissions 14 and 19 for charge 6 under retained
    // policy commission 3 yield (3, 6, 14).
    BeforeUpgradeDerivedTableColumn minChargeCommissionID = new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunction.Min(cc_dup.getColumnRef("ChargeCommissionID")), "ccid");

    IBeforeUpgradeSelectBuilder select = cc_dup.createQueryOnDerivedTable(new BeforeUpgradeDerivedTableColumn[]{minChargeCommissionID, new BeforeUpgradeDerivedTableColumn("ChargeID"), new BeforeUpgradeDerivedTableColumn("PolicyCommissionID")});
    
    IBeforeUpgradeInsertSelectBuilder insert = _bc_tmpChargeCommissionUnique.insertSelect(select);
    insert.mapColumn("ChargeID", select.getColumnRef("ChargeID"));
    insert.mapColumn("PolicyCommissionID", select.getColumnRef("PolicyCommissionID"));
    insert.mapColumn("ChargeCommissionID", select.getColumnRef("ccid"));

    insert.execute();
  }

  private void populateTmpChargeCommissionDuplicate()
  {
    // Finding all potential duplicate ChargeCommissions (i.e., all the charge commissions associated with duplicate policy commissions)
    // Actual charge duplicates are not checked here; charge commissions of matching policy commissions are consolidated in a later task.
    IBeforeUpgradeSelectBuilder cc = _bc_chargeCommission.query();
    IBeforeUpgradeQueryableTable tpc = cc.join("PolicyCommissionID", _bc_tmpPolicyCommissionDup, "PolicyCommissionID");
    IBeforeUpgradeInsertSelectBuilder insertIntoTmpChargeCommissionDup = _bc_tmpChargeCommissionDup.insertSelect(cc);

    insertIntoTmpChargeCommissionDup.mapColumn("ChargeCommissionID", cc.getColumnRef("ID"));
    insertIntoTmpChargeCommissionDup.mapColumn("TAccountContainerID", cc.getColumnRef("HiddenTAccountContainerID"));
    // As with item commissions, the retained policy commission id is stored so that charge
    // commissions from different duplicates group together.
    insertIntoTmpChargeCommissionDup.mapColumn("PolicyCommissionID", tpc.getColumnRef("ValidPolicyCommissionID"));
    insertIntoTmpChargeCommissionDup.mapColumn("ChargeID", cc.getColumnRef("ChargeID"));
    insertIntoTmpChargeCommissionDup.mapColumn("ID", cc.getColumnRef("ID"));  // allow for a later update by PK
      
    insertIntoTmpChargeCommissionDup.execute();
  }
  
  private void populateTmpPolicyCommissionDuplicate() {
    // Find duplicate policy commissions based on the combination producer/policy period/role
    
    IBeforeUpgradeSelectBuilder pc = _bc_policycommission.query();
    // Every policy commission sharing a triple with a unique row is mapped, including the retained
    // one, which maps to itself; later steps drop that self-mapping with NotEquals comparisons.
    // Retired rows are left out, as they are when grouping.
    pc.compare("Retired", Relop.Equals, 0);
    IBeforeUpgradeQueryableTable pc_unique = pc.join("ProducerCodeID", _bc_tmpPolicyCommissionUnique, "ProducerCodeID");
    pc.compare("PolicyPeriodID", Relop.Equals, pc_unique.getColumnRef("PolicyPeriodID"));
    pc.compare("Role", Relop.Equals, pc_unique.getColumnRef("Role"));

    IBeforeUpgradeInsertSelectBuilder insertIntoTmpPolicyCommissionDup = _bc_tmpPolicyCommissionDup.insertSelect(pc);

    insertIntoTmpPolicyCommissionDup.mapColumn("PolicyCommissionID", pc.getColumnRef("ID"));
    insertIntoTmpPolicyCommissionDup.mapColumn("ValidPolicyCommissionID", pc_unique.getColumnRef("PolicyCommissionID")); // this is the one we'll keep links to
    insertIntoTmpPolicyCommissionDup.mapColumn("TAccountContainerID", pc.getColumnRef("HiddenTAccountContainerID"));
    // The retained policy commission's container, read from the unique table after
    // updateTmpPolicyCommissionUnique has filled it.
    insertIntoTmpPolicyCommissionDup.mapColumn("ValidTAccountContainerID", pc_unique.getColumnRef("TaccountContainerID"));
    insertIntoTmpPolicyCommissionDup.mapColumn("ProducerCodeID", pc.getColumnRef("ProducerCodeID"));
    insertIntoTmpPolicyCommissionDup.mapColumn("PolicyPeriodID", pc.getColumnRef("PolicyPeriodID"));
    insertIntoTmpPolicyCommissionDup.mapColumn("Role", pc.getColumnRef("Role"));
    insertIntoTmpPolicyCommissionDup.mapColumn("DefaultForPolicy", pc.getColumnRef("DefaultForPolicy"));

    insertIntoTmpPolicyCommissionDup.execute();
  }

  private void updateTmpPolicyCommissionUnique()
  {
    // fill in the t-account container id of the retained policy commission for the unique table.
    IBeforeUpgradeUpdateBuilder update = _bc_tmpPolicyCommissionUnique.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("PolicyCommissionID", _bc_policycommission, "ID");
    update.set("TAccountContainerID", joinTable.getColumnRef("HiddenTAccountContainerID"));
    update.execute();    
  }
  
  private void populateTmpPolicyCommissionUnique() {
    IBeforeUpgradeSelectBuilder selectFromPolicyCommission = _bc_policycommission.query();
    // Retired policy commissions are ignored here: they neither form groups nor get merged.
    selectFromPolicyCommission.compare("Retired", Relop.Equals, 0);
    selectFromPolicyCommission.groupBy(new Object[]{"ProducerCodeID", "PolicyPeriodID", "Role"});
    
    // Only triples with more than one row are kept, so a policy commission with no duplicate never
    // enters any scratch table.
    selectFromPolicyCommission.having().compare(BeforeUpgradeDBFunction.Count("*"), Relop.GreaterThan, 1);
    
    // to select the aggregated values, need to compute them
     IBeforeUpgradeDBFunction isAnyDefault = BeforeUpgradeDBFunction.Literal(new Object[]{"CASE WHEN ", selectFromPolicyCommission.getColumnRef("DefaultForPolicy"), " = '1' THEN 1 ELSE 0 END"});
     IBeforeUpgradeDBFunction ifAnyIsDefaultThenThisIsDefault = BeforeUpgradeDBFunction.Max(isAnyDefault);
     // MIN(id) selects the record to retain; for example, ids 101, 87 and 140 keep 87.
     IBeforeUpgradeDBFunction policyCommissionIDOfRecord = BeforeUpgradeDBFunction.Min(selectFromPolicyCommission.getColumnRef("id"));
     // Latest EndDate and latest StartDate over the group, later copied onto the survivor.
     IBeforeUpgradeDBFunction mostRecentEndDate = BeforeUpgradeDBFunction.Max(selectFromPolicyCommission.getColumnRef("EndDate"));
     IBeforeUpgradeDBFunction mostRecentStartDate = BeforeUpgradeDBFunction.Max(selectFromPolicyCommission.getColumnRef("StartDate"));
      
    IBeforeUpgradeSelectBuilder select = selectFromPolicyCommission.createQueryOnDerivedTable(new BeforeUpgradeDerivedTableColumn[]{new BeforeUpgradeDerivedTableColumn(policyCommissionIDOfRecord, "pcid"), new BeforeUpgradeDerivedTableColumn("ProducerCodeID"),
      new BeforeUpgradeDerivedTableColumn("PolicyPeriodID"), new BeforeUpgradeDerivedTableColumn("Role"), new BeforeUpgradeDerivedTableColumn(ifAnyIsDefaultThenThisIsDefault, "DerivedDefault"), new BeforeUpgradeDerivedTableColumn(mostRecentEndDate, "DerivedEndDate"), new BeforeUpgradeDerivedTableColumn(mostRecentStartDate, "DerivedStartDate")});
    
    IBeforeUpgradeInsertSelectBuilder insertIntoTmpPolicyCommissionUnique = _bc_tmpPolicyCommissionUnique.insertSelect(select);

    insertIntoTmpPolicyCommissionUnique.mapColumn("PolicyCommissionID", select.getColumnRef("pcid"));
    insertIntoTmpPolicyCommissionUnique.mapColumn("ProducerCodeID", select.getColumnRef("ProducerCodeID"));
    insertIntoTmpPolicyCommissionUnique.mapColumn("PolicyPeriodID", select.getColumnRef("PolicyPeriodID"));
    insertIntoTmpPolicyCommissionUnique.mapColumn("Role", select.getColumnRef("Role"));
    insertIntoTmpPolicyCommissionUnique.mapColumn("DefaultForPolicy", select.getColumnRef("DerivedDefault"));
    insertIntoTmpPolicyCommissionUnique.mapColumn("EndDate", select.getColumnRef("DerivedEndDate"));
    insertIntoTmpPolicyCommissionUnique.mapColumn("StartDate", select.getColumnRef("DerivedStartDate"));
    
    insertIntoTmpPolicyCommissionUnique.execute();

  }
}
