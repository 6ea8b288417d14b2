/*
 * Base for executors of money received that modifies earlier money. The constructor rejects money
 * not flagged as modifying. Subclasses can execute the money as new, and can reverse the money
 * being modified with the MODIFICATION reason.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.typekey.PaymentReversalReason;

public abstract class ModifyingMoneyExecutor<T extends BaseMoneyReceived>
    extends MoneyExecutor {

  public ModifyingMoneyExecutor(T moneyToExecute) {
    Preconditions.checkArgument(moneyToExecute.isModifying(), "Use the NewMoneyExecutor");

    this.moneyToExecute = moneyToExecute;
  }

  protected void executeAsNewMoney() {
    InternalMethods.asBaseMoneyReceivedInternal(moneyToExecute).executeAsNewMoney();
  }

  protected void reverseOriginalMoney() {
    getMoneyBeingModified().reverse(PaymentReversalReason.TC_MODIFICATION.get());
  }

  @SuppressWarnings({"unchecked"})
  protected T getMoneyBeingModified() {
    // The cast is unchecked and relies on the money being modified sharing type T.
    return (T) moneyToExecute.getMoneyBeingModified();
  }
}
