/*
 * Rewrites ledger line items for initial-charge transactions on Recapture charges before the
 * schema upgrade. execute first deletes the line items those transactions post to reserve-suffix
 * T-accounts, then inserts one line item per transaction against the account's Unapplied
 * T-account. The two steps share nothing but the database. Both find the transactions the same
 * way: subtype InitialChargeTxn, then through bc_chargeinstancecontext and bc_charge to a charge
 * pattern named Recapture.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RecaptureInitialChargeTxnVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public RecaptureInitialChargeTxnVersionTrigger(){
    super(893);
  }
  @Override
  public void execute() {
    deleteReserveLineItemSQL();
    insertAccountUnappliedLineItemSQL();
  }

  /**
   * Builds a select of bc_lineitem ids with two branches of joins. One runs through the
   * transaction (subtype InitialChargeTxn), charge-instance context and charge to the charge
   * pattern (name Recapture). The other runs through the line item's T-account to its pattern
   * (suffix equal to the reserve typekey). Every filter is an inner join, so a line item missing
   * any link is kept.
   */
  private void deleteReserveLineItemSQL(){
    IBeforeUpgradeTable bc_lineitem = getTable("bc_lineitem");
    IBeforeUpgradeDeleteBuilder deleteBuilder = bc_lineitem.delete();
    IBeforeUpgradeSelectBuilder selectBuilder = bc_lineitem.query();
    IBeforeUpgradeTable bc_transaction = getTable("bc_transaction");
    IBeforeUpgradeQueryableTable join_bc_transaction = selectBuilder.join("transactionid", bc_transaction, "id");
    join_bc_transaction.compare("subtype", Relop.Equals, getTypeKeyID("bctl_Transaction", "InitialChargeTxn"));
    IBeforeUpgradeTable bc_chargeinstancecontext = getTable("bc_chargeinstancecontext");
    IBeforeUpgradeQueryableTable join_bc_chargeinstancecontext = join_bc_transaction.join("id", bc_chargeinstancecontext, "transactionid");
    IBeforeUpgradeTable bc_charge = getTable("bc_charge");
    IBeforeUpgradeQueryableTable join_bc_charge = join_bc_chargeinstancecontext.join("chargeid", bc_charge, "id");
    IBeforeUpgradeTable bc_chargepattern = getTable("bc_chargepattern");
    IBeforeUpgradeQueryableTable join_bc_chargepattern = join_bc_charge.join("chargepatternid", bc_chargepattern, "id");
    join_bc_chargepattern.compare("chargename", Relop.Equals, "Recapture");
    IBeforeUpgradeTable bc_taccount = getTable("bc_taccount");
    // This join hangs off the line-item query itself, not the transaction chain, so the T-account
    // checked is the one the line item posts to.
    IBeforeUpgradeQueryableTable join_bc_taccount = selectBuilder.join("taccountid", bc_taccount, "id");
    IBeforeUpgradeTable bc_taccountpattern = getTable("bc_taccountpattern");
    IBeforeUpgradeQueryableTable join_bc_taccountpattern = join_bc_taccount.join("taccountpatternid", bc_taccountpattern, "id");
    join_bc_taccountpattern.compare("suffix", Relop.Equals, getTypeKeyID("bctl_TAccountPatternSuffix", "reserve"));
    // The delete removes every bc_lineitem whose id appears in the joined select, since the
    // filters live on the select's joins rather than on the delete.
    deleteBuilder.subselect("id", InOperation.CompareIn, selectBuilder, "id");
    deleteBuilder.execute();
  }

  /**
   * Starts from bc_transaction rather than bc_lineitem, keeping InitialChargeTxn rows whose charge
   * uses the Recapture pattern. It then looks for a T-account in the charge's account container
   * whose pattern is named Unapplied and whose owner pattern is Account, and inserts one line item
   * per matching row.
   */
  private void insertAccountUnappliedLineItemSQL(){
   IBeforeUpgradeTable bc_lineitem = getTable("bc_lineitem");
   IBeforeUpgradeTable bc_transaction = getTable("bc_transaction");
   IBeforeUpgradeSelectBuilder selectBuilder = bc_transaction.query();
   selectBuilder.compare("subtype", Relop.Equals, getTypeKeyID("bctl_Transaction", "InitialChargeTxn"));
   IBeforeUpgradeTable bc_chargeinstancecontext = getTable("bc_chargeinstancecontext");
   IBeforeUpgradeQueryableTable join_bc_chargeinstancecontext = selectBuilder.join("id", bc_chargeinstancecontext, "transactionid");
   IBeforeUpgradeTable bc_charge = getTable("bc_charge");
   IBeforeUpgradeQueryableTable join_bc_charge = join_bc_chargeinstancecontext.join("chargeid", bc_charge, "id");
   IBeforeUpgradeTable bc_chargepattern = getTable("bc_chargepattern");
   IBeforeUpgradeQueryableTable join_bc_chargepattern = join_bc_charge.join("chargepatternid", bc_chargepattern, "id");
   join_bc_chargepattern.compare("chargename", Relop.Equals, "Recapture");
   IBeforeUpgradeTable bc_account = getTable("bc_account");
   // The charge's taccountcontainerid must equal an account's hiddentaccountcontainerid, and the
   // T-account is then found through that same container id.
   IBeforeUpgradeQueryableTable join_bc_account = join_bc_charge.join("taccountcontainerid", bc_account, "hiddentaccountcontainerid");
   IBeforeUpgradeTable bc_taccount = getTable("bc_taccount");
   IBeforeUpgradeQueryableTable join_bc_taccount = join_bc_account.join("hiddentaccountcontainerid", bc_taccount, "taccountcontainerid");
   IBeforeUpgradeTable bc_taccountpattern = getTable("bc_taccountpattern");
   IBeforeUpgradeQueryableTable join_bc_taccountpattern = join_bc_taccount.join("taccountpatternid", bc_taccountpattern, "id");
   // If no T-account in the container matches, the transaction yields no row and gets no new line
   // item; if several match, one line item is inserted per match.
   join_bc_taccountpattern.compare("taccountname", Relop.Equals, "Unapplied");
   IBeforeUpgradeTable bc_tacctownerpattern = getTable("bc_tacctownerpattern");
   IBeforeUpgradeQueryableTable join_bc_tacctownerpattern = join_bc_taccountpattern.join("taccountownerpatternid", bc_tacctownerpattern, "id");
   join_bc_tacctownerpattern.compare("taccountowner", Relop.Equals, "Account");
   IBeforeUpgradeInsertSelectBuilder insertSelectBuilder = bc_lineitem.insertSelect(selectBuilder);
   Integer credit = getTypeKeyID("bctl_ledgerside", "credit");
   Integer debit = getTypeKeyID("bctl_ledgerside", "debit");
   // The sign of the transaction amount picks the ledger side. Amount 50 gives a credit of 50, and
   // amount -50 gives a debit of 50, because the next mapping takes ABS. An amount of 0 falls to
   // debit.
   insertSelectBuilder.mapColumn("TYPE", BeforeUpgradeDBFunction.Literal("CASE WHEN ", selectBuilder.getColumnRef("amount"), " > 0 THEN ", credit, " ELSE ", debit, " END"));
   insertSelectBuilder.mapColumn("amount", BeforeUpgradeDBFunction.Literal("ABS(", selectBuilder.getColumnRef("amount"), ")"));
   insertSelectBuilder.mapColumn("taccountid", join_bc_taccount.getColumnRef("id"));
   // Links each new line item back to the transaction row it was selected from.
   insertSelectBuilder.mapColumn("transactionid", selectBuilder.getColumnRef("id"));
   insertSelectBuilder.execute();
  }

  @Override
  public String getDescription() {
    return "Removes the Charge Reserve CREDIT and adds an Account Unapplied CREDIT to the IntialChargeTxn for Recapture Charges";
  }
}
