/*
 * Finds live agency-bill and zero-dollar AMR money rows that have a non-zero amount but still use
 * the 'producerunapplied' payment method, and reports them by ID. When bc_paymentinstrument
 * exists, the method is read through a join to the instrument. Otherwise it is read from the money
 * row itself, so the same check covers both schema layouts.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

import java.math.BigDecimal;

public class ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheck extends BCBeforeUpgradeVersionCheck {
  public ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheck(final int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Check to ensure that all agency bill and zero dollar amr's don't exist with a non-zero amount and PaymentInstrument#Paymentmethod = 'producerunapplied'
   */
  @Override
  public void verifyUpgradability() {
    IBeforeUpgradeReadOnlyTable bc_basemoneyreceived = getTable("bc_basemoneyreceived");
    IBeforeUpgradeReadOnlyTable bc_paymentinstrument = getTable("bc_paymentinstrument");

    Integer agencyBillMoneyReceived = getTypeKeyID("bctl_basemoneyreceived", "AgencyBillMoneyRcvd");
    Integer zeroDollarAMR = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarAMR");

    Integer producerUnapplied = getTypeKeyID("bctl_paymentmethod", "producerunapplied");

    IBeforeUpgradeSelectBuilder select = bc_basemoneyreceived.query();

    // compareIn accepts either subtype key, and the restrictions that follow are added to the same
    // select, so a row must satisfy all of them.
    select.compareIn("Subtype", new Integer[]{agencyBillMoneyReceived, zeroDollarAMR});
    // Amount must differ from zero. For example, a payment of 250.00 qualifies, while one of 0 is
    // left to the zero-amount check.
    select.compare("Amount", Relop.NotEquals, BigDecimal.ZERO);
    // Only rows with Retired equal to 0 are considered, so retired money rows are never reported.
    select.compare("Retired", Relop.Equals, 0);

    //paymentmethod is on paymentinstrument when that table exists
    if (bc_paymentinstrument.exists()) {
      // Joins the money row's PaymentInstrumentID to the instrument's ID, so the method comparison
      // applies to the linked instrument's column.
      IBeforeUpgradeQueryableTable paymentInstruments = select.join("PaymentInstrumentID", bc_paymentinstrument, "ID");
      paymentInstruments.compare("PaymentMethod", Relop.Equals, producerUnapplied);

    } else {  //old pattern with no instruments
      // Without the instrument table, the same comparison is made against the PaymentMethod column
      // on the money row.
      select.compare("PaymentMethod", Relop.Equals, producerUnapplied);
    }

    registerVersionCheckProblemIfOneExists(select,
        bc_basemoneyreceived.getColumn("ID"),
        "Cannot upgrade payments where the payment instrument and the amount don't match.");
  }

  @Override
  public String getDescription() {
    return "Check to ensure all agency bill payments with a non zero amount do not have the producer unapplied payment method/instrument.";
  }
}
