/*
 * Executes money received that is not a modification, delegating to the record's own
 * executeAsNewMoney.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.payment.entity.BaseMoneyReceived;

public class NewMoneyExecutor extends MoneyExecutor
{
  public NewMoneyExecutor( BaseMoneyReceived moneyToExecute )
  {
    // Modifying money is rejected with an IllegalArgumentException pointing callers to
    // ModifyingMoneyExecutor.
    Preconditions.checkArgument(!moneyToExecute.isModifying(), "Use the ModifyingMoneyExecutor");
    this.moneyToExecute = moneyToExecute;
  }

  @Override
  public void execute()
  {
     InternalMethods.asBaseMoneyReceivedInternal(moneyToExecute).executeAsNewMoney();
  }
}
