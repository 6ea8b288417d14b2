/*
 * Executes promised money that modifies earlier money by always executing it as new money and then
 * reversing the original, with no check for what changed.
 */
package com.elnovio.bc.domain.payment.impl;

import gw.bc.payment.entity.PromisedMoney;

public class ModifyingPromisedMoneyExecutor extends ModifyingMoneyExecutor<PromisedMoney>
{
  public ModifyingPromisedMoneyExecutor( PromisedMoney moneyToExecute )
  {
    super( moneyToExecute );
  }

  @Override
  void execute()
  {
    executeAsNewMoney();
    reverseOriginalMoney();
  }
}
