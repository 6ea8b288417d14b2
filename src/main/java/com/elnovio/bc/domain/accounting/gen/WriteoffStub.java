/*
 * Implements the writeoff entity as an editable, retireable bean proxy. Its own properties are
 * read and written through the inherited field accessors, each keyed by a property reference's
 * get() result. These properties include the subtype, reason, two amounts with their parts, the
 * execution date, the TAccountContainer, WriteoffReversal and reversed Writeoff links, and an
 * array of approval activities. The remaining behaviour is forwarded to delegates fetched on each
 * call with getEntityDelegate: Validatable for validation and rejection, Approvable for approval
 * state, Reversible for reversal, and InCurrencySilo for currency. A cast picks the public or
 * internal interface of each delegate, and a delegate lacking that interface makes the cast throw
 * ClassCastException.
 */
package com.elnovio.bc.domain.accounting.gen;

import gw.lang.reflect.IPropertyInfo;

import java.util.Map;

public abstract class WriteoffStub
  extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy
  implements com.elnovio.bc.domain.accounting.gen.WriteoffInternalStubI {
  /**
   * Subtype is a Writeoff typekey stored through SUBTYPE_PROP like any other column. The setter
   * accepts any value and checks nothing in this method.
   */
  public gw.bc.accounting.typekey.Writeoff getSubtype() {
    return (gw.bc.accounting.typekey.Writeoff)this.getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(gw.bc.accounting.typekey.Writeoff value) {
    this.setFieldValue(SUBTYPE_PROP.get(), value);
  }

  /**
   * LoadCommandID is a boxed Long, so a null passes through both accessors unchanged.
   */
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long)this.getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(java.lang.Long value) {
    this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * TAccountContainer has a bean pair and a key pair of accessors. Both setters write to
   * TACCOUNTCONTAINER_PROP, and the ID getter reads the raw stored value of that property and
   * casts it to Key.
   */
  public gw.bc.accounting.entity.TAccountContainer getTAccountContainer() {
    return (gw.bc.accounting.entity.TAccountContainer)this.getFieldValue(TACCOUNTCONTAINER_PROP.get());
  }

  public void setTAccountContainer(gw.bc.accounting.entity.TAccountContainer value) {
    this.setFieldValue(TACCOUNTCONTAINER_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getTAccountContainerID() {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(TACCOUNTCONTAINER_PROP.get());
  }

  public void setTAccountContainerID(gw.pl.persistence.core.Key keyableBeanID) {
    this.setFieldValue(TACCOUNTCONTAINER_PROP.get(), keyableBeanID);
  }

  public gw.bc.accounting.typekey.WriteoffReason getReason() {
    return (gw.bc.accounting.typekey.WriteoffReason)this.getFieldValue(REASON_PROP.get());
  }

  public void setReason(gw.bc.accounting.typekey.WriteoffReason value) {
    this.setFieldValue(REASON_PROP.get(), value);
  }

  /**
   * Amount is stored as a MonetaryAmount under AMOUNT_PROP, while its number and currency parts
   * have their own references, AMOUNT_AMT_PROP and AMOUNT_CUR_PROP. Each accessor touches only its
   * own reference, so this class does nothing to keep the three consistent. For example,
   * setAmount_amt(new BigDecimal("50")) writes only AMOUNT_AMT_PROP.
   */
  public gw.pl.currency.MonetaryAmount getAmount() {
    return (gw.pl.currency.MonetaryAmount)this.getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(gw.pl.currency.MonetaryAmount value) {
    this.setFieldValue(AMOUNT_PROP.get(), value);
  }

  public java.math.BigDecimal getAmount_amt() {
    return (java.math.BigDecimal)this.getFieldValue(AMOUNT_AMT_PROP.get());
  }

  public void setAmount_amt(java.math.BigDecimal value) {
    this.setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }

  public gw.pl.currency.typekey.Currency getAmount_cur() {
    return (gw.pl.currency.typekey.Currency)this.getFieldValue(AMOUNT_CUR_PROP.get());
  }

  public void setAmount_cur(gw.pl.currency.typekey.Currency value) {
    this.setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }

  public java.util.Date getExecutionDate() {
    return (java.util.Date)this.getFieldValue(EXECUTIONDATE_PROP.get());
  }

  public void setExecutionDate(java.util.Date value) {
    this.setFieldValue(EXECUTIONDATE_PROP.get(), value);
  }

  /**
   * ReversedAmount follows the same three-reference layout as Amount: REVERSEDAMOUNT_PROP and its
   * _amt and _cur companions are each written independently.
   */
  public gw.pl.currency.MonetaryAmount getReversedAmount() {
    return (gw.pl.currency.MonetaryAmount)this.getFieldValue(REVERSEDAMOUNT_PROP.get());
  }

  public void setReversedAmount(gw.pl.currency.MonetaryAmount value) {
    this.setFieldValue(REVERSEDAMOUNT_PROP.get(), value);
  }

  public java.math.BigDecimal getReversedAmount_amt() {
    return (java.math.BigDecimal)this.getFieldValue(REVERSEDAMOUNT_AMT_PROP.get());
  }

  public void setReversedAmount_amt(java.math.BigDecimal value) {
    this.setFieldValue(REVERSEDAMOUNT_AMT_PROP.get(), value);
  }

  public gw.pl.currency.typekey.Currency getReversedAmount_cur() {
    return (gw.pl.currency.typekey.Currency)this.getFieldValue(REVERSEDAMOUNT_CUR_PROP.get());
  }

  public void setReversedAmount_cur(gw.pl.currency.typekey.Currency value) {
    this.setFieldValue(REVERSEDAMOUNT_CUR_PROP.get(), value);
  }

  /**
   * The WriteoffReversal link has bean and key accessors that all go through the single
   * WRITEOFFREVERSAL_PROP.
   */
  public gw.bc.accounting.entity.WriteoffReversal getWriteoffReversal() {
    return (gw.bc.accounting.entity.WriteoffReversal)this.getFieldValue(WRITEOFFREVERSAL_PROP.get());
  }

  public void setWriteoffReversal(gw.bc.accounting.entity.WriteoffReversal value) {
    this.setFieldValue(WRITEOFFREVERSAL_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getWriteoffReversalID() {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(WRITEOFFREVERSAL_PROP.get());
  }

  public void setWriteoffReversalID(gw.pl.persistence.core.Key keyableBeanID) {
    this.setFieldValue(WRITEOFFREVERSAL_PROP.get(), keyableBeanID);
  }

  /**
   * Returns the whole array value cast to WriteoffApprActivity[]. The add and remove methods below
   * change it one element at a time, using the same property.
   */
  public gw.bc.activity.entity.WriteoffApprActivity[] getActivitiesCreatedByAppr() {
    return (gw.bc.activity.entity.WriteoffApprActivity[])this.getFieldValue(ACTIVITIESCREATEDBYAPPR_PROP.get());
  }

  public void addToActivitiesCreatedByAppr(gw.bc.activity.entity.WriteoffApprActivity element) {
    this.addArrayElement(ACTIVITIESCREATEDBYAPPR_PROP.get(), element);
  }

  public void removeFromActivitiesCreatedByAppr(gw.bc.activity.entity.WriteoffApprActivity element) {
    this.removeArrayElement(ACTIVITIESCREATEDBYAPPR_PROP.get(), element);
  }

  /**
   * This method does not use ACTIVITIESCREATEDBYAPPR_PROP. The caller-supplied associative-array
   * key selects the entry, and the cast means a key whose value is of another type fails with
   * ClassCastException.
   */
  public gw.bc.activity.entity.WriteoffApprActivity getActivitiesCreatedByApprByStatus(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo key) {
    return (gw.bc.activity.entity.WriteoffApprActivity)this.getAssociativeArrayValue(key);
  }

  /**
   * ReversedLink points to another Writeoff, and its bean and key accessors share
   * REVERSEDLINK_PROP. It is a stored field, separate from getReversalInstance, which the
   * Reversible delegate serves.
   */
  public gw.bc.accounting.entity.Writeoff getReversedLink() {
    return (gw.bc.accounting.entity.Writeoff)this.getFieldValue(REVERSEDLINK_PROP.get());
  }

  public void setReversedLink(gw.bc.accounting.entity.Writeoff value) {
    this.setFieldValue(REVERSEDLINK_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getReversedLinkID() {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(REVERSEDLINK_PROP.get());
  }

  public void setReversedLinkID(gw.pl.persistence.core.Key keyableBeanID) {
    this.setFieldValue(REVERSEDLINK_PROP.get(), keyableBeanID);
  }

  /**
   * The validation methods use the Validatable delegate. The public interface handles
   * getValidationResult and the reject methods, and ValidatableInternal handles validate and
   * setValidationResult.
   */
  public gw.api.validation.ValidationResult getValidationResult() {
    return ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).getValidationResult();
  }

  /**
   * All seven arguments are forwarded in the same order. Nothing in this method checks whether
   * messageKey holds a key or message text.
   */
  public void rejectSubFieldWithFlowStep(gw.pl.persistence.core.entity.KeyableBean bean,
                                         java.lang.String refPath,
                                         gw.pl.validation.typekey.ValidationLevel level,
                                         java.lang.String messageKey,
                                         gw.pl.validation.typekey.ValidationLevel warningLevel,
                                         java.lang.String warningMessageKey,
                                         java.lang.String nextValidationFlowStep) {
    ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubFieldWithFlowStep(bean, refPath, level, messageKey, warningLevel, warningMessageKey, nextValidationFlowStep);
  }

  /**
   * The reject variants differ in whether they take a refPath, another bean, or a next flow step.
   * Each forwards its arguments unchanged to the same delegate.
   */
  public void reject(gw.pl.validation.typekey.ValidationLevel level, java.lang.String messageKeyOrMessage,
                     gw.pl.validation.typekey.ValidationLevel warningLevel,
                     java.lang.String warningMessageKeyOrWarningMessage) {
    ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).reject(level, messageKeyOrMessage, warningLevel, warningMessageKeyOrWarningMessage);
  }

  public void rejectField(java.lang.String refPath, gw.pl.validation.typekey.ValidationLevel level,
                          java.lang.String messageKeyOrMessage,
                          gw.pl.validation.typekey.ValidationLevel warningLevel,
                          java.lang.String warningMessageKeyOrWarningMessage) {
    ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectField(refPath, level, messageKeyOrMessage, warningLevel, warningMessageKeyOrWarningMessage);
  }

  public void rejectSubField(gw.pl.persistence.core.entity.KeyableBean bean,
                             java.lang.String refPath,
                             gw.pl.validation.typekey.ValidationLevel level,
                             java.lang.String messageKeyOrMessage,
                             gw.pl.validation.typekey.ValidationLevel warningLevel,
                             java.lang.String warningMessageKeyOrWarningMessage) {
    ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubField(bean, refPath, level, messageKeyOrMessage, warningLevel, warningMessageKeyOrWarningMessage);
  }

  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel level,
                                 java.lang.String messageKeyOrMessage,
                                 gw.pl.validation.typekey.ValidationLevel warningLevel,
                                 java.lang.String warningMessageKeyOrWarningMessage,
                                 java.lang.String nextValidationFlowStep) {
    ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectWithFlowStep(level, messageKeyOrMessage, warningLevel, warningMessageKeyOrWarningMessage, nextValidationFlowStep);
  }

  public void rejectFieldWithFlowStep(java.lang.String refPath,
                                      gw.pl.validation.typekey.ValidationLevel level,
                                      java.lang.String messageKeyOrMessage,
                                      gw.pl.validation.typekey.ValidationLevel warningLevel,
                                      java.lang.String warningMessageKeyOrWarningMessage,
                                      java.lang.String nextValidationFlowStep) {
    ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectFieldWithFlowStep(refPath, level, messageKeyOrMessage, warningLevel, warningMessageKeyOrWarningMessage, nextValidationFlowStep);
  }

  /**
   * Returns the delegate's result as given. This class stores no copy of it for
   * getValidationResult.
   */
  public gw.api.validation.ValidationResult validate() {
    return ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).validate();
  }

  public void setValidationResult(gw.api.validation.ValidationResult value) {
    ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).setValidationResult(value);
  }

  /**
   * Every approval accessor casts the Approvable delegate to ApprovableInternal. The requesting
   * user is available both as a User bean and as its Key, through separate delegate methods.
   */
  public java.util.Date getApprovalDate() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).getApprovalDate();
  }

  public void setApprovalDate(java.util.Date APPROVALDATE_NewValue) {
    ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).setApprovalDate(APPROVALDATE_NewValue);
  }

  public gw.pl.community.typekey.ApprovalStatus getApprovalStatus() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).getApprovalStatus();
  }

  public void setApprovalStatus(gw.pl.community.typekey.ApprovalStatus APPROVALSTATUS_NewValue) {
    ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).setApprovalStatus(APPROVALSTATUS_NewValue);
  }

  public gw.pl.community.entity.User getRequestingUser() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).getRequestingUser();
  }

  public void setRequestingUser(gw.pl.community.entity.User REQUESTINGUSER_NewValue) {
    ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).setRequestingUser(REQUESTINGUSER_NewValue);
  }

  public gw.pl.persistence.core.Key getRequestingUserID() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).getRequestingUserID();
  }

  public void setRequestingUserID(gw.pl.persistence.core.Key REQUESTINGUSER_NewValue) {
    ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).setRequestingUserID(REQUESTINGUSER_NewValue);
  }

  public com.elnovio.pl.system.approval.ApprovalHandler getApprovalHandler() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).getApprovalHandler();
  }

  /**
   * getApprovingUser and requiresApproval take a Key and return the delegate's answer unchanged,
   * so the decision logic is not in this class.
   */
  public gw.plugin.approval.UserGroupPair getApprovingUser(gw.pl.persistence.core.Key id) {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).getApprovingUser(id);
  }

  public gw.plugin.approval.ApprovalResult requiresApproval(gw.pl.persistence.core.Key id) {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal)this.getEntityDelegate(gw.pl.approval.entity.Approvable.class)).requiresApproval(id);
  }

  /**
   * isReversed returns a boxed Boolean from ReversibleInternal, whereas canReverse and isReversal
   * return primitives from the public Reversible interface. A null from isReversed throws
   * NullPointerException if a caller unboxes it.
   */
  public java.lang.Boolean isReversed() {
    return ((com.elnovio.bc.domain.accounting.impl.ReversibleInternal)this.getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).isReversed();
  }

  public void setReversed(java.lang.Boolean value) {
    ((com.elnovio.bc.domain.accounting.impl.ReversibleInternal)this.getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).setReversed(value);
  }

  public boolean canReverse() {
    return ((gw.bc.accounting.entity.Reversible)this.getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).canReverse();
  }

  public boolean isReversal() {
    return ((gw.bc.accounting.entity.Reversible)this.getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).isReversal();
  }

  /**
   * internalReverse and getReversalInstance both return a Reversible from the internal delegate.
   * This class does not tie the result to ReversedLink or WriteoffReversal.
   */
  public gw.bc.accounting.entity.Reversible internalReverse() {
    return ((com.elnovio.bc.domain.accounting.impl.ReversibleInternal)this.getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).internalReverse();
  }

  public gw.bc.accounting.entity.Reversible getReversalInstance() {
    return ((com.elnovio.bc.domain.accounting.impl.ReversibleInternal)this.getEntityDelegate(gw.bc.accounting.entity.Reversible.class)).getReversalInstance();
  }

  /**
   * Currency comes from the InCurrencySilo delegate, not from AMOUNT_CUR_PROP or
   * REVERSEDAMOUNT_CUR_PROP. setCurrency writes only through the delegate, and this class does not
   * update those stored currency fields from it.
   */
  public gw.pl.currency.typekey.Currency getCurrency() {
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)this.getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(gw.pl.currency.typekey.Currency currency) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)this.getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * Hands the caller's map of property changes to the delegate as the same object, so any entries
   * the delegate adds, removes or alters are visible to the caller after the call.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> changes) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)this.getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(changes);
  }

}
