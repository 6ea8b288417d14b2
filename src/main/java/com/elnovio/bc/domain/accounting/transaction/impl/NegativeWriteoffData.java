/*
 * Holds the inputs for a negative writeoff in final fields: an account or a policy period, an
 * amount and a writeoff channel.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.pl.currency.MonetaryAmount;

class NegativeWriteoffData {

  private final Account _account;
  private final PolicyPeriod _policyPeriod;
  private final MonetaryAmount _amount;
  private final WriteoffChannel _channel;

  NegativeWriteoffData(Account account, MonetaryAmount amount,
      WriteoffChannel channel) {
    _account = account;
    // An account-level writeoff has no policy period, so getPolicyPeriod() returns null for data
    // built by this constructor.
    _policyPeriod = null;
    _amount = amount;
    _channel = channel;
  }

  NegativeWriteoffData(PolicyPeriod policyPeriod, MonetaryAmount amount,
           WriteoffChannel channel) {
    // The account is taken from the period itself, so the two always agree; a null period throws
    // NullPointerException here.
    _account = policyPeriod.getAccount();
    _policyPeriod = policyPeriod;
    _amount = amount;
    _channel = channel;
  }

  Account getAccount() {
    return _account;
  }

  PolicyPeriod getPolicyPeriod() {
    return _policyPeriod;
  }

  MonetaryAmount getAmount() {
    return _amount;
  }

  WriteoffChannel getChannel() {
    return _channel;
  }
}
