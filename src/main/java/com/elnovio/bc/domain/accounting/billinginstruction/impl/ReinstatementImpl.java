/*
 * Carries out a reinstatement billing instruction on a policy period. Its effective date is the
 * modification date, or the current time when that is null. After the superclass finishes
 * executing, the policy period's cancel status is reopened and a closed closure status is reopened
 * too. The final audit hold is then released and a reinstatement fee is charged. The fee amount
 * comes from the delinquency plan's plugin, and only a positive amount leads to a separate General
 * billing instruction, which is executed at once.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.ReinstatementStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.accounting.ChargePatternKey;
import gw.bc.account.typekey.PolicyCancelStatus;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.accounting.billinginstruction.entity.General;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;
import java.util.List;

public class ReinstatementImpl extends ReinstatementStub implements ReinstatementInternal {

  @Override
  public Date getEffectiveDate() {
    Date reinstatementDate = getModificationDate();
    // With no modification date the result is the current time on each call, so two calls can
    // return different values.
    return reinstatementDate != null ? reinstatementDate : DateTimeUtil.getNow();
  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    super.afterExecute(chargeEffectiveDate, generatedTransactions);

    // Reopen the reinstated policy period
    getPolicyPeriod().setCancelStatus(PolicyCancelStatus.TC_OPEN.get());

    // Only a CLOSED closure status is changed to OPEN, and any other status is left as it is.
    if(getPolicyPeriod().getClosureStatus().equals(PolicyClosureStatus.TC_CLOSED.get())) {
      InternalMethods.asPolicyPeriodInternal(getPolicyPeriod()).setClosureStatus(PolicyClosureStatus.TC_OPEN.get());
    }

    getPolicyPeriod().releaseFinalAuditHold();

    chargeReinstatementFee();

  }

  private void chargeReinstatementFee() {
    DelinquencyPlan delinquencyPlan = getPolicyPeriod().getDelinquencyPlan();
    MonetaryAmount reinstatementFeeAmount
        = InternalMethods.asDelinquencyPlanInternal(delinquencyPlan).getReinstatementFeeAmountByPlugin(getPolicyPeriod());

    // A zero or negative fee, for example 0, creates no billing instruction and no charge.
    if (MonetaryAmountsInternal.isPositive(reinstatementFeeAmount)) {
      General billingInstruction = BCEntities.createWithSameCurrencyAs(General.TYPE, this);

      billingInstruction.setAssociatedPolicyPeriod(getPolicyPeriod());
      // The fee instruction takes this reinstatement's effective date, so it falls back to the
      // current time as well when the modification date is null.
      billingInstruction.setModificationDate(getEffectiveDate());

      billingInstruction.buildCharge(reinstatementFeeAmount, ChargePatternKey.POLICYREINSTATEMENTFEE.get());

      // The fee instruction is executed inside this reinstatement's afterExecute rather than left
      // for later processing.
      billingInstruction.execute();
    }
  }
}
