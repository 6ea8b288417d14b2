/*
 * Handles zero-amount agency bill payments in two steps. First, AgencyBillMoneyRcvd rows with a
 * zero amount are retyped to ZeroDollarAMR. Second, agency money received context rows whose
 * transaction is a zero-amount AgencyBillMoneyReceivedTxn are deleted. Typekey ids are stored in
 * fields at the start of execute and read by the private methods, so those methods rely on execute
 * having filled them first.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.math.BigDecimal;

// Sets the BaseMoneyReceived subtype of zero amount agency bill payments to ZeroDollarAMR and removes the agency money
// received contexts of zero amount agency bill money received transactions.
public class ConvertZeroDollarAgencyPaymentDistributionToCreditDistributionVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  /**
   * Id of the AgencyBillMoneyReceivedTxn code in bctl_transaction; set in execute and used by the
   * context delete.
   */
  private Integer _agencyMoneyReceivedTransactionTypekey;
  private Integer _producerUnappliedTypekey;
  /**
   * Id of the AgencyBillMoneyRcvd code in bctl_basemoneyreceived; set in execute and used by the
   * retyping update.
   */
  private Integer _agencyMoneyReceivedTypekey;

  public ConvertZeroDollarAgencyPaymentDistributionToCreditDistributionVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    // These lookups must come before the two calls below; until they run, the fields are null.
    _agencyMoneyReceivedTransactionTypekey = getTypeKeyID("bctl_transaction", "AgencyBillMoneyReceivedTxn");
    _producerUnappliedTypekey = getTypeKeyID("bctl_paymentmethod", "producerunapplied");
    _agencyMoneyReceivedTypekey = getTypeKeyID("bctl_basemoneyreceived", "AgencyBillMoneyRcvd");

    setBaseMoneyReceivedSubTypeToZeroAmountAMR();
    removeAgencyMoneyReceivedContextForTransaction();
  }

  private void setBaseMoneyReceivedSubTypeToZeroAmountAMR() {
    // Set BaseMoneyReceived subtype to ZeroDollarAMR for AgencyBillMoneyRcvd rows whose amount = 0
    IBeforeUpgradeTable bc_basemoneyreceived = getTable("bc_basemoneyreceived");
    // Looked up locally because only this method needs the target subtype.
    Integer zeroDollarAMRTypekey = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarAMR");

    IBeforeUpgradeTable bc_paymentinstrument1 = this.getTable("bc_paymentinstrument");
    IBeforeUpgradeSelectBuilder bc_paymentinstrumentTable = bc_paymentinstrument1.query();
    bc_paymentinstrumentTable.compare("PaymentMethod",Relop.Equals, _producerUnappliedTypekey);

    IBeforeUpgradeUpdateBuilder update = bc_basemoneyreceived.update();
    // For example, an AgencyBillMoneyRcvd row with amount 0.00 becomes ZeroDollarAMR, while one
    // with amount 10.00 keeps its subtype.
    update.compare("Amount", Relop.Equals, BigDecimal.ZERO);
    update.compare("Subtype", Relop.Equals, _agencyMoneyReceivedTypekey);
    update.set("Subtype", zeroDollarAMRTypekey);
    update.execute();
  }


  /**
   * Deletes contexts by matching their transactionid against transactions picked in a subselect;
   * the transaction rows themselves are not deleted.
   */
  private void removeAgencyMoneyReceivedContextForTransaction() {
    IBeforeUpgradeTable bc_agencymoneyrcvdcontext = this.getTable("bc_agencymoneyrcvdcontext");

    IBeforeUpgradeDeleteBuilder agencyMoneyRcvdContextDeleteBuilder = bc_agencymoneyrcvdcontext.delete();

    IBeforeUpgradeSelectBuilder transactionTable = this.getTable("bc_transaction").query();
    // A transaction is picked only if it is an AgencyBillMoneyReceivedTxn and its own Amount is
    // zero; the money received retype above is not used as a filter.
    transactionTable.compare("subtype", Relop.Equals, _agencyMoneyReceivedTransactionTypekey);
    transactionTable.compare("Amount",Relop.Equals, BigDecimal.ZERO);

    agencyMoneyRcvdContextDeleteBuilder.subselect("transactionid", InOperation.CompareIn, transactionTable, "ID");
    agencyMoneyRcvdContextDeleteBuilder.execute();
  }

  public String getDescription() {
    return "Trigger to convert agency bill payment distribution with zero dollar payment to credit distribution";
  }
}
