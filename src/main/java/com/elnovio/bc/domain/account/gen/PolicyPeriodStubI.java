/*
 * Describes the PolicyPeriod entity in two ways: as static metadata handles and as the typed
 * accessor contract that an implementing class must meet. Each handle in the constant block is
 * built from the shared TYPE reference plus a property name string. Its wrapper class (column,
 * monetary amount, typekey, link or array) matches the kind of value the matching accessor
 * returns. Code that works by property uses the handles, while ordinary code calls the getters and
 * setters below. Four event-name strings name the added, changed, removed and resync events that
 * go with the EventAware supertype.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/**
 * An implementing class takes on every supertype contract as well, so besides the accessors below
 * it must satisfy TAccountOwner, HistoryEventContainer, HoldRelatedEntity, EventAware, Retireable
 * and Validatable.
 */
public interface PolicyPeriodStubI extends TAccountOwner, HistoryEventContainer, HoldRelatedEntity, EventAware, Retireable, Validatable
{

  /**
   * Refers to the entity by its type name string rather than by the PolicyPeriod class object.
   * Every handle below passes this reference, so it must stay declared first: Java initialises
   * interface fields in textual order and rejects a simple-name forward reference to TYPE in an
   * earlier initializer.
   */
  public static final EntityTypeReference<PolicyPeriod> TYPE = new EntityIntrinsicTypeReference<PolicyPeriod>("entity.PolicyPeriod");

  /**
   * Each handle pairs TYPE with a property name written out as a string, including suffixes such
   * as _amt. That string is the only link to the property, so renaming a property means editing
   * its string here and keeping the constant name in step; the compiler cannot catch a mismatch.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNEDRISK_PROP = new ColumnPropertyInfoCache( TYPE, "AssignedRisk" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BOUNDDATE_PROP = new ColumnPropertyInfoCache( TYPE, "BoundDate" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHARGEHELD_PROP = new ColumnPropertyInfoCache( TYPE, "ChargeHeld" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = new ColumnPropertyInfoCache( TYPE, "CloseDate" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DBA_PROP = new ColumnPropertyInfoCache( TYPE, "DBA" );
  /**
   * DiscountedPaymentThreshold appears three times: once as a monetary-amount handle for the
   * combined value, and once each for its _amt column and its _cur typekey. Through this interface
   * the two parts can only be read, and the sole setter takes a whole MonetaryAmount, so amount
   * and currency are written together.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> DISCOUNTEDPAYMENTTHRESHOLD_PROP = new MonetaryAmountPropertyInfoCache( TYPE, "DiscountedPaymentThreshold" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DISCOUNTEDPAYMENTTHRESHOLD_AMT_PROP = new ColumnPropertyInfoCache( TYPE, "DiscountedPaymentThreshold_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DISCOUNTEDPAYMENTTHRESHOLD_CUR_PROP = new TypekeyPropertyInfoCache( TYPE, "DiscountedPaymentThreshold_cur" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ELIGIBLEFORFULLPAYDISCOUNT_PROP = new ColumnPropertyInfoCache( TYPE, "EligibleForFullPayDiscount" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FULLPAYDISCOUNTUNTIL_PROP = new ColumnPropertyInfoCache( TYPE, "FullPayDiscountUntil" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FULLPAYDISCOUNTEVALUATED_PROP = new ColumnPropertyInfoCache( TYPE, "FullPayDiscountEvaluated" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HOLDINVOICINGWHENDELINQUENT_PROP = new ColumnPropertyInfoCache( TYPE, "HoldInvoicingWhenDelinquent" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTDISTRIBUTIONENABLED_PROP = new ColumnPropertyInfoCache( TYPE, "PaymentDistributionEnabled" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PENDINGREMAININGBALANCEFIX_PROP = new ColumnPropertyInfoCache( TYPE, "PendingRemainingBalanceFix" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBER_PROP = new ColumnPropertyInfoCache( TYPE, "PolicyNumber" );
  /**
   * PolicyNumberDenorm and PolicyNumberLongDenorm have handles here, but this interface declares
   * no accessor for either of them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBERDENORM_PROP = new ColumnPropertyInfoCache( TYPE, "PolicyNumberDenorm" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OFFERNUMBER_PROP = new ColumnPropertyInfoCache( TYPE, "OfferNumber" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBERLONG_PROP = new ColumnPropertyInfoCache( TYPE, "PolicyNumberLong" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBERLONGDENORM_PROP = new ColumnPropertyInfoCache( TYPE, "PolicyNumberLongDenorm" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYPEREFFDATE_PROP = new ColumnPropertyInfoCache( TYPE, "PolicyPerEffDate" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYPEREXPIRDATE_PROP = new ColumnPropertyInfoCache( TYPE, "PolicyPerExpirDate" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORPOLICYNUMBER_PROP = new ColumnPropertyInfoCache( TYPE, "PriorPolicyNumber" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TERMNUMBER_PROP = new ColumnPropertyInfoCache( TYPE, "TermNumber" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UNDERAUDIT_PROP = new ColumnPropertyInfoCache( TYPE, "UnderAudit" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UNDERWRITER_PROP = new ColumnPropertyInfoCache( TYPE, "Underwriter" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WESTERNMETHOD_PROP = new ColumnPropertyInfoCache( TYPE, "WesternMethod" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HELDFORINVOICESENDING_PROP = new ColumnPropertyInfoCache( TYPE, "HeldForInvoiceSending" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CANCELREASON_PROP = new ColumnPropertyInfoCache( TYPE, "CancelReason" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TERMCONFIRMED_PROP = new ColumnPropertyInfoCache( TYPE, "TermConfirmed" );
  /**
   * Typekey handles name properties whose values come from typekey classes. The accessor type does
   * not always echo the property name; for example, the BillingMethod property is read and written
   * as PolicyPeriodBillingMethod, and CancelStatus as PolicyCancelStatus.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CONFIRMATIONNOTIFICATIONSTATE_PROP = new TypekeyPropertyInfoCache( TYPE, "ConfirmationNotificationState" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> BILLINGMETHOD_PROP = new TypekeyPropertyInfoCache( TYPE, "BillingMethod" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CANCELSTATUS_PROP = new TypekeyPropertyInfoCache( TYPE, "CancelStatus" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CANCELLATIONTYPE_PROP = new TypekeyPropertyInfoCache( TYPE, "CancellationType" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CLOSURESTATUS_PROP = new TypekeyPropertyInfoCache( TYPE, "ClosureStatus" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> RISKJURISDICTION_PROP = new TypekeyPropertyInfoCache( TYPE, "RiskJurisdiction" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> UWCOMPANY_PROP = new TypekeyPropertyInfoCache( TYPE, "UWCompany" );
  /**
   * Link handles name single references to other entities. Only four links have setters declared
   * here: PolicyPeriodDelinquencyPlan, PaymentPlan, SecurityZone and ReturnPremiumPlan.
   * OverridingInvoiceStream, OverridingPayerAccount and Policy can only be read, and
   * HiddenTAccountContainer has no accessor in this interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIODDELINQUENCYPLAN_PROP = new LinkPropertyInfoCache( TYPE, "PolicyPeriodDelinquencyPlan" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> OVERRIDINGINVOICESTREAM_PROP = new LinkPropertyInfoCache( TYPE, "OverridingInvoiceStream" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP = new LinkPropertyInfoCache( TYPE, "HiddenTAccountContainer" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTPLAN_PROP = new LinkPropertyInfoCache( TYPE, "PaymentPlan" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> OVERRIDINGPAYERACCOUNT_PROP = new LinkPropertyInfoCache( TYPE, "OverridingPayerAccount" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = new LinkPropertyInfoCache( TYPE, "Policy" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> SECURITYZONE_PROP = new LinkPropertyInfoCache( TYPE, "SecurityZone" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> RETURNPREMIUMPLAN_PROP = new LinkPropertyInfoCache( TYPE, "ReturnPremiumPlan" );
  /**
   * Array handles name one-to-many collections. Of the four, Contacts is the only one with add and
   * remove methods declared here; PolicyDelinquencyProcesses, PolicyCommissions and
   * TroubleTicketJoinEntities are exposed only as getters that return arrays.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> CONTACTS_PROP = new ArrayPropertyInfoCache( TYPE, "Contacts" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> POLICYDELINQUENCYPROCESSES_PROP = new ArrayPropertyInfoCache( TYPE, "PolicyDelinquencyProcesses" );
  /**
   * PrimaryInsured is a link whose target type, PolicyPeriodContact, is the same as the element
   * type of the Contacts array. PrimaryPolicyCommission likewise shares its PolicyCommission type
   * with PolicyCommissions. Neither link has a setter in this interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYINSURED_PROP = new LinkPropertyInfoCache( TYPE, "PrimaryInsured" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> POLICYCOMMISSIONS_PROP = new ArrayPropertyInfoCache( TYPE, "PolicyCommissions" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYPOLICYCOMMISSION_PROP = new LinkPropertyInfoCache( TYPE, "PrimaryPolicyCommission" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> TROUBLETICKETJOINENTITIES_PROP = new ArrayPropertyInfoCache( TYPE, "TroubleTicketJoinEntities" );
  /**
   * The handles from RetiredValue through Currency cover retirement, create and update times and
   * users, bean version, ID, PublicID and currency. None of these has an accessor declared in this
   * interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache( TYPE, "RetiredValue" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "CreateUser" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache( TYPE, "Currency" );

  // Event names for PolicyPeriod
  public static final String POLICYPERIODADDED_EVENT = "PolicyPeriodAdded";
  /**
   * Each event name is the entity name followed by Added, Changed, Removed or Resync. These are
   * plain strings, so any code that compares event names depends on the exact spelling, and a typo
   * would not fail at compile time.
   */
  public static final String POLICYPERIODCHANGED_EVENT = "PolicyPeriodChanged";
  public static final String POLICYPERIODREMOVED_EVENT = "PolicyPeriodRemoved";
  public static final String POLICYPERIODRESYNC_EVENT = "PolicyPeriodResync";



  /**
   * The value is returned as a boxed Long, which admits null, so unboxing it to a long without a
   * check could throw NullPointerException. No setter is declared, so through this interface the
   * value can only be read.
   */
  public Long getLoadCommandID();

  /**
   * Every flag in this interface is a boxed Boolean read through an is-prefixed method. Because a
   * Boolean can be null, writing if (period.isAssignedRisk()) throws NullPointerException on a
   * null value; comparing with Boolean.TRUE avoids that.
   */
  public java.lang.Boolean isAssignedRisk();

  public void setAssignedRisk(java.lang.Boolean value);

  public java.util.Date getBoundDate();

  public void setBoundDate(java.util.Date value);

  /**
   * ChargeHeld can be read but not set through this interface. WesternMethod and
   * HeldForInvoiceSending below follow the same read-only pattern.
   */
  public java.lang.Boolean isChargeHeld();

  /**
   * CloseDate has no setter here, and neither does ClosureStatus further down, so both closure
   * fields are read-only through this contract.
   */
  public java.util.Date getCloseDate();

  public java.lang.String getDBA();

  public void setDBA(java.lang.String value);

  public gw.pl.currency.MonetaryAmount getDiscountedPaymentThreshold();

  public void setDiscountedPaymentThreshold(gw.pl.currency.MonetaryAmount value);

  /**
   * Returns the amount part as a BigDecimal, while the getter below returns the currency part as a
   * Currency typekey. To change either part, call setDiscountedPaymentThreshold with a complete
   * MonetaryAmount.
   */
  public java.math.BigDecimal getDiscountedPaymentThreshold_amt();

  public gw.pl.currency.typekey.Currency getDiscountedPaymentThreshold_cur();

  /**
   * EligibleForFullPayDiscount, FullPayDiscountUntil and FullPayDiscountEvaluated each have their
   * own setter. This interface states no rule that ties them together, so setting one does not, by
   * contract, change the others.
   */
  public java.lang.Boolean isEligibleForFullPayDiscount();

  public void setEligibleForFullPayDiscount(java.lang.Boolean value);

  public java.util.Date getFullPayDiscountUntil();

  public void setFullPayDiscountUntil(java.util.Date value);

  public java.lang.Boolean isFullPayDiscountEvaluated();

  public void setFullPayDiscountEvaluated(java.lang.Boolean value);

  public java.lang.Boolean isHoldInvoicingWhenDelinquent();

  public void setHoldInvoicingWhenDelinquent(java.lang.Boolean value);

  public java.lang.Boolean isPaymentDistributionEnabled();

  public void setPaymentDistributionEnabled(java.lang.Boolean value);

  public java.lang.Boolean isPendingRemainingBalanceFix();

  public void setPendingRemainingBalanceFix(java.lang.Boolean value);

  public java.lang.String getPolicyNumber();

  public void setPolicyNumber(java.lang.String value);

  public java.lang.String getOfferNumber();

  public void setOfferNumber(java.lang.String value);

  /**
   * PolicyNumberLong can only be read here, while PolicyNumber and OfferNumber have both a getter
   * and a setter.
   */
  public java.lang.String getPolicyNumberLong();

  /**
   * The effective and expiration dates are set independently. This interface states no rule that
   * the expiration date must follow the effective date.
   */
  public java.util.Date getPolicyPerEffDate();

  public void setPolicyPerEffDate(java.util.Date value);

  public java.util.Date getPolicyPerExpirDate();

  public void setPolicyPerExpirDate(java.util.Date value);

  public java.lang.String getPriorPolicyNumber();

  public void setPriorPolicyNumber(java.lang.String value);

  /**
   * The term number is a boxed Integer, so the same null caution as for the Boolean flags applies
   * when it is unboxed for arithmetic or comparison.
   */
  public java.lang.Integer getTermNumber();

  public void setTermNumber(java.lang.Integer value);

  public java.lang.Boolean isUnderAudit();

  public void setUnderAudit(java.lang.Boolean value);

  public java.lang.String getUnderwriter();

  public void setUnderwriter(java.lang.String value);

  public java.lang.Boolean isWesternMethod();

  public java.lang.Boolean isHeldForInvoiceSending();

  public java.lang.String getCancelReason();

  public void setCancelReason(java.lang.String value);

  public java.lang.Boolean isTermConfirmed();

  public void setTermConfirmed(java.lang.Boolean value);

  public gw.bc.account.typekey.ConfirmationNotificationState getConfirmationNotificationState();

  public void setConfirmationNotificationState(gw.bc.account.typekey.ConfirmationNotificationState value);

  public gw.bc.account.typekey.PolicyPeriodBillingMethod getBillingMethod();

  public void setBillingMethod(gw.bc.account.typekey.PolicyPeriodBillingMethod value);

  public gw.bc.account.typekey.PolicyCancelStatus getCancelStatus();

  public void setCancelStatus(gw.bc.account.typekey.PolicyCancelStatus value);

  public gw.bc.account.typekey.CancellationType getCancellationType();

  public void setCancellationType(gw.bc.account.typekey.CancellationType value);

  public gw.bc.account.typekey.PolicyClosureStatus getClosureStatus();

  public gw.pl.geodata.zone.typekey.Jurisdiction getRiskJurisdiction();

  public void setRiskJurisdiction(gw.pl.geodata.zone.typekey.Jurisdiction value);

  public gw.bc.account.typekey.UWCompany getUWCompany();

  public void setUWCompany(gw.bc.account.typekey.UWCompany value);

  /**
   * Returns a DelinquencyPlan entity; this is one of the four links that can be replaced through
   * this interface.
   */
  public gw.bc.delinquency.entity.DelinquencyPlan getPolicyPeriodDelinquencyPlan();

  public void setPolicyPeriodDelinquencyPlan(gw.bc.delinquency.entity.DelinquencyPlan value);

  public gw.bc.invoice.entity.InvoiceStream getOverridingInvoiceStream();

  public gw.bc.invoice.entity.PaymentPlan getPaymentPlan();

  public void setPaymentPlan(gw.bc.invoice.entity.PaymentPlan value);

  public gw.bc.account.entity.Account getOverridingPayerAccount();

  public gw.bc.account.entity.Policy getPolicy();

  public gw.pl.security.entity.SecurityZone getSecurityZone();

  public void setSecurityZone(gw.pl.security.entity.SecurityZone value);

  public gw.bc.invoice.entity.ReturnPremiumPlan getReturnPremiumPlan();

  public void setReturnPremiumPlan(gw.bc.invoice.entity.ReturnPremiumPlan value);

  /**
   * Returns the contacts as an array. To change membership, call addToContacts or
   * removeFromContacts rather than writing into the returned array, since this interface does not
   * say how that array relates to the stored collection.
   */
  public gw.bc.account.entity.PolicyPeriodContact[] getContacts();

  public void addToContacts(gw.bc.account.entity.PolicyPeriodContact element);

  public void removeFromContacts(gw.bc.account.entity.PolicyPeriodContact element);

  public gw.bc.delinquency.entity.PolicyDlnqProcess[] getPolicyDelinquencyProcesses();

  /**
   * Returns a PolicyPeriodContact, the same type that addToContacts accepts, but it has no setter,
   * so the primary insured cannot be changed through this interface.
   */
  public gw.bc.account.entity.PolicyPeriodContact getPrimaryInsured();

  public gw.bc.account.entity.PolicyCommission[] getPolicyCommissions();

  public gw.bc.account.entity.PolicyCommission getPrimaryPolicyCommission();

  /**
   * Returns a read-only array of join entities from the troubleticket package, which is also the
   * package of the HoldRelatedEntity supertype.
   */
  public gw.bc.troubleticket.entity.TroubleTicketJoinEntity[] getTroubleTicketJoinEntities();
}
