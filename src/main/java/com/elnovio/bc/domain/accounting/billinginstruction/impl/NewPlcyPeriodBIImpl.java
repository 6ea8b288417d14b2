/*
 * Base for billing instructions that bring in a new policy period. Before execution it places the
 * period under a policy, either on the target account supplied by the subclass or on the prior
 * period's policy, and sets its payment plan and bound date. It then checks agency-bill
 * requirements. After execution it calls onBind on the period, copies the offer number to it and
 * applies open suspense payments carrying that number. internalInitializeFromPriorPolicyPeriod
 * builds the next term from a prior period and may run only once per instruction.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.domain.account.impl.ProducerCodeRoleEntries;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.NewPlcyPeriodBIStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.webservices.XMLRequiredFieldException;

import gw.api.web.invoice.InvoicingOverrider;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.account.typekey.PolicyPeriodRole;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.pl.database.typekey.StringCriterionMode;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class NewPlcyPeriodBIImpl extends NewPlcyPeriodBIStub implements  NewPlcyPeriodBIInternal {

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    super.afterExecute(chargeEffectiveDate, generatedTransactions);
    InternalMethods.asPolicyPeriodInternal(this.getPolicyPeriod()).onBind();
    this.getPolicyPeriod().setOfferNumber(this.getOfferNumber());
    // Runs after the offer number is copied; with a null offer number no query is made.
    tryToApplySuspensePayment();
  }
  
  /**
   * Scans entries in array order and returns the first whose role is the primary policy role;
   * returns null for an empty array or when no entry matches.
   */
  public ProducerCodeRoleEntry getPrimaryProducerCodeRoleEntry(){
    ProducerCodeRoleEntry[] producerCodeRoleEntries = this.getProducerCodes();
    for(ProducerCodeRoleEntry producerCodeRoleEntry : producerCodeRoleEntries){
      if(PolicyRole.TC_PRIMARY.get().equals(producerCodeRoleEntry.getRole())){
        return producerCodeRoleEntry;
      }
    }
    return null;
  }
  
  public void initializePaymentPlan(){
    // checkNotNull throws NullPointerException when no policy payment plan is set, before any plan
    // is built.
    Preconditions.checkNotNull( this.getPolicyPaymentPlan() );
    // The customized plan depends on this instruction's subtype and its modifiers in application
    // order, so one base plan can yield different plans.
    PaymentPlan customPlan = InternalMethods.asPaymentPlanInternal(this.getPolicyPaymentPlan()).customizedFor(this.getSubtype(), this.getPaymentPlanModifiersSortedByApplicationOrder() );
    this.setPaymentPlan(customPlan);
  }
      
  /**
   * Only agency-bill periods are checked; a missing primary commission fails first, then a primary
   * producer without an agency bill plan, each as XMLRequiredFieldException.
   */
  protected void validateForAgencyBill() {
    if (this.getPolicyPeriod().isAgencyBill()) {
      PolicyCommission primaryPolicyCommission = this.getPolicyPeriod().getPrimaryPolicyCommission();
      if (primaryPolicyCommission == null) {
        throw new XMLRequiredFieldException("Agency Bill Exception: This policy period does not have a primary producer.");
      }
      if (primaryPolicyCommission.getProducerCode().getProducer().getAgencyBillPlan() == null) {
        throw new XMLRequiredFieldException("Agency Bill Exception: The primary producer of this policy period does not have an agency bill plan.");
      }
    }
  }
  
  private void tryToApplySuspensePayment(){
    if(getOfferNumber() != null){
      DBQueryProcessor qry = findMatchingSuspensePayment(getOfferNumber());
      for(Object qryResult : qry){
        // Later changes are made on the object returned by the bundle's add, not on the raw query
        // result.
        SuspensePayment suspPayment = (SuspensePayment)this.getBundle().add((SuspensePayment)qryResult);
        // Applying the payment yields the received money that is distributed next.
        final DirectBillMoneyRcvd moneyRcvd = suspPayment.applyTo(this.getPolicyPeriod());
        // distribute runs inside doWithReason so that the work is done under the suspense-payment
        // reason on this bundle's narrative; moneyRcvd is final so the anonymous Runnable can
        // capture it.
        PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(this.getBundle()), PaymentItemGroupReason.TC_SUSPENSEPAYMENT.get(), new Runnable() {
          @Override
          public void run() {
            moneyRcvd.distribute();
          }
        });
      }
    }    
  }
  
  /**
   * Adds each built entry in list order; entries already on the instruction are not cleared first.
   */
  public void initializeProducerCodeRoleEntries() {
    List<ProducerCodeRoleEntry> producerCodeRoleEntries = ProducerCodeRoleEntries.createProducerCodeRoleEntriesForAllPolicyRoles(this);
    for(ProducerCodeRoleEntry producerCodeRoleEntry : producerCodeRoleEntries){
      this.addToProducerCodes(producerCodeRoleEntry);
    }    
  }

  private DBQueryProcessor findMatchingSuspensePayment(String offerNumber){
    Query query = new QueryImpl(SuspensePayment.TYPE.get());
    TableObject suspensePayment = query.getPrimaryTableObject();
    // Both restrictions are AND restrictions, so a row must match the offer number and be open.
    Restriction offerNumberRestriction = suspensePayment.getRestriction().createAndRestriction();
    Restriction suspensePaymentStatusRestriction = suspensePayment.getRestriction().createAndRestriction();
    // Uses the equals string mode against the given offer number.
    offerNumberRestriction.compareStrings(SuspensePayment.OFFERNUMBER_PROP.get(), offerNumber, StringCriterionMode.TC_EQUALS.get(), false, false);
    suspensePaymentStatusRestriction.compare(SuspensePayment.STATUS_PROP.get(), Relop.EQ_RELOP, SuspensePaymentStatus.TC_OPEN.get(), false);
    return query.getProcessor();    
  }

  /**
   * Subclasses must override this; beforeExecute and internalInitializeFromPriorPolicyPeriod both
   * call it, so they throw RuntimeException without an override.
   */
  protected Account getTargetAccount() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }
  
  /**
   * Matches against every number each policy lists, not only its current one. For example, with
   * policies A listing P1 and P2 and B listing P3, target P2 returns A. It returns the first hit
   * in iteration order, and returns null for a null account, a null number or no match.
   */
  protected Policy getMatchingPolicy(Account targetAccount, String targetPolicyNumber) {
    if (targetAccount == null || targetPolicyNumber == null) {
      return null;
    }
    
    for (Policy policy : targetAccount.getPolicies()) {
      for (String policyNumber : InternalMethods.asPolicyInternal(policy).getPolicyNumbers()) {
        if (targetPolicyNumber.equals(policyNumber)) {
          return policy;
        }    
      }
    }  
    return null;
  }
  
  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {
    super.beforeExecute(chargeEffectiveDate);
    // A null target account later selects the prior-period branch.
    final Account targetAccount = getTargetAccount();
    PolicyPeriod newPolicyPeriod = this.getPolicyPeriod();
    try {
      // Called only for its check. An IllegalStateException whose message equals
      // Java_Error_PolicyPeriod_NewPlcyPeriodBI_GreaterThanOne is replaced by one with
      // Java_Error_NewPlcyPeriodBI_PolicyPeriodHasExecutedBI, and any other is rethrown unchanged.
      InternalMethods.asPolicyPeriodInternal(newPolicyPeriod).getNewPlcyPeriodBI();
    } catch (IllegalStateException ise){
      if (ise.getLocalizedMessage().equals(BCDisplayKeys.Java_Error_PolicyPeriod_NewPlcyPeriodBI_GreaterThanOne.localize() )){
        throw new IllegalStateException(BCDisplayKeys.Java_Error_NewPlcyPeriodBI_PolicyPeriodHasExecutedBI.localize());
      } else {
        throw ise;
      }
    }
    // The instruction's policy payment plan is copied onto the period.
    InternalMethods.asPolicyPeriodInternal(newPolicyPeriod).setPaymentPlanInternal(this.getPolicyPaymentPlan());
    
    Policy targetPolicy = getMatchingPolicy(targetAccount, newPolicyPeriod.getPolicyNumber());
    
    // With a target account there are three cases. A policy matching the period's number receives
    // the period. Otherwise the period's own policy is added to the account. If the period has no
    // policy, a new policy in the period's currency is created, added to the account and given the
    // period.
    if (targetAccount != null) {
      if (targetPolicy != null) {
          targetPolicy.addToPolicyPeriods(newPolicyPeriod);
      } else {
        targetPolicy = newPolicyPeriod.getPolicy();
        if (targetPolicy == null) {
          targetPolicy = BCEntities.createWithSameCurrencyAs(Policy.TYPE, newPolicyPeriod);
          InternalMethods.asAccountInternal(targetAccount).addToPolicies(targetPolicy);
          targetPolicy.addToPolicyPeriods(newPolicyPeriod);
        } else {
          InternalMethods.asAccountInternal(targetAccount).addToPolicies(targetPolicy);
        }
      }
      if (!newPolicyPeriod.isBound()) {// Be sure not to overwrite an existing bound date
        newPolicyPeriod.setBoundDate(chargeEffectiveDate);
      }
    } else {
      // Without a target account, a prior period with a policy must already be set. The bound date
      // is then the current time and is set even when one exists.
      getPriorPolicyPeriod().getPolicy().addToPolicyPeriods(newPolicyPeriod);
      newPolicyPeriod.setBoundDate(DateTimeUtil.getNow());
    }
    
    // Runs last, once the period is attached to a policy.
    validateForAgencyBill();
  }
  

  @Override
  protected void initializePolicyDefaultCommissions(){
    super.initializePolicyDefaultCommissions();
    // With producer-code entries, ProducerCodeInitializer sets the commissions from them.
    // Otherwise a primary commission is defaulted only when missing, and every commission's plan
    // is reset from its producer code.
    if(this.getProducerCodes().length > 0){
      ProducerCodeInitializer.initializeProducerCodes(this.getPolicyPeriod(), this.getProducerCodes());
    } else {
      if(this.getPolicyPeriod().getPrimaryPolicyCommission() == null) {
        PolicyCommission primaryPolicyCommission = this.getPolicyPeriod().getDefaultPolicyCommissionForRole(PolicyRole.TC_PRIMARY.get());
        InternalMethods.asPolicyPeriodInternal(this.getPolicyPeriod()).setPrimaryPolicyCommission(primaryPolicyCommission);
      }
      
      // Ensure that the correct commission plans are set for all policy commissions
      for (PolicyCommission policyCommission : this.getPolicyPeriod().getPolicyCommissions()) {
        InternalMethods.asPolicyCommissionInternal(policyCommission).setCommissionPlan(
            policyCommission.getProducerCode().getCommissionPlan());
      }
    }
  }
  
  protected PolicyPeriod internalInitializeFromPriorPolicyPeriod(PolicyPeriod priorPolicyPeriod) {
    // A second call throws IllegalArgumentException when either a prior or a new period is already
    // set.
    if (this.getPriorPolicyPeriod() != null || this.getNewPolicyPeriod() != null) {
      throw new IllegalArgumentException("Cannot initialize from prior policy period twice");
    }
            
    Date now = DateTimeUtil.getNow();
    
    PolicyPeriod newPolicyPeriod;
    final InvoicingOverrider overrider;
    // This branch needs all three conditions: a different account, the same non-null currency
    // group, and a different currency. It never records the prior period, seeds entries afresh and
    // carries no invoicing overrides. The other branch joins the prior policy, keeps its policy
    // number and copies its producer-code entries and invoicing overrides.
    if (this.getTargetAccount() != null && !this.getTargetAccount().equals(priorPolicyPeriod.getAccount())
      && this.getTargetAccount().getAccountCurrencyGroup() != null && this.getTargetAccount().getAccountCurrencyGroup().equals(priorPolicyPeriod.getAccount().getAccountCurrencyGroup())
      && !this.getCurrency().equals(priorPolicyPeriod.getCurrency())) {
      // Moving a policy from another account in the same currency group, in a different currency, to this account
      Policy newCurrencyPolicy = BCEntities.createWithSameCurrencyAs(Policy.TYPE, this);
      newPolicyPeriod = BCEntities.createWithSameCurrencyAs(PolicyPeriod.TYPE, this);
      newCurrencyPolicy.addToPolicyPeriods(newPolicyPeriod);
      InternalMethods.asAccountInternal(this.getTargetAccount()).addToPolicies(newCurrencyPolicy);
      
      initializeProducerCodeRoleEntries();
      overrider = null;
    } else {
      this.setPriorPolicyPeriod(priorPolicyPeriod);
      newPolicyPeriod = BCEntities.createWithSameCurrencyAs(PolicyPeriod.TYPE, this);
      this.getPriorPolicyPeriod().getPolicy().addToPolicyPeriods(newPolicyPeriod);
      newPolicyPeriod.setPolicyNumber(priorPolicyPeriod.getPolicyNumber());
      for (ProducerCodeRoleEntry producerCode : priorPolicyPeriod.getProducerCodeRoleEntries()) {
        this.addToProducerCodes(producerCode);
      }
      overrider = InvoicingOverrider.withOverridesOf(priorPolicyPeriod);
    }
    this.setNewPolicyPeriod(newPolicyPeriod);
    
    // The term number is the prior one plus one, so 3 becomes 4. The payment plan is set on the
    // instruction and reaches the period in beforeExecute.
    newPolicyPeriod.setTermNumber(priorPolicyPeriod.getTermNumber() + 1);
    this.setPolicyPaymentPlan(priorPolicyPeriod.getPaymentPlan());
    newPolicyPeriod.setReturnPremiumPlan(priorPolicyPeriod.getReturnPremiumPlan());
    newPolicyPeriod.setPolicyPeriodDelinquencyPlan(priorPolicyPeriod.getPolicyPeriodDelinquencyPlan());
    newPolicyPeriod.setAssignedRisk(priorPolicyPeriod.isAssignedRisk());
    newPolicyPeriod.setUnderwriter(priorPolicyPeriod.getUnderwriter());
    newPolicyPeriod.setBillingMethod(priorPolicyPeriod.getBillingMethod());
    // Only an OPENLOCKED status is carried over; any other status leaves the new period's default.
    if (priorPolicyPeriod.getClosureStatus().equals(PolicyClosureStatus.TC_OPENLOCKED.get())) {
      InternalMethods.asPolicyPeriodInternal(newPolicyPeriod).setClosureStatus(PolicyClosureStatus.TC_OPENLOCKED.get());
    }
    // The new term starts at the prior expiry, or at now if that expiry has passed: expiry on day
    // 100 and now on day 110 gives a start on day 110.
    if (now.after(priorPolicyPeriod.getPolicyPerExpirDate())) {
      newPolicyPeriod.setPolicyPerEffDate(now);
    } else {
      newPolicyPeriod.setPolicyPerEffDate(priorPolicyPeriod.getPolicyPerExpirDate());
    }
    // Expiry is one year after the start; Calendar.add clamps the day when the target month is
    // shorter.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(newPolicyPeriod.getPolicyPerEffDate());
    calendar.add(Calendar.YEAR, 1);
    newPolicyPeriod.setPolicyPerExpirDate(calendar.getTime());
    
    copyPolicyContactRoles(priorPolicyPeriod, newPolicyPeriod);
    
    if (overrider != null) {
      // Overrides apply only on the same-policy path, after dates, plans and contacts are set.
      newPolicyPeriod.updateWith(overrider);
    }
    
    return newPolicyPeriod;
  }

  /**
   * Builds a new contact link in this bundle for each prior one, pointing at the same contact and
   * holding every prior role; the prior links stay unchanged.
   */
  private void copyPolicyContactRoles(PolicyPeriod priorPolicyPeriod, PolicyPeriod newPolicyPeriod) {
    for (PolicyPeriodContact priorPolicyPeriodContact : priorPolicyPeriod.getContacts()) {
      PolicyPeriodContact newPeriodContact = BCEntities.create(PolicyPeriodContact.TYPE, getBundle());
      newPeriodContact.setContact(priorPolicyPeriodContact.getContact());
      for (PolicyPeriodRole priorRole : InternalMethods.asPolicyPeriodContactInternal(priorPolicyPeriodContact).getPolicyPeriodRoles()) {
        InternalMethods.asPolicyPeriodContactInternal(newPeriodContact).addToPolicyPeriodRoles(priorRole);
      }
      newPolicyPeriod.addToContacts(newPeriodContact);
    }
  }
}
