/*
 * Declares internal operations on received money beyond the entity interface: syncing from another
 * payment, marking execution now or on a given date, direct execution, creating and finding a
 * modifying copy, and the zero-dollar check.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.BaseMoneyReceivedInternalStubI;

import gw.bc.payment.entity.BaseMoneyReceived;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public interface BaseMoneyReceivedInternal extends BaseMoneyReceivedInternalStubI, BaseMoneyReceived {

  public void syncMoney(BaseMoneyReceived paymentToSyncTo);

  public void markAsExecuted();

  public void markAsExecutedOn(Date dateWhenExecuted);

  public void executeAsNewMoney();

  public BaseMoneyReceived createModifyingMoney(Bundle bundle);

  public BaseMoneyReceived getModifyingMoney();
  
  boolean isZeroDollarMoney();
}
