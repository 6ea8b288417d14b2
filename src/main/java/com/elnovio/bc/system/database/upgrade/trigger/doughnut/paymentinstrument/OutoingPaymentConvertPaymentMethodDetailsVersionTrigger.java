/*
 * Moves outgoing payments from inline payment-method columns to payment instruments. Rows whose
 * method is not responsive, cash, check or producer unapplied each get a new instrument through
 * the base class's temp table, and each row is then pointed at its own instrument. Rows with one
 * of those four methods are pointed at the existing immutable instrument for their method. The
 * paymentmethod and detail columns are dropped last, because every step before that reads
 * paymentmethod.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class OutoingPaymentConvertPaymentMethodDetailsVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {
  private IBeforeUpgradeTable bc_outgoingpayment;

  @Override
  protected void executeTriggers() {
    CompareArguments selectRestriction[] = {
        new CompareArguments ("PaymentMethod", Relop.NotEquals, responsiveTypekey),
        new CompareArguments ("PaymentMethod", Relop.NotEquals, cashTypekey),
        new CompareArguments ("PaymentMethod", Relop.NotEquals, checkTypekey),
        new CompareArguments ("PaymentMethod", Relop.NotEquals, producerUnappliedTypekey),
    };

    bc_outgoingpayment = getTable("bc_outgoingpayment");

    // Starts every row at 0 so the column can be non-nullable before the link steps below
    // overwrite it.
    bc_outgoingpayment.getColumn("paymentinstrumentid").createNonNullableWithInitialValue(0);

    // Fills _newIDsTempTable, which the next call joins on; another populate call in between would
    // replace it.
    createPaymentInstrumentWithPaymentMethod(bc_outgoingpayment, selectRestriction);
    linkOutgoingPaymentsToInstruments();

    updateOutgoingPayment(cashTypekey);
    updateOutgoingPayment(checkTypekey);
    updateOutgoingPayment(responsiveTypekey);
    updateOutgoingPayment(producerUnappliedTypekey);

    dropPaymentMethodDetailsColumns(bc_outgoingpayment);
  }

  private void linkOutgoingPaymentsToInstruments() {
    final IBeforeUpgradeUpdateBuilder update = bc_outgoingpayment.update();
    final IBeforeUpgradeQueryableTable joinTable = update.join("id", _newIDsTempTable, TMP_TABLE_ORIGINAL_ID);
    update.set("paymentinstrumentid", joinTable.getColumnRef(TMP_TABLE_NEW_ID));
    update.execute();
  }

  /**
   * For example, with cash it sets paymentInstrumentID on the cash rows from the id of the
   * PaymentInstrument whose PaymentMethod is cash and Immutable is true.
   */
  private void updateOutgoingPayment( Integer paymentMethod) {
    final IBeforeUpgradeUpdateBuilder update = bc_outgoingpayment.update();
    IBeforeUpgradeSelectBuilder select = bc_PaymentInstrument.query();
    select.compare(  "PaymentMethod", Relop.Equals, paymentMethod);
    select.compare("Immutable", Relop.Equals, true);
    update.set("paymentInstrumentID", select, select.getColumnRef("id"));
    update.compare(  "paymentMethod", Relop.Equals, paymentMethod);
    update.execute();
  }

  public String getDescription() {
    return "Convert OutgoingPayment from using PaymentMethodDetails and PaymentDetails to PaymentRequest";
  }
}
