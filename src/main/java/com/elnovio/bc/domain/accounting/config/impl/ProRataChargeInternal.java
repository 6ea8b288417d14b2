/*
 * Gives internal callers the pro-rata charge's earned and unearned balance reads for any T-account
 * owner and its unearned T-account pattern lookup. It also declares a rollup override that returns
 * the transactions for a policy period, which the implementation guards against remaining unearned
 * amounts.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.ProRataChargeInternalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.ProRataCharge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

public interface ProRataChargeInternal extends ProRataChargeInternalStubI, ProRataCharge
{
  MonetaryAmount getAmountEarned(TAccountOwner owner);

  MonetaryAmount getAmountUnearned(TAccountOwner owner);

  ChargeTAccountPattern getUnearnedTAccountPattern();

  @Override
  List<ChargePatternTxn> rollup(PolicyPeriod policyPeriod);

}
