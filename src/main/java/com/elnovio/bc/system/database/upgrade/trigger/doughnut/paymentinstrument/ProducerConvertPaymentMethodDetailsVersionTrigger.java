/*
 * Converts each producer's payment method details to a payment instrument through the inherited
 * conversion helper. The helper gets a restriction that leaves out the responsive, cash, check and
 * producer-unapplied methods; unlike the request and suspense triggers, account-unapplied is not
 * excluded here.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import gw.api.database.Relop;

public class ProducerConvertPaymentMethodDetailsVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {

  @Override
  protected void executeTriggers() {
    CompareArguments[] selectRestriction = {
      new CompareArguments("PaymentMethod", Relop.NotEquals, responsiveTypekey),
      new CompareArguments("PaymentMethod", Relop.NotEquals, cashTypekey),
      new CompareArguments("PaymentMethod", Relop.NotEquals, checkTypekey),
      new CompareArguments("PaymentMethod", Relop.NotEquals, producerUnappliedTypekey),
    };
    convertProducerPaymentMethodToPaymentInstrument(selectRestriction);
  }

  public String getDescription() {
    return "Generates a PaymentInstrument based on the PaymentMethod set on each Producer and drops PaymentMethodDetails columns.";
  }
}
