/*
 * Renames commission reduction storage ahead of the schema upgrade in three steps, run in order by
 * execute. The steps cover the producer context's foreign key column and its typekey, the
 * reduction type typekeys, and the date column on bc_CmsnReduction. Typekey renames are handed to
 * RenameTypekeysUpgradeVersionTrigger instances built with this trigger's own applicable minor
 * version, and each is executed at once.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.google.common.collect.ImmutableMap;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RenameTypekeysUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

import java.util.Map;

/*
 * Contains the upgrade logic to rename the Cmsn Reduction entity CommissionWriteOffDistItem
 */
public class CmsnReductionRenameVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  @SuppressWarnings({"UnusedDeclaration"})
  public CmsnReductionRenameVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    upgradeCmsnReductionContext();
    upgradeCmsnReductionTypeKeys();
    updateCmsnReductionEntity();
  }

  /**
   * Upgrade the CmsnReductionContext entity and the CmsnReductionContext type to be CommissionWriteoffDistItemContext
   * typekey.
   */
  private void upgradeCmsnReductionContext() {
    // Renames the column in place on bc_producercontext; the typekey rename below works on a
    // different table, the bctl_producercontext typelist.
    getTable("bc_producercontext").getColumn("CmsnReductionID").rename("CommissionWriteoffDistItemID");
    // Keys are the old typekey codes and values the new ones; Guava's builder throws
    // IllegalArgumentException on build if the same key is put twice.
    Map<String, String> oldTypekeyToNewTypekeyMap = ImmutableMap.<String,String>builder()
      .put("CmsnReductionContext", "CommissionWriteoffDistItemContext")
      .build();

    new RenameTypekeysUpgradeVersionTrigger(getApplicableMinorVersion(),
                                             "bctl_producercontext",
                                             oldTypekeyToNewTypekeyMap).execute();
  }

  /**
   * Rename the receivable to positive and payable to negative.
   */
  private void upgradeCmsnReductionTypeKeys() {

    // Both codes in bctl_cmsnreductiontype are renamed in one delegated call: payable becomes
    // negative and receivable becomes positive.
    Map<String, String> oldTypekeyToNewTypekeyMap = ImmutableMap.<String,String>builder()
      .put("payable", "negative")
      .put("receivable", "positive")
      .build();

    new RenameTypekeysUpgradeVersionTrigger(getApplicableMinorVersion(),
                                             "bctl_cmsnreductiontype",
                                             oldTypekeyToNewTypekeyMap).execute();
  }

  /**
   * Update the CmsnReduction db column name.
   */
  private void updateCmsnReductionEntity() {

    IBeforeUpgradeTable bc_CmsnReduction = this.getTable("bc_CmsnReduction");
    // Only the column name changes, from ReductionDate to DateWrittenOff; the table keeps the name
    // bc_CmsnReduction here.
    bc_CmsnReduction.getColumn("ReductionDate").rename("DateWrittenOff");
  }

  public String getDescription() {
    return "Upgrades the CommissionWriteoffDistItem entity's class name, column names, and subtypes.";
  }

}
