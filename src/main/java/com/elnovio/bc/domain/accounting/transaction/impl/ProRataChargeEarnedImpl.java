/*
 * Recognises part of a pro-rata charge as revenue. initialize sets the charge and the amount, then
 * debits the unearned T-account and credits the revenue T-account. Both accounts belong to the
 * charge's T-account owner and are chosen by the charge pattern.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProRataChargeEarnedStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.ProRataCharge;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.pl.currency.MonetaryAmount;

public class ProRataChargeEarnedImpl extends ProRataChargeEarnedStub implements ProRataChargeEarnedInternal {

  @Override
  protected void initialize(Object data) {
    ProRataChargeEarnedData txnData = (ProRataChargeEarnedData) data;
    Charge charge = txnData.getCharge();
    MonetaryAmount proRataAmount = txnData.getProRataAmount();

    TAccountOwner tAccountOwner = charge.getTAccountOwner();
    setCharge(charge);
    setAmount(proRataAmount);

    // The cast requires the charge's pattern to be a ProRataCharge; any other pattern throws
    // ClassCastException before anything is posted.
    ProRataCharge proRataChargePattern = (ProRataCharge) charge.getChargePattern();

    debitTAccount(proRataAmount,
        InternalMethods.asTAccountOwnerInternal(tAccountOwner)
            .getOrCreateTAccount(
                InternalMethods.asProRataChargeInternal(proRataChargePattern).getUnearnedTAccountPattern()));

    creditTAccount(proRataAmount,
        InternalMethods.asTAccountOwnerInternal(tAccountOwner)
            .getOrCreateTAccount(
                InternalMethods.asChargePatternInternal(proRataChargePattern).getRevenueTAccountPattern()));
  }
}
