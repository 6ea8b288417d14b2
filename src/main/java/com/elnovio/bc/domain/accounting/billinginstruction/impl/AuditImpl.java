/*
 * Audit billing instruction. Before execution, a total-premium audit offsets the policy period's
 * existing charges for each charge pattern it is about to issue. After execution, a final audit
 * reopens the policy period's closure status and releases its final-audit hold.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.AuditStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.domain.charge.ChargeInitializer;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * @see Audit
 */
public class AuditImpl extends AuditStub implements AuditInternal
{

  @Override
  protected void beforeExecute(Date chargeEffectiveDate)
  {
    // The superclass hook runs first, so its work happens before the reversal charges are built.
    super.beforeExecute(chargeEffectiveDate);
    if (isTotalPremium())
    {
      //Reverse all charges of same chargepatterns being issued
      HashSet<ChargePattern> chargePatternsInBI = createSetOfBIChargePatterns();
      for (ChargePattern chargePattern : chargePatternsInBI)
      {
        // A recapture pattern aborts the whole execution with an IllegalStateException carrying
        // the localized message, before any reversal is built for that pattern.
        Preconditions.checkState(!chargePattern.isRecapture(), BCDisplayKeys.Java_Error_ChargeInitializer_CannotAuditRecaptureCharge.localize());
        // The sum starts at zero in the instruction's currency, so adding the policy charge
        // amounts keeps one currency throughout.
        MonetaryAmount totalAmountForChargePattern = MonetaryAmountsInternal.zeroOf(getCurrency());
        for (Charge policyCharge : getPolicyPeriod().getChargesOfName(chargePattern))
        {
          totalAmountForChargePattern = totalAmountForChargePattern.add(policyCharge.getAmount());
        }
        // Builds a charge only when there is something to offset. For example, existing charges of
        // 100 and 50 give 150, so a charge of -150 is built, while a pattern with no charges, or
        // charges netting to 0, adds nothing.
        if (MonetaryAmountsInternal.isNotZero(totalAmountForChargePattern))
        {
          //Reverse the charge.
          buildCharge(totalAmountForChargePattern.negate(), chargePattern);
        }
      }
    }
  }

  /**
   * Collects the distinct charge patterns of this instruction's charge initializers; with no
   * initializers it returns an empty set and no reversals happen.
   */
  private HashSet<ChargePattern> createSetOfBIChargePatterns()
  {
    HashSet<ChargePattern> chargePatterns = new HashSet<ChargePattern>();
    for (ChargeInitializer initializer : getChargeInitializers())
    {
      chargePatterns.add(initializer.getChargePattern());
    }
    return chargePatterns;
  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions)
  {
    super.afterExecute(chargeEffectiveDate, generatedTransactions);
    // A final audit sets the closure status back to open and then releases the final-audit hold; a
    // non-final audit leaves both unchanged.
    if (isFinalAudit())
    {
      InternalMethods.asPolicyPeriodInternal(getPolicyPeriod()).setClosureStatus(PolicyClosureStatus.TC_OPEN.get());
      getPolicyPeriod().releaseFinalAuditHold();
    }
  }
}
