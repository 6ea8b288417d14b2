/*
 * Runs a policy cancellation. beforeExecute picks the date to collapse to, and afterExecute
 * optionally collapses future invoices, marks the period canceled with its type and reason, and
 * collapses future transactions. It then releases or places charge holds depending on the
 * cancellation type.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.ChargeProRataTxs;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.CancellationStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.domain.accounting.ChargePatternKey;
import gw.api.system.BCConfigParameters;
import gw.api.util.DateUtil;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.CancellationType;
import gw.bc.account.typekey.PolicyCancelStatus;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.typekey.PaymentItemGroupReason;

import java.util.Date;
import java.util.List;

public class CancellationImpl extends CancellationStub implements CancellationInternal {

  /**
   * Written by beforeExecute and read by afterExecute, so the two must run in that order.
   */
  Date _collapseDate;

  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {
    super.beforeExecute(chargeEffectiveDate);
    Date currentDate = DateUtil.currentDate();
    // Later of the effective date and today: an effective date next month is kept, and one last
    // month becomes today.
    _collapseDate = this.getEffectiveDate().after(currentDate) ? this.getEffectiveDate() : currentDate;
  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    PolicyPeriod policyPeriod = getAssociatedPolicyPeriod();

    // Only collapse future invoices if the config parameter to do so is turned on.
    if ( (Boolean) BCConfigParameters.CollapseFutureInvoicesUponCancellation.getValue() ) {
      InternalMethods.asPolicyPeriodInternal( policyPeriod ).collapseFutureInvoices( _collapseDate );
    }
    super.afterExecute(chargeEffectiveDate, generatedTransactions);
    policyPeriod.setCancelStatus( PolicyCancelStatus.TC_CANCELED.get()  );
    policyPeriod.setCancellationType( getCancellationType() );
    policyPeriod.setCancelReason( getCancellationReason() );
    ChargeProRataTxs.collapseFutureTransactionsTo(policyPeriod, _collapseDate);
    // Flat cancellations release the hold on every charge of the period. Other types hold unbilled
    // premium only when isHoldUnbilledPremiumCharges is set.
    if ( CancellationType.TC_FLAT.get().equals( getCancellationType() )) {
      for (Charge charge : policyPeriod.getCharges()) {
        charge.releaseHold();
      }
    } else if (isHoldUnbilledPremiumCharges()) {
      for (Charge charge : getPolicyPeriod().getCharges()) {
        if ( charge.getChargePattern().equals(ChargePatternKey.PREMIUM.get()) ) {
          for ( InvoiceItem invoiceItem : charge.getInvoiceItems() ) {
            // A premium charge not already held gets a final-audit hold once any of its items sits
            // on an unsent invoice.
            if ( !invoiceItem.getInvoice().isSent() && !charge.isHeld()) {
              charge.setHold( ChargeHoldStatus.TC_FINALAUDIT.get(), null, true);
            }
          }
        }
      }
    }
  }

  /**
   * Final, so subclasses cannot change how cancellation credits from negative items are paid out.
   */
  @Override
  final protected void applyCredits(Iterable<InvoiceItem> negativeItems) {
    super.payFromNegativeItems(PaymentItemGroupReason.TC_POLICYCANCELLATION.get(), DBPmntDistributionContext.TC_CANCELLATION.get(),
        negativeItems);
  }
}
