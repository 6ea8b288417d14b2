/*
 * Maps a charge pattern's initial line items to TAccounts on the charge's TAccount owner, creating
 * a TAccount when it does not exist yet. It refuses unapplied and designated unapplied line items
 * when the charge pattern is a recapture. InitialRecaptureChargeTransactionTAccounts overrides the
 * lookup to send the unapplied item to a given unapplied fund.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccount;

public class InitialChargeTransactionTAccounts {

  private final Charge _charge;
  
  public InitialChargeTransactionTAccounts(Charge charge) {
    _charge = charge;
  }
  
  protected ChargePattern getChargePattern() {
    return getCharge().getChargePattern();
  }
  

  public Charge getCharge() {
    return _charge;    
  }

  /**
   * Finds the TAccount for the given line item on the charge's TAccount owner.
   * Unapplied line items of a recapture chargepattern are rejected here.
   */
  public TAccount getTAccountFromLineItemData(InitialChargeTransactionLineItem lineItemData) {
    // On a recapture unapplied line item, checkState throws IllegalStateException with the
    // localized message.
    Preconditions.checkState(!isUnappliedAndRecapture(lineItemData), BCDisplayKeys.Java_Error_InitialChargeTransactionTAccounts_BadChargePattern.localize());
    return InternalMethods.asTAccountOwnerInternal(getCharge().getTAccountOwner()).getOrCreateTAccount(lineItemData.getTAccountName()); 
  }


  private boolean isUnappliedAndRecapture(InitialChargeTransactionLineItem lineItemData) {
    // True only when both hold: the name matches one of the two unapplied keys, and the pattern is
    // a recapture. A non-recapture pattern with an unapplied line item therefore passes.
    return (lineItemData.getTAccountName().equals(TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get()))
            || lineItemData.getTAccountName().equals(TAccountPatternKey.DESIGNATEDUNAPPLIED.get())) && getChargePattern().isRecapture();
  }

}
