package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.math.BigDecimal;

/**
 * Corrects the amounts on reversal AgencyPmtDiffWriteoffs whose commission amounts were entered with the wrong sign.
 *
 * This trigger updates all AgencyPmtDiffWriteoffs which have reversal edges pointing from them to the original writeoff and sets
 * their CommissionAmount to the original writeoff's CommissionAmount multiplied by -1. ReversedAmount (and ReversedCommissionAmount,
 * if that column exists) is reset to zero.
 */
public class FixCommissionAmountsOnReversalAgencyPmtDiffWriteoffsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public FixCommissionAmountsOnReversalAgencyPmtDiffWriteoffsVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    fixAmountsOnReversalAgencyPmtDiffWriteoffs();
  }

  /**
   * Updates only AgencyPmtDiffWriteoff rows that own a reversal edge in bc_revwriteoff. The edge's
   * ForeignEntityID names the original writeoff whose CommissionAmount is negated.
   */
  private void fixAmountsOnReversalAgencyPmtDiffWriteoffs() {
    IBeforeUpgradeSelectBuilder writeoffReversalEdgeTableSubselect = getTable("bc_revwriteoff").query();

    IBeforeUpgradeTable writeoffTable = getTable("bc_writeoff");
    Integer agencyPmtDiffWriteoffSubtype = getTypeKeyID("bctl_writeoff", "AgencyPmtDiffWriteoff");
    IBeforeUpgradeUpdateBuilder updateWriteoff = writeoffTable.update();

    updateWriteoff.compare("Subtype", Relop.Equals, agencyPmtDiffWriteoffSubtype);

    // Writeoffs that never appear as OwnerID on a reversal edge keep their amounts.
    updateWriteoff.subselect("ID", InOperation.CompareIn, writeoffReversalEdgeTableSubselect, "OwnerID");
    IBeforeUpgradeQueryableTable originalWriteoffSubselect = writeoffReversalEdgeTableSubselect.join("ForeignEntityID", writeoffTable, "ID");
    // Ties the subselect to the row being updated, so each reversal reads the CommissionAmount of
    // its own original writeoff and not an arbitrary one.
    writeoffReversalEdgeTableSubselect.compare("OwnerID", Relop.Equals, updateWriteoff.getColumnRef("ID"));

    // Reset ReversedAmount (and ReversedCommissionAmount if it exists) and set CommissionAmount to the CommissionAmount
    // on the original writeoff (as found through the reversal edge) multiplied by -1
    updateWriteoff.set(getTable("bc_writeoff").getColumn("reversedamount"), BigDecimal.ZERO);
    // Only some schemas have this column, so it is set only where it exists.
    if (writeoffTable.getColumn("ReversedCommissionAmount").exists()) {
      updateWriteoff.set("ReversedCommissionAmount", BigDecimal.ZERO);
    }
    // For example, an original CommissionAmount of 12.50 gives the reversal -12.50.
    updateWriteoff.set("CommissionAmount", writeoffReversalEdgeTableSubselect, BeforeUpgradeDBFunction.Literal(new Object[] {
        originalWriteoffSubselect.getColumnRef("CommissionAmount"), " * -1"
    }));
    updateWriteoff.execute();
  }

  @Override
  public String getDescription() {
    return "Fix Amount, CommissionAmount, ReversedAmount and ReversedCommissionAmount on Reversal AgencyPmntDiffWriteoffs for Drake bug (CC-57225) before continuing with upgrade";
  }
}
