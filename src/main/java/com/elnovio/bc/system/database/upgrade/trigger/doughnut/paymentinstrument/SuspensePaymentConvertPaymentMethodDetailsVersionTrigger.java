/*
 * Moves suspense payments from inline payment method details to references to payment instruments.
 * Payments with a method outside the five shared kinds get new instruments from the inherited
 * creation helper and are linked through the OriginalID to NewID mapping in _newIDsTempTable. Each
 * shared kind is then linked to its immutable instrument, and the details columns are dropped
 * last.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class SuspensePaymentConvertPaymentMethodDetailsVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {

  private IBeforeUpgradeTable bc_SuspensePayment;
  private boolean _logSQL;

  @Override
  protected void executeTriggers() {
    CompareArguments[] selectRestriction = {
        // These payment methods are linked to the shared immutable PaymentInstruments instead of getting new ones.
        new CompareArguments("PaymentMethod", Relop.NotEquals, responsiveTypekey),
        new CompareArguments("PaymentMethod", Relop.NotEquals, cashTypekey),
        new CompareArguments("PaymentMethod", Relop.NotEquals, checkTypekey),
        new CompareArguments("PaymentMethod", Relop.NotEquals, producerUnappliedTypekey),
        new CompareArguments("PaymentMethod", Relop.NotEquals, accountUnappliedTypekey),
    };

    bc_SuspensePayment = getTable("bc_suspensepayment");
    // Here the column is created before instruments are made, whereas the payment request trigger
    // creates it inside its link step. Either way, the initial 0 satisfies the non-null constraint
    // until a real id is written.
    bc_SuspensePayment.getColumn("paymentinstrumentid").createNonNullableWithInitialValue(0);
    createPaymentInstrumentWithPaymentMethod(bc_SuspensePayment, selectRestriction);

    linkSuspensePaymentsToInstruments();

    // Each call updates only rows whose paymentMethod equals its argument, so the order of these
    // five calls does not change the result.
    updateSuspensePayments(checkTypekey);
    updateSuspensePayments(cashTypekey);
    updateSuspensePayments(accountUnappliedTypekey);
    updateSuspensePayments(producerUnappliedTypekey);
    updateSuspensePayments(responsiveTypekey);

    dropPaymentMethodDetailsColumns(bc_SuspensePayment);
  }

  private void linkSuspensePaymentsToInstruments() {
    IBeforeUpgradeUpdateBuilder update = bc_SuspensePayment.update();
    // Each suspense payment's id is matched to OriginalID, and the mapped NewID is written as its
    // instrument id.
    IBeforeUpgradeQueryableTable joinTable = update.join("id", _newIDsTempTable, "OriginalID");
    update.set("paymentinstrumentid", joinTable.getColumnRef("NewID"));
    update.execute();
  }

  private void updateSuspensePayments(Integer paymentMethod) {
    IBeforeUpgradeUpdateBuilder update = bc_SuspensePayment.update();
    IBeforeUpgradeSelectBuilder select = bc_PaymentInstrument.query();
    select.compare("PaymentMethod", Relop.Equals, paymentMethod);
    select.compare("Immutable", Relop.Equals, true);
    // The subquery returns the id of the immutable instrument with this method, and the update is
    // restricted to payments of that same method.
    update.set("paymentInstrumentID", select, select.getColumnRef("id"));
    update.compare("paymentMethod", Relop.Equals, paymentMethod);
    update.execute();
  }

  public String getDescription() {
    return "Convert SuspensePayment from using PaymentMethodDetails to PaymentInstrument";
  }
}
