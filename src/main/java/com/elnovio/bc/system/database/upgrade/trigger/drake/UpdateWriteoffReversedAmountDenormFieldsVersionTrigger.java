/*
 * Fills the Writeoff ReversedAmount column with a per-writeoff sum, adding the column first if the
 * schema lacks it. A single UPDATE sets each writeoff from a correlated aggregate subselect over
 * transactions. That subselect is joined through ChargeInstanceContext and limited to reversed
 * ChargeWrittenOff rows.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.math.BigDecimal;

/**
 * Upgrade trigger to set the Writeoff.ReversedAmount field to be the sum of the reversed
 * ChargeWrittenOff transactions linked to the Writeoff (matrix=ChargeInstanceContext).
 */
public class UpdateWriteoffReversedAmountDenormFieldsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public UpdateWriteoffReversedAmountDenormFieldsVersionTrigger() {
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_304);
  }

  public void execute() {
    IBeforeUpgradeTable writeoffTable = getTable("bc_writeoff");
    IBeforeUpgradeColumn reversedAmountColumn = writeoffTable.getColumn("ReversedAmount");
    // The column must exist before the update below can assign it.
    if (!reversedAmountColumn.exists()) {
      reversedAmountColumn = writeoffTable.getColumn("ReversedAmount");
      reversedAmountColumn.create();
    }

    IBeforeUpgradeTable transactionTable = getTable("bc_transaction");
    IBeforeUpgradeTable chargeInstanceContextTable = getTable("bc_chargeinstancecontext");

    // The subtype is compared by its typelist key ID, because that is what the subtype column
    // stores.
    Integer chargeWrittenOffTypekey = getTypeKeyID("bctl_transaction", "ChargeWrittenOff");

    IBeforeUpgradeUpdateBuilder updateBuilder = writeoffTable.update();

    IBeforeUpgradeSelectBuilder select = transactionTable.query();
    IBeforeUpgradeQueryableTable chargeInstanceContextJoinTable = select.join("ID", chargeInstanceContextTable, "TransactionID");
    // Comparing WriteoffID with the ID of the writeoff being updated makes the subselect
    // correlated, so each writeoff sums only its own transactions.
    chargeInstanceContextJoinTable.compare("WriteoffID", Relop.Equals, updateBuilder.getColumnRef("ID"));
    select.compare("reversed", Relop.Equals, Boolean.TRUE);
    select.compare("subtype", Relop.Equals, chargeWrittenOffTypekey);
    // SUM over no rows yields NULL, and Coalesce turns that into zero. For example, reversed
    // amounts of 50 and 25 give 75, while a writeoff with none gets 0.
    IBeforeUpgradeDBFunction amountSum = BeforeUpgradeDBFunction.Coalesce(BeforeUpgradeDBFunction.Sum(select.getColumnRef("amount")),
        BigDecimal.ZERO);
    // The update builder has no filter, so every writeoff row receives a value.
    updateBuilder.set(reversedAmountColumn, select, amountSum);
    updateBuilder.execute();
  }

  @Override
  public String getDescription() {
    return "Update the Writeoff.ReversedAmount field to be the sum of its reversed ChargeWrittenOff txns.";
  }
}
