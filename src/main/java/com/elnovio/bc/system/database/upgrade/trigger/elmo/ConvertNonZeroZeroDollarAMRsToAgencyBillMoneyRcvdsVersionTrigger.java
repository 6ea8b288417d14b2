/*
 * Retypes bc_baseMoneyReceived rows marked ZeroDollarAMR whose amount is not zero to
 * AgencyBillMoneyRcvd, in a single update. Both typekey ids are looked up by code in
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

public class ConvertNonZeroZeroDollarAMRsToAgencyBillMoneyRcvdsVersionTrigger extends BeforeUpgradeVersionTrigger {

  @SuppressWarnings({"UnusedDeclaration"})
  public ConvertNonZeroZeroDollarAMRsToAgencyBillMoneyRcvdsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable baseMoneyReceivedTable = getTable("bc_baseMoneyReceived");
    Integer zeroDollarAMR = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarAMR");
    Integer agencyBillMoneyRcvd = getTypeKeyID("bctl_basemoneyreceived", "AgencyBillMoneyRcvd");

    IBeforeUpgradeUpdateBuilder update = baseMoneyReceivedTable.update();
    // Takes the subtype column name from the subtype property metadata of BaseMoneyReceived, so
    // the update follows whatever column that property maps to.
    String subtypeColumn = InternalMethods.asIEntityPropInfoInternal(BaseMoneyReceived.SUBTYPE_DYNPROP.get(BaseMoneyReceived.TYPE.get())).getColumnName();
    // Both compares must hold. A ZeroDollarAMR row with amount 25.00 becomes AgencyBillMoneyRcvd,
    // while a ZeroDollarAMR row with amount 0 stays as it is.
    update.compare("amount", Relop.NotEquals, BigDecimal.ZERO);
    update.compare(subtypeColumn, Relop.Equals, zeroDollarAMR);
    update.set(subtypeColumn, agencyBillMoneyRcvd);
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
