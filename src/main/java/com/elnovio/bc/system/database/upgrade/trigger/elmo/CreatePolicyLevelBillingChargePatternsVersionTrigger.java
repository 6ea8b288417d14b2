/*
 * Adds three PolicyPeriod-owned charge patterns to bc_chargepattern (Policy Late Fee, Policy
 * Payment Reversal Fee and Policy Recapture) and then gives each one its t-account patterns in
 * bc_TAccountPattern. Every write is an insert-select. A charge pattern row is written for each
 * bc_tacctownerpattern row whose TAccountOwner is PolicyPeriod. The t-account rows are then
 * selected back from bc_chargepattern by charge code, so each charge pattern insert must execute
 * before its t-account patterns are written. The two fees share typekeys looked up once in
 * execute, while recapture looks up its own.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class CreatePolicyLevelBillingChargePatternsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public CreatePolicyLevelBillingChargePatternsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    Integer oneTimeCharge = getTypeKeyID("bctl_invoicetreatment", "onetime");
    Integer feeChargeCat = getTypeKeyID("bctl_chargecategory", "fee");
    Integer medPriority = getTypeKeyID("bctl_chargepriority", "medium");
    Integer immediateSubtype = getTypeKeyID("bctl_chargepattern", "ImmediateCharge");
    // Each fee call inserts its charge pattern and then its nine t-account patterns, so the two
    // calls only depend on the typekeys resolved above.
    insertPolicyLateFee(oneTimeCharge, feeChargeCat, immediateSubtype, medPriority);
    insertPolicyPaymentReversalFee(oneTimeCharge, feeChargeCat, immediateSubtype, medPriority);
    insertPolicyRecapture();
  }

  private void insertPolicyLateFee(Integer oneTimeCharge, Integer feeChargeCat, Integer immediateSubtype, Integer medPriority) {

    // This query is filtered to the PolicyPeriod owner pattern inside setCommonFields, after the
    // column mappings; that still applies because nothing runs until execute. If several
    // owner-pattern rows match, one charge pattern is inserted per row; if none match, none is
    // inserted and the t-account inserts that follow find nothing.
    IBeforeUpgradeSelectBuilder tAcctOwnerPatternQuery = getTable("bc_tacctownerpattern").query();
    IBeforeUpgradeInsertSelectBuilder insertBuilder = getTable("bc_chargepattern").insertSelect(tAcctOwnerPatternQuery);
    insertBuilder.mapColumn("ChargeName", "Policy Late Fee");
    insertBuilder.mapColumn("ChargeCode", "PolicyLateFee");
    insertBuilder.mapColumn("InvoiceTreatment", oneTimeCharge);
    insertBuilder.mapColumn("Category", feeChargeCat);
    insertBuilder.mapColumn("Priority", medPriority);
    insertBuilder.mapColumn("Subtype", immediateSubtype);
    setCommonFields(insertBuilder, tAcctOwnerPatternQuery);
    insertBuilder.execute();

    // Must follow execute above: insertTAccountPatterns finds the new charge pattern by its
    // ChargeCode, so calling it earlier would select no rows.
    insertTAccountPatterns("PolicyLateFee");
  }

  private void insertPolicyPaymentReversalFee(Integer oneTimeCharge, Integer feeChargeCat, Integer immediateSubtype, Integer medPriority) {

    IBeforeUpgradeSelectBuilder tAcctOwnerPatternQuery = getTable("bc_tacctownerpattern").query();
    IBeforeUpgradeInsertSelectBuilder insertBuilder = getTable("bc_chargepattern").insertSelect(tAcctOwnerPatternQuery);
    insertBuilder.mapColumn("ChargeName", "Policy Payment Reversal Fee");
    insertBuilder.mapColumn("ChargeCode", "PolicyPaymentReversalFee");
    insertBuilder.mapColumn("InvoiceTreatment", oneTimeCharge);
    insertBuilder.mapColumn("Category", feeChargeCat);
    insertBuilder.mapColumn("Priority", medPriority);
    insertBuilder.mapColumn("Subtype", immediateSubtype);
    setCommonFields(insertBuilder, tAcctOwnerPatternQuery);
    insertBuilder.execute();

    // The same ordering rule holds here, and the code passed must equal the ChargeCode mapped
    // above or no t-account patterns are written.
    insertTAccountPatterns("PolicyPaymentReversalFee");
  }

  private void insertPolicyRecapture() {
    IBeforeUpgradeSelectBuilder tAcctOwnerPatternQuery = getTable("bc_tacctownerpattern").query();
    IBeforeUpgradeInsertSelectBuilder insertBuilder = getTable("bc_chargepattern").insertSelect(tAcctOwnerPatternQuery);

    // Invoice treatment is onetime as for the fees, but category, priority and subtype are the
    // recapture ones.
    Integer recaptureCharge = getTypeKeyID("bctl_invoicetreatment", "onetime");
    Integer recaptureChargeCat = getTypeKeyID("bctl_chargecategory", "recapture");
    Integer hiPriority = getTypeKeyID("bctl_chargepriority", "high");
    Integer recaptureSubtype = getTypeKeyID("bctl_chargepattern", "RecaptureCharge");

    insertBuilder.mapColumn("ChargeName", "Policy Recapture");
    String recapturePolicyChargeCode = "PolicyRecapture";
    insertBuilder.mapColumn("ChargeCode", recapturePolicyChargeCode);
    insertBuilder.mapColumn("InvoiceTreatment", recaptureCharge);
    insertBuilder.mapColumn("Category", recaptureChargeCat);
    insertBuilder.mapColumn("Priority", hiPriority);
    insertBuilder.mapColumn("Subtype", recaptureSubtype);
    setCommonFields(insertBuilder, tAcctOwnerPatternQuery);
    insertBuilder.execute();

    // Writes the nine t-account patterns every charge here gets; the two inserted below exist only
    // for recapture, giving it eleven in all.
    insertTAccountPatterns(recapturePolicyChargeCode);

    Integer chargePatternSubtype = getTypeKeyID("TAccountPattern", "ChargeTAccountPattern");
    // A fresh query on the just-inserted PolicyRecapture rows, built as in insertTAccountPatterns,
    // so the reserve (liability) and expense patterns also belong to the PolicyPeriod owner
    // pattern and are not rollups.
    IBeforeUpgradeSelectBuilder chargePatternQuery = getTable("bc_chargepattern").query();
    chargePatternQuery.compare("ChargeCode", Relop.Equals, recapturePolicyChargeCode);
    IBeforeUpgradeSelectBuilder policyPeriodPatternID = getOwnerPatternQuery("PolicyPeriod");

    insertTAccountPattern(recapturePolicyChargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "liability"), policyPeriodPatternID, "reserve", chargePatternQuery, false);
    insertTAccountPattern(recapturePolicyChargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "expense"), policyPeriodPatternID, "expense", chargePatternQuery, false);
  }

  /**
   * Maps the columns shared by all three charge patterns. It also adds the PolicyPeriod filter to
   * the caller's source query, so it must run before insertBuilder.execute; the new row's
   * TAccountOwnerPatternID comes from the ID of that same source row.
   */
  private void setCommonFields(IBeforeUpgradeInsertSelectBuilder insertBuilder, IBeforeUpgradeSelectBuilder tAcctOwnerPatternQuery) {
    tAcctOwnerPatternQuery.compare("TAccountOwner", Relop.Equals, "PolicyPeriod");
    insertBuilder.mapColumn("TAccountOwnerPatternID", tAcctOwnerPatternQuery.getColumnRef("ID"));
    insertBuilder.mapColumn("Reversible", true);
    insertBuilder.mapColumn("TAccountsLazyLoaded", true);
    insertBuilder.mapColumn("InUse", false);
    insertBuilder.mapColumn("IncludedInEquityDating", false);
    insertBuilder.mapColumn("InternalCharge", true);
  }

  /**
   * Writes nine t-account patterns for every charge pattern carrying chargeCode. Six belong to the
   * PolicyPeriod owner pattern with ChargeRollup false: unbilled, billed and due as asset,
   * writeoffexpense as expense, and negativewriteoff and revenue as revenue. Three belong to the
   * Account owner pattern with ChargeRollup true. Every insert builds its own insert-select on the
   * one chargePatternQuery object.
   */
  private void insertTAccountPatterns(String chargeCode) {
    Integer chargePatternSubtype = getTypeKeyID("TAccountPattern", "ChargeTAccountPattern");
    IBeforeUpgradeSelectBuilder chargePatternQuery = getTable("bc_chargepattern").query();
    chargePatternQuery.compare("ChargeCode", Relop.Equals, chargeCode);
    IBeforeUpgradeSelectBuilder policyPeriodPatternID = getOwnerPatternQuery("PolicyPeriod");

    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "asset"), policyPeriodPatternID, "unbilled", chargePatternQuery, false);
    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "asset"), policyPeriodPatternID, "billed", chargePatternQuery, false);
    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "asset"), policyPeriodPatternID, "due", chargePatternQuery, false);
    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "expense"), policyPeriodPatternID, "writeoffexpense", chargePatternQuery, false);
    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "revenue"), policyPeriodPatternID, "negativewriteoff", chargePatternQuery, false);
    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "revenue"), policyPeriodPatternID, "revenue", chargePatternQuery, false);


    IBeforeUpgradeSelectBuilder accountPatternID = getOwnerPatternQuery("Account");
    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "revenue"), accountPatternID, "revenue", chargePatternQuery, true);
    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "expense"), accountPatternID, "writeoffexpense", chargePatternQuery, true);
    insertTAccountPattern(chargeCode, chargePatternSubtype, getTypeKeyID("TAccountType", "revenue"), accountPatternID, "negativewriteoff", chargePatternQuery, true);
  }


  /**
   * Returns an unexecuted query on bc_tacctownerpattern restricted by TAccountOwner;
   * insertTAccountPattern reads its ID column as the owner pattern of each new row.
   */
  private IBeforeUpgradeSelectBuilder getOwnerPatternQuery(String ownerPatternName) {
    IBeforeUpgradeSelectBuilder query = getTable("bc_tacctownerpattern").query();
    query.compare("TAccountOwner", Relop.Equals, ownerPatternName);
    return query;
  }

  /**
   * Inserts one bc_TAccountPattern row per row of chargePatternQuery. The row links to that charge
   * pattern's ID, takes the charge code as its name and gets the suffix typekey looked up from
   * tAccountSuffix, for example "due" for the due asset account. tAccountType and
   * tAccountPatternSubtypeKey are typekey IDs the caller has already resolved.
   */
  private void insertTAccountPattern(String chargeCode, Integer tAccountPatternSubtypeKey, Integer tAccountType, IBeforeUpgradeSelectBuilder ownerPatternID,
                                     String tAccountSuffix, IBeforeUpgradeSelectBuilder chargePatternQuery, boolean isRollup) {
    IBeforeUpgradeTable tAccountPatternTable = getTable("bc_TAccountPattern");
    IBeforeUpgradeInsertSelectBuilder insert = tAccountPatternTable.insertSelect(chargePatternQuery);
    insert.mapColumn("ChargeRollup", isRollup);
    insert.mapColumn("Subtype", tAccountPatternSubtypeKey);
    insert.mapColumn("TAccountOwnerPatternID", ownerPatternID, "ID");
    insert.mapColumn("TAccountType", tAccountType);
    insert.mapColumn("TAccountLazyLoaded", true);
    insert.mapColumn("TAccountName", chargeCode);
    insert.mapColumn("ChargePatternID", chargePatternQuery.getColumnRef("ID"));
    Integer suffixID = getTypeKeyID("bctl_taccountpatternsuffix", tAccountSuffix);
    insert.mapColumn("Suffix", suffixID);
    insert.execute();
  }

  @Override
  public String getDescription() {
    return "Inserts charge patterns & associated t-account patterns added in " +
        "8.0 for policy level billing";
  }
}
