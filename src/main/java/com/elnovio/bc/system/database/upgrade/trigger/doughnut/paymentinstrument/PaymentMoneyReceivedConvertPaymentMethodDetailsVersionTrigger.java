/*
 * Moves money-received rows in bc_baseMoneyReceived from inline payment-method columns to payment
 * instruments. It first adds the paymentinstrumentid column. Rows whose subtype and method form
 * one of the listed singleton pairs are then pointed at the immutable instrument for that method.
 * Rows of three listed subtypes with any other method each get a new instrument through a temp
 * table of old-to-new IDs, and are then linked to it. The payment-method columns are dropped last,
 * and the trigger also supplies a version check.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.upgrade.check.doughnut.ZeroDollarDMRandAMRMustHaveUnappliedPaymentMethodVersionCheck;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.entity.ZeroDollarReversal;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.datatype.IDataType;
import gw.util.Pair;

import java.util.List;

/**
 * Populates the PaymentInstrument table including for the DMR/AMR moneys.  This class is different because we need to
 * do things slightly differently based on the specific type of that payment instrument.
 */
public class PaymentMoneyReceivedConvertPaymentMethodDetailsVersionTrigger extends PaymentInstrumentPopulationVersionTrigger {
  private IBeforeUpgradeTable bc_baseMoneyReceived;
  /**
   * Used only for the singleton lookups; new instruments are inserted through the base class's
   * bc_PaymentInstrument.
   */
  private IBeforeUpgradeTable bc_paymentInstrument;
  private Integer paymentMethod_cash;
  private Integer paymentMethod_accountunapplied;
  private Integer paymentMethod_producerunapplied;
  private Integer paymentMethod_check;
  /**
   * Subtype typekey IDs, compared against the subtype column.
   */
  private Integer directBillMoneyRcvdType;
  private Integer agencyBillMoneyRcvdType;
  private Integer zeroDollarDMRType;
  private Integer zeroDollarAMRType;
  private Integer zeroDollarReversalType;


  public PaymentMoneyReceivedConvertPaymentMethodDetailsVersionTrigger() {
    super();
  }

  @Override
  protected void executeTriggers() {
    setUpTablesAndTypeKeys();

    // Singleton links run first; the regular step then adds instruments only for rows whose method
    // is not one of the four singleton methods.
    convertSingletonPaymentMoneyReceiveds();
    convertRegularPaymentMoneyReceveiveds();
    PaymentInstrumentPopulationVersionTrigger.dropPaymentMethodDetailsColumns(bc_baseMoneyReceived);
  }


  /**
   * links moneys received whose payment method has a singleton payment instrument to that immutable instrument.
   */
  private void convertSingletonPaymentMoneyReceiveds() {
    // singleton PaymentInstruments
    updateMoneyWithSingletonPaymentInstrument(paymentMethod_cash, directBillMoneyRcvdType);
    updateMoneyWithSingletonPaymentInstrument(paymentMethod_check, directBillMoneyRcvdType);
    // Zero-dollar DMRs and reversals are linked only here, for account unapplied;
    // getSubtypeRestrictions leaves them out of the regular step.
    updateMoneyWithSingletonPaymentInstrument(paymentMethod_accountunapplied, zeroDollarDMRType);
    updateMoneyWithSingletonPaymentInstrument(paymentMethod_accountunapplied, directBillMoneyRcvdType);
    updateMoneyWithSingletonPaymentInstrument(paymentMethod_accountunapplied, zeroDollarReversalType);

    updateMoneyWithSingletonPaymentInstrument(paymentMethod_cash, agencyBillMoneyRcvdType);
    updateMoneyWithSingletonPaymentInstrument(paymentMethod_check, agencyBillMoneyRcvdType);
    // The agency-side singleton pairs use producer unapplied where the direct-bill side uses
    // account unapplied.
    updateMoneyWithSingletonPaymentInstrument(paymentMethod_producerunapplied, zeroDollarAMRType);
    updateMoneyWithSingletonPaymentInstrument(paymentMethod_producerunapplied, agencyBillMoneyRcvdType);
  }

  private void setUpTablesAndTypeKeys() {
    bc_baseMoneyReceived = getTable("bc_baseMoneyReceived");
    bc_paymentInstrument = getTable("bc_paymentInstrument");
    paymentMethod_cash = getTypeKeyID("bctl_paymentMethod", "cash");
    paymentMethod_accountunapplied = getTypeKeyID("bctl_paymentMethod", "accountunapplied");
    paymentMethod_producerunapplied = getTypeKeyID("bctl_paymentMethod", "producerunapplied");
    paymentMethod_check = getTypeKeyID("bctl_paymentMethod", "check");
    directBillMoneyRcvdType = getTypeKeyID(DirectBillMoneyRcvd.TYPE.get());
    agencyBillMoneyRcvdType = getTypeKeyID(AgencyBillMoneyRcvd.TYPE.get());
    zeroDollarDMRType = getTypeKeyID(ZeroDollarDMR.TYPE.get());
    zeroDollarAMRType = getTypeKeyID(ZeroDollarAMR.TYPE.get());
    zeroDollarReversalType = getTypeKeyID(ZeroDollarReversal.TYPE.get());

    // The column must exist before either conversion step writes to it.
    bc_baseMoneyReceived.getColumn("paymentinstrumentid").create();
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new ZeroDollarDMRandAMRMustHaveUnappliedPaymentMethodVersionCheck(getApplicableMinorVersion());
  }


  /**
   * Fills the temp table inline instead of using populateViaSharedTempTable, because the base
   * helper's loop only issues compare calls and this step needs compareIn on Subtype.
   */
  private void convertRegularPaymentMoneyReceveiveds() {
    final Pair<String, IDataType> originalID = Pair.make(TMP_TABLE_ORIGINAL_ID, PLDataTypes.softentityreference());
    final Pair<String, IDataType> newID = Pair.make(TMP_TABLE_NEW_ID, PLDataTypes.softentityreference());

    IBeforeUpgradeTable tmpTable = getTable("TmpPayInst" + tmpTableCounter.getAndIncrement()).createAsNewTempTable(originalID, newID);
    tmpTable.createIndex(true /* unique */, TMP_TABLE_ORIGINAL_ID);
    tmpTable.createIndex(true /* unique */, TMP_TABLE_NEW_ID);

    IBeforeUpgradeSelectBuilder select = bc_baseMoneyReceived.query();
    select.compareIn("Subtype", getSubtypeRestrictions());
    // Uses the base class typekeys, which execute() loaded from bctl_paymentmethod, rather than
    // this class's own copies.
    select.compare("PaymentMethod", Relop.NotEquals, cashTypekey);
    select.compare("PaymentMethod", Relop.NotEquals, accountUnappliedTypekey );
    select.compare("PaymentMethod", Relop.NotEquals, producerUnappliedTypekey);
    select.compare("PaymentMethod", Relop.NotEquals, checkTypekey);

    IBeforeUpgradeInsertSelectBuilder insert = tmpTable.insertSelect(select);
    insert.mapColumn(TMP_TABLE_ORIGINAL_ID, select.getColumnRef("ID"));
    insert.mapColumn(TMP_TABLE_NEW_ID, generateNewIDsFor(bc_PaymentInstrument.getName(),  select.getColumnRef("ID")));
    insert.execute();

    // Set so that createPaymentInstrument and linkPaymentMoniesToInstruments join on this table.
    _newIDsTempTable = tmpTable;

    // A fresh select with no filters of its own; createPaymentInstrument pairs it with the new IDs
    // through its join to the temp table.
    final IBeforeUpgradeSelectBuilder baseMoneyReceivedSelect = bc_baseMoneyReceived.query();
    IBeforeUpgradeColumnRef paymentMethodIDColumn = baseMoneyReceivedSelect.getColumnRef("PaymentMethod");
    // Each new instrument copies the money row's own PaymentMethod and is created mutable.
    createPaymentInstrument(baseMoneyReceivedSelect, paymentMethodIDColumn);
    linkPaymentMoniesToInstruments();
  }

   /**
    * Writes each new instrument ID back onto the money row whose ID is in the temp table. It runs
    * after the insert, so each referenced instrument already exists.
    */
   private void linkPaymentMoniesToInstruments() {
     final IBeforeUpgradeUpdateBuilder update = bc_baseMoneyReceived.update();
     final IBeforeUpgradeQueryableTable joinTable = update.join("id", _newIDsTempTable, TMP_TABLE_ORIGINAL_ID);
     update.set("paymentinstrumentid", joinTable.getColumnRef(TMP_TABLE_NEW_ID));
     update.execute();
   }

  /**
   * Returns three typekey IDs: AgencyBillMoneyRcvd, DirectBillMoneyRcvd and PaymentMoneyReceived.
   * Zero-dollar subtypes therefore get no new instruments here.
   */
  private Integer[] getSubtypeRestrictions() {
    List<Integer> paymentMoneyReceivedSubtypes = Lists.newArrayList();
    String pmrTypelistTable = "bctl_basemoneyreceived";
    // the payment money received subtypes are listed explicitly
    paymentMoneyReceivedSubtypes.add(getTypeKeyID(pmrTypelistTable, "AgencyBillMoneyRcvd"));
    paymentMoneyReceivedSubtypes.add(getTypeKeyID(pmrTypelistTable, "DirectBillMoneyRcvd"));
    paymentMoneyReceivedSubtypes.add(getTypeKeyID(pmrTypelistTable, "PaymentMoneyReceived"));

    return paymentMoneyReceivedSubtypes.toArray(new Integer[paymentMoneyReceivedSubtypes.size()]);
  }

  /**
   * Example: with (check, the AgencyBillMoneyRcvd type) it takes the id of the PaymentInstrument
   * whose paymentMethod is check and Immutable is true, and sets it as paymentInstrumentID on
   * every row with that subtype and method. Rows of any other pair are left untouched.
   */
  private void updateMoneyWithSingletonPaymentInstrument(Integer paymentMethod, Integer moneyReceivedType) {
     final IBeforeUpgradeUpdateBuilder update = bc_baseMoneyReceived.update();
    IBeforeUpgradeSelectBuilder select = bc_paymentInstrument.query();
    select.compare(  "paymentMethod", Relop.Equals, paymentMethod);
    select.compare("Immutable", Relop.Equals, true);

    update.set("paymentInstrumentID", select, select.getColumnRef("id"));
    update.compare("subtype", Relop.Equals, moneyReceivedType);
    update.compare(  "paymentMethod", Relop.Equals, paymentMethod);

    update.execute();    
  }

  public String getDescription() {
    return "Generates a PaymentInstrument based on the PaymentMethod set on each PaymentMoneyReceived and drops PaymentMethodDetails columns.  In the case of Singleton PyamentInstrument types, it simply links to the single instance.";
  }

}
