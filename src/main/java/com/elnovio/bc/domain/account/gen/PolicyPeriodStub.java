/*
 * Gives a policy period one abstract proxy type that exposes both its stored properties and its
 * attached behaviors. A plain property is read or written by taking a descriptor from its *_PROP
 * holder's get() and passing it to the inherited getFieldValue or setFieldValue family, then
 * casting the result to the declared type. A reference property has two accessor pairs that share
 * one descriptor: one pair works with the entity, the other with its Key. An array property has a
 * getter plus add and remove methods. All other methods forward to a delegate found by interface
 * class through getEntityDelegate, covering validation, T-account ownership, currency, holds,
 * history and events; the class declares no fields, so all state lives behind the base class and
 * those delegates.
 */
package com.elnovio.bc.domain.account.gen;

import gw.bc.history.entity.HistoryCoreExt;

public abstract class PolicyPeriodStub
    extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy
    implements PolicyPeriodInternalStubI
{
  /**
   * Reads the slot named by LOADCOMMANDID_PROP and casts it to Long. A slot holding any other type
   * fails here with ClassCastException. The result is a Long object, so a caller that unboxes a
   * null result to long gets a NullPointerException.
   */
  @Override
  public java.lang.Long getLoadCommandID() {
    return((java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get()));
  }

  /**
   * Passes the value straight to setFieldValue with no check of its own. Null, negative or any
   * other Long is accepted or refused only by the base class.
   */
  @Override
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Returns java.lang.Boolean, not boolean, like every flag getter in this class. A caller that
   * uses the result directly in an if statement throws NullPointerException when the stored value
   * is null, so compare with Boolean.TRUE where null is possible.
   */
  @Override
  public java.lang.Boolean isAssignedRisk() {
    return((java.lang.Boolean) getFieldValue(ASSIGNEDRISK_PROP.get()));
  }

  /**
   * Accepts a Boolean object, so null can be passed and is handed on to setFieldValue unchanged.
   * This is distinct from storing false.
   */
  @Override
  public void setAssignedRisk(java.lang.Boolean value) {
    setFieldValue(ASSIGNEDRISK_PROP.get(), value);
  }

  /**
   * Casts the stored value to java.util.Date. Values set through setBoundDate round-trip through
   * the same descriptor, so the cast holds as long as nothing else writes another type into this
   * slot.
   */
  @Override
  public java.util.Date getBoundDate() {
    return((java.util.Date) getFieldValue(BOUNDDATE_PROP.get()));
  }

  @Override
  public void setBoundDate(java.util.Date value) {
    setFieldValue(BOUNDDATE_PROP.get(), value);
  }

  /**
   * Uses the same Boolean pattern as isAssignedRisk. Because the class holds no field of its own,
   * the flag is read from the base class's storage on every call.
   */
  @Override
  public java.lang.Boolean isChargeHeld() {
    return((java.lang.Boolean) getFieldValue(CHARGEHELD_PROP.get()));
  }

  @Override
  public void setChargeHeld(java.lang.Boolean value) {
    setFieldValue(CHARGEHELD_PROP.get(), value);
  }

  /**
   * Reads its own descriptor only. Nothing in this class links the close date to the closure
   * status, cancel status or any other property, so setting one leaves the others as they were.
   */
  @Override
  public java.util.Date getCloseDate() {
    return((java.util.Date) getFieldValue(CLOSEDATE_PROP.get()));
  }

  @Override
  public void setCloseDate(java.util.Date value) {
    setFieldValue(CLOSEDATE_PROP.get(), value);
  }

  /**
   * Every String-typed stored property in this class is read through getFieldValueForCodegen and
   * written through setFieldValueForCodegen, rather than getFieldValue and setFieldValue. A new
   * String property should keep that pairing so reads and writes go through the same path.
   */
  @Override
  public java.lang.String getDBA() {
    return((java.lang.String) getFieldValueForCodegen(DBA_PROP.get()));
  }

  /**
   * Writes through setFieldValueForCodegen, matching the getter above. Mixing this path with plain
   * setFieldValue for the same descriptor would split one property across two access routes.
   */
  @Override
  public void setDBA(java.lang.String value) {
    setFieldValueForCodegen(DBA_PROP.get(), value);
  }

  /**
   * The threshold is exposed three ways, each with its own descriptor: as a whole MonetaryAmount
   * here, as its BigDecimal amount, and as its Currency. This class writes each one separately and
   * does no syncing between them itself.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getDiscountedPaymentThreshold() {
    return((gw.pl.currency.MonetaryAmount) getFieldValue(DISCOUNTEDPAYMENTTHRESHOLD_PROP.get()));
  }

  /**
   * Stores the MonetaryAmount under DISCOUNTEDPAYMENTTHRESHOLD_PROP only. This method does not
   * touch the _amt or _cur descriptors, so any link between the three comes from outside this
   * class.
   */
  @Override
  public void setDiscountedPaymentThreshold(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(DISCOUNTEDPAYMENTTHRESHOLD_PROP.get(), value);
  }

  /**
   * Casts to BigDecimal, so the result is a bare number with no currency attached. Pair it with
   * getDiscountedPaymentThreshold_cur when the currency matters.
   */
  @Override
  public java.math.BigDecimal getDiscountedPaymentThreshold_amt() {
    return((java.math.BigDecimal) getFieldValue(DISCOUNTEDPAYMENTTHRESHOLD_AMT_PROP.get()));
  }

  /**
   * Writing just the amount, for example 250.00, changes only the _amt slot as far as this class
   * is concerned. The _cur slot keeps its previous Currency unless
   * setDiscountedPaymentThreshold_cur is also called.
   */
  @Override
  public void setDiscountedPaymentThreshold_amt(java.math.BigDecimal value) {
    setFieldValue(DISCOUNTEDPAYMENTTHRESHOLD_AMT_PROP.get(), value);
  }

  /**
   * Returns the currency slot of the threshold. It is separate from getCurrency further down,
   * which comes from the InCurrencySilo delegate rather than from a field descriptor.
   */
  @Override
  public gw.pl.currency.typekey.Currency getDiscountedPaymentThreshold_cur() {
    return((gw.pl.currency.typekey.Currency) getFieldValue(DISCOUNTEDPAYMENTTHRESHOLD_CUR_PROP.get()));
  }

  @Override
  public void setDiscountedPaymentThreshold_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(DISCOUNTEDPAYMENTTHRESHOLD_CUR_PROP.get(), value);
  }

  /**
   * This flag, FullPayDiscountUntil and FullPayDiscountEvaluated are three independent slots.
   * Setting one of them here never changes the other two.
   */
  @Override
  public java.lang.Boolean isEligibleForFullPayDiscount() {
    return((java.lang.Boolean) getFieldValue(ELIGIBLEFORFULLPAYDISCOUNT_PROP.get()));
  }

  @Override
  public void setEligibleForFullPayDiscount(java.lang.Boolean value) {
    setFieldValue(ELIGIBLEFORFULLPAYDISCOUNT_PROP.get(), value);
  }

  /**
   * Returns a Date, or whatever null the base class yields. No check in this class relates this
   * date to the policy effective or expiration dates.
   */
  @Override
  public java.util.Date getFullPayDiscountUntil() {
    return((java.util.Date) getFieldValue(FULLPAYDISCOUNTUNTIL_PROP.get()));
  }

  @Override
  public void setFullPayDiscountUntil(java.util.Date value) {
    setFieldValue(FULLPAYDISCOUNTUNTIL_PROP.get(), value);
  }

  /**
   * This is a separate Boolean slot from isEligibleForFullPayDiscount. Callers that depend on both
   * must read both.
   */
  @Override
  public java.lang.Boolean isFullPayDiscountEvaluated() {
    return((java.lang.Boolean) getFieldValue(FULLPAYDISCOUNTEVALUATED_PROP.get()));
  }

  @Override
  public void setFullPayDiscountEvaluated(java.lang.Boolean value) {
    setFieldValue(FULLPAYDISCOUNTEVALUATED_PROP.get(), value);
  }

  /**
   * Unboxing a null result throws NullPointerException, as with the other Boolean getters. Nothing
   * else in this class reads this flag.
   */
  @Override
  public java.lang.Boolean isHoldInvoicingWhenDelinquent() {
    return((java.lang.Boolean) getFieldValue(HOLDINVOICINGWHENDELINQUENT_PROP.get()));
  }

  @Override
  public void setHoldInvoicingWhenDelinquent(java.lang.Boolean value) {
    setFieldValue(HOLDINVOICINGWHENDELINQUENT_PROP.get(), value);
  }

  /**
   * Reads a stored flag only. Whether it affects anything is decided by code outside this class,
   * since no method here consults it.
   */
  @Override
  public java.lang.Boolean isPaymentDistributionEnabled() {
    return((java.lang.Boolean) getFieldValue(PAYMENTDISTRIBUTIONENABLED_PROP.get()));
  }

  @Override
  public void setPaymentDistributionEnabled(java.lang.Boolean value) {
    setFieldValue(PAYMENTDISTRIBUTIONENABLED_PROP.get(), value);
  }

  /**
   * Stored flag with the usual Boolean-wrapper caveat. Its setter below writes it with no side
   * effect in this class.
   */
  @Override
  public java.lang.Boolean isPendingRemainingBalanceFix() {
    return((java.lang.Boolean) getFieldValue(PENDINGREMAININGBALANCEFIX_PROP.get()));
  }

  @Override
  public void setPendingRemainingBalanceFix(java.lang.Boolean value) {
    setFieldValue(PENDINGREMAININGBALANCEFIX_PROP.get(), value);
  }

  /**
   * PolicyNumber and PolicyNumberDenorm use separate descriptors. setPolicyNumber does not update
   * the Denorm slot here, so code that changes one leaves the other unchanged unless it sets both.
   */
  @Override
  public java.lang.String getPolicyNumber() {
    return((java.lang.String) getFieldValueForCodegen(POLICYNUMBER_PROP.get()));
  }

  @Override
  public void setPolicyNumber(java.lang.String value) {
    setFieldValueForCodegen(POLICYNUMBER_PROP.get(), value);
  }

  /**
   * Reads the Denorm slot by its own descriptor. It can therefore differ from getPolicyNumber if
   * only one of the two was written.
   */
  @Override
  public java.lang.String getPolicyNumberDenorm() {
    return((java.lang.String) getFieldValueForCodegen(POLICYNUMBERDENORM_PROP.get()));
  }

  @Override
  public void setPolicyNumberDenorm(java.lang.String value) {
    setFieldValueForCodegen(POLICYNUMBERDENORM_PROP.get(), value);
  }

  /**
   * Another String slot read through the ForCodegen path. Nothing in this class derives it from or
   * checks it against the policy number.
   */
  @Override
  public java.lang.String getOfferNumber() {
    return((java.lang.String) getFieldValueForCodegen(OFFERNUMBER_PROP.get()));
  }

  @Override
  public void setOfferNumber(java.lang.String value) {
    setFieldValueForCodegen(OFFERNUMBER_PROP.get(), value);
  }

  /**
   * PolicyNumberLong has its own descriptor and, like PolicyNumber, a separate Denorm counterpart.
   * Each of the four number slots is written independently.
   */
  @Override
  public java.lang.String getPolicyNumberLong() {
    return((java.lang.String) getFieldValueForCodegen(POLICYNUMBERLONG_PROP.get()));
  }

  @Override
  public void setPolicyNumberLong(java.lang.String value) {
    setFieldValueForCodegen(POLICYNUMBERLONG_PROP.get(), value);
  }

  /**
   * Reads the Denorm twin of PolicyNumberLong. Setting PolicyNumberLong does not touch this slot.
   */
  @Override
  public java.lang.String getPolicyNumberLongDenorm() {
    return((java.lang.String) getFieldValueForCodegen(POLICYNUMBERLONGDENORM_PROP.get()));
  }

  @Override
  public void setPolicyNumberLongDenorm(java.lang.String value) {
    setFieldValueForCodegen(POLICYNUMBERLONGDENORM_PROP.get(), value);
  }

  /**
   * Effective and expiration dates are two unrelated slots here. This class never checks that the
   * effective date comes before the expiration date.
   */
  @Override
  public java.util.Date getPolicyPerEffDate() {
    return((java.util.Date) getFieldValue(POLICYPEREFFDATE_PROP.get()));
  }

  @Override
  public void setPolicyPerEffDate(java.util.Date value) {
    setFieldValue(POLICYPEREFFDATE_PROP.get(), value);
  }

  /**
   * The setter for this date accepts any Date, including one earlier than getPolicyPerEffDate,
   * since no ordering rule is applied here.
   */
  @Override
  public java.util.Date getPolicyPerExpirDate() {
    return((java.util.Date) getFieldValue(POLICYPEREXPIRDATE_PROP.get()));
  }

  @Override
  public void setPolicyPerExpirDate(java.util.Date value) {
    setFieldValue(POLICYPEREXPIRDATE_PROP.get(), value);
  }

  /**
   * Holds a String only; nothing in this class resolves it to another policy period or checks that
   * such a period exists.
   */
  @Override
  public java.lang.String getPriorPolicyNumber() {
    return((java.lang.String) getFieldValueForCodegen(PRIORPOLICYNUMBER_PROP.get()));
  }

  @Override
  public void setPriorPolicyNumber(java.lang.String value) {
    setFieldValueForCodegen(PRIORPOLICYNUMBER_PROP.get(), value);
  }

  /**
   * Returns an Integer object. Arithmetic such as getTermNumber() + 1 unboxes it and throws
   * NullPointerException when the slot is null.
   */
  @Override
  public java.lang.Integer getTermNumber() {
    return((java.lang.Integer) getFieldValue(TERMNUMBER_PROP.get()));
  }

  /**
   * No range check is made here, so zero, negative values and null all go straight to
   * setFieldValue.
   */
  @Override
  public void setTermNumber(java.lang.Integer value) {
    setFieldValue(TERMNUMBER_PROP.get(), value);
  }

  /**
   * Stored audit flag read through the common Boolean pattern.
   */
  @Override
  public java.lang.Boolean isUnderAudit() {
    return((java.lang.Boolean) getFieldValue(UNDERAUDIT_PROP.get()));
  }

  @Override
  public void setUnderAudit(java.lang.Boolean value) {
    setFieldValue(UNDERAUDIT_PROP.get(), value);
  }

  /**
   * Underwriter is kept as a plain String slot, not as an entity reference, so it has no matching
   * Key accessor.
   */
  @Override
  public java.lang.String getUnderwriter() {
    return((java.lang.String) getFieldValueForCodegen(UNDERWRITER_PROP.get()));
  }

  @Override
  public void setUnderwriter(java.lang.String value) {
    setFieldValueForCodegen(UNDERWRITER_PROP.get(), value);
  }

  /**
   * The flag is read from its own descriptor. getBillingMethod below is a separate typekey slot
   * and is not derived from this flag here.
   */
  @Override
  public java.lang.Boolean isWesternMethod() {
    return((java.lang.Boolean) getFieldValue(WESTERNMETHOD_PROP.get()));
  }

  @Override
  public void setWesternMethod(java.lang.Boolean value) {
    setFieldValue(WESTERNMETHOD_PROP.get(), value);
  }

  /**
   * This slot is independent of the hold-related methods further down, which work through the
   * HoldRelatedEntity delegate and do not read this descriptor in the code shown.
   */
  @Override
  public java.lang.Boolean isHeldForInvoiceSending() {
    return((java.lang.Boolean) getFieldValue(HELDFORINVOICESENDING_PROP.get()));
  }

  @Override
  public void setHeldForInvoiceSending(java.lang.Boolean value) {
    setFieldValue(HELDFORINVOICESENDING_PROP.get(), value);
  }

  /**
   * The cancel reason is free text, unlike getCancellationType and getCancelStatus, which are
   * typekeys. Each has its own descriptor.
   */
  @Override
  public java.lang.String getCancelReason() {
    return((java.lang.String) getFieldValueForCodegen(CANCELREASON_PROP.get()));
  }

  @Override
  public void setCancelReason(java.lang.String value) {
    setFieldValueForCodegen(CANCELREASON_PROP.get(), value);
  }

  /**
   * Stored Boolean with the same null caveat. It is not tied in this class to
   * getConfirmationNotificationState.
   */
  @Override
  public java.lang.Boolean isTermConfirmed() {
    return((java.lang.Boolean) getFieldValue(TERMCONFIRMED_PROP.get()));
  }

  @Override
  public void setTermConfirmed(java.lang.Boolean value) {
    setFieldValue(TERMCONFIRMED_PROP.get(), value);
  }

  /**
   * Typekey values are stored and returned as typekey objects. The cast throws ClassCastException
   * if the slot holds anything else, for example a raw code String.
   */
  @Override
  public gw.bc.account.typekey.ConfirmationNotificationState getConfirmationNotificationState() {
    return((gw.bc.account.typekey.ConfirmationNotificationState) getFieldValue(CONFIRMATIONNOTIFICATIONSTATE_PROP.get()));
  }

  @Override
  public void setConfirmationNotificationState(gw.bc.account.typekey.ConfirmationNotificationState value) {
    setFieldValue(CONFIRMATIONNOTIFICATIONSTATE_PROP.get(), value);
  }

  /**
   * Returns the billing-method typekey stored in this property's slot.
   */
  @Override
  public gw.bc.account.typekey.PolicyPeriodBillingMethod getBillingMethod() {
    return((gw.bc.account.typekey.PolicyPeriodBillingMethod) getFieldValue(BILLINGMETHOD_PROP.get()));
  }

  @Override
  public void setBillingMethod(gw.bc.account.typekey.PolicyPeriodBillingMethod value) {
    setFieldValue(BILLINGMETHOD_PROP.get(), value);
  }

  /**
   * Cancel status, cancellation type and closure status are three separate typekey slots. Changing
   * one through its setter does not change the others in this class.
   */
  @Override
  public gw.bc.account.typekey.PolicyCancelStatus getCancelStatus() {
    return((gw.bc.account.typekey.PolicyCancelStatus) getFieldValue(CANCELSTATUS_PROP.get()));
  }

  @Override
  public void setCancelStatus(gw.bc.account.typekey.PolicyCancelStatus value) {
    setFieldValue(CANCELSTATUS_PROP.get(), value);
  }

  @Override
  public gw.bc.account.typekey.CancellationType getCancellationType() {
    return((gw.bc.account.typekey.CancellationType) getFieldValue(CANCELLATIONTYPE_PROP.get()));
  }

  @Override
  public void setCancellationType(gw.bc.account.typekey.CancellationType value) {
    setFieldValue(CANCELLATIONTYPE_PROP.get(), value);
  }

  @Override
  public gw.bc.account.typekey.PolicyClosureStatus getClosureStatus() {
    return((gw.bc.account.typekey.PolicyClosureStatus) getFieldValue(CLOSURESTATUS_PROP.get()));
  }

  @Override
  public void setClosureStatus(gw.bc.account.typekey.PolicyClosureStatus value) {
    setFieldValue(CLOSURESTATUS_PROP.get(), value);
  }

  /**
   * Returns a Jurisdiction typekey for the risk location.
   */
  @Override
  public gw.pl.geodata.zone.typekey.Jurisdiction getRiskJurisdiction() {
    return((gw.pl.geodata.zone.typekey.Jurisdiction) getFieldValue(RISKJURISDICTION_PROP.get()));
  }

  @Override
  public void setRiskJurisdiction(gw.pl.geodata.zone.typekey.Jurisdiction value) {
    setFieldValue(RISKJURISDICTION_PROP.get(), value);
  }

  /**
   * Although named like a company, UWCompany is stored as a typekey here, not as an entity
   * reference. That is why it has no ID accessor.
   */
  @Override
  public gw.bc.account.typekey.UWCompany getUWCompany() {
    return((gw.bc.account.typekey.UWCompany) getFieldValue(UWCOMPANY_PROP.get()));
  }

  @Override
  public void setUWCompany(gw.bc.account.typekey.UWCompany value) {
    setFieldValue(UWCOMPANY_PROP.get(), value);
  }

  /**
   * Reads the slot through getFieldValue and casts it to the referenced DelinquencyPlan entity.
   * getPolicyPeriodDelinquencyPlanID below reads the same descriptor through getRawFieldValue
   * instead.
   */
  @Override
  public gw.bc.delinquency.entity.DelinquencyPlan getPolicyPeriodDelinquencyPlan() {
    return((gw.bc.delinquency.entity.DelinquencyPlan) getFieldValue(POLICYPERIODDELINQUENCYPLAN_PROP.get()));
  }

  /**
   * Stores the entity reference. setPolicyPeriodDelinquencyPlanID writes to the very same
   * descriptor, so the two setters overwrite each other and whichever runs last decides the stored
   * reference.
   */
  @Override
  public void setPolicyPeriodDelinquencyPlan(gw.bc.delinquency.entity.DelinquencyPlan value) {
    setFieldValue(POLICYPERIODDELINQUENCYPLAN_PROP.get(), value);
  }

  /**
   * getRawFieldValue on the shared descriptor yields the stored Key, as the cast to Key requires.
   * Use it when only the identifier is needed rather than the DelinquencyPlan object.
   */
  @Override
  public gw.pl.persistence.core.Key getPolicyPeriodDelinquencyPlanID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(POLICYPERIODDELINQUENCYPLAN_PROP.get()));
  }

  /**
   * Passes a Key, not an entity, to setFieldValue on the same descriptor the entity setter uses.
   * Both the Key and the entity form are therefore accepted for one slot.
   */
  @Override
  public void setPolicyPeriodDelinquencyPlanID(gw.pl.persistence.core.Key value) {
    setFieldValue(POLICYPERIODDELINQUENCYPLAN_PROP.get(), value);
  }

  /**
   * Entity half of a reference pair, built like the delinquency plan pair: the getter resolves
   * through getFieldValue, and its ID twin reads the raw Key.
   */
  @Override
  public gw.bc.invoice.entity.InvoiceStream getOverridingInvoiceStream() {
    return((gw.bc.invoice.entity.InvoiceStream) getFieldValue(OVERRIDINGINVOICESTREAM_PROP.get()));
  }

  @Override
  public void setOverridingInvoiceStream(gw.bc.invoice.entity.InvoiceStream value) {
    setFieldValue(OVERRIDINGINVOICESTREAM_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getOverridingInvoiceStreamID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(OVERRIDINGINVOICESTREAM_PROP.get()));
  }

  /**
   * Shares OVERRIDINGINVOICESTREAM_PROP with setOverridingInvoiceStream. Setting an ID after an
   * entity, or the reverse, replaces the earlier value.
   */
  @Override
  public void setOverridingInvoiceStreamID(gw.pl.persistence.core.Key value) {
    setFieldValue(OVERRIDINGINVOICESTREAM_PROP.get(), value);
  }

  /**
   * Reference to a PolTAcctContainer held in its own descriptor. It is separate from getContainer
   * further down, which asks the TAccountOwner delegate rather than reading a field.
   */
  @Override
  public gw.bc.accounting.entity.PolTAcctContainer getHiddenTAccountContainer() {
    return((gw.bc.accounting.entity.PolTAcctContainer) getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get()));
  }

  @Override
  public void setHiddenTAccountContainer(gw.bc.accounting.entity.PolTAcctContainer value) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
  }

  /**
   * Raw Key of the hidden container, read through getRawFieldValue on the shared descriptor.
   */
  @Override
  public gw.pl.persistence.core.Key getHiddenTAccountContainerID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get()));
  }

  @Override
  public void setHiddenTAccountContainerID(gw.pl.persistence.core.Key value) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
  }

  /**
   * Entity side of the payment plan reference. getPaymentPlanID reads the same slot as a Key.
   */
  @Override
  public gw.bc.invoice.entity.PaymentPlan getPaymentPlan() {
    return((gw.bc.invoice.entity.PaymentPlan) getFieldValue(PAYMENTPLAN_PROP.get()));
  }

  @Override
  public void setPaymentPlan(gw.bc.invoice.entity.PaymentPlan value) {
    setFieldValue(PAYMENTPLAN_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getPaymentPlanID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(PAYMENTPLAN_PROP.get()));
  }

  /**
   * Writes a Key into the payment plan slot, so it replaces any PaymentPlan set through
   * setPaymentPlan.
   */
  @Override
  public void setPaymentPlanID(gw.pl.persistence.core.Key value) {
    setFieldValue(PAYMENTPLAN_PROP.get(), value);
  }

  /**
   * Reference pair for an overriding payer account. getOwningAccount, further down, comes from the
   * TAccountOwner delegate and does not read this slot.
   */
  @Override
  public gw.bc.account.entity.Account getOverridingPayerAccount() {
    return((gw.bc.account.entity.Account) getFieldValue(OVERRIDINGPAYERACCOUNT_PROP.get()));
  }

  @Override
  public void setOverridingPayerAccount(gw.bc.account.entity.Account value) {
    setFieldValue(OVERRIDINGPAYERACCOUNT_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getOverridingPayerAccountID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(OVERRIDINGPAYERACCOUNT_PROP.get()));
  }

  @Override
  public void setOverridingPayerAccountID(gw.pl.persistence.core.Key value) {
    setFieldValue(OVERRIDINGPAYERACCOUNT_PROP.get(), value);
  }

  /**
   * Entity side of the parent policy reference. getPolicyID returns the same reference as a raw
   * Key.
   */
  @Override
  public gw.bc.account.entity.Policy getPolicy() {
    return((gw.bc.account.entity.Policy) getFieldValue(POLICY_PROP.get()));
  }

  @Override
  public void setPolicy(gw.bc.account.entity.Policy value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getPolicyID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(POLICY_PROP.get()));
  }

  /**
   * Shares POLICY_PROP with setPolicy, so the Key given here becomes the stored reference. This is
   * the same value getPolicy resolves afterwards through the base class.
   */
  @Override
  public void setPolicyID(gw.pl.persistence.core.Key value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  /**
   * Security zone reference pair built on the same shared-descriptor pattern as the other
   * references.
   */
  @Override
  public gw.pl.security.entity.SecurityZone getSecurityZone() {
    return((gw.pl.security.entity.SecurityZone) getFieldValue(SECURITYZONE_PROP.get()));
  }

  @Override
  public void setSecurityZone(gw.pl.security.entity.SecurityZone value) {
    setFieldValue(SECURITYZONE_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getSecurityZoneID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(SECURITYZONE_PROP.get()));
  }

  @Override
  public void setSecurityZoneID(gw.pl.persistence.core.Key value) {
    setFieldValue(SECURITYZONE_PROP.get(), value);
  }

  /**
   * Return premium plan reference pair. The getters differ only in getFieldValue versus
   * getRawFieldValue on one descriptor.
   */
  @Override
  public gw.bc.invoice.entity.ReturnPremiumPlan getReturnPremiumPlan() {
    return((gw.bc.invoice.entity.ReturnPremiumPlan) getFieldValue(RETURNPREMIUMPLAN_PROP.get()));
  }

  @Override
  public void setReturnPremiumPlan(gw.bc.invoice.entity.ReturnPremiumPlan value) {
    setFieldValue(RETURNPREMIUMPLAN_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getReturnPremiumPlanID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(RETURNPREMIUMPLAN_PROP.get()));
  }

  @Override
  public void setReturnPremiumPlanID(gw.pl.persistence.core.Key value) {
    setFieldValue(RETURNPREMIUMPLAN_PROP.get(), value);
  }

  /**
   * Casts the whole array value to PolicyPeriodContact[]; the second cast repeats the first and
   * has no further effect. Membership changes in this class go only through addToContacts and
   * removeFromContacts.
   */
  @Override
  public gw.bc.account.entity.PolicyPeriodContact[] getContacts() {
    return((gw.bc.account.entity.PolicyPeriodContact[]) (gw.bc.account.entity.PolicyPeriodContact[]) getFieldValue(CONTACTS_PROP.get()));
  }

  @Override
  public void addToContacts(gw.bc.account.entity.PolicyPeriodContact value) {
    // The cast to IArrayPropertyInfo assumes CONTACTS_PROP describes an array property. A
    // non-array descriptor would throw ClassCastException here before anything is added.
    addArrayElement((gw.entity.IArrayPropertyInfo) CONTACTS_PROP.get(), value);
  }

  @Override
  public void removeFromContacts(gw.bc.account.entity.PolicyPeriodContact value) {
    // Whether removing an absent element or null throws or does nothing is decided by
    // removeArrayElement, not by this method.
    removeArrayElement((gw.entity.IArrayPropertyInfo) CONTACTS_PROP.get(), value);
  }

  /**
   * Array getter for delinquency processes, using the same pattern and double cast as getContacts.
   */
  @Override
  public gw.bc.delinquency.entity.PolicyDlnqProcess[] getPolicyDelinquencyProcesses() {
    return((gw.bc.delinquency.entity.PolicyDlnqProcess[]) (gw.bc.delinquency.entity.PolicyDlnqProcess[]) getFieldValue(POLICYDELINQUENCYPROCESSES_PROP.get()));
  }

  /**
   * Adds through addArrayElement under the array descriptor. Duplicate handling belongs to the
   * base class.
   */
  @Override
  public void addToPolicyDelinquencyProcesses(gw.bc.delinquency.entity.PolicyDlnqProcess value) {
    addArrayElement((gw.entity.IArrayPropertyInfo) POLICYDELINQUENCYPROCESSES_PROP.get(), value);
  }

  @Override
  public void removeFromPolicyDelinquencyProcesses(gw.bc.delinquency.entity.PolicyDlnqProcess value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo) POLICYDELINQUENCYPROCESSES_PROP.get(), value);
  }

  /**
   * A single reference of the same element type as the Contacts array, but in its own descriptor.
   * This class does not require the primary insured to be a member of getContacts.
   */
  @Override
  public gw.bc.account.entity.PolicyPeriodContact getPrimaryInsured() {
    return((gw.bc.account.entity.PolicyPeriodContact) getFieldValue(PRIMARYINSURED_PROP.get()));
  }

  @Override
  public void setPrimaryInsured(gw.bc.account.entity.PolicyPeriodContact value) {
    setFieldValue(PRIMARYINSURED_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getPrimaryInsuredID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(PRIMARYINSURED_PROP.get()));
  }

  /**
   * Writes a Key into the PRIMARYINSURED_PROP slot, replacing any contact set through
   * setPrimaryInsured.
   */
  @Override
  public void setPrimaryInsuredID(gw.pl.persistence.core.Key value) {
    setFieldValue(PRIMARYINSURED_PROP.get(), value);
  }

  /**
   * Array of commissions. getPrimaryPolicyCommission is a separate single reference, and nothing
   * here checks that it is one of these elements.
   */
  @Override
  public gw.bc.account.entity.PolicyCommission[] getPolicyCommissions() {
    return((gw.bc.account.entity.PolicyCommission[]) (gw.bc.account.entity.PolicyCommission[]) getFieldValue(POLICYCOMMISSIONS_PROP.get()));
  }

  /**
   * Adds a commission element. Adding does not change getPrimaryPolicyCommission.
   */
  @Override
  public void addToPolicyCommissions(gw.bc.account.entity.PolicyCommission value) {
    addArrayElement((gw.entity.IArrayPropertyInfo) POLICYCOMMISSIONS_PROP.get(), value);
  }

  /**
   * Removing a commission from the array leaves PRIMARYPOLICYCOMMISSION_PROP untouched. The
   * primary reference can therefore still point at a removed element unless it is changed too.
   */
  @Override
  public void removeFromPolicyCommissions(gw.bc.account.entity.PolicyCommission value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo) POLICYCOMMISSIONS_PROP.get(), value);
  }

  /**
   * Single commission reference, paired with getPrimaryPolicyCommissionID over one descriptor.
   */
  @Override
  public gw.bc.account.entity.PolicyCommission getPrimaryPolicyCommission() {
    return((gw.bc.account.entity.PolicyCommission) getFieldValue(PRIMARYPOLICYCOMMISSION_PROP.get()));
  }

  @Override
  public void setPrimaryPolicyCommission(gw.bc.account.entity.PolicyCommission value) {
    setFieldValue(PRIMARYPOLICYCOMMISSION_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getPrimaryPolicyCommissionID() {
    return((gw.pl.persistence.core.Key) getRawFieldValue(PRIMARYPOLICYCOMMISSION_PROP.get()));
  }

  @Override
  public void setPrimaryPolicyCommissionID(gw.pl.persistence.core.Key value) {
    setFieldValue(PRIMARYPOLICYCOMMISSION_PROP.get(), value);
  }

  /**
   * Join entities linking this period to trouble tickets, held as an array field.
   * getTroubleTickets further down comes from the HoldRelatedEntity delegate instead.
   */
  @Override
  public gw.bc.troubleticket.entity.TroubleTicketJoinEntity[] getTroubleTicketJoinEntities() {
    return((gw.bc.troubleticket.entity.TroubleTicketJoinEntity[]) (gw.bc.troubleticket.entity.TroubleTicketJoinEntity[]) getFieldValue(TROUBLETICKETJOINENTITIES_PROP.get()));
  }

  /**
   * Adds a join element through the array descriptor. Any effect on what getTroubleTickets returns
   * depends on the delegate, not on this method.
   */
  @Override
  public void addToTroubleTicketJoinEntities(gw.bc.troubleticket.entity.TroubleTicketJoinEntity value) {
    addArrayElement((gw.entity.IArrayPropertyInfo) TROUBLETICKETJOINENTITIES_PROP.get(), value);
  }

  @Override
  public void removeFromTroubleTicketJoinEntities(gw.bc.troubleticket.entity.TroubleTicketJoinEntity value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo) TROUBLETICKETJOINENTITIES_PROP.get(), value);
  }

  /**
   * Looks up the delegate registered for Validatable and forwards the call. The lookup repeats on
   * every call because this class keeps no reference to the delegate.
   */
  @Override
  public gw.api.validation.ValidationResult getValidationResult() {
    return ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).getValidationResult();
  }

  /**
   * The reject variants pass their arguments through unchanged and in order, including both
   * ValidationLevel values and both keys. Choosing among the variants is the caller's decision.
   */
  @Override
  public void rejectSubFieldWithFlowStep(gw.pl.persistence.core.entity.KeyableBean bean, java.lang.String f, gw.pl.validation.typekey.ValidationLevel l, java.lang.String errorKey, gw.pl.validation.typekey.ValidationLevel l2, java.lang.String duplicateKey, java.lang.String overrideFromFieldName) {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubFieldWithFlowStep(bean, f, l, errorKey, l2, duplicateKey, overrideFromFieldName);
  }

  /**
   * Whole-entity rejection. rejectField and rejectSubField narrow the target to a named field or
   * to a field of another bean.
   */
  @Override
  public void reject(gw.pl.validation.typekey.ValidationLevel l, java.lang.String errorKey, gw.pl.validation.typekey.ValidationLevel l2, java.lang.String duplicateKey) {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).reject(l, errorKey, l2, duplicateKey);
  }

  @Override
  public void rejectField(java.lang.String f, gw.pl.validation.typekey.ValidationLevel l, java.lang.String errorKey, gw.pl.validation.typekey.ValidationLevel l2, java.lang.String duplicateKey) {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectField(f, l, errorKey, l2, duplicateKey);
  }

  @Override
  public void rejectSubField(gw.pl.persistence.core.entity.KeyableBean bean, java.lang.String f, gw.pl.validation.typekey.ValidationLevel l, java.lang.String errorKey, gw.pl.validation.typekey.ValidationLevel l2, java.lang.String duplicateKey) {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubField(bean, f, l, errorKey, l2, duplicateKey);
  }

  /**
   * The WithFlowStep variants add overrideFromFieldName as a trailing argument; otherwise they
   * match their plain counterparts.
   */
  @Override
  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel l, java.lang.String errorKey, gw.pl.validation.typekey.ValidationLevel l2, java.lang.String duplicateKey, java.lang.String overrideFromFieldName) {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectWithFlowStep(l, errorKey, l2, duplicateKey, overrideFromFieldName);
  }

  @Override
  public void rejectFieldWithFlowStep(java.lang.String f, gw.pl.validation.typekey.ValidationLevel l, java.lang.String errorKey, gw.pl.validation.typekey.ValidationLevel l2, java.lang.String duplicateKey, java.lang.String overrideFromFieldName) {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectFieldWithFlowStep(f, l, errorKey, l2, duplicateKey, overrideFromFieldName);
  }

  @Override
  public gw.api.validation.ValidationResult validate() {
    // Casts the Validatable delegate to ValidatableInternal, a narrower type than the class it was
    // looked up by. If the delegate does not implement it, validate and setValidationResult throw
    // ClassCastException, while getValidationResult and the reject methods still work.
    return ((com.elnovio.pl.domain.validation.impl.ValidatableInternal) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).validate();
  }

  /**
   * Like validate, this method needs the ValidatableInternal cast to succeed.
   */
  @Override
  public void setValidationResult(gw.api.validation.ValidationResult result) {
    ((com.elnovio.pl.domain.validation.impl.ValidatableInternal) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).setValidationResult(result);
  }

  @Override
  public java.util.List<gw.bc.accounting.entity.Charge> getCharges() {
    // Forwards to the delegate registered for TAccountOwner. No list is built or filtered in this
    // class.
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getCharges();
  }

  /**
   * The ChargePattern argument is handed on unchanged. Matching charges to the pattern happens in
   * the delegate.
   */
  @Override
  public java.util.List<gw.bc.accounting.entity.Charge> getChargesOfName(gw.bc.accounting.config.entity.ChargePattern chargePattern) {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getChargesOfName(chargePattern);
  }

  /**
   * Three doWriteoff overloads each forward to the delegate overload of the same shape. Java
   * selects among them by argument types, so passing a ChargePattern first picks the
   * three-argument form and passing a Writeoff first picks the four-argument form.
   */
  @Override
  public gw.bc.accounting.entity.Writeoff doWriteoff(gw.pl.currency.MonetaryAmount writeoffAmount, gw.bc.accounting.typekey.WriteoffReason reason) {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(writeoffAmount, reason);
  }

  @Override
  public gw.bc.accounting.entity.Writeoff doWriteoff(gw.bc.accounting.config.entity.ChargePattern writeoffChargePattern, gw.pl.currency.MonetaryAmount writeoffAmount, gw.bc.accounting.typekey.WriteoffReason reason) {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(writeoffChargePattern, writeoffAmount, reason);
  }

  /**
   * Takes an existing negative writeoff as its first argument and forwards all four arguments in
   * the same order.
   */
  @Override
  public gw.bc.accounting.entity.Writeoff doWriteoff(gw.bc.accounting.entity.Writeoff negativeWriteoff, gw.bc.accounting.config.entity.ChargePattern writeoffChargePattern, gw.pl.currency.MonetaryAmount writeoffAmount, gw.bc.accounting.typekey.WriteoffReason reason) {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(negativeWriteoff, writeoffChargePattern, writeoffAmount, reason);
  }

  @Override
  public gw.bc.accounting.entity.TAccount[] getTAccountsSortedByName() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountsSortedByName();
  }

  @Override
  public gw.bc.invoice.entity.InvoiceItem[] getInvoiceItems() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getInvoiceItems();
  }

  /**
   * Returns an IQueryBeanResult rather than an array, so the result is a query result to iterate,
   * unlike getInvoiceItems.
   */
  @Override
  public gw.api.database.IQueryBeanResult getTransactions() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTransactions();
  }

  @Override
  public gw.bc.invoice.entity.InvoiceItem[] getScheduledPayments() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getScheduledPayments();
  }

  @Override
  public java.util.Collection<gw.bc.accounting.config.entity.ChargePattern> getChargePatterns() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getChargePatterns();
  }

  @Override
  public java.util.List<gw.bc.accounting.config.entity.TAccountPattern> getDueTAccountPatterns() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDueTAccountPatterns();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getUnbilledAmount() {
    // The amount getters from here on only forward to the delegate. No amount is computed or
    // cached in this class, so each call asks the delegate again.
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnbilledAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getBilledAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getDueAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDueAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getDelinquentAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDelinquentAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getOutstandingAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOutstandingAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getRemainingBalance() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getRemainingBalance();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTotalValue() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTotalValue();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getWriteoffExpense() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getWriteoffExpense();
  }

  /**
   * Negative writeoff and writeoff expense come from separate delegate methods. This class does
   * not net one against the other.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getNegativeWriteoff() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getNegativeWriteoff();
  }

  /**
   * The delegate supplies the paid-or-written-off figure directly. It is not summed here from
   * getPaidAmount and getWriteoffExpense.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getPaidOrWrittenOffAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getPaidOrWrittenOffAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getPaidAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getPaidAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getUnpaidAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnpaidAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getUnappliedAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnappliedAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getSuspenseAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getSuspenseAmount();
  }

  /**
   * Returns a primitive boolean, so unlike the stored Boolean flags there is no null to unbox.
   */
  @Override
  public boolean hasDelinquentItems() {
    return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).hasDelinquentItems();
  }

  @Override
  public boolean chargeArrayContainsHeldCharges() {
    // From here the TAccountOwner delegate is cast to TAccountOwnerInternal. These methods throw
    // ClassCastException if the registered delegate lacks that type, while the methods above,
    // which cast only to TAccountOwner, are unaffected.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).chargeArrayContainsHeldCharges();
  }

  @Override
  public gw.bc.account.entity.Account getOwningAccount() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOwningAccount();
  }

  @Override
  public boolean hasBeenCharged(gw.bc.accounting.config.entity.ChargePattern pattern) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).hasBeenCharged(pattern);
  }

  /**
   * Container from the delegate. It is not the value stored under HIDDENTACCOUNTCONTAINER_PROP,
   * which getHiddenTAccountContainer reads.
   */
  @Override
  public gw.bc.accounting.entity.TAccountContainer getContainer() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getContainer();
  }

  @Override
  public gw.pl.persistence.core.Key getContainerId() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getContainerId();
  }

  @Override
  public gw.bc.accounting.entity.TAccount[] getTAccounts() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccounts();
  }

  @Override
  public gw.bc.accounting.entity.MultiTAccount[] getMultiTAccounts() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getMultiTAccounts();
  }

  /**
   * Delegates a lookup by pattern. getOrCreateTAccount below is the form that may create an
   * account, going by the delegate's method name.
   */
  @Override
  public gw.bc.accounting.entity.TAccount findTAccountByName(gw.bc.accounting.config.entity.SingleTAccountPattern pattern) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).findTAccountByName(pattern);
  }

  @Override
  public gw.bc.accounting.entity.TAccount getOrCreateTAccount(gw.bc.accounting.config.entity.SingleTAccountPattern pattern) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOrCreateTAccount(pattern);
  }

  /**
   * Forwards a whole collection of patterns at once and returns the delegate's map from pattern to
   * TAccount.
   */
  @Override
  public java.util.Map<gw.bc.accounting.config.entity.SingleTAccountPattern, gw.bc.accounting.entity.TAccount> getOrCreateTAccounts(java.util.Collection<gw.bc.accounting.config.entity.SingleTAccountPattern> patterns) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOrCreateTAccounts(patterns);
  }

  @Override
  public void loadTAccountsForCharge(gw.bc.accounting.config.entity.ChargePattern pattern) {
    ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).loadTAccountsForCharge(pattern);
  }

  /**
   * Three getTAccountBalance overloads differ only in parameter type: a SingleTAccountPattern, a
   * TAccountPatternGetter or a SharedTAccountPatternGetter. Java picks one by the static type of
   * the argument.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalance(gw.bc.accounting.config.entity.SingleTAccountPattern pattern) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(pattern);
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalance(com.elnovio.bc.domain.accounting.config.TAccountPatternGetter patternGetter) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(patternGetter);
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalance(com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter sharedPatternGetter) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(sharedPatternGetter);
  }

  @Override
  public gw.bc.accounting.transaction.entity.Transaction getLatestTransaction() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getLatestTransaction();
  }

  @Override
  public java.util.List<gw.bc.accounting.config.entity.TAccountPattern> getUnbilledTAccountPatterns() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnbilledTAccountPatterns();
  }

  @Override
  public java.util.List<gw.bc.accounting.config.entity.TAccountPattern> getBilledTAccountPatterns() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledTAccountPatterns();
  }

  @Override
  public void onChargesPaid(java.util.List<gw.bc.accounting.entity.Charge> chargesPaid) {
    ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).onChargesPaid(chargesPaid);
  }

  @Override
  public gw.pl.currency.MonetaryAmount getEffectiveOutstandingAmountForOwner(gw.bc.invoice.entity.AccountInvoice invoice) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(invoice);
  }

  /**
   * Hands the date to the delegate unchanged. This class does not say whether the boundary is
   * inclusive.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getBilledAmountFromDateForward(java.util.Date date) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledAmountFromDateForward(date);
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalanceAsOf(com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter sharedPatternGetter, java.util.Date date) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceAsOf(sharedPatternGetter, date);
  }

  /**
   * Two overloads split on getter type, like getTAccountBalance. Both pass the date along
   * unchanged.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalanceForNextProducerStatement(com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter sharedPatternGetter, java.util.Date date) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(sharedPatternGetter, date);
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalanceForNextProducerStatement(com.elnovio.bc.domain.accounting.config.TAccountPatternGetter patternGetter, java.util.Date date) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter, date);
  }

  /**
   * Forwards the pattern and the account number String as given.
   */
  @Override
  public gw.bc.accounting.entity.MultiTAccount createMultiTAccount(gw.bc.accounting.config.entity.MultiTAccountPattern pattern, java.lang.String accountNumber) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).createMultiTAccount(pattern, accountNumber);
  }

  @Override
  public gw.pl.currency.typekey.Currency getCurrency() {
    // Currency comes from the InCurrencySilo delegate cast to InCurrencySiloInternal, not from a
    // field descriptor. It can differ from getDiscountedPaymentThreshold_cur, which is a stored
    // slot.
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(gw.pl.currency.typekey.Currency currency) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * Passes the property map on to the currency delegate without reading or copying it here.
   */
  @Override
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo, java.lang.Object> map) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(map);
  }

  @Override
  public boolean isTargetOfHoldType(gw.bc.troubleticket.typekey.HoldType holdType) {
    // Hold queries forward to the HoldRelatedEntity delegate. The three is...Target methods cover
    // direct, implied, and either form of targeting, as their delegate names state.
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).isTargetOfHoldType(holdType);
  }

  @Override
  public boolean isImpliedTargetOfHoldType(gw.bc.troubleticket.typekey.HoldType holdType) {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).isImpliedTargetOfHoldType(holdType);
  }

  @Override
  public boolean isDirectOrImpliedTargetOfHoldType(gw.bc.troubleticket.typekey.HoldType type) {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).isDirectOrImpliedTargetOfHoldType(type);
  }

  @Override
  public java.lang.String getAlertBarDisplayText() {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getAlertBarDisplayText();
  }

  @Override
  public gw.bc.troubleticket.entity.TroubleTicket[] getTroubleTickets() {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getTroubleTickets();
  }

  @Override
  public gw.bc.troubleticket.entity.TroubleTicket getFirstActiveTroubleTicket() {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getFirstActiveTroubleTicket();
  }

  /**
   * Despite the get prefix, this returns a primitive boolean from the delegate.
   */
  @Override
  public boolean getHasActiveTroubleTickets() {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getHasActiveTroubleTickets();
  }

  @Override
  public gw.bc.troubleticket.entity.TroubleTicket[] getActiveTroubleTickets() {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getActiveTroubleTickets();
  }

  @Override
  public gw.bc.troubleticket.entity.TroubleTicket[] getHoldingTroubleTickets(gw.bc.troubleticket.typekey.HoldType holdType) {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getHoldingTroubleTickets(holdType);
  }

  @Override
  public int getNumberOfTargetingHolds(gw.bc.troubleticket.typekey.HoldType holdType) {
    // From here the hold delegate is cast to HoldRelatedEntityInternal. These methods need that
    // type, while the ones above need only HoldRelatedEntity.
    return ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getNumberOfTargetingHolds(holdType);
  }

  @Override
  public int getNumberOfImpliedTargetingHolds(gw.bc.troubleticket.typekey.HoldType holdType) {
    return ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getNumberOfImpliedTargetingHolds(holdType);
  }

  /**
   * Notifies the hold delegate with the hold type. Any reaction happens there; this class keeps no
   * hold state.
   */
  @Override
  public void onCreateHold(gw.bc.troubleticket.typekey.HoldType holdType) {
    ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).onCreateHold(holdType);
  }

  /**
   * Counterpart to onCreateHold for release, with the hold type passed through unchanged.
   */
  @Override
  public void afterReleaseHold(gw.bc.troubleticket.typekey.HoldType holdType) {
    ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).afterReleaseHold(holdType);
  }

  @Override
  public java.util.List<gw.bc.account.entity.PolicyPeriod> getEarningHoldTargets() {
    // Returns a list of PolicyPeriod objects from the delegate; nothing here says whether this
    // period is included.
    return ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getEarningHoldTargets();
  }

  @Override
  public gw.bc.history.entity.HistoryCoreExt addHistoryFromGosu(java.util.Date date, gw.bc.history.typekey.HistoryEventType eventType, java.lang.String description, gw.bc.accounting.transaction.entity.Transaction relatedTransaction, java.lang.String relatedTo, java.lang.Boolean important) {
    // Uses the public HistoryEventContainer cast and passes all six arguments in order, including
    // a Boolean important flag that may be null.
    return ((gw.bc.history.entity.HistoryEventContainer) getEntityDelegate(gw.bc.history.entity.HistoryEventContainer.class)).addHistoryFromGosu(date, eventType, description, relatedTransaction, relatedTo, important);
  }

  @Override
  public HistoryCoreExt[] getHistoryEvents() {
    // HistoryCoreExt here is the imported type, the same one addHistoryFromGosu names in full.
    // This method needs the HistoryEventContainerInternal cast.
    return ((com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal) getEntityDelegate(gw.bc.history.entity.HistoryEventContainer.class)).getHistoryEvents();
  }

  /**
   * The String overload casts to EventAware, while the BeanEvent overload below needs
   * EventAwareInternal. Java picks one by the argument's static type.
   */
  @Override
  public void addEvent(java.lang.String eventName) {
    ((gw.pl.messaging.entity.EventAware) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(eventName);
  }

  @Override
  public void addEvent(com.elnovio.pl.system.entity.BeanEvent event) {
    ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(event);
  }

  @Override
  public com.elnovio.pl.system.entity.BeanEvent[] getEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).getEvents();
  }

  @Override
  public java.util.List generateInsertEvents() {
    // The generate*Events methods return raw List, so callers get no element type and must cast
    // what they read.
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateInsertEvents();
  }

  @Override
  public java.util.List generateUpdateEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateUpdateEvents();
  }

  @Override
  public java.util.List generateRemoveEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateRemoveEvents();
  }

}
