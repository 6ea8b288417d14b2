/*
 * Renames the base-dist NegativeWriteoffAmount column to WriteOffAmount, then negates the value in
 * each row with a single unfiltered update, so a stored 25 becomes -25. The rename must run first
 * because the update reads and writes the new column name.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class UpgradeNegativeWriteoffAmountVersionTrigger
    extends BCBeforeUpgradeVersionTrigger {


  public UpgradeNegativeWriteoffAmountVersionTrigger() {
    super( BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700 );
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_basedist = getTable( "bc_basedist" );

    bc_basedist.getColumn( "NegativeWriteoffAmount" ).rename( "WriteOffAmount" );

    IBeforeUpgradeUpdateBuilder update = bc_basedist.update();
    // The "-" literal placed before the column reference builds SQL of the form -WriteOffAmount,
    // so a null amount stays null.
    IBeforeUpgradeDBFunction negatedWriteOffAmount = BeforeUpgradeDBFunction.Literal( "-", update.getColumnRef( "WriteOffAmount" ) );

    update.set( "WriteOffAmount", negatedWriteOffAmount );
    update.execute();
  }

  public String getDescription() {
    return "Change NegativeWriteoffAmount on BaseDist to be simply WriteOffAmount, and flip its sign.";
  }

}
