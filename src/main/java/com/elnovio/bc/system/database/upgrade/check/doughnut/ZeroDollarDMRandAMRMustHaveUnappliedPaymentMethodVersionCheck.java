/*
 * Checks, before an upgrade, that zero-dollar DMR and AMR rows in bc_basemoneyreceived carry the
 * expected unapplied payment method. verifyUpgradability stores the table in a field and then runs
 * the two subtype checks, but only when the table exists. Each check builds a select for rows of
 * one subtype whose payment method differs from the expected key. It hands that select, the ID
 * column and a message to the inherited registerVersionCheckProblemIfOneExists. The check methods
 * read the field, so they depend on verifyUpgradability having set it first.
 */
package com.elnovio.bc.system.database.upgrade.check.doughnut;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;

public class ZeroDollarDMRandAMRMustHaveUnappliedPaymentMethodVersionCheck extends BCBeforeUpgradeVersionCheck {

  /**
   * Assigned at the start of verifyUpgradability and read by both check methods, so it is null
   * until that method runs.
   */
  private IBeforeUpgradeReadOnlyTable bc_baseMoneyReceived;

  public ZeroDollarDMRandAMRMustHaveUnappliedPaymentMethodVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void verifyUpgradability() {
    bc_baseMoneyReceived = getTable("bc_basemoneyreceived");

    //Skip check if the money table does not exist
    if (bc_baseMoneyReceived.exists()) {
      // Both checks run inside the existence test, so a missing table means no typekey lookups and
      // nothing reported.
      verifyZeroDollarDMRsAreOk();
      verifyZeroDollarARMsAreOk();
    }
  }

  private void verifyZeroDollarDMRsAreOk() {
    // The subtype key is resolved from the entity type, while the payment method key below is
    // looked up in the bctl_paymentmethod typelist by its code.
    Integer zeroDollarDMR = getTypeKeyID(ZeroDollarDMR.TYPE.get());

    Integer accountUnapplied = getTypeKeyID("bctl_paymentmethod", "accountunapplied");

    IBeforeUpgradeSelectBuilder select = bc_baseMoneyReceived.query();
    // Both restrictions go on the same select, so a row is matched only when it has this subtype
    // and any payment method other than 'accountunapplied'.
    select.compare("subtype", Relop.Equals, zeroDollarDMR);
    select.compare("paymentmethod", Relop.NotEquals, accountUnapplied);

    String errorMsg = "ZeroDollarDMR found with PaymentMethod other then 'accountunapplied'";

    registerVersionCheckProblemIfOneExists(select,
        bc_baseMoneyReceived.getColumn("id"),
        errorMsg);
  }


  /**
   * Same pattern as the DMR check, but for the AMR subtype with 'producerunapplied' as the
   * required method.
   */
  private void verifyZeroDollarARMsAreOk() {
    Integer zeroDollarAMR = getTypeKeyID(ZeroDollarAMR.TYPE.get());

    Integer producerUnapplied = getTypeKeyID("bctl_paymentmethod", "producerunapplied");

    IBeforeUpgradeSelectBuilder select = bc_baseMoneyReceived.query();
    select.compare("subtype", Relop.Equals, zeroDollarAMR);
    select.compare("paymentmethod", Relop.NotEquals, producerUnapplied);

    String errorMsg = "ZeroDollarAMR found with PaymentMethod other then 'producerunapplied'";

    registerVersionCheckProblemIfOneExists(select,
        bc_baseMoneyReceived.getColumn("id"),
        errorMsg);
  }

  @Override
  public String getDescription() {
    return "Check that ZeroDollarDMrs have 'accountunapplied' as their PaymentMethod and ZeroDollarAMRs have 'producerunapplied' as their PaymentMethod";
  }
}
