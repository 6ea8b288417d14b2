/*
 * Records a subrogation as a charge on the source account. It runs a general billing instruction
 * dated today that carries one subrogation-pattern charge, then stores the resulting charge.
 * Settlement is read back from that charge's delinquency.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.gen.SubrogationStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.accounting.ChargePatternKey;
import gw.api.domain.charge.ChargeInitializer;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.entity.Charge;

public class SubrogationImpl extends SubrogationStub implements SubrogationInternal {
  public void doSubrogation() {
    // Only a zero amount is rejected, with an IllegalStateException carrying the localized
    // message; negative amounts pass.
    Preconditions.checkState(MonetaryAmountsInternal.isNotZero(this.getAmount()), BCDisplayKeys.Java_Subrogation_Amount.localize());
    AccountGeneral generalBI = BCEntities.createWithSameCurrencyAs(AccountGeneral.TYPE, this);
    generalBI.setBillingInstructionDate(DateTimeUtil.getTodaysDate());
    generalBI.setAccount(getSourceAccount());

    ChargeInitializer chargeInitializer = generalBI.buildCharge(this.getAmount(), ChargePatternKey.SUBROGATION.get());

    generalBI.execute();
    // The charge is taken from the initializer only after execute, then stored so isSettled can
    // read it.
    Charge charge = chargeInitializer.getCharge();
    this.setCharge(charge);
  }

  public Boolean isSettled() {
    // Depends on doSubrogation having set the charge; settled means that charge is not delinquent.
    return !InternalMethods.asChargeInternal(this.getCharge()).isDelinquent();
  }
}
