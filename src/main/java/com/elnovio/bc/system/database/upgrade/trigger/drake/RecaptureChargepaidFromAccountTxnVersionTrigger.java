/*
 * Deletes bc_lineitem rows of ChargePaidFromAccount transactions whose charge pattern is named
 * Recapture, in two passes. The first removes the Account Unapplied line on the side that matches
 * the sign of the transaction amount. The second removes line items on T-accounts with the reserve
 * suffix. Each pass builds a select over bc_lineitem with its own joins and filters, then feeds
 * the selected ids into an IN subselect of a delete on the same table. The passes share no state
 * and run in the order execute calls them.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

import java.math.BigDecimal;

public class RecaptureChargepaidFromAccountTxnVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public RecaptureChargepaidFromAccountTxnVersionTrigger() {
    // The base trigger takes this number as its version gate.
    super(893);
  }

  @Override
  public void execute() {
    deleteAccountUnappliedCREDIT();
    deleteChargeReserveDEBIT();
  }

  /**
   * Removes the Account Unapplied line items of ChargePaidFromAccount transactions for Recapture charges
   */
  private void deleteAccountUnappliedCREDIT() {
    IBeforeUpgradeTable bc_lineitem = getTable("bc_lineitem");
    // The joins and filters are built on a separate select over bc_lineitem, and the delete only
    // receives that select's ids at the end.
    IBeforeUpgradeDeleteBuilder deleteBuilder = bc_lineitem.delete();

    IBeforeUpgradeSelectBuilder selectBuilder = bc_lineitem.query();

    IBeforeUpgradeTable bc_taccount = getTable("bc_taccount");
    IBeforeUpgradeQueryableTable join_bc_taccount = selectBuilder.join("taccountid", bc_taccount, "id");

    IBeforeUpgradeTable bc_taccountpattern = getTable("bc_taccountpattern");
    IBeforeUpgradeQueryableTable join_bc_taccountpattern = join_bc_taccount.join("taccountpatternid", bc_taccountpattern, "id");
    // Only T-accounts whose pattern is named Unapplied and whose owner pattern is Account pass
    // these two joined filters.
    join_bc_taccountpattern.compare("taccountname", Relop.Equals, "Unapplied");

    IBeforeUpgradeTable bc_tacctownerpattern = getTable("bc_tacctownerpattern");
    IBeforeUpgradeQueryableTable join_bc_tacctownerpattern = join_bc_taccountpattern.join("taccountownerpatternid", bc_tacctownerpattern, "id");
    join_bc_tacctownerpattern.compare("taccountowner", Relop.Equals, "Account");

    IBeforeUpgradeTable bc_transaction = getTable("bc_transaction");
    IBeforeUpgradeQueryableTable join_bc_transaction = selectBuilder.join("transactionid", bc_transaction, "id");
    // getTypeKeyID turns the typecode into its stored integer key, so the subtype is compared
    // against a number rather than a name.
    join_bc_transaction.compare("subtype", Relop.Equals, getTypeKeyID("bctl_transaction", "ChargePaidFromAccount"));

    IBeforeUpgradeTable bc_chargeinstancecontext = getTable("bc_chargeinstancecontext");
    // If a transaction joins to several charge context rows, a line item id repeats in the select,
    // which is harmless since the ids only feed an IN list.
    IBeforeUpgradeQueryableTable join_bc_chargeinstancecontext = join_bc_transaction.join("id", bc_chargeinstancecontext, "transactionid");

    IBeforeUpgradeTable bc_charge = getTable("bc_charge");
    IBeforeUpgradeQueryableTable join_bc_charge = join_bc_chargeinstancecontext.join("chargeid", bc_charge, "id");

    IBeforeUpgradeTable bc_chargepattern = getTable("bc_chargepattern");
    IBeforeUpgradeQueryableTable join_bc_chargepattern = join_bc_charge.join("chargepatternid", bc_chargepattern, "id");
    join_bc_chargepattern.compare("chargename", Relop.Equals, "Recapture");

    // two cases to be deleted Account Unapplied CREDIT
    selectBuilder.or(new IBeforeUpgradeBooleanExpression() {
      @Override
      public void execute(IBeforeUpgradeRestriction restriction) {
        // The two and-groups inside this or form (amount > 0 and credit side) or (amount < 0 and
        // debit side). For example, a transaction of 40 loses only its credit Unapplied line, and
        // one of -40 loses only its debit line. An amount of 0 matches neither group, so its lines
        // stay.
        restriction.and(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction restriction) {
            restriction.compare(join_bc_transaction.getColumnRef("amount"), Relop.GreaterThan, BigDecimal.ZERO);
            restriction.compare(selectBuilder.getColumnRef("type"), Relop.Equals, getTypeKeyID("bctl_LedgerSide", "credit"));
          }
        });

        restriction.and(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction restriction) {
            restriction.compare(join_bc_transaction.getColumnRef("amount"), Relop.LessThan, BigDecimal.ZERO);
            restriction.compare(selectBuilder.getColumnRef("type"), Relop.Equals, getTypeKeyID("bctl_LedgerSide", "debit"));
          }
        });
      }
    });

    // Deletes each bc_lineitem row whose id is in the select built above; if nothing matches,
    // nothing is removed.
    deleteBuilder.subselect("id", InOperation.CompareIn, selectBuilder, "id");

    deleteBuilder.execute();
  }

  private void deleteChargeReserveDEBIT() {
    IBeforeUpgradeTable bc_lineitem = getTable("bc_lineitem");
    IBeforeUpgradeDeleteBuilder deleteBuilder = bc_lineitem.delete();

    IBeforeUpgradeSelectBuilder selectBuilder = bc_lineitem.query();

    IBeforeUpgradeTable bc_transaction = getTable("bc_transaction");
    IBeforeUpgradeQueryableTable join_bc_transaction = selectBuilder.join("transactionid", bc_transaction, "id");
    join_bc_transaction.compare("subtype", Relop.Equals, getTypeKeyID("bctl_transaction", "ChargePaidFromAccount"));

    IBeforeUpgradeTable bc_chargeinstancecontext = getTable("bc_chargeinstancecontext");
    IBeforeUpgradeQueryableTable join_bc_chargeinstancecontext = join_bc_transaction.join("id", bc_chargeinstancecontext, "transactionid");

    IBeforeUpgradeTable bc_charge = getTable("bc_charge");
    IBeforeUpgradeQueryableTable join_bc_charge = join_bc_chargeinstancecontext.join("chargeid", bc_charge, "id");

    IBeforeUpgradeTable bc_chargepattern = getTable("bc_chargepattern");
    IBeforeUpgradeQueryableTable join_bc_chargepattern = join_bc_charge.join("chargepatternid", bc_chargepattern, "id");
    join_bc_chargepattern.compare("chargename", Relop.Equals, "Recapture");

    // case: to be deleted Charge Reserve DEBIT
    IBeforeUpgradeTable bc_taccount = getTable("bc_taccount");
    IBeforeUpgradeQueryableTable join_bc_taccount = selectBuilder.join("taccountid", bc_taccount, "id");

    IBeforeUpgradeTable bc_taccountpattern = getTable("bc_taccountpattern");
    IBeforeUpgradeQueryableTable join_bc_taccountpattern = join_bc_taccount.join("taccountpatternid", bc_taccountpattern, "id");
    // No ledger-side or amount condition is added in this pass. Every line item of a matching
    // Recapture transaction is selected, on either side, if it sits on a T-account whose pattern
    // suffix is the reserve typekey.
    join_bc_taccountpattern.compare("suffix", Relop.Equals, getTypeKeyID("bctl_TAccountPatternSuffix", "reserve"));

    deleteBuilder.subselect("id", InOperation.CompareIn, selectBuilder, "id");

    deleteBuilder.execute();
  }

  @Override
  public String getDescription() {
    return "Removes Account Unapplied CREDIT lineitem, and Charge Reserve DEBIT from ChargePaidFromUnapplied for Recapture Charges";
  }

}
