/*
 * Rolls a pass-through charge's expense up from a policy period to that period's account.
 * initialize reads the pattern, policy period and amount from a ChargeExpenseRollupData, stores
 * them, and posts a matching credit and debit.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeExpenseRollupStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.PassThroughCharge;
import gw.pl.currency.MonetaryAmount;

public class ChargeExpenseRollupImpl extends ChargeExpenseRollupStub implements ChargeExpenseRollupInternal {

  @Override
  protected void initialize( final Object data ) {
    // Any other data type throws ClassCastException.
    ChargeExpenseRollupData txnData = (ChargeExpenseRollupData) data;
    PassThroughCharge chargePattern = txnData.getChargePattern();
    PolicyPeriod policy                         = txnData.getPolicy();
    MonetaryAmount amount                                = txnData.getAmount();

    setChargePattern( chargePattern );
    setTAccountOwner( policy );
    setAmount( amount );

    // The credit goes to the policy period's expense account and the debit to the account's
    // expense-rollup account, so an amount of 50 lowers the period's expense by 50 and raises the
    // rollup by 50.
    creditTAccount( amount,
                    InternalMethods.asTAccountOwnerInternal(policy).getOrCreateTAccount( InternalMethods.asPassThroughChargeInternal( chargePattern ).getExpenseTAccountPattern() ) );
    debitTAccount( amount,
                    InternalMethods.asTAccountOwnerInternal(policy.getAccount()).getOrCreateTAccount( InternalMethods.asPassThroughChargeInternal( chargePattern ).getExpenseRollupTAccountPattern() ) );
  }
}
