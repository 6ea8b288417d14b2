/*
 * Before an upgrade from a version earlier than 700, this trigger gives positive and negative
 * writeoffs an ExecutionDate column and fills it. On bc_writeoff the old WriteoffDate column is
 * renamed, so its values are kept; on bc_negativewriteoff the old NegativeWriteoffDate column is
 * dropped and a new empty ExecutionDate is created. Both tables then get two update passes.
 * Non-reversal rows take the earliest TransactionDate reached through a context table. Reversal
 * rows then copy the ExecutionDate of the writeoff they reverse, so the reversal pass must run
 * after the non-reversal pass for the same subtypes.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.check.doughnut.NegativeWriteOffExecutedOnlyOnceVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class UpgradeWriteOffExecutionDateVersionTrigger extends BCBeforeUpgradeVersionTrigger {

   public UpgradeWriteOffExecutionDateVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
   }

   @Override
   public void execute() {
      // The positive-writeoff steps run before the negative ones, and within each step the column
      // exists before any update writes to it.
      renameWriteOffDateOnPositiveWriteOff();
      populateExecutionDateOfProdWriteoffContainers();
      createNewExecutionDateColumnOnNegativeWriteOff();
   }

   @Override
   public BeforeUpgradeVersionCheck createVersionCheck() {
      // The version check is built with the minor version this trigger applies to, so it checks
      // the data at the same upgrade point.
      return new NegativeWriteOffExecutedOnlyOnceVersionCheck(this.getApplicableMinorVersion());
   }

   @Override
   public boolean hasVersionCheck() {
     return true;
   }
   
   /**
    * The old NegativeWriteoffDate values are dropped, not carried over, so ExecutionDate for
    * negative writeoffs comes only from the transaction dates and the reversal copy below.
    */
   private void createNewExecutionDateColumnOnNegativeWriteOff() {
      IBeforeUpgradeTable bc_negativewriteoff = getTable("bc_negativewriteoff");
      
      bc_negativewriteoff.getColumn("NegativeWriteoffDate").drop();
      bc_negativewriteoff.getColumn("ExecutionDate").create();
      // Producer and account negative writeoffs link to transactions through different context
      // tables and columns, so each subtype gets its own non-reversal pass.
      Integer prodNegativeWriteoffSubtype = getTypeKeyID("bctl_negativewriteoff", "ProdNegativeWriteoff");
      Integer acctNegativeWriteoffSubtype = getTypeKeyID("bctl_negativewriteoff", "AcctNegativeWriteoff");
      populateExecutionDateOfNonReversalWriteoffs(
            bc_negativewriteoff, reversalTableForNegativeWriteoffs(), prodNegativeWriteoffSubtype, producerContextTable(), "ProdNegativeWriteoffID");
      populateExecutionDateOfNonReversalWriteoffs(
            bc_negativewriteoff, reversalTableForNegativeWriteoffs(), acctNegativeWriteoffSubtype, accountContextTable(), "AcctNegativeWriteoffID");
      // One reversal pass covers both subtypes, and it must come after both non-reversal passes
      // have set the originals' dates.
      populateExecutionDateOfReversalWriteoffs(
              bc_negativewriteoff, reversalTableForNegativeWriteoffs(), prodNegativeWriteoffSubtype, acctNegativeWriteoffSubtype);
   }
   private IBeforeUpgradeTable accountContextTable() {
      return getTable("bc_accountcontext");
   }
   
   /**
    * Builds roughly UPDATE writeoff SET ExecutionDate = (SELECT MIN(TransactionDate) FROM
    * bc_transaction JOIN context ON transaction.ID = context.TransactionID WHERE
    * context.<writeOffColumnNameForContext> = writeoff.ID) WHERE subtype = writeOffSubtype AND ID
    * NOT IN (SELECT OwnerID FROM reversal table). For example, a writeoff with transactions dated
    * the 3rd and the 9th gets the 3rd. A writeoff with no matching transaction gets SQL NULL from
    * MIN.
    */
   private void populateExecutionDateOfNonReversalWriteoffs(
            IBeforeUpgradeTable abstractWriteoffTable, IBeforeUpgradeTable reversalWriteoffTable, 
            Integer writeOffSubtype, IBeforeUpgradeTable transactionContextTable, String writeOffColumnNameForContext) {
         IBeforeUpgradeUpdateBuilder aWriteoffTable = abstractWriteoffTable.update();
         IBeforeUpgradeSelectBuilder transaction = transactionTable().query();
         transaction.join("ID", transactionContextTable, "TransactionID")
                    .compare(writeOffColumnNameForContext, Relop.Equals, aWriteoffTable.getColumnRef("ID"));
         aWriteoffTable.set("ExecutionDate", transaction, BeforeUpgradeDBFunction.Min(transaction.getColumnRef("TransactionDate")))
                       .compare("subtype", Relop.Equals, writeOffSubtype)
                       .subselect("ID", InOperation.CompareNotIn, reversalWriteoffTable.query(), "OwnerID");
         aWriteoffTable.execute();
      }
      /**
       * Sets each reversal row's ExecutionDate to that of the original writeoff. The original is
       * found by joining the reversal table on ForeignEntityID and matching its OwnerID to the row
       * being updated. Only rows of the given subtypes whose ID appears as an OwnerID in the
       * reversal table are touched, which is the complement of the non-reversal pass.
       */
      private void populateExecutionDateOfReversalWriteoffs(
            IBeforeUpgradeTable abstractWriteoffTable, IBeforeUpgradeTable reversalWriteoffTable, Integer... writeOffSubtypes) {
         IBeforeUpgradeUpdateBuilder reversalWriteoff = abstractWriteoffTable.update();
         IBeforeUpgradeSelectBuilder originalWriteoff = abstractWriteoffTable.query();
         originalWriteoff.join("ID", reversalWriteoffTable, "ForeignEntityID")
                         .compare("OwnerID", Relop.Equals, reversalWriteoff.getColumnRef("ID"));
         reversalWriteoff.set("ExecutionDate", originalWriteoff, originalWriteoff.getColumnRef("ExecutionDate"))
                         .compareIn("subtype", writeOffSubtypes)
                         .subselect("ID", InOperation.CompareIn, reversalWriteoffTable.query(), "OwnerID");
         reversalWriteoff.execute();
      }

   private void renameWriteOffDateOnPositiveWriteOff() {
      // Renaming keeps the existing WriteoffDate values, and the later passes then overwrite
      // ExecutionDate for producer writeoff containers.
      writeoffTable().getColumn("WriteoffDate").rename("ExecutionDate");
   }
   
   private void populateExecutionDateOfProdWriteoffContainers() {
      populateExecutionDateOfNonReversalWriteoffs(
            writeoffTable(), reversalTableForWriteoffs(), prodWriteoffContainerSubtype(), producerContextTable(), "WriteoffContainerID");
      populateExecutionDateOfReversalWriteoffs(
              writeoffTable(), reversalTableForWriteoffs(), prodWriteoffContainerSubtype());
   }
   
   @Override
   public String getDescription() {
      return formatMultipleTriggerDescriptions(
            "Rename WriteOff.WriteoffDate to ExecutionDate",
            "Set Writeoff.ExecutionDate for each non-reversal ProdWriteoffContainer to the TransactionDate of its earlist transaction, if any.",
            "Set Writeoff.ExecutionDate for each reversal ProdWriteoffContainer to the TransactionDate of the writeoff it reversed", 
            "Create new field NegativeWriteoff.ExecutionDate", 
            "Set NegativeWriteoff.ExecutionDate for each non-reversal NegativeWriteoff to the TransactionDate of its earliest transaction, if any.",
            "Set NegativeWriteoff.ExecutionDate for each reversal NegativeWriteoff to the TransactionDate of the writeoff it reversed"
            );
   }
   
   private Integer prodWriteoffContainerSubtype() {
      return getTypeKeyID("bctl_writeoff", "ProdWriteoffContainer");
   }
   
   private IBeforeUpgradeTable reversalTableForWriteoffs() {
      return getTable("bc_revwriteoff");
   }
   
   private IBeforeUpgradeTable reversalTableForNegativeWriteoffs() {
      return getTable("bc_revnegwriteoff");
   }
   
   private IBeforeUpgradeTable writeoffTable() {
      return getTable("bc_writeoff");
   }
   
   private IBeforeUpgradeTable transactionTable() {
      return getTable("bc_transaction");
   }
   
   private IBeforeUpgradeTable producerContextTable() {
      return getTable("bc_producercontext");
   }
}
