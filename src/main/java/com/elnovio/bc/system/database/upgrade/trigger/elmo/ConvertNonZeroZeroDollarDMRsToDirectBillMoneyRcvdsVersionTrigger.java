/*
 * Retypes bc_baseMoneyReceived rows marked ZeroDollarDMR whose amount is not zero to
 * DirectBillMoneyRcvd, in a single update. Both typekey ids are looked up by code in
 * bctl_basemoneyreceived. hasVersionCheck returns false, so the trigger does not depend on the
 * version being upgraded from.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.payment.entity.BaseMoneyReceived;

import java.math.BigDecimal;

public class ConvertNonZeroZeroDollarDMRsToDirectBillMoneyRcvdsVersionTrigger extends BeforeUpgradeVersionTrigger {

  @SuppressWarnings({"UnusedDeclaration"})
  public ConvertNonZeroZeroDollarDMRsToDirectBillMoneyRcvdsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable baseMoneyReceivedTable = getTable("bc_baseMoneyReceived");
    Integer zeroDollarDMR = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarDMR");
    Integer directBillMoneyRcvd = getTypeKeyID("bctl_basemoneyreceived", "DirectBillMoneyRcvd");

    IBeforeUpgradeUpdateBuilder update = baseMoneyReceivedTable.update();
    // Takes the subtype column name from the subtype property metadata of BaseMoneyReceived rather
    // than a literal, so the compare and the set use the same mapped column.
    String subtypeColumn = InternalMethods.asIEntityPropInfoInternal(BaseMoneyReceived.SUBTYPE_DYNPROP.get(BaseMoneyReceived.TYPE.get())).getColumnName();
    // Both compares must hold. A ZeroDollarDMR row with amount 40.00 becomes DirectBillMoneyRcvd;
    // a zero-amount ZeroDollarDMR row or any row of another subtype is left alone.
    update.compare("amount", Relop.NotEquals, BigDecimal.ZERO);
    update.compare(subtypeColumn, Relop.Equals, zeroDollarDMR);
    update.set(subtypeColumn, directBillMoneyRcvd);
    update.execute();
  }

  @Override
  public boolean hasVersionCheck() {
    // runs regardless of the version being upgraded
    return false;
  }

  @Override
  public String getDescription() {
    return "Trigger to convert non zero direct bill payments to DirectBillMoneyRcvd";
  }

}
