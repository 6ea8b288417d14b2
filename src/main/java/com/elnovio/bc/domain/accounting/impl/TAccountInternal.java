/*
 * Internal T-account operations: dated, ranged and next-statement balances, applying one line item
 * to the denormalized balance, and raw increments of it.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.TAccountInternalStubI;

import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

public interface TAccountInternal extends TAccountInternalStubI, TAccount
{
  MonetaryAmount getBalance(Date date);

  void updateBalanceDenorm(LineItem lineItem);

  MonetaryAmount getBalanceForDateRange(Date startDate, Date endDate);
  
  MonetaryAmount getBalanceForNextStatement(Date statementDate);

  void incrementBalanceDenorm(MonetaryAmount changeAmount);
}
