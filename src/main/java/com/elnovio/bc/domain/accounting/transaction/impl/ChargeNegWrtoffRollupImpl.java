/*
 * Rolls a charge pattern's negative writeoff balance up from a policy period to its account.
 * initialize reads the policy period and charge pattern from a ChargeWriteoffRollupData, works out
 * the amount, stores the three values and posts a debit and a credit.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeNegWrtoffRollupStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.pl.currency.MonetaryAmount;

public class ChargeNegWrtoffRollupImpl extends ChargeNegWrtoffRollupStub implements ChargeNegWrtoffRollupInternal {

   @Override
   protected void initialize( final Object data ) {
      ChargeWriteoffRollupData txnData = (ChargeWriteoffRollupData) data ;
      PolicyPeriod policy = txnData.getPolicy();
      ChargePattern chargePattern = txnData.getChargePattern();
      // The amount is not carried in the data object; it is the pattern's current negative
      // writeoff balance for this policy period.
      MonetaryAmount negativeWriteoffAmount = InternalMethods.asChargePatternInternal( chargePattern).getNegativeWriteoffBalance(policy);

      setChargePattern( chargePattern );
      setTAccountOwner( policy );
      setAmount( negativeWriteoffAmount );

      // This debits the period's negative writeoff account and credits the account's rollup
      // account by the same amount, so the entry balances.
      debitTAccount( negativeWriteoffAmount, InternalMethods.asTAccountOwnerInternal( policy ).getOrCreateTAccount(InternalMethods.asChargePatternInternal(chargePattern).getNegativeWriteoffTAccountPattern()));
      creditTAccount( negativeWriteoffAmount, InternalMethods.asTAccountOwnerInternal( policy.getAccount() ).getOrCreateTAccount(InternalMethods.asChargePatternInternal(chargePattern).getNegativeWriteoffRollupTAccountPattern() ));

    }
}
