/*
 * Blocks the upgrade while an active direct bill payment with a non-zero amount still carries the
 * account unapplied payment method. It queries bc_basemoneyreceived for non-retired rows of the
 * two direct bill subtypes whose amount is not zero. It then keeps only those whose payment method
 * equals accountunapplied, and hands the query with the ID column to the inherited problem
 * registration.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

import java.math.BigDecimal;

public class PaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheck extends BCBeforeUpgradeVersionCheck {

  public PaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheck(int minorVersionWhenTriggerIsApplicable) {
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
    // Both subtypes are included, so a ZeroDollarDMR row that somehow holds a non-zero amount is
    // caught as well.
    select.compareIn("Subtype", new Integer[]{directBillMoneyReceived, zeroDollarDMR});
    select.compare("Amount", Relop.NotEquals, BigDecimal.ZERO);
    // Retired equal to 0 limits the check to active rows; retired payments never block the
    // upgrade.
    select.compare("Retired", Relop.Equals, 0);
    // When bc_paymentinstrument exists, the payment method is read from the joined instrument row;
    // otherwise it is compared on the money received row itself.
    if (bc_paymentinstrument.exists()) {
      IBeforeUpgradeQueryableTable paymentInstruments = select.join("PaymentInstrumentID", bc_paymentinstrument, "ID");
      paymentInstruments.compare("PaymentMethod", Relop.Equals, accountUnapplied);
    } else {
      select.compare("PaymentMethod", Relop.Equals, accountUnapplied);
    }
    registerVersionCheckProblemIfOneExists(select, bc_basemoneyreceived.getColumn("ID"), "Cannot upgrade payments where the payment instrument and the amount don't match.");
  }

  @Override
  public String getDescription() {
    return "Check to ensure all direct bill payments with a non zero amount do not have the account unapplied payment method/instrument.";
  }

}
