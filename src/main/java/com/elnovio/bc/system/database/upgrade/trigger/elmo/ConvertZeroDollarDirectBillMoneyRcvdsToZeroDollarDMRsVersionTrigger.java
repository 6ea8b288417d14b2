/*
 * Retypes zero-amount DirectBillMoneyRcvd rows in bc_baseMoneyReceived to ZeroDollarDMR. It then
 * deletes the direct bill money received context rows of zero-amount DirectBillMoneyReceivedTxn
 * transactions. The two steps query different tables. The delete selects on the transaction's own
 * subtype and amount, not on the money received rows retyped just before.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.payment.entity.BaseMoneyReceived;

import java.math.BigDecimal;

public class ConvertZeroDollarDirectBillMoneyRcvdsToZeroDollarDMRsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  @SuppressWarnings({"UnusedDeclaration"})
  public ConvertZeroDollarDirectBillMoneyRcvdsToZeroDollarDMRsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable baseMoneyReceivedTable = getTable("bc_baseMoneyReceived");
    Integer zeroDollarDMR = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarDMR");
    Integer directBillMoneyRcvd = getTypeKeyID("bctl_basemoneyreceived", "DirectBillMoneyRcvd");

    IBeforeUpgradeUpdateBuilder update = baseMoneyReceivedTable.update();
    // Takes the subtype column name from the subtype property metadata of BaseMoneyReceived, so
    // the compare and the set use the same mapped column.
    String subtypeColumn = InternalMethods.asIEntityPropInfoInternal(BaseMoneyReceived.SUBTYPE_DYNPROP.get(BaseMoneyReceived.TYPE.get())).getColumnName();
    // For example, a DirectBillMoneyRcvd row with amount 0 becomes ZeroDollarDMR, while one with
    // amount 15.00 keeps its subtype.
    update.compare("amount", Relop.Equals, BigDecimal.ZERO);
    update.compare(subtypeColumn, Relop.Equals, directBillMoneyRcvd);
    update.set(subtypeColumn, zeroDollarDMR);
    update.execute();

    // Runs after the retyping update, but reads only bc_transaction and bc_dbmoneyrcvdcontext.
    removeDBMoneyReceivedContextForTransactions();
  }

  private void removeDBMoneyReceivedContextForTransactions() {
    IBeforeUpgradeTable bc_directbillmoneyrcvdcontext = this.getTable("bc_dbmoneyrcvdcontext");

    // The transaction subtype id is resolved here, so this method does not depend on values set
    // earlier in execute.
    Integer txnSubtype = getTypeKeyID("bctl_transaction", "DirectBillMoneyReceivedTxn");

    IBeforeUpgradeDeleteBuilder directBillMoneyRcvdContextDeleteBuilder = bc_directbillmoneyrcvdcontext.delete();

    IBeforeUpgradeSelectBuilder transactionTable = this.getTable("bc_transaction").query();
    // A transaction is picked only if it has this subtype and its Amount is zero. Its context rows
    // are then deleted through the IN subselect on transactionid, and the transaction itself
    // stays.
    transactionTable.compare("Subtype", Relop.Equals, txnSubtype);
    transactionTable.compare("Amount",Relop.Equals, BigDecimal.ZERO);

    directBillMoneyRcvdContextDeleteBuilder.subselect("transactionid", InOperation.CompareIn, transactionTable, "ID");
    directBillMoneyRcvdContextDeleteBuilder.execute();
  }

  public String getDescription() {
    return "Trigger to convert direct bill zero dollar payment to ZeroDollarDMR";
  }

}
