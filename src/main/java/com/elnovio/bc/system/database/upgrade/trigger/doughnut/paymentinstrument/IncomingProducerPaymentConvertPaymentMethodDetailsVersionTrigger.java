/*
 * Moves incoming producer payments from payment method details to payment instruments. It adds a
 * non-null paymentinstrumentid column starting at 0. It creates new instruments for payments whose
 * method is not one of the four singletons (responsive, cash, check, producer unapplied), and
 * links those payments through the temp table of new IDs. It then points the payments for each
 * singleton method at the shared immutable instrument. Dropping the detail columns comes last,
 * after every link is set.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class IncomingProducerPaymentConvertPaymentMethodDetailsVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {
  
  private IBeforeUpgradeTable bc_IncomingProducerPayment;
  private boolean _logSQL;
  

  @Override
  protected void executeTriggers() {
    CompareArguments[] selectRestriction = new CompareArguments[] {
        new CompareArguments("PaymentMethod", Relop.NotEquals, responsiveTypekey), // All payment methods other than responsive, check, cash and producerunapplied
        new CompareArguments("PaymentMethod", Relop.NotEquals, cashTypekey),
        new CompareArguments("PaymentMethod", Relop.NotEquals, checkTypekey),
        new CompareArguments("PaymentMethod", Relop.NotEquals, producerUnappliedTypekey)};
    bc_IncomingProducerPayment = getTable("bc_incomingproducerpayment");
    // The column must exist before the link and singleton updates write to it; 0 stays on any row
    // that no update matches.
    bc_IncomingProducerPayment.getColumn("paymentinstrumentid").createNonNullableWithInitialValue(0); 
    createPaymentInstrumentAccordingToPaymentMethod(selectRestriction);
    linkIncomingProducerPaymentsToInstruments();
    updateIncomingProducerPayment(cashTypekey);
    updateIncomingProducerPayment(checkTypekey);
    updateIncomingProducerPayment(responsiveTypekey);
    updateIncomingProducerPayment(producerUnappliedTypekey);
    dropPaymentMethodDetailsColumns(bc_IncomingProducerPayment);    
  }
  
  private void createPaymentInstrumentAccordingToPaymentMethod(CompareArguments[] selectRestriction) {
    createPaymentInstrumentWithPaymentMethod(bc_IncomingProducerPayment, selectRestriction);
  }
  
  /**
   * _newIDsTempTable maps each payment id (OriginalID) to the id of the instrument created for it
   * (NewID), so this must run after createPaymentInstrumentAccordingToPaymentMethod.
   */
  private void linkIncomingProducerPaymentsToInstruments() {
    IBeforeUpgradeUpdateBuilder update = bc_IncomingProducerPayment.update();
    IBeforeUpgradeQueryableTable joinTable = update.join("id", _newIDsTempTable, "OriginalID");
    update.set("paymentinstrumentid", joinTable.getColumnRef("NewID"));
    update.execute();
  }
  
  /**
   * Sets paymentInstrumentID to the id of the immutable bc_PaymentInstrument row with the given
   * PaymentMethod, only on payments whose own paymentMethod matches. It relies on the singleton
   * rows already existing.
   */
  private void updateIncomingProducerPayment(Integer paymentMethod) {
    IBeforeUpgradeUpdateBuilder update = bc_IncomingProducerPayment.update();
    IBeforeUpgradeSelectBuilder select = bc_PaymentInstrument.query();
    select.compare("PaymentMethod", Relop.Equals, paymentMethod);
    select.compare("Immutable", Relop.Equals, true);
    update.set("paymentInstrumentID", select, select.getColumnRef("id"));
    update.compare("paymentMethod", Relop.Equals, paymentMethod);
    update.execute();
  }
  
  
  @Override
  public String getDescription() {
    return "Convert IncomingProducerPayment from using PaymentMethodDetails to PaymentInstrument";
  }

}
