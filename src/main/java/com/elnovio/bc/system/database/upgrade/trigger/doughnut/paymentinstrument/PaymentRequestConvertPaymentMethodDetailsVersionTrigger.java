/*
 * Moves payment requests from inline payment method details to references to payment instruments.
 * Requests whose method is not one of the five shared kinds get their own instrument from the
 * inherited creation helper. They are then linked to it through the OriginalID to NewID mapping in
 * _newIDsTempTable. Requests of each shared kind are pointed at the immutable instrument for that
 * kind. The details columns are dropped last, after both linking passes have run.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class PaymentRequestConvertPaymentMethodDetailsVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {

  private IBeforeUpgradeTable bc_PaymentRequest;
  private boolean _logSQL;

  @Override
  protected void executeTriggers() {
    // These five kinds are served by shared immutable instruments, so only requests with any other
    // method get a new instrument each.
    CompareArguments[] selectRestriction = {
      new CompareArguments("PaymentMethod", Relop.NotEquals, responsiveTypekey),
      new CompareArguments("PaymentMethod", Relop.NotEquals, cashTypekey),
      new CompareArguments("PaymentMethod", Relop.NotEquals, checkTypekey),
      new CompareArguments("PaymentMethod", Relop.NotEquals, producerUnappliedTypekey),
      new CompareArguments("PaymentMethod", Relop.NotEquals, accountUnappliedTypekey),
    };

    // The field must be set before the helpers below run, because both private methods read it
    // rather than taking the table as an argument.
    bc_PaymentRequest = getTable("bc_paymentrequest");
    createPaymentInstrumentWithPaymentMethod(bc_PaymentRequest, selectRestriction);
    linkPaymentRequestsToInstruments();

    // The five calls cover the same five kinds excluded above, so together with the link pass they
    // reach every request whose method is one of the listed keys.
    updatePaymentRequest(checkTypekey);
    updatePaymentRequest(cashTypekey);
    updatePaymentRequest(responsiveTypekey);
    updatePaymentRequest(producerUnappliedTypekey);
    updatePaymentRequest(accountUnappliedTypekey);

    dropPaymentMethodDetailsColumns(bc_PaymentRequest);
  }

  private void linkPaymentRequestsToInstruments() {
    String paymentInstrumentIDColumn = "paymentinstrumentid";
    // Non-nullable with initial value 0, so existing rows meet the constraint until the update
    // below writes the real instrument id.
    bc_PaymentRequest.getColumn(paymentInstrumentIDColumn).createNonNullableWithInitialValue(0);
    IBeforeUpgradeUpdateBuilder update = bc_PaymentRequest.update();
    // Each request's ID is matched to OriginalID in the temp table, and that row's NewID becomes
    // the request's paymentinstrumentid.
    IBeforeUpgradeQueryableTable joinTable = update.join("ID", _newIDsTempTable, "OriginalID");
    update.set(paymentInstrumentIDColumn, joinTable.getColumnRef("NewID"));
    update.execute();
  }

  private void updatePaymentRequest(Integer paymentMethod) {
    IBeforeUpgradeUpdateBuilder update = bc_PaymentRequest.update();
    IBeforeUpgradeSelectBuilder select = bc_PaymentInstrument.query();
    select.compare("PaymentMethod", Relop.Equals, paymentMethod);
    select.compare("Immutable", Relop.Equals, true);
    // The subquery picks the id of the immutable instrument with this payment method, and only
    // requests with that same method are updated.
    update.set("paymentInstrumentID", select, select.getColumnRef("id"));
    update.compare("paymentMethod", Relop.Equals, paymentMethod);
    update.execute();
  }

  public String getDescription() {
    return "Convert PaymentRequest from using PaymentMethodDetails to PaymentInstrument";
  }
}
