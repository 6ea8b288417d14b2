/*
 * Records, for each promised money, the money that modifies it as a bc_modifiedfrompmr row, with
 * OwnerID set to the modifying money and ForeignEntityID to the promised money. It then drops the
 * columns the older linkage used. execute loads the shared table handles and the PromisedMoney
 * typekey into fields before either helper runs, and the helpers depend on that order. Which
 * helper runs depends on whether bc_basedist still has a BaseMoneyReceivedID column.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.NoModifiedPromiseMoniesWithoutModifiedPromiseVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Links each promised money to the money that modifies it through bc_modifiedfrompmr rows,
 * then drops the columns the old linkage relied on.
 *
 * @internal
 */
public class PromisedMoneyBeingModifiedVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * These fields are set in execute and read by both connect methods; they stay null until execute
   * starts.
   */
  private IBeforeUpgradeTable _bc_basemoneyreceived;
  private IBeforeUpgradeTable _bc_basedist;
  private IBeforeUpgradeTable _bc_modifiedfrompmr;
  private Integer _promisedMoneyTypekey;

  public PromisedMoneyBeingModifiedVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    _bc_basemoneyreceived = getTable("bc_basemoneyreceived");
    _bc_basedist = getTable("bc_basedist");
    _bc_modifiedfrompmr = getTable("bc_modifiedfrompmr");
    _promisedMoneyTypekey = getTypeKeyID("bctl_basemoneyreceived", "PromisedMoney");

    IBeforeUpgradeColumn oneToOneColumn = _bc_basedist.getColumn("BaseMoneyReceivedID");

    // Two different conversion methods depending on whether the basedist has a one-to-one
    // relationship with modifying monies
    if (oneToOneColumn.exists()) {
      connectModifyingMoneyWithOneToOneRelationshipBetweenMoniesAndDists();
      // The column is dropped only after the insert, since the helper joins on it in both
      // directions.
      oneToOneColumn.drop();
    } else {
      connectModifyingMoniesWhenAllPreviousMoniesPointToTheSameActiveDist();
    }

    // Modified is dropped last because the shared-dist path filters on it; both paths end with it
    // removed.
    _bc_basemoneyreceived.getColumn("Modified").drop();
  }

  /**
   * Follows each promised money to its dist by BaseMoneyReceivedID, then through bc_moddist edges
   * (ForeignEntityID is the original dist, OwnerID the modifying dist), then back to the modifying
   * dist's money. One row is inserted per path found, so a promised money with no modifying dist
   * gets none.
   */
  private void connectModifyingMoneyWithOneToOneRelationshipBetweenMoniesAndDists() {
    IBeforeUpgradeTable bc_moddist = getTable("bc_moddist");

    IBeforeUpgradeSelectBuilder originalMonies = _bc_basemoneyreceived.query();
    IBeforeUpgradeInsertSelectBuilder insertMoneyBeingModified = _bc_modifiedfrompmr.insertSelect(originalMonies);
    IBeforeUpgradeQueryableTable originalDists = originalMonies.join("ID", _bc_basedist, "BaseMoneyReceivedID");
    IBeforeUpgradeQueryableTable modifyingDistEdge = originalDists.join("ID", bc_moddist, "ForeignEntityID");
    IBeforeUpgradeQueryableTable modifyingDists = modifyingDistEdge.join("OwnerID", _bc_basedist, "ID");
    IBeforeUpgradeQueryableTable modifyingMonies = modifyingDists.join("BaseMoneyReceivedID", _bc_basemoneyreceived, "ID");

    originalMonies.compare("Subtype", Relop.Equals, _promisedMoneyTypekey);
    insertMoneyBeingModified.mapColumn("OwnerID", modifyingMonies.getColumnRef("ID"));
    insertMoneyBeingModified.mapColumn("ForeignEntityID", originalMonies.getColumnRef("ID"));

    insertMoneyBeingModified.execute();
  }

  private void connectModifyingMoniesWhenAllPreviousMoniesPointToTheSameActiveDist() {
    IBeforeUpgradeSelectBuilder originalMonies = _bc_basemoneyreceived.query();
    IBeforeUpgradeInsertSelectBuilder insertMoneyBeingModified = _bc_modifiedfrompmr.insertSelect(originalMonies);
    IBeforeUpgradeQueryableTable modifyingMonies = originalMonies.join("BaseDistID", _bc_basemoneyreceived, "BaseDistID");

    originalMonies.compare("Subtype", Relop.Equals, _promisedMoneyTypekey);

    // Only promised monies flagged Modified are linked; the modifying money is not restricted by
    // subtype.
    originalMonies.compare("Modified", Relop.Equals, true);
    originalMonies.compare("ID", Relop.LessThan, modifyingMonies.getColumnRef("ID"));
    // Only pair a money with the next higher ID on the same dist
    IBeforeUpgradeSelectBuilder lowerPossibleIDSubselect = _bc_basemoneyreceived.query();
    // The NOT IN drops a pair when any money on the same dist has an ID strictly between the two.
    // For example, with promised money 5 marked Modified and monies 7 and 9 on its dist, 5 is
    // paired with 7 but not with 9.
    originalMonies.subselect("BaseDistID", InOperation.CompareNotIn, lowerPossibleIDSubselect, "BaseDistID");
    lowerPossibleIDSubselect.compare("ID", Relop.LessThan, modifyingMonies.getColumnRef("ID"));
    lowerPossibleIDSubselect.compare("ID", Relop.GreaterThan, originalMonies.getColumnRef("ID"));

    insertMoneyBeingModified.mapColumn("OwnerID", modifyingMonies.getColumnRef("ID"));
    insertMoneyBeingModified.mapColumn("ForeignEntityID", originalMonies.getColumnRef("ID"));

    insertMoneyBeingModified.execute();
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  /**
   * Builds the check for the same applicable minor version as this trigger, matching
   * hasVersionCheck returning true.
   */
  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new NoModifiedPromiseMoniesWithoutModifiedPromiseVersionCheck(getApplicableMinorVersion());
  }

  public String getDescription() {
    return "Trigger to make it so that promised monies are attached to the money they are modifying, just like any other money.";
  }
}
