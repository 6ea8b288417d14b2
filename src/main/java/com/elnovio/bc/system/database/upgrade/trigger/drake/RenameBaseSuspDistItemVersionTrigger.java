/*
 * Moves pre-3.0.3 suspense-item data into the non-receivable item tables. execute returns at once
 * unless bc_basesuspdistitem exists. Otherwise it renames that table to bc_basenonrecdistitem and
 * remaps its Subtype keys from bctl_basesuspdistitem to bctl_basenonreceivabledistitem. It then
 * does the same rename and remap for the suspense item context table, renames that table's item-id
 * column, and applies a null/zero replacement to two amount columns. Each rename must come before
 * its remap because the remap is given the new table name.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.google.common.collect.Maps;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RemapTypekeysWhereKeysInDifferentTypeLists;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

import java.math.BigDecimal;
import java.util.Map;

public class RenameBaseSuspDistItemVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public RenameBaseSuspDistItemVersionTrigger() {
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303);
  }

  @Override
  public void execute() {
    String drake303_NonReceivableItemContextTableName = "bc_nonreceivableitemctx";
    String drake303_BaseNonRecDistItemTableName = "bc_basenonrecdistitem";

    String drake302_SuspDistItemTableName = "bc_basesuspdistitem";
    //If we are upgrading from 3.0.2 or an earlier version
    boolean upgradingFrom302 = getTable(drake302_SuspDistItemTableName).exists();
    // If the old table is absent nothing is changed, so a run after the rename has already
    // happened does nothing.
    if(!upgradingFrom302)
      return;//we no longer need to execute the trigger, so return
    String drake302_SuspenseItemCtxTableName="bc_suspenseitemcontext";
    renameTable(drake302_SuspDistItemTableName,drake303_BaseNonRecDistItemTableName);

    Map<String,String> baseNonRecDistItemDrake=Maps.newHashMap();
    baseNonRecDistItemDrake.put("DirectSuspPmntItem","DirectSuspPmntItem");
    baseNonRecDistItemDrake.put("AgencySuspPmntItem","AgencySuspPmntItem");
    baseNonRecDistItemDrake.put("AgencySuspPromiseItem","AgencySuspPromiseItem");
    //Modifying types became a non-modifying type
    baseNonRecDistItemDrake.put("ModifyingAgencySuspPmntItem","AgencySuspPmntItem");
    //Modifying types became a non-modifying type
    baseNonRecDistItemDrake.put("ModifyingDirectSuspPmntItem","DirectSuspPmntItem");

    new RemapTypekeysWhereKeysInDifferentTypeLists(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303,drake303_BaseNonRecDistItemTableName,"Subtype","bctl_basesuspdistitem","bctl_basenonreceivabledistitem",baseNonRecDistItemDrake).execute();

    renameTable(drake302_SuspenseItemCtxTableName, drake303_NonReceivableItemContextTableName);
    Map<String,String> nonRecItemCtx=Maps.newHashMap();
    nonRecItemCtx.put("AcctSuspenseContext","AcctSuspenseContext");
    nonRecItemCtx.put("ProdSuspenseContext","ProdSuspenseContext");
    new RemapTypekeysWhereKeysInDifferentTypeLists(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303,drake303_NonReceivableItemContextTableName,"Subtype","bctl_suspenseitemcontext", "bctl_nonreceivableitemcontext", nonRecItemCtx).execute();
    renameColumn(drake303_NonReceivableItemContextTableName, "basesusppmntitemid","BaseNonReceivableDistItemID");
    // One pair holding null and BigDecimal.ZERO is reused for both amount columns of the renamed
    // item table.
    Pair<Object, Object> nullToZero=new Pair<Object, Object>(null, BigDecimal.ZERO);
    replaceColumnValues(drake303_BaseNonRecDistItemTableName,"CommissionAmountToApply",nullToZero);
    replaceColumnValues(drake303_BaseNonRecDistItemTableName,"GrossAmountToApply",nullToZero);
  }

  /**
   * Renames only when the table exists, so an absent context table is skipped silently instead of
   * failing.
   */
  private void renameTable(String oldTableName, String newTableName){
    final IBeforeUpgradeTable table = getTable(oldTableName);
    if(table.exists())
      table.rename(newTableName);
  }

  /**
   * Acts only when both the table and the old column exist; otherwise nothing happens.
   */
  private void renameColumn(String tableName, String oldColumnName, String newColumnName){
    final IBeforeUpgradeTable table = getTable(tableName);
    if(table.exists() && table.getColumn(oldColumnName).exists())
      table.getColumn(oldColumnName).rename(newColumnName);
  }

  @Override
  public String getDescription() {
    return "Recode the supsense items into the non receivable item table";
  }
}
