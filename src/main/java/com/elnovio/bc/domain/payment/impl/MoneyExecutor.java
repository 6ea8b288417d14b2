/*
 * Base for executors that act on one money received record, held in moneyToExecute for subclasses.
 */
package com.elnovio.bc.domain.payment.impl;

import gw.bc.payment.entity.BaseMoneyReceived;

public abstract class MoneyExecutor
{
  protected BaseMoneyReceived moneyToExecute;

  abstract void execute();

}
