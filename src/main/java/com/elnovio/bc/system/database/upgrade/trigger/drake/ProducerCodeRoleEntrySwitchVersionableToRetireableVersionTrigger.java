package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.sql.Timestamp;

/**
 * Create and populate the following columns on ProducerCodeRoleEntry prior to making it
 * a Retireable type.
 * 1.) Retired
 * 2.) CreateTime
 * 3.) UpdateTime
 * 4.) CreateUserID
 * 5.) UpdateUserID
 */
public class ProducerCodeRoleEntrySwitchVersionableToRetireableVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  private IBeforeUpgradeTable producerCodeRoleEntryTable;

  private IBeforeUpgradeColumn retired;

  public ProducerCodeRoleEntrySwitchVersionableToRetireableVersionTrigger() {
    // Runs at upgrade version 937.
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_304);
  }

  public void execute() {
    producerCodeRoleEntryTable = getTable("bc_prodcoderoleentry");

    retired = producerCodeRoleEntryTable.getColumn("retired");

    retired.create();

    /**
     * All existing rows are set to not retired (0).
     */
    setRowsToNotRetired();

    /**
     * Now add the createTime column, taking the createtime from the linked billingInstruction table join
     */
    populateColumnForRowsWithOwningBillingInstruction("CreateTime");

    /**
     * Finally, set the rows without billingInstructions to the current time
     */
    populateTimestampColumnForRowsWithoutOwningBillingInstruction("CreateTime");

    /**
     * Now add the updateTime column, taking the updateTime from the linked billingInstruction table join
     */
    populateColumnForRowsWithOwningBillingInstruction("UpdateTime");

     /**
     * Finally, set the rows without owner to the current time
     */
    populateTimestampColumnForRowsWithoutOwningBillingInstruction("UpdateTime");

    /**
     * Now add the createUser column. Populate the rows with the matching row to the owning billingInstruction's
     * createUserID.
     */
    populateColumnForRowsWithOwningBillingInstruction("CreateUserID");

    /**
     * Now add the updateUser column. Populate the rows with the matching row to the owning billingInstruction's
     * updateUserID.
     */
    populateColumnForRowsWithOwningBillingInstruction("UpdateUserID");
  }

  private void setRowsToNotRetired() {
    IBeforeUpgradeUpdateBuilder update = producerCodeRoleEntryTable.update();

    // No restriction, so every existing row gets 0. The new column is left with no NULLs.
    update.set(retired, 0L);
    update.execute();
  }

  /**
   * Copies the given column from the owning row in the bc_billinginstruction table
   * @param columnName the column to create if missing and populate
   */
  private void populateColumnForRowsWithOwningBillingInstruction(String columnName) {
    IBeforeUpgradeColumn column = producerCodeRoleEntryTable.getColumn(columnName);

    if (!column.exists()) {
      column.create();
    }

    // Fills the column from the billing instruction found through billinginstructionid. The
    // NULL-fill pass in execute covers rows this leaves empty.
    IBeforeUpgradeUpdateBuilder update = producerCodeRoleEntryTable.update();

    IBeforeUpgradeColumn producerCodeRoleEntryBillingInstructionID = producerCodeRoleEntryTable.getColumn("billinginstructionid");

    IBeforeUpgradeTable billingInstructionTable = getTable("bc_billinginstruction");
    IBeforeUpgradeColumn billingInstructionID = billingInstructionTable.getColumn("id");

    IBeforeUpgradeQueryableTable joinTable = update.join(producerCodeRoleEntryBillingInstructionID,
      billingInstructionTable, billingInstructionID);

    update.set(column, joinTable.getColumnRef(columnName));

    update.execute();
  }

  /**
   * Must run after the copy from the billing instruction. It touches only NULLs, so copied values
   * are kept. Rows with no billing instruction, or whose instruction's value is NULL, get the
   * current time.
   */
  private void populateTimestampColumnForRowsWithoutOwningBillingInstruction(String columnName) {
    IBeforeUpgradeColumn column = producerCodeRoleEntryTable.getColumn(columnName);

    if (!column.exists()) {
      column.create();
    }

    IBeforeUpgradeUpdateBuilder update = producerCodeRoleEntryTable.update();

    // Read once per call, so all rows filled in one call share one value. The CreateTime and
    // UpdateTime passes each take their own reading.
    Timestamp currentTimeStamp = new Timestamp(PLDependencies.getSystemClock().getDateTime().getTime());
    update.set(column, currentTimeStamp);
    // Restricting to NULL keeps this pass from overwriting values copied from the billing
    // instruction.
    update.compare(column, Relop.Equals, null);
    update.execute();
  }

  /**
   * {@inheritDoc}
   */
  public String getDescription() {
    return "Upgrade ProducerCodeRoleEntry from type versionable to type retireable";
  }
}
