/*
 * Declares internal policy period operations beyond the public entity interface, also joining the
 * invoicing-override and delinquency-target internal interfaces. It holds two shared constants.
 * One is a comparator that orders periods by policy number. The other is a query filter that keeps
 * only periods that are not closed. The remaining methods cover commissions keyed by producer code
 * and role, charge lists, closing and reopening, lifecycle callbacks and producer code transfer.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.api.domain.delinquency.DelinquencyTargetInternal;
import com.elnovio.bc.api.domain.invoice.InvoicingOverridableInternal;
import com.elnovio.bc.domain.account.gen.PolicyPeriodInternalStubI;
import com.elnovio.bc.domain.account.gen.PolicyPeriodStubI;
import com.elnovio.bc.util.Filter;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.TableObject;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.typekey.CommissionTransferOption;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.currency.MonetaryAmount;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

public interface PolicyPeriodInternal extends PolicyPeriodInternalStubI, PolicyPeriod, InvoicingOverridableInternal, DelinquencyTargetInternal {

  /**
   * Nulls sort first: two null numbers compare equal, and a null sorts before any non-null number.
   * Otherwise String.compareTo applies, which is lexical and case-sensitive, so "P10" sorts before
   * "P9".
   */
  Comparator<PolicyPeriod> POLICY_NUMBER_COMPARATOR = new Comparator<PolicyPeriod>() {
    public int compare(PolicyPeriod policyPeriod1, PolicyPeriod policyPeriod2) {
      String thisPolicyNumber = policyPeriod1.getPolicyNumber();
      String otherPolicyNumber = policyPeriod2.getPolicyNumber();
      if (thisPolicyNumber == null) {
        return otherPolicyNumber == null ? 0 : -1;
      } else if (otherPolicyNumber == null) {
        return 1;
      } else {
        return thisPolicyNumber.compareTo(otherPolicyNumber);
      }
    }
  };
  Filter OPEN_FILTER = new Filter() {
    public void addFilterRestrictions(TableObject to) {
      // Adds a not-equal restriction on closure status against the closed typekey, so any query
      // using this filter drops closed periods.
      to.getRestriction().compare(PolicyPeriodStubI.CLOSURESTATUS_PROP.get(), Relop.NE_RELOP, PolicyClosureStatus.TC_CLOSED.get(), false);
    }
  };

  void syncPrimaryInsured();
  boolean hasPolicyOrPolicyPeriodHoldOfType(HoldType holdType);

  PolicyCommission getOrCreatePolicyCommission(PolicyRole policyRole, ProducerCode producerCode);

  /**
   * Visible for tests; returns the period's charges that match the given amount.
   */
  @VisibleForTesting
  List<Charge> getChargesWithAmount(MonetaryAmount amount);

  PolicyCommission getPolicyCommissionFor(ProducerCode producerCode, PolicyRole policyRole);

  void onAddToPolicy();

  void onPaymentExecuted();
  void refreshCommissionEarnings();
  void refreshEarningsOnPayOnFirstPayPolicyPeriod();

  List<Charge> getChargesSortedByChargeDate();
  void setPaymentPlanInternal(PaymentPlan paymentPlanInternal);
  void setBillingMethodInternal(PolicyPeriodBillingMethod billingMethodInternal);
  void updateChargeHeldDenormalizedField();

  /**
   * Lets callers check first; close itself declares PolicyPeriod.CannotCloseException.
   */
  boolean canClose();
  void close() throws PolicyPeriod.CannotCloseException;

  void reopenIfNecessary();

  void onBind();
  void onChargeReversal(Charge charge);
  void onClose();

  void reverseReserveCommissionEarnedTransactions();
  List<Charge> getRelevantChargesSortedByDate();
  void collapseFutureInvoices(Date exceptAfterDate);

  boolean hasActualPayments();

  void initializeProducerCodes(ProducerCodeRoleEntry[] producerCodeRoleEntries);
  /**
   * PolicyTransferImpl calls this once per transferred role, passing the destination code and the
   * transfer's commission option.
   */
  void transferProducerCodeInRole(PolicyRole role, ProducerCode destinationProducerCode, CommissionTransferOption commissionTransferOption);

  Producer getDefaultPrimaryProducer();

  List<PolicyCommission> getOrderedCurrentAndPastDefaultPolicyCommissionsForRole(PolicyRole policyRole);

  /**
   * After a primary role transfer, PolicyTransferImpl sets this result as the period's primary
   * policy commission.
   */
  PolicyCommission getActivePolicyCommission(ProducerCode producerCode, PolicyRole policyRole);
  NewPlcyPeriodBI getNewPlcyPeriodBI();
}
