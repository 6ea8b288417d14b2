/*
 * Complements the non-zero check. It finds live agency-bill and zero-dollar AMR money rows with an
 * amount of exactly zero whose payment method is anything other than 'producerunapplied', and
 * reports them by ID. The method is taken from the joined bc_paymentinstrument row when that table
 * exists, otherwise from the money row.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

import java.math.BigDecimal;

public class ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheck extends BCBeforeUpgradeVersionCheck {
  public ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheck(final int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Check to ensure that all agency bill and zero dollar amr's don't exist with a zero amount and PaymentInstrument#Paymentmethod != producerunapplied.
   */
  @Override
  public void verifyUpgradability() {
    IBeforeUpgradeReadOnlyTable bc_basemoneyreceived = getTable("bc_basemoneyreceived");
    IBeforeUpgradeReadOnlyTable bc_paymentinstrument = getTable("bc_paymentinstrument");

    Integer agencyBillMoneyReceived = getTypeKeyID("bctl_basemoneyreceived", "AgencyBillMoneyRcvd");

    Integer zeroDollarAMR = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarAMR");

    Integer producerUnapplied = getTypeKeyID("bctl_paymentmethod", "producerunapplied");

    IBeforeUpgradeSelectBuilder select = bc_basemoneyreceived.query();
    select.compareIn("Subtype", new Integer[]{agencyBillMoneyReceived, zeroDollarAMR});
    // Only an exact zero amount is selected. For example, 0.00 qualifies, and 0.01 falls under the
    // non-zero check instead.
    select.compare("Amount", Relop.Equals, BigDecimal.ZERO);
    // Retired rows are excluded by requiring Retired to equal 0.
    select.compare("Retired", Relop.Equals, 0);

    //if the table has the fk, use it,  if not, do it the old way
    if (bc_paymentinstrument.exists()) {
      // Links PaymentInstrumentID on the money row to the instrument ID and compares the
      // instrument's method with NotEquals, the reverse of the non-zero check.
      IBeforeUpgradeQueryableTable paymentInstruments = select.join("PaymentInstrumentID", bc_paymentinstrument, "ID");
      paymentInstruments.compare("PaymentMethod", Relop.NotEquals, producerUnapplied);
    }

    else {
      // On schemas without the instrument table, the money row's own PaymentMethod column is
      // compared.
      select.compare("PaymentMethod", Relop.NotEquals, producerUnapplied);
    }

    registerVersionCheckProblemIfOneExists(select,
        bc_basemoneyreceived.getColumn("ID"),
        "Cannot upgrade payments where the payment method/instrument and the amount don't match.");
  }

  @Override
  public String getDescription() {
    return "Check to ensure all agency bill payments with a zero amount have the producer unapplied payment method/instrument.";
  }
}
