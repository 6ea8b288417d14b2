package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeDerivedTableColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.util.List;

/**
 * Upgrade Version Trigger to move any PaymentPlanModifers with 'MatchNumberOfPlannedInstallments' that do not have
 * a ReferenceCharge already associated with it to be tied up to the first Premium Charge of the policy period.
 */
public class PaymentPlanModifierReferenceChargeTrigger extends BCBeforeUpgradeVersionTrigger {

  private IBeforeUpgradeTable paymentPlanModifierTable;

  private Integer matchNumberPlannedInstallments;

  private IBeforeUpgradeTable bc_TmpModifier;

  public PaymentPlanModifierReferenceChargeTrigger() {
    // Shares upgrade version 891 with PlcyBillingInstructionPaymentPlanVersionTrigger.
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303);
  }

  @Override
  public void execute() {
    paymentPlanModifierTable = getTable("bc_paymentplanmodifier");
    IBeforeUpgradeColumn referenceChargeID = paymentPlanModifierTable.getColumn("ReferenceChargeID");
    matchNumberPlannedInstallments = getTypeKeyID("bctl_paymentplanmodifier", "MatchNumberOfPlannedInstallments");
    bc_TmpModifier = getTable("bc_tmpmodifier");

    // Create the new column, ReferenceChargeID, if it doesn't exist yet.
    if (!referenceChargeID.exists()) {
      referenceChargeID.create();
    }

    // Only modifiers of the MatchNumberOfPlannedInstallments subtype with a NULL ReferenceChargeID
    // count here; when there are none, no temp table is built and nothing is updated.
    if (!queryForBadRows().isEmpty()) {
      // If there are rows in PaymentPlanModifer to be modified, create a temp table with each
      // PaymentPlanModifer associated with a matching chargeID to be used for that modifer for each row

      // Create a temporary table called bc_tmpmodifier as per above
      IBeforeUpgradeTable tmpModifierTable = getTable("bc_TmpModifier");
      // The table and its indexes must exist before the inserts; the update below looks rows up by
      // modifierid.
      tmpModifierTable.create().createAllIndexes();

      // Add the rows to the temp table
      insertReferenceChargeIntoTmpTable();

      // Update the rows in paymentplanmodifier
      updatePaymentPlanModiferFromTmpTable();
    }

  }

  /**
   * Helper: Returns a list of rows in paymentplanmodifier that are to be updated.
   *
   * @return a list of id column values for the rows in paymentplanmodifier that need updating.
   */
  private List<Object[]> queryForBadRows() {
    IBeforeUpgradeSelectBuilder select = paymentPlanModifierTable.query();
    select.compare("subtype", Relop.Equals, matchNumberPlannedInstallments);
    select.compare("ReferenceChargeID", Relop.Equals, null);
    return select.read(new Object[]{paymentPlanModifierTable.getColumn("id")});
  }

  /**
   * Helper: Update paymentplanmodifier rows using matching rows in the bc_tmpmodifier table.
   */
  private void updatePaymentPlanModiferFromTmpTable() {
    IBeforeUpgradeUpdateBuilder update = paymentPlanModifierTable.update();
    IBeforeUpgradeSelectBuilder subQuery = bc_TmpModifier.query();
    subQuery.compare("modifierid", Relop.Equals, update.getColumnRef("id"));
    // A correlated subquery supplies the value: each modifier row takes the chargeid stored for
    // its own id in bc_tmpmodifier.
    update.set("referencechargeid", subQuery, subQuery.getColumnRef("chargeid"));
    update.execute();
  }

  /**
   * Helper: Insert rows into the bc_tmpmodifier table, each holding the
   * first Min(id) Charge that matches the criteria of the PaymentPlanModifer.
   */
  private void insertReferenceChargeIntoTmpTable() {
    // A billing instruction points at its policy period through one of these four columns, so each
    // column gets its own insert-select.
    insertRefChargeRowForBillingInstruction("issuancepolicyperiodid");
    insertRefChargeRowForBillingInstruction("newrenewalpolicyperiodid");
    insertRefChargeRowForBillingInstruction("renewalpolicyperiodid");
    insertRefChargeRowForBillingInstruction("rewritepolicyperiodid");
  }

  private void insertRefChargeRowForBillingInstruction(String BIJoinColumn) {
    IBeforeUpgradeTable bc_chargeOuter = getTable("bc_charge");
    IBeforeUpgradeTable bc_chargeInner = getTable("bc_charge");
    IBeforeUpgradeTable bc_billinginstructionOuter = getTable("bc_billinginstruction");
    IBeforeUpgradeTable bc_billinginstructionInner = getTable("bc_billinginstruction");

    IBeforeUpgradeTable bc_policyperiod = getTable("bc_policyperiod");
    IBeforeUpgradeTable bc_chargepattern = getTable("bc_chargepattern");

    Integer premiumTypekey = getTypeKeyID("bctl_chargecategory", "premium");

    // Create outer aggregate query
    IBeforeUpgradeSelectBuilder outerSelect = bc_chargeOuter.query();

    // Joins for the outer, aggregate query
    IBeforeUpgradeQueryableTable outerBIJoinTable = outerSelect.join("billinginstructionid", bc_billinginstructionOuter, "id");
    IBeforeUpgradeQueryableTable outerChargePatternJoinTable = outerSelect.join("chargepatternid", bc_chargepattern, "id");
    IBeforeUpgradeQueryableTable outerPolicyPeriodJoinTable = outerBIJoinTable.join(BIJoinColumn, bc_policyperiod, "id");
    // Reaches the modifiers through their policyperiodid, so each candidate charge is paired with
    // every modifier on its policy period.
    IBeforeUpgradeQueryableTable outerPPMJoinTable = outerPolicyPeriodJoinTable.join("id", paymentPlanModifierTable, "policyperiodid");

    // Comparison constraints for the aggregate select
    outerChargePatternJoinTable.compare("category", Relop.Equals, premiumTypekey);
    outerPPMJoinTable.compare("subtype", Relop.Equals, matchNumberPlannedInstallments);


    // Grouping
    outerSelect.groupBy(new Object[] {outerPPMJoinTable.getColumnRef("id")});


    // Inner subselect to filter down to charges with no earlier charge on the policy period
    IBeforeUpgradeSelectBuilder innerSelect = bc_billinginstructionInner.query();
    IBeforeUpgradeQueryableTable innerChargeJoinTable = innerSelect.join("id", bc_chargeInner, "billinginstructionid");

    // Correlated on the outer charge's chargedate. The check counts charges of any category
    // reached through the same billing instruction column.
    innerChargeJoinTable.compare("chargedate", Relop.LessThan, outerSelect.getColumnRef("chargedate"));

    // This drops an outer charge whenever the period has a charge with an earlier chargedate. Only
    // charges on the earliest date survive, and Min(id) breaks ties. For example, charges 7 and 12
    // share the earliest date and charge 10 is later: 10 is excluded and 7 is chosen.
    outerPolicyPeriodJoinTable.subselect("id", InOperation.CompareNotIn, innerSelect, BIJoinColumn);

    // Insert select from derived table
    IBeforeUpgradeSelectBuilder selectForInsert = outerSelect.createQueryOnDerivedTable(new BeforeUpgradeDerivedTableColumn[] {
      new BeforeUpgradeDerivedTableColumn(outerPPMJoinTable.getColumnRef("id"), "ppmid"),
      new BeforeUpgradeDerivedTableColumn(BeforeUpgradeDBFunction.Min(outerSelect.getColumnRef("id")), "chargeID")
    });

    IBeforeUpgradeInsertSelectBuilder insert = bc_TmpModifier.insertSelect(selectForInsert);

    insert.mapColumn("modifierid", selectForInsert.getColumnRef("ppmid"));
    insert.mapColumn("chargeid", selectForInsert.getColumnRef("chargeID"));
    insert.execute();
  }

  @Override
  public String getDescription() {
    return "Linking the PaymentPlanModifier to the ReferenceCharge which is the first Premium Charge on the policy Period";
  }
}
