/*
 * Converts account payment method details into payment instruments, except for the four methods
 * (responsive, cash, check, account unapplied) that use shared singleton instruments. Each
 * restriction excludes one of those methods, and the conversion itself is done by the inherited
 * convertAccountPaymentMethodToPaymentInstrument.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import gw.api.database.Relop;

public class AccountConvertPaymentMethodDetailsVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {
  
  protected void executeTriggers() {
    CompareArguments[] selectRestriction = new CompareArguments[] {
        new CompareArguments("PaymentMethod", Relop.NotEquals, responsiveTypekey), // All payment methods other than responsive, check, cash and accountunapplied
        new CompareArguments("PaymentMethod", Relop.NotEquals, cashTypekey),
        new CompareArguments("PaymentMethod", Relop.NotEquals, checkTypekey),
        new CompareArguments("PaymentMethod", Relop.NotEquals, accountUnappliedTypekey)};
    convertAccountPaymentMethodToPaymentInstrument(selectRestriction);
  }
  
  
  public String getDescription() {
    return "Generates a PaymentInstrument based on the PaymentMethod and based on the BankName and CreditCardIssuer fields of Account. " +
           "Drops PaymentMethodDetails columns.";
  }

}
