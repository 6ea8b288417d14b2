/*
 * Exposes an account entity's stored fields and its behaviour through one proxy built on
 * AbstractEditableRetireableBeanProxy. Plain columns, references and arrays are read and written
 * by property descriptor through the base class's field accessors, and each reference has an
 * entity form and a Key form that share one property slot. Validation, T-account accounting,
 * currency, holds and trouble tickets, notes, documents, history and events are forwarded to a
 * delegate fetched on every call through getEntityDelegate, keyed by the public interface class.
 * The class declares no fields, so all state lives in the base proxy and in those delegates.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternGetter;
import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal;
import com.elnovio.bc.domain.note.impl.NoteContainerInternal;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.database.IQueryBeanResult;
import gw.api.validation.ValidationResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountCurrencyGroup;
import gw.bc.account.entity.AccountPaymentPlanJoinEntity;
import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.CollectionAgency;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.document.entity.DocumentContainer;
import gw.bc.document.entity.DocumentCoreExt;
import gw.bc.history.entity.AccountHistory;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.note.entity.NoteContainer;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

/**
 * Being abstract, it can only be used through a concrete subclass; it supplies
 * AccountInternalStubI members by routing each to the base proxy or to a delegate. The warning
 * suppression applies to every member below.
 */
@SuppressWarnings("all")
public abstract class AccountStub extends AbstractEditableRetireableBeanProxy implements AccountInternalStubI {
  /**
   * Reads through getFieldValue, while the account name, number, DBA, FEIN and organization type
   * strings use getFieldValueForCodegen. Each getter here uses the same accessor family as its own
   * setter, and any new pair should keep to that.
   */
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long)getFieldValue(LOADCOMMANDID_PROP.get()) ;
  }

  /**
   * The value, null included, is passed on to setFieldValue with no check in this class, so
   * whether null or any particular number is accepted is decided there.
   */
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(),value) ;
  }

  /**
   * The cast to String throws ClassCastException if the slot holds another type; a null in the
   * slot passes the cast and is returned as null.
   */
  public java.lang.String getAccountName() {
    return (java.lang.String)getFieldValueForCodegen(ACCOUNTNAME_PROP.get()) ;
  }

  /**
   * Writes only the ACCOUNTNAME slot. The AccountNameDenorm slot is left as it was, because
   * nothing here copies one into the other.
   */
  public void setAccountName(java.lang.String value) {
    setFieldValueForCodegen(ACCOUNTNAME_PROP.get(),value) ;
  }

  /**
   * Has its own descriptor, so it can differ from getAccountName. For example, after
   * setAccountName("A") alone, this still returns whatever was stored before.
   */
  public java.lang.String getAccountNameDenorm() {
    return (java.lang.String)getFieldValueForCodegen(ACCOUNTNAMEDENORM_PROP.get()) ;
  }

  public void setAccountNameDenorm(java.lang.String value) {
    setFieldValueForCodegen(ACCOUNTNAMEDENORM_PROP.get(),value) ;
  }

  /**
   * Uses the same ForCodegen read path as the name, and no format check is made on the value read.
   */
  public java.lang.String getAccountNumber() {
    return (java.lang.String)getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get()) ;
  }

  /**
   * Like setAccountName, this leaves the Denorm twin untouched. A caller that sets this value and
   * then reads getAccountNumberDenorm sees the earlier value until both have been set.
   */
  public void setAccountNumber(java.lang.String value) {
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(),value) ;
  }

  public java.lang.String getAccountNumberDenorm() {
    return (java.lang.String)getFieldValueForCodegen(ACCOUNTNUMBERDENORM_PROP.get()) ;
  }

  public void setAccountNumberDenorm(java.lang.String value) {
    setFieldValueForCodegen(ACCOUNTNUMBERDENORM_PROP.get(),value) ;
  }

  /**
   * Returns the stored Date, or null when none is stored. This getter does not compare it with any
   * other date on the account.
   */
  public java.util.Date getCloseDate() {
    return (java.util.Date)getFieldValue(CLOSEDATE_PROP.get()) ;
  }

  /**
   * Nothing here checks the close date against the invoice anchor date or any other field, so any
   * Date, past or future, reaches setFieldValue.
   */
  public void setCloseDate(java.util.Date value) {
    setFieldValue(CLOSEDATE_PROP.get(),value) ;
  }

  /**
   * Another ForCodegen string slot, read the same way as the account name.
   */
  public java.lang.String getDBA() {
    return (java.lang.String)getFieldValueForCodegen(DBA_PROP.get()) ;
  }

  public void setDBA(java.lang.String value) {
    setFieldValueForCodegen(DBA_PROP.get(),value) ;
  }

  /**
   * Stored as a plain String with no format or length check in this class. A value with dashes and
   * one without are both kept exactly as given.
   */
  public java.lang.String getFEIN() {
    return (java.lang.String)getFieldValueForCodegen(FEIN_PROP.get()) ;
  }

  public void setFEIN(java.lang.String value) {
    setFieldValueForCodegen(FEIN_PROP.get(),value) ;
  }

  /**
   * Separate slot from getFEIN, so the two can hold different strings when only one has been
   * written.
   */
  public java.lang.String getFEINDenorm() {
    return (java.lang.String)getFieldValueForCodegen(FEINDENORM_PROP.get()) ;
  }

  public void setFEINDenorm(java.lang.String value) {
    setFieldValueForCodegen(FEINDENORM_PROP.get(),value) ;
  }

  /**
   * Returns the boxed Boolean, so a null in the slot reaches the caller. Code such as if
   * (isChargeHeld()) unboxes it and throws NullPointerException in that case.
   */
  public java.lang.Boolean isChargeHeld() {
    return (java.lang.Boolean)getFieldValue(CHARGEHELD_PROP.get()) ;
  }

  /**
   * Stores only this flag. chargeArrayContainsHeldCharges, further down, is answered by the
   * TAccountOwner delegate and does not read or write this slot here.
   */
  public void setChargeHeld(java.lang.Boolean value) {
    setFieldValue(CHARGEHELD_PROP.get(),value) ;
  }

  /**
   * Boxed Integer, so a null slot reads as null. Callers doing arithmetic on it must check first.
   */
  public java.lang.Integer getInvoiceDayOfMonth() {
    return (java.lang.Integer)getFieldValue(INVOICEDAYOFMONTH_PROP.get()) ;
  }

  /**
   * No range is enforced here: 0, 31 or 45 all go through setFieldValue unchanged, so any limit on
   * the day of month lives outside this class.
   */
  public void setInvoiceDayOfMonth(java.lang.Integer value) {
    setFieldValue(INVOICEDAYOFMONTH_PROP.get(),value) ;
  }

  /**
   * Stored as a single Date slot. The weekly day and the monthly day fields are kept in other
   * slots and are not derived from it here.
   */
  public java.util.Date getEveryOtherWeekInvoiceAnchorDate() {
    return (java.util.Date)getFieldValue(EVERYOTHERWEEKINVOICEANCHORDATE_PROP.get()) ;
  }

  public void setEveryOtherWeekInvoiceAnchorDate(java.util.Date value) {
    setFieldValue(EVERYOTHERWEEKINVOICEANCHORDATE_PROP.get(),value) ;
  }

  /**
   * The cast targets the DayOfWeek typekey class; any other type in the slot causes
   * ClassCastException here rather than at the caller.
   */
  public gw.bc.system.typekey.DayOfWeek getInvoiceDayOfWeek() {
    return (gw.bc.system.typekey.DayOfWeek)getFieldValue(INVOICEDAYOFWEEK_PROP.get()) ;
  }

  public void setInvoiceDayOfWeek(gw.bc.system.typekey.DayOfWeek value) {
    setFieldValue(INVOICEDAYOFWEEK_PROP.get(),value) ;
  }

  /**
   * Boxed Integer read from its own slot, independent of getInvoiceDayOfMonth.
   */
  public java.lang.Integer getFirstTwicePerMonthInvoiceDayOfMonth() {
    return (java.lang.Integer)getFieldValue(FIRSTTWICEPERMONTHINVOICEDAYOFMONTH_PROP.get()) ;
  }

  /**
   * The two twice-per-month days are separate slots and nothing here orders them. Setting the
   * first to 20 and the second to 5 stores both exactly as given.
   */
  public void setFirstTwicePerMonthInvoiceDayOfMonth(java.lang.Integer value) {
    setFieldValue(FIRSTTWICEPERMONTHINVOICEDAYOFMONTH_PROP.get(),value) ;
  }

  /**
   * Read on its own, with no check that it differs from the first twice-per-month day.
   */
  public java.lang.Integer getSecondTwicePerMonthInvoiceDayOfMonth() {
    return (java.lang.Integer)getFieldValue(SECONDTWICEPERMONTHINVOICEDAYOFMONTH_PROP.get()) ;
  }

  public void setSecondTwicePerMonthInvoiceDayOfMonth(java.lang.Integer value) {
    setFieldValue(SECONDTWICEPERMONTHINVOICEDAYOFMONTH_PROP.get(),value) ;
  }

  /**
   * Returns a BillDateOrDueDateBilling typekey value, or null if none is stored.
   */
  public gw.bc.system.typekey.BillDateOrDueDateBilling getBillDateOrDueDateBilling() {
    return (gw.bc.system.typekey.BillDateOrDueDateBilling)getFieldValue(BILLDATEORDUEDATEBILLING_PROP.get()) ;
  }

  public void setBillDateOrDueDateBilling(gw.bc.system.typekey.BillDateOrDueDateBilling value) {
    setFieldValue(BILLDATEORDUEDATEBILLING_PROP.get(),value) ;
  }

  /**
   * Boxed Boolean like the other flags, so a missing value comes back as null rather than false.
   */
  public java.lang.Boolean isNewPolicyPaymentDistributable() {
    return (java.lang.Boolean)getFieldValue(NEWPOLICYPAYMENTDISTRIBUTABLE_PROP.get()) ;
  }

  public void setNewPolicyPaymentDistributable(java.lang.Boolean value) {
    setFieldValue(NEWPOLICYPAYMENTDISTRIBUTABLE_PROP.get(),value) ;
  }

  /**
   * Only the stored flag is returned. The hold queries further down, such as isTargetOfHoldType,
   * go to the HoldRelatedEntity delegate and are not consulted here.
   */
  public java.lang.Boolean isHeldForInvoiceSending() {
    return (java.lang.Boolean)getFieldValue(HELDFORINVOICESENDING_PROP.get()) ;
  }

  /**
   * Stores only this flag and does not create or release any hold through the hold delegate.
   */
  public void setHeldForInvoiceSending(java.lang.Boolean value) {
    setFieldValue(HELDFORINVOICESENDING_PROP.get(),value) ;
  }

  /**
   * ForCodegen string, paired with a separate OrganizationTypeDenorm slot that this getter does
   * not read.
   */
  public java.lang.String getOrganizationType() {
    return (java.lang.String)getFieldValueForCodegen(ORGANIZATIONTYPE_PROP.get()) ;
  }

  public void setOrganizationType(java.lang.String value) {
    setFieldValueForCodegen(ORGANIZATIONTYPE_PROP.get(),value) ;
  }

  /**
   * Independent of getOrganizationType; the two match only when both have been written with the
   * same value.
   */
  public java.lang.String getOrganizationTypeDenorm() {
    return (java.lang.String)getFieldValueForCodegen(ORGANIZATIONTYPEDENORM_PROP.get()) ;
  }

  public void setOrganizationTypeDenorm(java.lang.String value) {
    setFieldValueForCodegen(ORGANIZATIONTYPEDENORM_PROP.get(),value) ;
  }

  /**
   * Boxed Boolean, so unboxing a null value throws NullPointerException in the caller.
   */
  public java.lang.Boolean isCollecting() {
    return (java.lang.Boolean)getFieldValue(COLLECTING_PROP.get()) ;
  }

  /**
   * Stores the flag only. The collection agency reference is a separate slot, and setting one does
   * not change the other.
   */
  public void setCollecting(java.lang.Boolean value) {
    setFieldValue(COLLECTING_PROP.get(),value) ;
  }

  /**
   * Typekey slot read through getFieldValue and cast to DistributionLimitType.
   */
  public gw.bc.account.typekey.DistributionLimitType getDistributionLimitType() {
    return (gw.bc.account.typekey.DistributionLimitType)getFieldValue(DISTRIBUTIONLIMITTYPE_PROP.get()) ;
  }

  public void setDistributionLimitType(gw.bc.account.typekey.DistributionLimitType value) {
    setFieldValue(DISTRIBUTIONLIMITTYPE_PROP.get(),value) ;
  }

  /**
   * The method name says DeliveryType, but the cast targets the InvoiceDeliveryMethod typekey,
   * which is also the type the setter takes.
   */
  public gw.bc.account.typekey.InvoiceDeliveryMethod getInvoiceDeliveryType() {
    return (gw.bc.account.typekey.InvoiceDeliveryMethod)getFieldValue(INVOICEDELIVERYTYPE_PROP.get()) ;
  }

  public void setInvoiceDeliveryType(gw.bc.account.typekey.InvoiceDeliveryMethod value) {
    setFieldValue(INVOICEDELIVERYTYPE_PROP.get(),value) ;
  }

  /**
   * Typekey slot read through getFieldValue and cast to PolicyLevelPaymentOption.
   */
  public gw.bc.payment.typekey.PolicyLevelPaymentOption getPolicyLevelPaymentOption() {
    return (gw.bc.payment.typekey.PolicyLevelPaymentOption)getFieldValue(POLICYLEVELPAYMENTOPTION_PROP.get()) ;
  }

  public void setPolicyLevelPaymentOption(gw.bc.payment.typekey.PolicyLevelPaymentOption value) {
    setFieldValue(POLICYLEVELPAYMENTOPTION_PROP.get(),value) ;
  }

  /**
   * Typekey slot read through getFieldValue and cast to AccountSegment.
   */
  public gw.bc.account.typekey.AccountSegment getSegment() {
    return (gw.bc.account.typekey.AccountSegment)getFieldValue(SEGMENT_PROP.get()) ;
  }

  public void setSegment(gw.bc.account.typekey.AccountSegment value) {
    setFieldValue(SEGMENT_PROP.get(),value) ;
  }

  /**
   * Resolved through getFieldValue. The same BILLINGPLAN slot also backs getBillingPlanID, which
   * returns the value as a Key through getRawFieldValue.
   */
  public BillingPlan getBillingPlan() {
    return (BillingPlan)getFieldValue(BILLINGPLAN_PROP.get()) ;
  }

  /**
   * Writes the entity into the slot that setBillingPlanID also writes, so whichever of the two
   * runs last decides the reference.
   */
  public void setBillingPlan(BillingPlan value) {
    setFieldValue(BILLINGPLAN_PROP.get(),value) ;
  }

  /**
   * Casts the raw slot value to Key. For example, after setBillingPlanID(k) this returns k, while
   * getBillingPlan returns the entity the base class resolves for that slot.
   */
  public Key getBillingPlanID() {
    return (Key)getRawFieldValue(BILLINGPLAN_PROP.get()) ;
  }

  /**
   * Passes a Key to the same setFieldValue that the entity setter uses. setFieldValue therefore
   * has to accept either form for a reference property.
   */
  public void setBillingPlanID(Key value) {
    setFieldValue(BILLINGPLAN_PROP.get(),value) ;
  }

  /**
   * Same entity and Key pairing as the billing plan, on the DELINQUENCYPLAN slot.
   */
  public DelinquencyPlan getDelinquencyPlan() {
    return (DelinquencyPlan)getFieldValue(DELINQUENCYPLAN_PROP.get()) ;
  }

  public void setDelinquencyPlan(DelinquencyPlan value) {
    setFieldValue(DELINQUENCYPLAN_PROP.get(),value) ;
  }

  /**
   * Returns the stored Key through getRawFieldValue, in the same way as getBillingPlanID.
   */
  public Key getDelinquencyPlanID() {
    return (Key)getRawFieldValue(DELINQUENCYPLAN_PROP.get()) ;
  }

  public void setDelinquencyPlanID(Key value) {
    setFieldValue(DELINQUENCYPLAN_PROP.get(),value) ;
  }

  /**
   * Entity form of the PAYMENTALLOCATIONPLAN reference. Its Key form is
   * getPaymentAllocationPlanID.
   */
  public PaymentAllocationPlan getPaymentAllocationPlan() {
    return (PaymentAllocationPlan)getFieldValue(PAYMENTALLOCATIONPLAN_PROP.get()) ;
  }

  public void setPaymentAllocationPlan(PaymentAllocationPlan value) {
    setFieldValue(PAYMENTALLOCATIONPLAN_PROP.get(),value) ;
  }

  /**
   * Key view of the same slot; null when no plan is referenced, since the cast passes null
   * through.
   */
  public Key getPaymentAllocationPlanID() {
    return (Key)getRawFieldValue(PAYMENTALLOCATIONPLAN_PROP.get()) ;
  }

  public void setPaymentAllocationPlanID(Key value) {
    setFieldValue(PAYMENTALLOCATIONPLAN_PROP.get(),value) ;
  }

  /**
   * Reads the reference stored on this entity. getContainer, further down, is answered by the
   * TAccountOwner delegate and is a separate path.
   */
  public gw.bc.accounting.entity.AcctTAcctContainer getHiddenTAccountContainer() {
    return (gw.bc.accounting.entity.AcctTAcctContainer)getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get()) ;
  }

  public void setHiddenTAccountContainer(gw.bc.accounting.entity.AcctTAcctContainer value) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(),value) ;
  }

  /**
   * Raw Key of the hidden container slot. It is not the same call as getContainerId, which goes to
   * the TAccountOwner delegate.
   */
  public Key getHiddenTAccountContainerID() {
    return (Key)getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get()) ;
  }

  public void setHiddenTAccountContainerID(Key value) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(),value) ;
  }

  /**
   * Reference slot, independent of the isCollecting flag above.
   */
  public CollectionAgency getCollectionAgency() {
    return (CollectionAgency)getFieldValue(COLLECTIONAGENCY_PROP.get()) ;
  }

  public void setCollectionAgency(CollectionAgency value) {
    setFieldValue(COLLECTIONAGENCY_PROP.get(),value) ;
  }

  /**
   * Key form of the collection agency slot; setting it replaces any entity set through
   * setCollectionAgency.
   */
  public Key getCollectionAgencyID() {
    return (Key)getRawFieldValue(COLLECTIONAGENCY_PROP.get()) ;
  }

  public void setCollectionAgencyID(Key value) {
    setFieldValue(COLLECTIONAGENCY_PROP.get(),value) ;
  }

  /**
   * Reference to a SecurityZone, stored like the other references, with a Key form below.
   */
  public gw.pl.security.entity.SecurityZone getSecurityZone() {
    return (gw.pl.security.entity.SecurityZone)getFieldValue(SECURITYZONE_PROP.get()) ;
  }

  public void setSecurityZone(gw.pl.security.entity.SecurityZone value) {
    setFieldValue(SECURITYZONE_PROP.get(),value) ;
  }

  public Key getSecurityZoneID() {
    return (Key)getRawFieldValue(SECURITYZONE_PROP.get()) ;
  }

  public void setSecurityZoneID(Key value) {
    setFieldValue(SECURITYZONE_PROP.get(),value) ;
  }

  /**
   * Entity form of the parent reference, resolved through getFieldValue.
   */
  public Account getParentAccount() {
    return (Account)getFieldValue(PARENTACCOUNT_PROP.get()) ;
  }

  /**
   * Nothing here stops an account from being set as its own parent or forming a loop; the value
   * goes to setFieldValue unchanged.
   */
  public void setParentAccount(Account value) {
    setFieldValue(PARENTACCOUNT_PROP.get(),value) ;
  }

  public Key getParentAccountID() {
    return (Key)getRawFieldValue(PARENTACCOUNT_PROP.get()) ;
  }

  public void setParentAccountID(Key value) {
    setFieldValue(PARENTACCOUNT_PROP.get(),value) ;
  }

  /**
   * Reference slot whose name starts with an underscore; its Key form is
   * get_AccountCurrencyGroupID.
   */
  public AccountCurrencyGroup get_AccountCurrencyGroup() {
    return (AccountCurrencyGroup)getFieldValue(_ACCOUNTCURRENCYGROUP_PROP.get()) ;
  }

  public void set_AccountCurrencyGroup(AccountCurrencyGroup value) {
    setFieldValue(_ACCOUNTCURRENCYGROUP_PROP.get(),value) ;
  }

  /**
   * Returns the raw Key of the _ACCOUNTCURRENCYGROUP slot.
   */
  public Key get_AccountCurrencyGroupID() {
    return (Key)getRawFieldValue(_ACCOUNTCURRENCYGROUP_PROP.get()) ;
  }

  public void set_AccountCurrencyGroupID(Key value) {
    setFieldValue(_ACCOUNTCURRENCYGROUP_PROP.get(),value) ;
  }

  /**
   * Single Collateral reference with the usual Key companion below.
   */
  public gw.bc.account.entity.Collateral getCollateral() {
    return (gw.bc.account.entity.Collateral)getFieldValue(COLLATERAL_PROP.get()) ;
  }

  public void setCollateral(gw.bc.account.entity.Collateral value) {
    setFieldValue(COLLATERAL_PROP.get(),value) ;
  }

  public Key getCollateralID() {
    return (Key)getRawFieldValue(COLLATERAL_PROP.get()) ;
  }

  public void setCollateralID(Key value) {
    setFieldValue(COLLATERAL_PROP.get(),value) ;
  }

  /**
   * Returns the array held for CONTACTS. Changes are made through addToContacts and
   * removeFromContacts, which use the base class's array-element accessors.
   */
  public gw.bc.account.entity.AccountContact[] getContacts() {
    return (gw.bc.account.entity.AccountContact[])(gw.bc.account.entity.AccountContact[])getFieldValue(CONTACTS_PROP.get()) ;
  }

  /**
   * The descriptor is cast to IArrayPropertyInfo, which succeeds only if it describes an array
   * property; otherwise ClassCastException is thrown before anything is added.
   */
  public void addToContacts(gw.bc.account.entity.AccountContact value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)CONTACTS_PROP.get(), value);
  }

  /**
   * Removal goes through removeArrayElement on the same descriptor. What happens when the contact
   * is not in the array is decided by the base class.
   */
  public void removeFromContacts(gw.bc.account.entity.AccountContact value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)CONTACTS_PROP.get(), value);
  }

  /**
   * A single AccountContact reference kept in its own slot, apart from the contacts array. Nothing
   * here checks that the insured is one of getContacts.
   */
  public gw.bc.account.entity.AccountContact getInsured() {
    return (gw.bc.account.entity.AccountContact)getFieldValue(INSURED_PROP.get()) ;
  }

  public void setInsured(gw.bc.account.entity.AccountContact value) {
    setFieldValue(INSURED_PROP.get(),value) ;
  }

  /**
   * Key view of the insured reference, read with getRawFieldValue.
   */
  public Key getInsuredID() {
    return (Key)getRawFieldValue(INSURED_PROP.get()) ;
  }

  public void setInsuredID(Key value) {
    setFieldValue(INSURED_PROP.get(),value) ;
  }

  /**
   * Typekey slot read through getFieldValue and cast to AccountType.
   */
  public gw.bc.account.typekey.AccountType getAccountType() {
    return (gw.bc.account.typekey.AccountType)getFieldValue(ACCOUNTTYPE_PROP.get()) ;
  }

  public void setAccountType(gw.bc.account.typekey.AccountType value) {
    setFieldValue(ACCOUNTTYPE_PROP.get(),value) ;
  }

  /**
   * Stored status slot only. Delinquency processes are a separate array below, and this getter
   * does not derive anything from them.
   */
  public gw.bc.account.typekey.DelinquencyStatus getDelinquencyStatus() {
    return (gw.bc.account.typekey.DelinquencyStatus)getFieldValue(DELINQUENCYSTATUS_PROP.get()) ;
  }

  public void setDelinquencyStatus(gw.bc.account.typekey.DelinquencyStatus value) {
    setFieldValue(DELINQUENCYSTATUS_PROP.get(),value) ;
  }

  public gw.bc.account.typekey.BillingLevel getBillingLevel() {
    return (gw.bc.account.typekey.BillingLevel)getFieldValue(BILLINGLEVEL_PROP.get()) ;
  }

  public void setBillingLevel(gw.bc.account.typekey.BillingLevel value) {
    setFieldValue(BILLINGLEVEL_PROP.get(),value) ;
  }

  public gw.pl.contact.typekey.CustomerServiceTier getServiceTier() {
    return (gw.pl.contact.typekey.CustomerServiceTier)getFieldValue(SERVICETIER_PROP.get()) ;
  }

  public void setServiceTier(gw.pl.contact.typekey.CustomerServiceTier value) {
    setFieldValue(SERVICETIER_PROP.get(),value) ;
  }

  /**
   * Array of policies; its add and remove follow the same IArrayPropertyInfo pattern as contacts.
   */
  public gw.bc.account.entity.Policy[] getPolicies() {
    return (gw.bc.account.entity.Policy[])(gw.bc.account.entity.Policy[])getFieldValue(POLICIES_PROP.get()) ;
  }

  public void addToPolicies(gw.bc.account.entity.Policy value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)POLICIES_PROP.get(), value);
  }

  public void removeFromPolicies(gw.bc.account.entity.Policy value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)POLICIES_PROP.get(), value);
  }

  /**
   * The HISTORY array holds AccountHistory rows. getHistoryEvents, further down, is answered by
   * the history delegate instead and is a separate path.
   */
  public AccountHistory[] getHistory() {
    return (AccountHistory[])(AccountHistory[])getFieldValue(HISTORY_PROP.get()) ;
  }

  public void addToHistory(AccountHistory value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)HISTORY_PROP.get(), value);
  }

  public void removeFromHistory(AccountHistory value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)HISTORY_PROP.get(), value);
  }

  /**
   * Array of AccountInvoice rows stored on this entity; invoice streams are kept in their own
   * array.
   */
  public AccountInvoice[] getInvoices() {
    return (AccountInvoice[])(AccountInvoice[])getFieldValue(INVOICES_PROP.get()) ;
  }

  public void addToInvoices(AccountInvoice value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)INVOICES_PROP.get(), value);
  }

  public void removeFromInvoices(AccountInvoice value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)INVOICES_PROP.get(), value);
  }

  /**
   * Holds join rows. getTroubleTickets, further down, returns TroubleTicket objects through the
   * HoldRelatedEntity delegate rather than reading this array here.
   */
  public TroubleTicketJoinEntity[] getTroubleTicketJoinEntities() {
    return (TroubleTicketJoinEntity[])(TroubleTicketJoinEntity[])getFieldValue(TROUBLETICKETJOINENTITIES_PROP.get()) ;
  }

  public void addToTroubleTicketJoinEntities(TroubleTicketJoinEntity value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)TROUBLETICKETJOINENTITIES_PROP.get(), value);
  }

  public void removeFromTroubleTicketJoinEntities(TroubleTicketJoinEntity value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)TROUBLETICKETJOINENTITIES_PROP.get(), value);
  }

  /**
   * Array of DelinquencyProcess rows, separate from the getDelinquencyStatus slot.
   */
  public DelinquencyProcess[] getAccountDelinquencyProcesses() {
    return (DelinquencyProcess[])(DelinquencyProcess[])getFieldValue(ACCOUNTDELINQUENCYPROCESSES_PROP.get()) ;
  }

  public void addToAccountDelinquencyProcesses(DelinquencyProcess value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)ACCOUNTDELINQUENCYPROCESSES_PROP.get(), value);
  }

  public void removeFromAccountDelinquencyProcesses(DelinquencyProcess value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)ACCOUNTDELINQUENCYPROCESSES_PROP.get(), value);
  }

  /**
   * Array of InvoiceStream rows, kept apart from the invoices array.
   */
  public InvoiceStream[] getInvoiceStreams() {
    return (InvoiceStream[])(InvoiceStream[])getFieldValue(INVOICESTREAMS_PROP.get()) ;
  }

  public void addToInvoiceStreams(InvoiceStream value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)INVOICESTREAMS_PROP.get(), value);
  }

  public void removeFromInvoiceStreams(InvoiceStream value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)INVOICESTREAMS_PROP.get(), value);
  }

  /**
   * The owned instruments are an array, while the default instrument is a separate reference.
   * Nothing here checks that the default is one of these.
   */
  public PaymentInstrument[] getOwnedPaymentInstruments() {
    return (PaymentInstrument[])(PaymentInstrument[])getFieldValue(OWNEDPAYMENTINSTRUMENTS_PROP.get()) ;
  }

  public void addToOwnedPaymentInstruments(PaymentInstrument value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)OWNEDPAYMENTINSTRUMENTS_PROP.get(), value);
  }

  public void removeFromOwnedPaymentInstruments(PaymentInstrument value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)OWNEDPAYMENTINSTRUMENTS_PROP.get(), value);
  }

  /**
   * Array of UnappliedFund rows. The default fund below is its own reference slot and is not
   * checked against this array.
   */
  public UnappliedFund[] getUnappliedFunds() {
    return (UnappliedFund[])(UnappliedFund[])getFieldValue(UNAPPLIEDFUNDS_PROP.get()) ;
  }

  public void addToUnappliedFunds(UnappliedFund value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)UNAPPLIEDFUNDS_PROP.get(), value);
  }

  public void removeFromUnappliedFunds(UnappliedFund value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)UNAPPLIEDFUNDS_PROP.get(), value);
  }

  /**
   * Reads only the default reference. Removing that fund through removeFromUnappliedFunds does not
   * clear this slot in this class.
   */
  public UnappliedFund getDefaultUnappliedFund() {
    return (UnappliedFund)getFieldValue(DEFAULTUNAPPLIEDFUND_PROP.get()) ;
  }

  public void setDefaultUnappliedFund(UnappliedFund value) {
    setFieldValue(DEFAULTUNAPPLIEDFUND_PROP.get(),value) ;
  }

  public Key getDefaultUnappliedFundID() {
    return (Key)getRawFieldValue(DEFAULTUNAPPLIEDFUND_PROP.get()) ;
  }

  public void setDefaultUnappliedFundID(Key value) {
    setFieldValue(DEFAULTUNAPPLIEDFUND_PROP.get(),value) ;
  }

  /**
   * Entity form of the default instrument reference, with a Key form below.
   */
  public PaymentInstrument getDefaultPaymentInstrument() {
    return (PaymentInstrument)getFieldValue(DEFAULTPAYMENTINSTRUMENT_PROP.get()) ;
  }

  public void setDefaultPaymentInstrument(PaymentInstrument value) {
    setFieldValue(DEFAULTPAYMENTINSTRUMENT_PROP.get(),value) ;
  }

  public Key getDefaultPaymentInstrumentID() {
    return (Key)getRawFieldValue(DEFAULTPAYMENTINSTRUMENT_PROP.get()) ;
  }

  public void setDefaultPaymentInstrumentID(Key value) {
    setFieldValue(DEFAULTPAYMENTINSTRUMENT_PROP.get(),value) ;
  }

  /**
   * Array of AccountPaymentPlanJoinEntity rows, using the same add and remove pattern.
   */
  public AccountPaymentPlanJoinEntity[] getPaymentPlanJoinEntities() {
    return (AccountPaymentPlanJoinEntity[])(AccountPaymentPlanJoinEntity[])getFieldValue(PAYMENTPLANJOINENTITIES_PROP.get()) ;
  }

  public void addToPaymentPlanJoinEntities(AccountPaymentPlanJoinEntity value) {
    addArrayElement((gw.entity.IArrayPropertyInfo)PAYMENTPLANJOINENTITIES_PROP.get(), value);
  }

  public void removeFromPaymentPlanJoinEntities(AccountPaymentPlanJoinEntity value) {
    removeArrayElement((gw.entity.IArrayPropertyInfo)PAYMENTPLANJOINENTITIES_PROP.get(), value);
  }

  /**
   * Each call asks getEntityDelegate for the Validatable delegate again. No reference is kept in
   * this class, so the base class decides which delegate is returned each time.
   */
  public ValidationResult getValidationResult() {
    return ((Validatable)getEntityDelegate(Validatable.class)).getValidationResult();
  }

  /**
   * All arguments pass through unchanged; this differs from rejectSubField only by the trailing
   * flowStep.
   */
  public void rejectSubFieldWithFlowStep(KeyableBean bean, java.lang.String property, ValidationLevel minimumValidationLevel, java.lang.String subPropertyId, ValidationLevel minimumSubPropertyValidationLevel, java.lang.String messageKey, java.lang.String flowStep) {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean,property,minimumValidationLevel,subPropertyId,minimumSubPropertyValidationLevel,messageKey,flowStep);
  }

  /**
   * Passes both validation levels and both message keys in the same order it received them.
   */
  public void reject(ValidationLevel basicLevel, java.lang.String messageKey, ValidationLevel otherLevel, java.lang.String longMessageKey) {
    ((Validatable)getEntityDelegate(Validatable.class)).reject(basicLevel,messageKey,otherLevel,longMessageKey);
  }

  /**
   * Same as reject with a field name in front; no field name check happens here.
   */
  public void rejectField(java.lang.String field, ValidationLevel basicLevel, java.lang.String messageKey, ValidationLevel otherLevel, java.lang.String longMessageKey) {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectField(field,basicLevel,messageKey,otherLevel,longMessageKey);
  }

  public void rejectSubField(KeyableBean bean, java.lang.String property, ValidationLevel minimumValidationLevel, java.lang.String subPropertyId, ValidationLevel minimumSubPropertyValidationLevel, java.lang.String messageKey) {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectSubField(bean,property,minimumValidationLevel,subPropertyId,minimumSubPropertyValidationLevel,messageKey);
  }

  /**
   * reject plus a flowStep string, forwarded without change.
   */
  public void rejectWithFlowStep(ValidationLevel basicLevel, java.lang.String messageKey, ValidationLevel otherLevel, java.lang.String longMessageKey, java.lang.String flowStep) {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectWithFlowStep(basicLevel,messageKey,otherLevel,longMessageKey,flowStep);
  }

  public void rejectFieldWithFlowStep(java.lang.String field, ValidationLevel basicLevel, java.lang.String messageKey, ValidationLevel otherLevel, java.lang.String longMessageKey, java.lang.String flowStep) {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(field,basicLevel,messageKey,otherLevel,longMessageKey,flowStep);
  }

  /**
   * Looks up the delegate by Validatable.class but casts it to ValidatableInternal. The delegate
   * registered under the public interface must implement both, or this throws ClassCastException.
   */
  public ValidationResult validate() {
    return ((ValidatableInternal)getEntityDelegate(Validatable.class)).validate();
  }

  /**
   * Uses the same ValidatableInternal cast as validate, so it carries the same requirement on the
   * delegate.
   */
  public void setValidationResult(ValidationResult result) {
    ((ValidatableInternal)getEntityDelegate(Validatable.class)).setValidationResult(result);
  }

  /**
   * Every accounting query from here through hasDelinquentItems goes to the TAccountOwner delegate
   * and computes nothing in this class.
   */
  public java.util.List<Charge> getCharges() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getCharges();
  }

  public java.util.List<Charge> getChargesOfName(ChargePattern selectedPattern) {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getChargesOfName(selectedPattern);
  }

  /**
   * The two-argument form gives no charge pattern. The longer overloads add a ChargePattern, and
   * then an existing Writeoff, and all three return the delegate's Writeoff unchanged.
   */
  public Writeoff doWriteoff(MonetaryAmount amount, WriteoffReason writeoffreason) {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).doWriteoff(amount,writeoffreason);
  }

  /**
   * Overload chosen at compile time by argument count; it forwards the charge pattern, amount and
   * reason in that order.
   */
  public Writeoff doWriteoff(ChargePattern chargepattern, MonetaryAmount amount, WriteoffReason writeoffreason) {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).doWriteoff(chargepattern,amount,writeoffreason);
  }

  /**
   * Takes an existing Writeoff first; what is done with it is decided by the delegate.
   */
  public Writeoff doWriteoff(Writeoff writeoff, ChargePattern chargepattern, MonetaryAmount amount, WriteoffReason writeoffreason) {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).doWriteoff(writeoff,chargepattern,amount,writeoffreason);
  }

  public TAccount[] getTAccountsSortedByName() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getTAccountsSortedByName();
  }

  public InvoiceItem[] getInvoiceItems() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getInvoiceItems();
  }

  /**
   * Returns the delegate's IQueryBeanResult as is, with no filtering or sorting added here.
   */
  public IQueryBeanResult getTransactions() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getTransactions();
  }

  public InvoiceItem[] getScheduledPayments() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getScheduledPayments();
  }

  public java.util.Collection<ChargePattern> getChargePatterns() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getChargePatterns();
  }

  public java.util.List<TAccountPattern> getDueTAccountPatterns() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getDueTAccountPatterns();
  }

  /**
   * Each amount getter below is a separate delegate call, so reading several of them runs several
   * lookups and calls. Any relation between unbilled, billed, due or outstanding amounts is kept
   * by the delegate.
   */
  public MonetaryAmount getUnbilledAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getUnbilledAmount();
  }

  public MonetaryAmount getBilledAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getBilledAmount();
  }

  public MonetaryAmount getDueAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getDueAmount();
  }

  public MonetaryAmount getDelinquentAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getDelinquentAmount();
  }

  public MonetaryAmount getOutstandingAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getOutstandingAmount();
  }

  public MonetaryAmount getRemainingBalance() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getRemainingBalance();
  }

  public MonetaryAmount getTotalValue() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getTotalValue();
  }

  public MonetaryAmount getWriteoffExpense() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getWriteoffExpense();
  }

  public MonetaryAmount getNegativeWriteoff() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getNegativeWriteoff();
  }

  public MonetaryAmount getPaidOrWrittenOffAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getPaidOrWrittenOffAmount();
  }

  public MonetaryAmount getPaidAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getPaidAmount();
  }

  public MonetaryAmount getUnpaidAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getUnpaidAmount();
  }

  public MonetaryAmount getUnappliedAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getUnappliedAmount();
  }

  public MonetaryAmount getSuspenseAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getSuspenseAmount();
  }

  public boolean hasDelinquentItems() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).hasDelinquentItems();
  }

  /**
   * First of the calls that look up TAccountOwner but cast to TAccountOwnerInternal. The delegate
   * must implement that internal interface too, or each of these throws ClassCastException.
   */
  public boolean chargeArrayContainsHeldCharges() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).chargeArrayContainsHeldCharges();
  }

  /**
   * Returns the delegate's owning Account. Nothing here compares it with this proxy.
   */
  public Account getOwningAccount() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getOwningAccount();
  }

  public boolean hasBeenCharged(ChargePattern cp) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).hasBeenCharged(cp);
  }

  /**
   * Answered by the delegate rather than the HIDDENTACCOUNTCONTAINER slot above, so the two paths
   * should not be assumed to agree without checking.
   */
  public TAccountContainer getContainer() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getContainer();
  }

  public Key getContainerId() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getContainerId();
  }

  public TAccount[] getTAccounts() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccounts();
  }

  public MultiTAccount[] getMultiTAccounts() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getMultiTAccounts();
  }

  /**
   * The lookup is by pattern; whether a missing T-account gives null is decided by the delegate.
   * getOrCreateTAccount is the creating counterpart.
   */
  public TAccount findTAccountByName(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).findTAccountByName(pattern);
  }

  public TAccount getOrCreateTAccount(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getOrCreateTAccount(pattern);
  }

  /**
   * Batch form of getOrCreateTAccount. It returns the delegate's map keyed by pattern, built from
   * the collection given.
   */
  public java.util.Map<SingleTAccountPattern, TAccount> getOrCreateTAccounts(java.util.Collection<SingleTAccountPattern> patterns) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getOrCreateTAccounts(patterns);
  }

  /**
   * Returns nothing; its effect depends on the delegate loading T-accounts for the given charge
   * pattern.
   */
  public void loadTAccountsForCharge(ChargePattern pattern) {
    ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).loadTAccountsForCharge(pattern);
  }

  /**
   * Three overloads, taking a SingleTAccountPattern, a TAccountPatternGetter or a
   * SharedTAccountPatternGetter. Java picks one by the static argument type, and each forwards to
   * the matching delegate overload.
   */
  public MonetaryAmount getTAccountBalance(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalance(pattern);
  }

  public MonetaryAmount getTAccountBalance(TAccountPatternGetter pg) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalance(pg);
  }

  public MonetaryAmount getTAccountBalance(SharedTAccountPatternGetter pg) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalance(pg);
  }

  /**
   * Forwards to the delegate and returns its Transaction unchanged.
   */
  public Transaction getLatestTransaction() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getLatestTransaction();
  }

  public java.util.List<TAccountPattern> getUnbilledTAccountPatterns() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getUnbilledTAccountPatterns();
  }

  public java.util.List<TAccountPattern> getBilledTAccountPatterns() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getBilledTAccountPatterns();
  }

  /**
   * Passes the charge list straight through; no null or empty check is made here.
   */
  public void onChargesPaid(java.util.List<Charge> charges) {
    ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).onChargesPaid(charges);
  }

  public MonetaryAmount getEffectiveOutstandingAmountForOwner(gw.bc.invoice.entity.AccountInvoice invoice) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(invoice);
  }

  /**
   * The date is forwarded as given, so which items count as from that date forward is decided by
   * the delegate.
   */
  public MonetaryAmount getBilledAmountFromDateForward(java.util.Date fromDate) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getBilledAmountFromDateForward(fromDate);
  }

  /**
   * Shared-getter balance at a date; both arguments pass through in the same order.
   */
  public MonetaryAmount getTAccountBalanceAsOf(SharedTAccountPatternGetter pg, java.util.Date asOfDate) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalanceAsOf(pg,asOfDate);
  }

  /**
   * Two overloads differing only in getter type. The producer statement date is forwarded
   * unchanged in both.
   */
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(SharedTAccountPatternGetter acctPatternGetter, java.util.Date producerPreviousStatementDate) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(acctPatternGetter,producerPreviousStatementDate);
  }

  public MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPatternGetter acctPatternGetter, java.util.Date producerPreviousStatementDate) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(acctPatternGetter,producerPreviousStatementDate);
  }

  /**
   * Creates through the delegate, passing the pattern and name, and returns the new MultiTAccount.
   */
  public MultiTAccount createMultiTAccount(MultiTAccountPattern patternToCopy, java.lang.String name) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).createMultiTAccount(patternToCopy,name);
  }

  /**
   * The currency is not a field slot here but comes from the InCurrencySilo delegate, cast to
   * InCurrencySiloInternal.
   */
  public gw.pl.currency.typekey.Currency getCurrency() {
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * Writes through the delegate, not setFieldValue, so any rule on changing the currency is
   * enforced there.
   */
  public void setCurrency(gw.pl.currency.typekey.Currency ccyVal) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(ccyVal);
  }

  /**
   * The values map, keyed by IPropertyInfo, is handed to the currency delegate as is.
   */
  public void beforeSOAPPopulate(java.util.Map<IPropertyInfo, Object> values) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }

  /**
   * The hold queries from here through getHoldingTroubleTickets use the public HoldRelatedEntity
   * interface; the later ones cast to HoldRelatedEntityInternal.
   */
  public boolean isTargetOfHoldType(HoldType holdType) {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).isTargetOfHoldType(holdType);
  }

  public boolean isImpliedTargetOfHoldType(HoldType holdType) {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).isImpliedTargetOfHoldType(holdType);
  }

  /**
   * Separate delegate call; nothing here combines isTargetOfHoldType and
   * isImpliedTargetOfHoldType.
   */
  public boolean isDirectOrImpliedTargetOfHoldType(HoldType holdType) {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).isDirectOrImpliedTargetOfHoldType(holdType);
  }

  public java.lang.String getAlertBarDisplayText() {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).getAlertBarDisplayText();
  }

  public TroubleTicket[] getTroubleTickets() {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).getTroubleTickets();
  }

  public TroubleTicket getFirstActiveTroubleTicket() {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).getFirstActiveTroubleTicket();
  }

  /**
   * Boolean query named with a get prefix, forwarded to the delegate.
   */
  public boolean getHasActiveTroubleTickets() {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).getHasActiveTroubleTickets();
  }

  public TroubleTicket[] getActiveTroubleTickets() {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).getActiveTroubleTickets();
  }

  public TroubleTicket[] getHoldingTroubleTickets(HoldType holdType) {
    return ((HoldRelatedEntity)getEntityDelegate(HoldRelatedEntity.class)).getHoldingTroubleTickets(holdType);
  }

  /**
   * First of the hold calls cast to HoldRelatedEntityInternal, so the hold delegate must implement
   * that interface too.
   */
  public int getNumberOfTargetingHolds(HoldType holdType) {
    return ((HoldRelatedEntityInternal)getEntityDelegate(HoldRelatedEntity.class)).getNumberOfTargetingHolds(holdType);
  }

  public int getNumberOfImpliedTargetingHolds(HoldType holdType) {
    return ((HoldRelatedEntityInternal)getEntityDelegate(HoldRelatedEntity.class)).getNumberOfImpliedTargetingHolds(holdType);
  }

  /**
   * Hook forwarded to the delegate when a hold of this type is created. It does not touch the
   * isHeldForInvoiceSending or isChargeHeld slots here.
   */
  public void onCreateHold(HoldType holdType) {
    ((HoldRelatedEntityInternal)getEntityDelegate(HoldRelatedEntity.class)).onCreateHold(holdType);
  }

  /**
   * Counterpart of onCreateHold, called after a release; it likewise forwards only.
   */
  public void afterReleaseHold(HoldType holdType) {
    ((HoldRelatedEntityInternal)getEntityDelegate(HoldRelatedEntity.class)).afterReleaseHold(holdType);
  }

  /**
   * Returns the delegate's list of PolicyPeriod objects unchanged.
   */
  public java.util.List<PolicyPeriod> getEarningHoldTargets() {
    return ((HoldRelatedEntityInternal)getEntityDelegate(HoldRelatedEntity.class)).getEarningHoldTargets();
  }

  /**
   * Forwards the note to the NoteContainer delegate; the account's own field slots are not
   * written.
   */
  public void addNote(NoteCoreExt note) {
    ((NoteContainer)getEntityDelegate(NoteContainer.class)).addNote(note);
  }

  public boolean hasNotes() {
    return ((NoteContainer)getEntityDelegate(NoteContainer.class)).hasNotes();
  }

  public UserCoreExt[] getNoteAuthors() {
    return ((NoteContainer)getEntityDelegate(NoteContainer.class)).getNoteAuthors();
  }

  /**
   * Cast to NoteContainerInternal after a lookup by NoteContainer.class, so the note delegate must
   * implement both interfaces.
   */
  public IQueryBeanResult getNotes() {
    return ((NoteContainerInternal)getEntityDelegate(NoteContainer.class)).getNotes();
  }

  /**
   * Returns the delegate's Query for notes; it is not run here.
   */
  public Query getNoteQuery() {
    return ((NoteContainerInternal)getEntityDelegate(NoteContainer.class)).getNoteQuery();
  }

  /**
   * Returns whatever DocumentCoreExt the delegate gives back, which need not be the same object
   * that was passed in.
   */
  public DocumentCoreExt addDocument(DocumentCoreExt document) {
    return ((DocumentContainer)getEntityDelegate(DocumentContainer.class)).addDocument(document);
  }

  /**
   * isImportant is a boxed Boolean and is passed through without unboxing, so a null reaches the
   * delegate unchanged.
   */
  public HistoryCoreExt addHistoryFromGosu(java.util.Date dateCreated, HistoryEventType type, java.lang.String eventText, Transaction transaction, java.lang.String business, java.lang.Boolean isImportant) {
    return ((HistoryEventContainer)getEntityDelegate(HistoryEventContainer.class)).addHistoryFromGosu(dateCreated,type,eventText,transaction,business,isImportant);
  }

  /**
   * Comes from the history delegate, separate from the HISTORY array returned by getHistory.
   */
  public HistoryCoreExt[] getHistoryEvents() {
    return ((HistoryEventContainerInternal)getEntityDelegate(HistoryEventContainer.class)).getHistoryEvents();
  }

  /**
   * Overloaded with addEvent(BeanEvent). String and BeanEvent are unrelated types, so a bare null
   * argument matches both and does not compile without a cast.
   */
  public void addEvent(java.lang.String eventMessageKey) {
    ((EventAware)getEntityDelegate(EventAware.class)).addEvent(eventMessageKey);
  }

  /**
   * This overload casts to EventAwareInternal, while the String form uses the public EventAware
   * interface.
   */
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal)getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal)getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * Returns a raw List, so element types are unchecked and callers must cast.
   */
  public java.util.List generateInsertEvents() {
    return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public java.util.List generateUpdateEvents() {
    return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  /**
   * Like the insert and update forms, this is a single delegate call returning a raw List.
   */
  public java.util.List generateRemoveEvents() {
    return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
