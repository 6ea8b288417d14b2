/*
 * Creates the bc_acctpmntinst edge table and links every account to its payment instruments. The
 * four singleton methods (responsive, cash, check, account unapplied) are linked to shared
 * immutable instruments. ACH, wire, misc and credit card are linked through AccountID to
 * per-account instruments. Only after every link is made are the payment method detail columns
 * dropped from bc_account.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class AccountDefaultResponsivePaymentInstrumentVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {
  
  /**
   * Passed as false to every linking call below.
   */
  boolean _logSQL = false;
  private IBeforeUpgradeTable bc_AccountDefaultPaymentInstrumentEdgeTable;
  
  @Override
  protected void executeTriggers() {
    // The edge table is created here, so it must not exist yet and this trigger must run before
    // anything that reads bc_acctpmntinst.
    bc_AccountDefaultPaymentInstrumentEdgeTable = getTable("bc_acctpmntinst").create();
    // Link accounts to the singleton (immutable) payment instruments
    Integer[] singletonPaymentMethodKeys = { responsiveTypekey, cashTypekey, checkTypekey, accountUnappliedTypekey };
    for (Integer singletonPaymentMethodKey : singletonPaymentMethodKeys) {
      linkOwnerEntityToImmutablePaymentInstrumentViaEdgeTable(
          bc_account,
          bc_AccountDefaultPaymentInstrumentEdgeTable,
          _logSQL,
          singletonPaymentMethodKey);
    }
    Integer[] paymentMethodKeys = { achTypekey, wireTypekey, miscTypekey, creditCardTypekey };
    for (Integer paymentMethodKey : paymentMethodKeys) {
      linkOwnerEntityToPaymentInstrumentViaEdgeTable(
          bc_account,
          bc_AccountDefaultPaymentInstrumentEdgeTable,
          "AccountID",
          _logSQL,
          paymentMethodKey);
    }
    
    dropPaymentMethodDetailsColumns(getTable("bc_account"));    
  }

  
  public String getDescription() {
    return "Set each Account's DefaultPaymentInstrument to point to the singleton Responsive PaymentInstrument.";
  }

}
