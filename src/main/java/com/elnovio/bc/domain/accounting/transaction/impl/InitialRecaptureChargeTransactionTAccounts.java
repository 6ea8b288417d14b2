/*
 * Recapture variant that posts the unapplied line item to a supplied unapplied fund's TAccount
 * instead of rejecting it. Construction throws IllegalArgumentException unless the charge pattern
 * is a recapture.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;

public class InitialRecaptureChargeTransactionTAccounts extends InitialChargeTransactionTAccounts{

  private final UnappliedFund _unappliedFund;

  public InitialRecaptureChargeTransactionTAccounts(Charge charge, UnappliedFund unappliedFund) {
    super(charge);
    Preconditions.checkArgument(charge.getChargePattern().isRecapture(), BCDisplayKeys.Java_Error_InitialRecaptureChargeTransactionTAccounts_BadChargePattern.localize());
    _unappliedFund = unappliedFund;
  }
  
  /**
   * @return the tAccount to which this LineItemData should be posted
   */
  @Override
  public TAccount getTAccountFromLineItemData(InitialChargeTransactionLineItem lineItemData){
    // Only the UNAPPLIED key is redirected. A DESIGNATEDUNAPPLIED item goes to the superclass,
    // whose check fails because this pattern is always a recapture.
    if(lineItemData.getTAccountName().equals(TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get()))){
      return InternalMethods.asUnappliedFundInternal(_unappliedFund).getTAccount();
    }
    return super.getTAccountFromLineItemData(lineItemData);
  }
}
