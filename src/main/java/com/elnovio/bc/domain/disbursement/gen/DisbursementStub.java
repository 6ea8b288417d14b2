package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.assignment.entity.UserRoleAssignment;
import gw.bc.community.entity.DisbAuthEvent;
import gw.bc.disbursement.typekey.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.disbursement.typekey.VoidReason;
import gw.bc.payment.entity.OutgoingDisbPmnt;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentReceipt;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Abstract proxy for a disbursement bean. Its own columns are read and written through property
 * descriptors. Validation, approval, payment receipt and currency behaviour is forwarded to
 * delegates looked up by interface on every call.
 */
public abstract class DisbursementStub
    extends AbstractEditableRetireableBeanProxy
    implements DisbursementInternalStubI
{

  /** @return the value for the Subtype field */
  public Disbursement getSubtype()
  {
    // Each accessor resolves its property descriptor with get() on every call instead of keeping
    // it in a field.
    return (Disbursement) getFieldValue(SUBTYPE_PROP.get());
  }

  /** sets the value for the Subtype field */
  public void setSubtype( Disbursement value )
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  /** @return the value for the LoadCommandID field */
  public Long getLoadCommandID()
  {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /** sets the value for the LoadCommandID field */
  public void setLoadCommandID( Long value )
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /** @return the value for the DisbursementNumber field */
  public String getDisbursementNumber()
  {
    // String fields use the ForCodegen accessors, while dates, typekeys, numbers and references
    // use plain getFieldValue/setFieldValue. When adding a field, keep its getter and setter on
    // the same accessor pair.
    return (String) getFieldValueForCodegen(DISBURSEMENTNUMBER_PROP.get());
  }

  /** sets the value for the DisbursementNumber field */
  public void setDisbursementNumber( String value )
  {
    setFieldValueForCodegen(DISBURSEMENTNUMBER_PROP.get(), value);
  }

  /** @return the value for the DueDate field */
  public Date getDueDate()
  {
    return (Date) getFieldValue(DUEDATE_PROP.get());
  }

  /** sets the value for the DueDate field */
  public void setDueDate( Date value )
  {
    setFieldValue(DUEDATE_PROP.get(), value);
  }

  /** @return the value for the CloseDate field */
  public Date getCloseDate()
  {
    return (Date) getFieldValue(CLOSEDATE_PROP.get());
  }

  /** sets the value for the CloseDate field */
  public void setCloseDate( Date value )
  {
    setFieldValue(CLOSEDATE_PROP.get(), value);
  }

  /** @return the value for the PayTo field */
  public String getPayTo()
  {
    return (String) getFieldValueForCodegen(PAYTO_PROP.get());
  }

  /** sets the value for the PayTo field */
  public void setPayTo( String value )
  {
    setFieldValueForCodegen(PAYTO_PROP.get(), value);
  }

  /** @return the value for the PayToDenorm field */
  public String getPayToDenorm()
  {
    return (String) getFieldValueForCodegen(PAYTODENORM_PROP.get());
  }

  /** sets the value for the PayToDenorm field */
  public void setPayToDenorm( String value )
  {
    setFieldValueForCodegen(PAYTODENORM_PROP.get(), value);
  }

  /** @return the value for the MailTo field */
  public String getMailTo()
  {
    return (String) getFieldValueForCodegen(MAILTO_PROP.get());
  }

  /** sets the value for the MailTo field */
  public void setMailTo( String value )
  {
    setFieldValueForCodegen(MAILTO_PROP.get(), value);
  }

  /** @return the value for the Address field */
  public String getAddress()
  {
    return (String) getFieldValueForCodegen(ADDRESS_PROP.get());
  }

  /** sets the value for the Address field */
  public void setAddress( String value )
  {
    setFieldValueForCodegen(ADDRESS_PROP.get(), value);
  }

  /** @return the value for the InternalComment field */
  public String getInternalComment()
  {
    return (String) getFieldValueForCodegen(INTERNALCOMMENT_PROP.get());
  }

  /** sets the value for the InternalComment field */
  public void setInternalComment( String value )
  {
    setFieldValueForCodegen(INTERNALCOMMENT_PROP.get(), value);
  }

  /** @return the value for the Memo field */
  public String getMemo()
  {
    return (String) getFieldValueForCodegen(MEMO_PROP.get());
  }

  /** sets the value for the Memo field */
  public void setMemo( String value )
  {
    setFieldValueForCodegen(MEMO_PROP.get(), value);
  }

  /** @return the value for the Reason field */
  public Reason getReason()
  {
    return (Reason) getFieldValue(REASON_PROP.get());
  }

  /** sets the value for the Reason field */
  public void setReason( Reason value )
  {
    setFieldValue(REASON_PROP.get(), value);
  }

  /** @return the value for the Status field */
  public DisbursementStatus getStatus()
  {
    return (DisbursementStatus) getFieldValue(STATUS_PROP.get());
  }

  /** sets the value for the Status field */
  public void setStatus( DisbursementStatus value )
  {
    setFieldValue(STATUS_PROP.get(), value);
  }

  /** @return the value for the VoidReason field */
  public VoidReason getVoidReason()
  {
    return (VoidReason) getFieldValue(VOIDREASON_PROP.get());
  }

  /** sets the value for the VoidReason field */
  public void setVoidReason( VoidReason value )
  {
    setFieldValue(VOIDREASON_PROP.get(), value);
  }

  /** @return the value for the ReportingGroup field */
  public ReportingGroup getReportingGroup()
  {
    return (ReportingGroup) getFieldValue(REPORTINGGROUP_PROP.get());
  }

  /** sets the value for the ReportingGroup field */
  public void setReportingGroup( ReportingGroup value )
  {
    setFieldValue(REPORTINGGROUP_PROP.get(), value);
  }

  /** @return the ID for the ReportingGroup field */
  public Key getReportingGroupID()
  {
    // Returns the stored Key rather than the ReportingGroup bean. The ID setter below writes
    // through the same property as setReportingGroup, so the bean setter and the ID setter replace
    // each other's value.
    return (Key) getRawFieldValue(REPORTINGGROUP_PROP.get());
  }

  /** sets the ID for the ReportingGroup field */
  public void setReportingGroupID( Key value )
  {
    // Takes a Key and stores it under the same property the bean setter uses.
    setFieldValue(REPORTINGGROUP_PROP.get(), value);
  }

  /** @return the value for the OutgoingPayment field */
  public OutgoingDisbPmnt getOutgoingPayment()
  {
    return (OutgoingDisbPmnt) getFieldValue(OUTGOINGPAYMENT_PROP.get());
  }

  /** sets the value for the OutgoingPayment field */
  public void setOutgoingPayment( OutgoingDisbPmnt value )
  {
    setFieldValue(OUTGOINGPAYMENT_PROP.get(), value);
  }

  /** @return the ID for the OutgoingPayment field */
  public Key getOutgoingPaymentID()
  {
    // Same pairing as ReportingGroup: getOutgoingPayment and this raw Key share
    // OUTGOINGPAYMENT_PROP, and either setter overwrites what the other wrote.
    return (Key) getRawFieldValue(OUTGOINGPAYMENT_PROP.get());
  }

  /** sets the ID for the OutgoingPayment field */
  public void setOutgoingPaymentID( Key value )
  {
    setFieldValue(OUTGOINGPAYMENT_PROP.get(), value);
  }

  /** @return the value for the AuthorityEvent field */
  public DisbAuthEvent getAuthorityEvent()
  {
    return (DisbAuthEvent) getFieldValue(AUTHORITYEVENT_PROP.get());
  }

  /** sets the value for the AuthorityEvent field */
  public void setAuthorityEvent( DisbAuthEvent value )
  {
    setFieldValue(AUTHORITYEVENT_PROP.get(), value);
  }

  /** @return the ID for the AuthorityEvent field */
  public Key getAuthorityEventID()
  {
    // Same pairing as ReportingGroup: the bean and ID accessors for AuthorityEvent share one
    // property.
    return (Key) getRawFieldValue(AUTHORITYEVENT_PROP.get());
  }

  /** sets the ID for the AuthorityEvent field */
  public void setAuthorityEventID( Key value )
  {
    setFieldValue(AUTHORITYEVENT_PROP.get(), value);
  }

  /** @return the RoleAssignments array elements. */
  public UserRoleAssignment[] getRoleAssignments()
  {
    // Returns the whole array held under the property. Use the add and remove methods to change
    // its membership.
    return (UserRoleAssignment[]) (UserRoleAssignment[]) getFieldValue(ROLEASSIGNMENTS_PROP.get());
  }

  /** Add the value to the RoleAssignments array. */
  public void addToRoleAssignments( UserRoleAssignment value )
  {
    // The property is cast to IArrayPropertyInfo because the add and remove helpers take only
    // array properties. ROLEASSIGNMENTS_PROP must therefore describe an array.
    addArrayElement((IArrayPropertyInfo) ROLEASSIGNMENTS_PROP.get(), value);
  }

  /** Remove the value from the RoleAssignments array. */
  public void removeFromRoleAssignments( UserRoleAssignment value )
  {
    removeArrayElement((IArrayPropertyInfo) ROLEASSIGNMENTS_PROP.get(), value);
  }

  /** @return the ActivitiesCreatedByAppr array elements. */
  public DisbApprActivity[] getActivitiesCreatedByAppr()
  {
    return (DisbApprActivity[]) (DisbApprActivity[]) getFieldValue(ACTIVITIESCREATEDBYAPPR_PROP.get());
  }

  /** Add the value to the ActivitiesCreatedByAppr array. */
  public void addToActivitiesCreatedByAppr( DisbApprActivity value )
  {
    addArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), value);
  }

  /** Remove the value from the ActivitiesCreatedByAppr array. */
  public void removeFromActivitiesCreatedByAppr( DisbApprActivity value )
  {
    removeArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), value);
  }

  /**
   * The caller supplies the property, so this reads whichever associative entry that property
   * names, not a fixed one. The result is cast to DisbApprActivity, so the property must resolve
   * to that type.
   */
  public DisbApprActivity getActivitiesCreatedByApprByStatus( IAssociativeArrayPropertyInfo property )
  {
    return (DisbApprActivity) getAssociativeArrayValue(property);
  }

  public ValidationResult getValidationResult()
  {
    return ((Validatable) getEntityDelegate(Validatable.class)).getValidationResult();
  }

  public void rejectSubFieldWithFlowStep( KeyableBean bean, String fieldName, ValidationLevel level, String messageKey, ValidationLevel subfieldLevel, String flowStep, String subfieldMessageKey )
  {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean, fieldName, level, messageKey, subfieldLevel, flowStep, subfieldMessageKey);
  }

  public void reject( ValidationLevel level, String messageKey, ValidationLevel subfieldLevel, String subfieldMessageKey )
  {
    ((Validatable) getEntityDelegate(Validatable.class)).reject(level, messageKey, subfieldLevel, subfieldMessageKey);
  }

  public void rejectField( String fieldName, ValidationLevel level, String messageKey, ValidationLevel subfieldLevel, String subfieldMessageKey )
  {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectField(fieldName, level, messageKey, subfieldLevel, subfieldMessageKey);
  }

  public void rejectSubField( KeyableBean bean, String fieldName, ValidationLevel level, String messageKey, ValidationLevel subfieldLevel, String subfieldMessageKey )
  {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubField(bean, fieldName, level, messageKey, subfieldLevel, subfieldMessageKey);
  }

  public void rejectWithFlowStep( ValidationLevel level, String messageKey, ValidationLevel subfieldLevel, String flowStep, String subfieldMessageKey )
  {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, messageKey, subfieldLevel, flowStep, subfieldMessageKey);
  }

  public void rejectFieldWithFlowStep( String fieldName, ValidationLevel level, String messageKey, ValidationLevel subfieldLevel, String flowStep, String subfieldMessageKey )
  {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(fieldName, level, messageKey, subfieldLevel, flowStep, subfieldMessageKey);
  }

  public ValidationResult validate()
  {
    // The delegate is looked up under Validatable.class but cast to ValidatableInternal, so
    // whatever is registered for Validatable must also implement ValidatableInternal, or this call
    // throws ClassCastException.
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  public void setValidationResult( ValidationResult validationResult )
  {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(validationResult);
  }

  public Date getApprovalDate()
  {
    // Approval state lives in the Approvable delegate, not in this proxy's own fields. Every
    // approval accessor below requires that delegate to implement ApprovableInternal.
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalDate();
  }

  public void setApprovalDate( Date date )
  {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalDate(date);
  }

  public ApprovalStatus getApprovalStatus()
  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalStatus();
  }

  public void setApprovalStatus( ApprovalStatus approvalStatus )
  {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalStatus(approvalStatus);
  }

  public User getRequestingUser()
  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUser();
  }

  public void setRequestingUser( User requestingUser )
  {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUser(requestingUser);
  }

  public Key getRequestingUserID()
  {
    // Returns the requesting user's key from the Approvable delegate, alongside getRequestingUser,
    // which returns the bean.
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUserID();
  }

  public void setRequestingUserID( Key userID )
  {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUserID(userID);
  }

  public ApprovalHandler getApprovalHandler()
  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalHandler();
  }

  public UserGroupPair getApprovingUser( Key user )
  {
    // The user is passed as a Key, and the answer comes entirely from the Approvable delegate.
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovingUser(user);
  }

  public ApprovalResult requiresApproval( Key user )
  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).requiresApproval(user);
  }

  public MonetaryAmount getAmount()
  {
    // Payment fields are read from and written to the PaymentReceipt delegate, which must
    // implement PaymentReceiptInternal. The amount is also exposed as a separate number and
    // currency through the _amt and _cur accessors below.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount();
  }

  public void setAmount( MonetaryAmount amount )
  {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount(amount);
  }

  public BigDecimal getAmount_amt()
  {
    // Numeric part of the amount, without its currency. It pairs with getAmount_cur.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_amt();
  }

  public void setAmount_amt( BigDecimal amount_amt )
  {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_amt(amount_amt);
  }

  public Currency getAmount_cur()
  {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_cur();
  }

  public void setAmount_cur( Currency amount_cur )
  {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_cur(amount_cur);
  }

  public String getRefNumber()
  {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumber();
  }

  public void setRefNumber( String referenceNumber )
  {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumber(referenceNumber);
  }

  public String getRefNumberDenorm()
  {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumberDenorm();
  }

  public void setRefNumberDenorm( String referenceNumberDenorm )
  {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumberDenorm(referenceNumberDenorm);
  }

  public PaymentInstrument getPaymentInstrument()
  {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrument();
  }

  public void setPaymentInstrument( PaymentInstrument value )
  {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrument(value);
  }

  public Key getPaymentInstrumentID()
  {
    // Key form of the payment instrument held by the PaymentReceipt delegate.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrumentID();
  }

  public void setPaymentInstrumentID( Key value )
  {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrumentID(value);
  }

  /**
   * Unlike the other payment methods, this casts to the public PaymentReceipt type, so it relies
   * only on the delegate implementing PaymentReceipt.
   */
  public void sync( PaymentReceipt payment )
  {
    ((PaymentReceipt) getEntityDelegate(PaymentReceipt.class)).sync(payment);
  }

  public Currency getCurrency()
  {
    // This currency comes from the InCurrencySilo delegate, while getAmount_cur comes from the
    // PaymentReceipt delegate. Nothing in this class keeps the two equal.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency( Currency currency )
  {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * The SOAP property map is passed only to the InCurrencySilo delegate. The other delegates do
   * not see it here.
   */
  public void beforeSOAPPopulate( Map<IPropertyInfo, Object> propertyValues )
  {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(propertyValues);
  }

}
