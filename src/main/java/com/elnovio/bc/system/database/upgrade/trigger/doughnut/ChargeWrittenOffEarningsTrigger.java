/*
 * Before-upgrade trigger, run only when upgrading from before 700, that adds a ChargeWrittenOffID
 * column to bc_producercontext and bc_zerocmsnearnedmarker.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class ChargeWrittenOffEarningsTrigger extends BCBeforeUpgradeVersionTrigger {
	
	public ChargeWrittenOffEarningsTrigger() {
		super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
	}

	@Override
	public void execute() {
				
		addChargeWriteoffColumnToTable("bc_producercontext");
		addChargeWriteoffColumnToTable("bc_zerocmsnearnedmarker");		
	}
	
	/**
	 * Simple method for adding chargewriteoffid columns to tables in the upgrade 
	 */
	private void addChargeWriteoffColumnToTable( String tableName ) {
		IBeforeUpgradeTable table = getTable(tableName);		
	
		IBeforeUpgradeColumn chargeWrittenOffID = table.getColumn("ChargeWrittenOffID");
		// The existence check makes this step leave a table alone when it already has the column,
		// so a rerun changes nothing.
		if(!chargeWrittenOffID.exists() ){			
			 chargeWrittenOffID.create();
		}		
	}
	
	@Override
	public String getDescription() {
		return "Adds ChargeWrittenOffID column to ProducerContext.";
	}

}
