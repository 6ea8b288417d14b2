package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.ZeroDollarDMRInternalStubI;

import gw.bc.account.entity.Account;
import gw.bc.payment.entity.ZeroDollarDMR;

/**
 * Internal interface of a zero dollar direct bill money receipt.
 * <p/>
 * The amount is stored as a zero amount in a currency.
 */
public interface ZeroDollarDMRInternal extends ZeroDollarDMRInternalStubI, ZeroDollarDMR {
  /**
   * Redeclared on the internal interface. The implementation's override also sets the account
   * unapplied payment instrument.
   */
  @Override
  void setAccount(Account account);
}
