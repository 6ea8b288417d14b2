/*
 * Creates the bc_prodpmntinst edge table, fills it to link producers to instruments by payment
 * method, and then drops the producer's payment method details columns. Producers using one of the
 * four singleton methods are linked to the shared immutable instrument of that method. Producers
 * using ACH, wire, misc or credit card go through the helper that also takes the ProducerID column
 * name.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class ProducerDefaultResponsivePaymentInstrumentVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {

  boolean _logSQL = false;
  private IBeforeUpgradeTable bc_ProducerDefaultPaymentInstrumentJoinTable;

  @Override
  protected void executeTriggers() {
    // The edge table is created before either loop because both helpers write their links into it.
    bc_ProducerDefaultPaymentInstrumentJoinTable = getTable("bc_prodpmntinst").create();
    Integer[] singletonPaymentMethodKeys = {responsiveTypekey, cashTypekey, checkTypekey, producerUnappliedTypekey};
    // Each pass selects only producers whose PaymentMethod equals the key being linked, so the
    // passes touch disjoint sets of producers.
    for (Integer singletonPaymentMethodKey : singletonPaymentMethodKeys) {
      linkOwnerEntityToImmutablePaymentInstrumentViaEdgeTable(
          bc_producer, bc_ProducerDefaultPaymentInstrumentJoinTable, _logSQL, singletonPaymentMethodKey,
          new CompareArguments("PaymentMethod", Relop.Equals, singletonPaymentMethodKey));
    }

    Integer[] paymentMethodKeys = {achTypekey, wireTypekey, miscTypekey, creditCardTypekey};
    for (Integer paymentMethodKey : paymentMethodKeys) {
      linkOwnerEntityToPaymentInstrumentViaEdgeTable(
          bc_producer, bc_ProducerDefaultPaymentInstrumentJoinTable, "ProducerID",
          _logSQL, paymentMethodKey,
          new CompareArguments("PaymentMethod", Relop.Equals, paymentMethodKey));
    }

    // Dropped only after both loops, which filter producers on PaymentMethod.
    dropPaymentMethodDetailsColumns(getTable("bc_producer"));
  }

  public String getDescription() {
    return "Set each Producer's DefaultPaymentInstrument to point to the singleton Responsive PaymentInstrument.";
  }

}
