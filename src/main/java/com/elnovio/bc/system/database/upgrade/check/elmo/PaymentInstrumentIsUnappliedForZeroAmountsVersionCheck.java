/*
 * Blocks the upgrade while an active direct bill payment with a zero amount has a payment method
 * other than account unapplied. It is the mirror of the non-zero check: it keeps the same subtype
 * and retired filters, but requires Amount equal to zero and PaymentMethod not equal to
 * accountunapplied. Any row found is reported through the inherited registration, keyed by the
 * money received ID.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

import java.math.BigDecimal;

public class PaymentInstrumentIsUnappliedForZeroAmountsVersionCheck extends BCBeforeUpgradeVersionCheck {

  public PaymentInstrumentIsUnappliedForZeroAmountsVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void verifyUpgradability() {
    IBeforeUpgradeReadOnlyTable bc_basemoneyreceived = getTable("bc_basemoneyreceived");
    IBeforeUpgradeReadOnlyTable bc_paymentinstrument = getTable("bc_paymentinstrument");
    Integer directBillMoneyReceived = getTypeKeyID("bctl_basemoneyreceived", "DirectBillMoneyRcvd");
    Integer zeroDollarDMR = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarDMR");
    Integer accountUnapplied = getTypeKeyID("bctl_paymentmethod", "accountunapplied");

    IBeforeUpgradeSelectBuilder select = bc_basemoneyreceived.query();
    select.compareIn("Subtype", new Integer[]{directBillMoneyReceived, zeroDollarDMR});
    // BigDecimal.ZERO is compared by the database, so a stored 0.00 matches as well as 0.
    select.compare("Amount", Relop.Equals, BigDecimal.ZERO);
    select.compare("Retired", Relop.Equals, 0);
    // The payment method column is taken from the joined instrument table if it exists, or else
    // from bc_basemoneyreceived directly.
    if (bc_paymentinstrument.exists()) {
      IBeforeUpgradeQueryableTable paymentInstruments = select.join("PaymentInstrumentID", bc_paymentinstrument, "ID");
      paymentInstruments.compare("PaymentMethod", Relop.NotEquals, accountUnapplied);
    } else{
      select.compare("PaymentMethod", Relop.NotEquals, accountUnapplied);
    }
    registerVersionCheckProblemIfOneExists(select, bc_basemoneyreceived.getColumn("ID"), "Cannot upgrade payments where the payment instrument and the amount don't match.");
  }

  @Override
  public String getDescription() {
    return "Check to ensure all direct bill payments with a zero amount have the account unapplied payment instrument.";
  }

}
