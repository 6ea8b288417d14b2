/*
 * Adds a CommissionWriteoffID column to bc_cmsnreduction when it is absent, sharing the pre-700
 * run condition used by the other triggers in this package.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class CmsnReductionTrigger extends BCBeforeUpgradeVersionTrigger {
	
	public CmsnReductionTrigger() {
		super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
	}

	@Override
	public void execute() {
				
		addCommissionWriteoffColumnToTable("bc_cmsnreduction");
	}
	
	/**
	 * The only caller passes bc_cmsnreduction, so the column is always added to that table.
	 */
	private void addCommissionWriteoffColumnToTable(String tableName) {
		IBeforeUpgradeTable table = getTable(tableName);		
	
		// The column handle is obtained even when the column does not exist yet, so existence is
		// checked before create.
		IBeforeUpgradeColumn commissionWriteoffID = table.getColumn("CommissionWriteoffID");
		// The column is created only when absent, because ChargeCommissionWriteoffVersionTrigger
		// also creates CommissionWriteoffID on bc_cmsnreduction.
		if(!commissionWriteoffID.exists() ){			
			 commissionWriteoffID.create();
		}
	}	
	
	@Override
	public String getDescription() {
		return "Adds CommissionWriteoffID column to CommissionWriteoffDistItem.";
	}

}
