/*
 * Base for billing instructions that modify an existing policy period, with the modification date
 * as the effective date. After execution, the configured billing instruction plugin applies any
 * final-audit special handling. Commission is then reserved for this instruction's charges against
 * each default policy commission.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.ExistingPlcyPeriodBIStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.logging.BCLoggerCategory;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.typekey.SpecialHandling;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.currency.MonetaryAmount;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public abstract class ExistingPlcyPeriodBIImpl extends ExistingPlcyPeriodBIStub implements ExistingPlcyPeriodBIInternal {

  @Override
  public Date getEffectiveDate() {
    return getModificationDate();
  }

  /**
   * @param chargeEffectiveDate account will be evaluated at this date
   * @param generatedTransactions a non-null list of the transactions created as a result of this executed billing instruction
   */
  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    super.afterExecute(chargeEffectiveDate, generatedTransactions);
    // HOLDFORAUDIT passes each of this instruction's charges to the plugin, while HOLDFORAUDITALL
    // passes the whole policy period instead. Any other value holds nothing.
    if ( SpecialHandling.TC_HOLDFORAUDIT.get().equals( this.getSpecialHandling() ) ) {
      for (Charge charge : getCharges() ) {
        getBillingInstructionPlugin().onSpecialHandlingHoldChargesForFinalAudit(charge);
      }
    }
    else if ( SpecialHandling.TC_HOLDFORAUDITALL.get().equals( this.getSpecialHandling() ) ) {
      getBillingInstructionPlugin().onSpecialHandlingHoldAllUnbilledItemsForFinalAudit(getPolicyPeriod());
    }
    onPolicyChange(Arrays.asList( getCharges() ) );
  }

  @Override
  public PolicyPeriod getPolicyPeriod(){
    return this.getAssociatedPolicyPeriod();
  }

  @Override
  public boolean changesExistingPolicyPeriod() {
    // Always true for this hierarchy, marking these instructions as changing an existing period.
    return true;
  }

  private void onPolicyChange( Collection<Charge> charges ) {
    for( PolicyCommission policyCommission : getAssociatedPolicyPeriod().getDefaultPolicyCommissionsForAllRoles() ) {
      BCLoggerCategory.COMMISSIONS.debug( "Policy " + this + " with " + charges.size() + " charges." );
      for( Charge charge : charges ) {
        for( ChargeCommission chargeCommission : policyCommission.getCommissionableCharges() ) {
          MonetaryAmount commissionToReserve = InternalMethods.asChargeCommissionInternal( chargeCommission ).calculateCommission();

          // Commission is calculated for every pair, but it is posted only when non-zero and when
          // the charge commission belongs to the current charge. A zero result posts no
          // transaction and leaves the invoice items untouched.
          if( MonetaryAmountsInternal.isNotZero( commissionToReserve ) && chargeCommission.getCharge().equals( charge ) ) {
            BCDependencies.accounting().getTransactionFactory().policyChangeCmsnTxn( getBundle(), chargeCommission, commissionToReserve );
            InternalMethods.asChargeInternal( charge ).distributeCommissionToInvoiceItemsForNewCharge( chargeCommission );
          }
        }
      }
      // Refreshed once per policy commission, after all of this instruction's charges are
      // processed, even when nothing was posted.
      policyCommission.refreshCommissionEarnings();
    }
  }

}
