/*
 * Internal contract for account disbursements: it adds the entry point that fills in an automatic
 * disbursement from a date, an amount and the owning account.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.domain.disbursement.gen.AccountDisbursementInternalStubI;

import gw.bc.account.entity.Account;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

public interface AccountDisbursementInternal extends AccountDisbursementInternalStubI, AccountDisbursement 
{
  void setAutomaticDisbursement(Date date, MonetaryAmount amount, Account account);
}
