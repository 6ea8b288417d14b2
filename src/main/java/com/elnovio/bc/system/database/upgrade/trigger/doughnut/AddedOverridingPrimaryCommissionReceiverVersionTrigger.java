package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class AddedOverridingPrimaryCommissionReceiverVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  /**
   * These tables are looked up in execute() and are only set while the trigger runs.
   */
  private IBeforeUpgradeTable _bc_charge;
  private IBeforeUpgradeTable _bc_producer;
  private IBeforeUpgradeTable _bc_producercode;

  public AddedOverridingPrimaryCommissionReceiverVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  public void execute() {
    _bc_charge = getTable("bc_charge");
    _bc_producer = getTable("bc_producer");
    _bc_producercode = getTable("bc_producercode");

    // Add OverridingPrimaryCmsnRcvrID
    // Check if there are pre-existing bits of schema from an earlier version - that data may not be correct
    // We need to ensure that a ProducerCode is now in OverridingPrimaryCmsnRcvrID on the Charge, and OverridingPayerContainerID on the Charge points to the HiddenTAccountContainerID for the Producer

    _bc_charge.getColumn("OverridingPrimaryCmsnRcvrID").create();

    IBeforeUpgradeColumn hiddenOverridingDefaultPayerColumn = _bc_charge.getColumn("HiddenOverridingDefaultPayer");
    // Data is migrated only when the old column exists. Otherwise the new column is created empty
    // and there is nothing to move.
    if (hiddenOverridingDefaultPayerColumn.exists()) {
      // HiddenOverridingDefaultPayer exists, so just rename HiddenOverridingDefaultPayer to OverridingPayerContainerID

      hiddenOverridingDefaultPayerColumn.rename("OverridingPayerContainerID");
      // This must run after the rename because both of its updates read
      // OverridingPayerContainerID.
      moveProducerCodeToPrimaryCommissionReceiver();
    } else {
      _bc_charge.getColumn("OverridingPayerContainerID").create();
    }
  }

  /**
   * The order of the two updates matters. The first reads OverridingPayerContainerID as a producer
   * code's container to find the producer code ID. The second then overwrites that column with the
   * owning producer's container. If they were swapped, the producer code match would be lost.
   */
  private void moveProducerCodeToPrimaryCommissionReceiver() {
    //first, move producerCode to the overridingprimarycmsnrecvrid
    IBeforeUpgradeUpdateBuilder updateCmsnRecvrID = _bc_charge.update(); // Update the Charges
    IBeforeUpgradeSelectBuilder producerCodeSubselect = _bc_producercode.query();  // those overridden to Producer Codes
    producerCodeSubselect.compare("HiddenTAccountContainerID", Relop.Equals, updateCmsnRecvrID.getColumnRef("OverridingPayerContainerID"));
    updateCmsnRecvrID.set("OverridingPrimaryCmsnRcvrID", producerCodeSubselect, producerCodeSubselect.getColumnRef("ID"));
    updateCmsnRecvrID.execute();

    // Now, move TAccountContainer from ProducerCode to Producer
    IBeforeUpgradeUpdateBuilder updatePayerContainerID = _bc_charge.update();
    updatePayerContainerID.compare("OverridingPrimaryCmsnRcvrID", Relop.NotEquals, null);
    IBeforeUpgradeSelectBuilder producerContainerSubselect = _bc_producer.query();
    // Joins each producer to its producer codes, so a charge pointing at a producer code's
    // container can be mapped to the producer that owns that code.
    IBeforeUpgradeQueryableTable producerCodeJoin = producerContainerSubselect.join("ID", _bc_producercode, "ProducerID");
    producerCodeJoin.compare("HiddenTAccountContainerID", Relop.Equals, updatePayerContainerID.getColumnRef("OverridingPayerContainerID"));
    updatePayerContainerID.set("OverridingPayerContainerID", producerContainerSubselect, producerContainerSubselect.getColumnRef("HiddenTAccountContainerID"));
    updatePayerContainerID.execute();
  }

  public String getDescription() {
    return formatMultipleTriggerDescriptions("Rename HiddenTAccountContainerID on Charge to OverridingPayerContainer", "Add column OverridingPrimaryCmsnRcvrID to Charge and " +
      "populate it with the ProducerCode when OverridingPayer is a ProducerCode." , "Change value in OverridingPayerContainer to be for a Producer when it's currently for a ProducerCode.");
  }
}
