package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.PaymentMoneyReceivedInternal;

import gw.bc.account.entity.Account;
import gw.pl.persistence.core.Key;

/**
 * Internal view that adds the Account setter and the raw foreign-key accessors for all four links.
 * The public DirectBillMoneyRcvdStubI declares neither.
 */
public interface DirectBillMoneyRcvdInternalStubI extends DirectBillMoneyRcvdStubI, PaymentMoneyReceivedInternal {
  /**
   * Sets the value for the Account field.
   */
  void setAccount(Account value);

  /**
   * Returns the foreign key for the Account link property.
   */
  Key getAccountID();

  /**
   * Sets the foreign key for the Account link property.
   */
  void setAccountID(Key value);

  /**
   * Returns the foreign key for the PolicyPeriod link property.
   */
  Key getPolicyPeriodID();

  /**
   * Sets the foreign key for the PolicyPeriod link property.
   */
  void setPolicyPeriodID(Key value);

  /**
   * Returns the foreign key for the Invoice link property.
   */
  Key getInvoiceID();

  /**
   * Sets the foreign key for the Invoice link property.
   */
  void setInvoiceID(Key value);

  /**
   * Returns the foreign key for the UnappliedFund link property.
   */
  Key getUnappliedFundID();

  /**
   * Sets the foreign key for the UnappliedFund link property.
   */
  void setUnappliedFundID(Key value);

}
