package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * Version Trigger to handle the move of AppliedDate between BaseMoneyReceived and PaymentMoneyReceived
 */
public class MoveAppliedDateToBaseMoneyRcvdVersionTrigger extends BeforeUpgradeVersionTrigger {

  public MoveAppliedDateToBaseMoneyRcvdVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    //Set the applied date on the base money rcvd table for the promises
    IBeforeUpgradeTable bc_basemoneyreceived = getTable("bc_basemoneyreceived");
    Integer promisedMoneyTypekey = getTypeKeyID("bctl_basemoneyreceived","PromisedMoney");
    IBeforeUpgradeTable bc_basedist = getTable("bc_basedist");
    // Promised money rows first take ReceivedDate as their AppliedDate.
    IBeforeUpgradeUpdateBuilder update = bc_basemoneyreceived.update();
    update.compare("Subtype", Relop.Equals, promisedMoneyTypekey);
    //Migrate received date into the Applied Date field for the promised records
    update.set("AppliedDate", update.getColumnRef("ReceivedDate"));
    update.execute();

    // This second pass must run after the first. It sets AppliedDate back to null on promises
    // whose BaseDist has neither a DistributedDate nor a ReversalDate. Running it first would let
    // the copy overwrite those nulls.
    update = bc_basemoneyreceived.update();
    // Each money received row is joined to the bc_basedist row whose ID equals its BaseDistID.
    IBeforeUpgradeQueryableTable graph = update.join("BaseDistID", bc_basedist, "ID");
    graph.compare("DistributedDate", Relop.Equals, null);
    graph.compare("ReversalDate", Relop.Equals, null);
    update.compare("Subtype", Relop.Equals, promisedMoneyTypekey);
    //reset applied date field for the promised records that have undistributed base Dist attached to them.
    update.set("AppliedDate", null);
    update.execute();
  }

  @Override
  public boolean hasVersionCheck() {
    // No version check runs for this trigger.
    return false;
  }

  @Override
  public String getDescription() {
    return "Moves AppliedDate from PaymentMoneyReceived to BaseMoneyReceived and updates all " +
        "promises (which didn't used to have the applied date) to set their applied date to the received date.";
  }
}
