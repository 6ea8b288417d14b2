/*
 * Creates the bc_paymentinstrument table from the PaymentInstrument entity type, without extension
 * columns and with column defaults. It then inserts one immutable row for each of five payment
 * methods: account unapplied, cash, check, producer unapplied and responsive. Other triggers point
 * records at these shared rows by matching PaymentMethod with Immutable = true.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.bc.payment.entity.PaymentInstrument;

public class CreateSingletonPaymentInstrumentsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  
  String bctl_paymentmethod = "bctl_paymentmethod";
  private boolean _logSQL = false;
  private IBeforeUpgradeTable bc_paymentinstrument;

  public CreateSingletonPaymentInstrumentsVersionTrigger() {
     super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
   }
  
  @Override
  public void execute() {
    // The table has to be created before the inserts, which use this field.
    bc_paymentinstrument = createTableWithoutExtensionColumnsWithDefaults(PaymentInstrument.TYPE.get());    
    insertPaymentInstrumentForPaymentMethod("accountunapplied");
    insertPaymentInstrumentForPaymentMethod("cash");
    insertPaymentInstrumentForPaymentMethod("check");
    insertPaymentInstrumentForPaymentMethod("producerunapplied");
    insertPaymentInstrumentForPaymentMethod("responsive");
  }
  
  /**
   * Maps only PaymentMethod, as the typekey ID from bctl_paymentmethod, and Immutable = true, so
   * every other column takes its default. Nothing here stops a second call for the same method
   * from adding another row.
   */
  private void insertPaymentInstrumentForPaymentMethod(String paymentMethod) {
    IBeforeUpgradeInsertBuilder insert = bc_paymentinstrument.insert();
    insert.mapColumn("PaymentMethod", getTypeKeyID(bctl_paymentmethod, paymentMethod));
    insert.mapColumn("Immutable", true);
    insert.execute();
 }

  
  public String getDescription() {
    return "Creates the singleton PaymentInstruments Cash, Check, Responsive, Account Unapplied, and Producer Unapplied";
  }

}
