/*
 * Adds and fills two columns before the upgrade: PolicyPeriod TermConfirmed, set true on every
 * row, and Charge WrittenDate, derived by billing instruction subtype. execute caches the three
 * tables in fields that every helper reads, creates the columns, and then runs one update per
 * subtype group. Each policy-period update touches only charges whose WrittenDate is still null.
 * It sets that date to the later of ChargeDate and either the instruction's ModificationDate or
 * the PolicyPerEffDate of a policy period reached through a subtype-specific foreign key.
 * Instructions that are not tied to a policy period are handled last and simply copy ChargeDate.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.util.ArrayList;
import java.util.List;

public class PopulateWrittenDateAndConfirmedFieldsTrigger extends BCBeforeUpgradeVersionTrigger {

  /**
   * Table handles are assigned at the start of execute and dereferenced by every helper, so the
   * helpers must not run before execute sets them.
   */
  private IBeforeUpgradeTable _bc_charge;
  private IBeforeUpgradeTable _bc_billinginstruction;
  private IBeforeUpgradeTable _bc_policyperiod;
  @SuppressWarnings({"UnusedDeclaration"})
  private IBeforeUpgradeTable _bctl_billinginstruction;

  public PopulateWrittenDateAndConfirmedFieldsTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_701);
  }

  @Override
  public String getDescription() {
    return "Populate Charge.WrittenDate and PolicyPeriod.ConfirmedTerm fields.";
  }

  @Override
  public void execute() {
    _bc_charge = getTable("bc_charge");
    _bc_billinginstruction = getTable("bc_billinginstruction");
    _bc_policyperiod = getTable("bc_policyperiod");

    // The columns must exist before any update writes to them, and RewritePolicyPeriodID must
    // exist before writtenDateForRewrite joins through it.
    createNewColumns();

    populateTermConfirmed();
    writtenDateForExistingPolicyPeriodBI();
    writtenDateForBaseGeneral();
    // Each step handles a separate subtype list, and the null filter means no step overwrites
    // another's result.
    writtenDateForIssuance();
    writtenDateForNewRenewal();
    writtenDateForRenewal();
    writtenDateForRewrite();
    writtenDateForPremiumReportDD();

    // Runs after the policy-period steps and, unlike them, has no WrittenDate-is-null filter, so
    // it sets every charge of these subtypes whatever earlier steps wrote.
    writtenDateForNonPolicyPeriodBI();
  }

  private void createNewColumns() {
    // Created unconditionally, unlike RewritePolicyPeriodID below, which is first checked with
    // exists.
    _bc_policyperiod.getColumn("TermConfirmed").create();
    _bc_charge.getColumn("WrittenDate").create();

    IBeforeUpgradeColumn rewritePolicyPeriodColumn = _bc_billinginstruction.getColumn("RewritePolicyPeriodID");
    if (!rewritePolicyPeriodColumn.exists()) {
      _bc_billinginstruction.getColumn("RewritePolicyPeriodID").create();
    }
  }

  /**
   * Marks every existing policy period as confirmed; the update has no filter.
   */
  private void populateTermConfirmed() {
    IBeforeUpgradeUpdateBuilder update = _bc_policyperiod.update();
    update.set("TermConfirmed", true);
    update.execute();
  }

  /**
   * Covers five subtypes whose later-of comparison uses the billing instruction's own
   * ModificationDate rather than a policy-period date. Instructions with a null ModificationDate
   * are excluded, so their charges keep a null WrittenDate.
   */
  private void writtenDateForExistingPolicyPeriodBI() {
    List<Integer> billingInstructionSubtypes = new ArrayList<Integer>();

    // Subtype IDs are resolved by typecode from bctl_billinginstruction and matched with
    // compareIn.
    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "Audit"));
    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "Cancellation"));
    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "PolicyChange"));
    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "PremiumReportBI"));
    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "Reinstatement"));

    IBeforeUpgradeUpdateBuilder update = _bc_charge.update();
    IBeforeUpgradeSelectBuilder query = _bc_billinginstruction.query();

    // Only charges that still have no WrittenDate are changed, so a rerun leaves values that are
    // already set alone.
    update.compare("WrittenDate", Relop.Equals, null);
    query.compareIn("subtype", billingInstructionSubtypes);
    query.compare("modificationDate", Relop.NotEquals, null);
    // Correlates the instruction query with each charge through its BillingInstructionID, so each
    // charge is compared with its own instruction.
    query.compare("id", Relop.Equals, update.getColumnRef("billingInstructionID"));

    // Picks the later date: if ModificationDate is five days after ChargeDate, WrittenDate becomes
    // ModificationDate. If ChargeDate is later, or the comparison isn't true because one side is
    // null, ChargeDate is used.
    IBeforeUpgradeDBFunction caseStatement =
        BeforeUpgradeDBFunction.Literal("CASE WHEN ",
            query.getColumnRef("ModificationDate"),
            " > ",
            update.getColumnRef("ChargeDate"),
            " THEN ",
            query.getColumnRef("ModificationDate"),
            " ELSE ",
            update.getColumnRef("ChargeDate"),
            " END");
    update.set("writtenDate", query, caseStatement);
    update.execute();
  }

  /**
   * Applies the same later-of rule as the other policy-period steps, with the policy period found
   * through RenewalPolicyPeriodID; a charge whose instruction isn't a Renewal keeps a null
   * WrittenDate for the remaining steps.
   */
  private void writtenDateForRenewal() {
    List<Integer> billingInstructionSubtypes = new ArrayList<Integer>();

    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "Renewal"));

    IBeforeUpgradeUpdateBuilder update = _bc_charge.update();
    IBeforeUpgradeSelectBuilder query = _bc_billinginstruction.query();
    // Each subtype keeps its policy period in its own column, so every step joins bc_policyperiod
    // to its ID through a different foreign key.
    IBeforeUpgradeQueryableTable policyPeriodTable = query.join("RenewalPolicyPeriodID", _bc_policyperiod, "ID");

    update.compare("WrittenDate", Relop.Equals, null);
    query.compareIn("subtype", billingInstructionSubtypes);
    query.compare("id", Relop.Equals, update.getColumnRef("BillingInstructionID"));

    IBeforeUpgradeDBFunction caseStatement = BeforeUpgradeDBFunction.Literal("CASE WHEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " > ",
        update.getColumnRef("ChargeDate"),
        " THEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " ELSE ",
        update.getColumnRef("ChargeDate"),
        " END");
    update.set("WrittenDate", query, caseStatement);
    update.execute();
  }

  /**
   * Reaches the policy period through the instruction's PolicyID column and takes the later of its
   * PolicyPerEffDate and ChargeDate.
   */
  private void writtenDateForBaseGeneral() {
    List<Integer> billingInstructionSubtypes = new ArrayList<Integer>();

    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "BaseGeneral"));

    IBeforeUpgradeUpdateBuilder update = _bc_charge.update();
    IBeforeUpgradeSelectBuilder query = _bc_billinginstruction.query();
    IBeforeUpgradeQueryableTable policyPeriodTable = query.join("PolicyID", _bc_policyperiod, "ID");

    update.compare("WrittenDate", Relop.Equals, null);
    query.compareIn("subtype", billingInstructionSubtypes);
    query.compare("id", Relop.Equals, update.getColumnRef("BillingInstructionID"));

    IBeforeUpgradeDBFunction caseStatement = BeforeUpgradeDBFunction.Literal("CASE WHEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " > ",
        update.getColumnRef("ChargeDate"),
        " THEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " ELSE ",
        update.getColumnRef("ChargeDate"),
        " END");
    update.set("WrittenDate", query, caseStatement);
    update.execute();
  }

  /**
   * Issuance instructions link to their policy period through IssuancePolicyPeriodID.
   */
  private void writtenDateForIssuance() {
    List<Integer> billingInstructionSubtypes = new ArrayList<Integer>();

    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "Issuance"));

    IBeforeUpgradeUpdateBuilder update = _bc_charge.update();
    IBeforeUpgradeSelectBuilder query = _bc_billinginstruction.query();
    IBeforeUpgradeQueryableTable policyPeriodTable = query.join("IssuancePolicyPeriodID", _bc_policyperiod, "ID");

    update.compare("WrittenDate", Relop.Equals, null);
    query.compareIn("subtype", billingInstructionSubtypes);
    query.compare("id", Relop.Equals, update.getColumnRef("BillingInstructionID"));

    IBeforeUpgradeDBFunction caseStatement = BeforeUpgradeDBFunction.Literal("CASE WHEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " > ",
        update.getColumnRef("ChargeDate"),
        " THEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " ELSE ",
        update.getColumnRef("ChargeDate"),
        " END");
    update.set("WrittenDate", query, caseStatement);
    update.execute();
  }


  /**
   * NewRenewal instructions link to their policy period through NewRenewalPolicyPeriodID.
   */
  private void writtenDateForNewRenewal() {
    List<Integer> billingInstructionSubtypes = new ArrayList<Integer>();

    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "NewRenewal"));

    IBeforeUpgradeUpdateBuilder update = _bc_charge.update();
    IBeforeUpgradeSelectBuilder query = _bc_billinginstruction.query();
    IBeforeUpgradeQueryableTable policyPeriodTable = query.join("NewRenewalPolicyPeriodID", _bc_policyperiod, "ID");

    update.compare("WrittenDate", Relop.Equals, null);
    query.compareIn("subtype", billingInstructionSubtypes);
    query.compare("id", Relop.Equals, update.getColumnRef("BillingInstructionID"));

    IBeforeUpgradeDBFunction caseStatement = BeforeUpgradeDBFunction.Literal("CASE WHEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " > ",
        update.getColumnRef("ChargeDate"),
        " THEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " ELSE ",
        update.getColumnRef("ChargeDate"),
        " END");
    update.set("WrittenDate", query, caseStatement);
    update.execute();
  }

  /**
   * Joins through RewritePolicyPeriodID, which createNewColumns may have only just created, so
   * this step depends on that one having run first.
   */
  private void writtenDateForRewrite() {
    List<Integer> billingInstructionSubtypes = new ArrayList<Integer>();

    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "Rewrite"));

    IBeforeUpgradeUpdateBuilder update = _bc_charge.update();
    IBeforeUpgradeSelectBuilder query = _bc_billinginstruction.query();
    IBeforeUpgradeQueryableTable policyPeriodTable =
        query.join("RewritePolicyPeriodID", _bc_policyperiod, "ID");

    update.compare("WrittenDate", Relop.Equals, null);
    query.compareIn("subtype", billingInstructionSubtypes);
    query.compare("id", Relop.Equals, update.getColumnRef("BillingInstructionID"));

    IBeforeUpgradeDBFunction caseStatement = BeforeUpgradeDBFunction.Literal("CASE WHEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " > ",
        update.getColumnRef("ChargeDate"),
        " THEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " ELSE ",
        update.getColumnRef("ChargeDate"),
        " END");
    update.set("WrittenDate", query, caseStatement);
    update.execute();
  }

  /**
   * PremiumReportDueDate instructions link to their policy period through
   * PremiumReportDDPolicyPeriodID.
   */
  private void writtenDateForPremiumReportDD() {
    List<Integer> billingInstructionSubtypes = new ArrayList<Integer>();

    billingInstructionSubtypes.add(getTypeKeyID("bctl_billinginstruction", "PremiumReportDueDate"));

    IBeforeUpgradeUpdateBuilder update = _bc_charge.update();
    IBeforeUpgradeSelectBuilder query = _bc_billinginstruction.query();
    IBeforeUpgradeQueryableTable policyPeriodTable = query.join("PremiumReportDDPolicyPeriodID", _bc_policyperiod, "ID");

    update.compare("WrittenDate", Relop.Equals, null);
    query.compareIn("subtype", billingInstructionSubtypes);
    query.compare("id", Relop.Equals, update.getColumnRef("BillingInstructionID"));

    IBeforeUpgradeDBFunction caseStatement = BeforeUpgradeDBFunction.Literal("CASE WHEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " > ",
        update.getColumnRef("ChargeDate"),
        " THEN ",
        policyPeriodTable.getColumnRef("PolicyPerEffDate"),
        " ELSE ",
        update.getColumnRef("ChargeDate"),
        " END");
    update.set("WrittenDate", query, caseStatement);
    update.execute();
  }

  /**
   * Joins each charge directly to its billing instruction and filters by subtype there, so only
   * charges of the three listed subtypes are updated; a charge with a null ChargeDate gets a null
   * WrittenDate.
   */
  private void writtenDateForNonPolicyPeriodBI() {
    // for billing instructions without a policy period, WrittenDate is just the ChargeDate
    List<Integer> typekeys = new ArrayList<Integer>();

    typekeys.add(getTypeKeyID("bctl_billinginstruction", "AccountGeneral"));
    typekeys.add(getTypeKeyID("bctl_billinginstruction", "CollateralBI"));
    typekeys.add(getTypeKeyID("bctl_billinginstruction", "SegregatedCollReqBI"));

    IBeforeUpgradeUpdateBuilder update = _bc_charge.update();
    IBeforeUpgradeQueryableTable billingInstructionTable = update.join("BillingInstructionID", _bc_billinginstruction, "ID");
    billingInstructionTable.compareIn("Subtype", typekeys);

    update.set("WrittenDate", update.getColumnRef("ChargeDate"));

    update.execute();
  }
}
