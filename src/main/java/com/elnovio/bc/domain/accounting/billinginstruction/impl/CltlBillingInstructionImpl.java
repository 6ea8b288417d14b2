/*
 * Base for Cltl billing instructions. Their T-account postings are owned by the account's
 * collateral, and execution is refused for list-bill accounts.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.CltlBillingInstructionStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.entity.TAccountOwner;

import java.util.Date;

public abstract class CltlBillingInstructionImpl extends CltlBillingInstructionStub implements CltlBillingInstructionInternal {

  @Override
  protected TAccountOwner getTAccountOwner() {
    return getAccount().getCollateral();
  }

  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {
    // Throws IllegalStateException with the localized message when the account is list bill.
    Preconditions.checkState( !getAccount().isListBill(), BCDisplayKeys.Java_Error_CltlBillingInstruction_ListBill.localize() );
  }

}
