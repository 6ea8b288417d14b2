/*
 * Reverses the link between money received and distributions. Each bc_basemoneyreceived row gets a
 * BaseDistID that points to a bc_basedist row, and bc_activemoneyrcvd gets one row per bc_basedist
 * row that records the money received it refers to. execute assigns the shared _baseDistTable
 * before anything else, then runs the two helpers in order. Both helpers read
 * bc_basedist.BaseMoneyReceivedID.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class RepointMoneyReceivedToDistForeignKeysVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * Assigned at the start of execute and read by both helpers, so neither helper may run before
   * that assignment.
   */
  private IBeforeUpgradeTable _baseDistTable;

  public RepointMoneyReceivedToDistForeignKeysVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  public void execute() {
    _baseDistTable = getTable("bc_basedist");

    updateBaseMoneyRcvdToPointToBaseDist();

    linkBaseDistToItsActiveMoneyReceived();
  }

  private void updateBaseMoneyRcvdToPointToBaseDist() {
    IBeforeUpgradeTable baseMoneyReceivedTable = getTable("bc_basemoneyreceived");
    // The new column starts empty, and the two updates below fill it.
    baseMoneyReceivedTable.getColumn("BaseDistID").create();

    // setting the non retired baseDist
    IBeforeUpgradeUpdateBuilder updateBuilder = baseMoneyReceivedTable.update();
    IBeforeUpgradeSelectBuilder selectBuilder = _baseDistTable.query();

    // This is a correlated subquery that picks the unretired bc_basedist row pointing at this
    // money received row, so it expects at most one such row.
    selectBuilder.compare("BaseMoneyReceivedID", Relop.Equals, updateBuilder.getColumnRef("id"));
    selectBuilder.compare("retired", Relop.Equals, 0);
    updateBuilder.set("BaseDistID", selectBuilder, selectBuilder.getColumnRef("id"));
    updateBuilder.execute();

    // setting the last retired baseDist where no non retired one was found
    IBeforeUpgradeUpdateBuilder updateNullDistBuilder = baseMoneyReceivedTable.update();

    // The second pass touches only rows that the first pass left null, meaning rows that have no
    // unretired distribution.
    updateNullDistBuilder.getRestriction().compare("BaseDistID", Relop.Equals, null);

    IBeforeUpgradeSelectBuilder selectRetiredDistBuilder = _baseDistTable.query();
    selectRetiredDistBuilder.compare("BaseMoneyReceivedID", Relop.Equals, updateNullDistBuilder.getColumnRef("id"));
    selectRetiredDistBuilder.compare("retired", Relop.NotEquals, 0);

    // Max picks the highest retired id, e.g. retired dists 40 and 55 give 55; if there is no
    // retired dist either, Max over no rows is null and the column stays null.
    updateNullDistBuilder.set("BaseDistID", selectRetiredDistBuilder, BeforeUpgradeDBFunction.Max(selectRetiredDistBuilder.getColumnRef("id")));
    updateNullDistBuilder.execute();
  }

  private void linkBaseDistToItsActiveMoneyReceived() {
    IBeforeUpgradeTable activeMoneyRcvdTable = getTable("bc_activemoneyrcvd");
    if (!activeMoneyRcvdTable.exists()) {
      // The table and its indexes are created only when the table is absent; an existing table is
      // filled as it is.
      activeMoneyRcvdTable.create().createAllIndexes();
    }

    IBeforeUpgradeSelectBuilder baseDistSubselect = _baseDistTable.query();

    // The select has no restriction, so every bc_basedist row, retired or not, inserts one row
    // with ownerid set to the dist id and foreignentityid set to its BaseMoneyReceivedID.
    IBeforeUpgradeInsertSelectBuilder moneyReceivedInsert = activeMoneyRcvdTable.insertSelect(baseDistSubselect);
    moneyReceivedInsert.mapColumn("ownerid", baseDistSubselect.getColumnRef("id"));
    moneyReceivedInsert.mapColumn("foreignentityid", baseDistSubselect.getColumnRef("BaseMoneyReceivedID"));

    moneyReceivedInsert.execute();
    // Statistics are refreshed after the bulk insert so that later statements see the new row
    // counts.
    activeMoneyRcvdTable.updateStatistics();
  }

  public String getDescription() {
    return "Changing the BaseDist -> BaseMoneyReceived relationship so the BaseDist can hold an array of their BaseMoneyReceiveds and know their current active one";
  }
}
