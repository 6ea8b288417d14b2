/*
 * Implements the negative writeoff entity's accessors on top of an editable, retireable bean
 * proxy, and keeps no fields of its own. Plain data properties are read and written through the
 * proxy's field methods, using the property reference constants from the implemented interface,
 * each resolved with get() on every call. Validation, approval, reversal and currency behavior is
 * not stored here. Each such method asks getEntityDelegate for the delegate of the matching
 * interface class, forwards its arguments unchanged and returns the delegate's result.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.accounting.typekey.NegativeWriteoff;
import gw.bc.activity.entity.NegWrofApprActivity;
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
 * Declared abstract, so only a concrete subclass can be created; every method below is a thin
 * accessor or forwarder with no logic of its own.
 */
abstract public class NegativeWriteoffStub
    extends AbstractEditableRetireableBeanProxy
    implements NegativeWriteoffInternalStubI {

  /*===============================================================*\
   * Data Model Member Types, Methods and Accessors
  \*===============================================================*/

  @Override
  public NegativeWriteoff getSubtype() {
    // The simple name NegativeWriteoff here is the imported typekey, not the entity, so the
    // subtype is a typekey value; a stored value of another type fails the cast with
    // ClassCastException.
    return (NegativeWriteoff) this.getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(NegativeWriteoff value) {
    // Writes go through the proxy's setFieldValue rather than a Java field, so whatever
    // bookkeeping the proxy does on edits applies here too.
    this.setFieldValue(SUBTYPE_PROP.get(), value);
  }

  @Override
  public Long getLoadCommandID() {
    // Boxed Long, so an unset load command ID comes back as null rather than zero.
    return (Long) this.getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value) {
    this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public MonetaryAmount getAmount() {
    // The amount is reachable through three property references: this MonetaryAmount one, and the
    // separate _amt and _cur columns below. Each getter and setter touches only its own reference.
    return (MonetaryAmount) this.getFieldValue(AMOUNT_PROP.get());
  }

  @Override
  public void setAmount(MonetaryAmount value) {
    this.setFieldValue(AMOUNT_PROP.get(), value);
  }

  @Override
  public BigDecimal getAmount_amt() {
    // Reads only the numeric part of the amount, through AMOUNT_AMT_PROP, with no currency
    // attached.
    return (BigDecimal) this.getFieldValue(AMOUNT_AMT_PROP.get());
  }

  @Override
  public void setAmount_amt(BigDecimal value) {
    this.setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }

  @Override
  public Currency getAmount_cur() {
    // Reads only the currency part of the amount, through AMOUNT_CUR_PROP; this is distinct from
    // getCurrency, which goes to the currency silo delegate.
    return (Currency) this.getFieldValue(AMOUNT_CUR_PROP.get());
  }

  @Override
  public void setAmount_cur(Currency value) {
    this.setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }

  @Override
  public Date getExecutionDate() {
    return (Date) this.getFieldValue(EXECUTIONDATE_PROP.get());
  }

  @Override
  public void setExecutionDate(Date value) {
    this.setFieldValue(EXECUTIONDATE_PROP.get(), value);
  }

  @Override
  public WriteoffChannel getChannel() {
    return (WriteoffChannel) this.getFieldValue(CHANNEL_PROP.get());
  }

  @Override
  public void setChannel(WriteoffChannel value) {
    this.setFieldValue(CHANNEL_PROP.get(), value);
  }

  @Override
  public NegativeWriteoffRev getNegativeWriteoffRev() {
    // Returns the linked reversal entity, using getFieldValue on the same property that the ID
    // accessors below use.
    return (NegativeWriteoffRev) this.getFieldValue(NEGATIVEWRITEOFFREV_PROP.get());
  }

  @Override
  public void setNegativeWriteoffRev(NegativeWriteoffRev value) {
    this.setFieldValue(NEGATIVEWRITEOFFREV_PROP.get(), value);
  }

  @Override
  public Key getNegativeWriteoffRevID() {
    // Uses getRawFieldValue instead of getFieldValue on the same link property, so the caller gets
    // the stored Key rather than the linked NegativeWriteoffRev entity.
    return (Key) this.getRawFieldValue(NEGATIVEWRITEOFFREV_PROP.get());
  }

  @Override
  public void setNegativeWriteoffRevID(Key value) {
    // The Key is passed to the same setFieldValue used by setNegativeWriteoffRev, so setting by
    // entity or by ID writes one shared link property.
    this.setFieldValue(NEGATIVEWRITEOFFREV_PROP.get(), value);
  }

  @Override
  public NegWrofApprActivity[] getActivitiesCreatedByAppr() {
    // The array property value is cast to NegWrofApprActivity[]; the outer cast repeats the inner
    // one and has no further effect.
    return (NegWrofApprActivity[]) ((NegWrofApprActivity[]) this.getFieldValue(ACTIVITIESCREATEDBYAPPR_PROP.get()));
  }

  @Override
  public void addToActivitiesCreatedByAppr(NegWrofApprActivity value) {
    // Elements are added and removed one at a time through the proxy's array helpers, not by
    // replacing the returned array.
    this.addArrayElement(ACTIVITIESCREATEDBYAPPR_PROP.get(), value);
  }

  @Override
  public void removeFromActivitiesCreatedByAppr(NegWrofApprActivity value) {
    this.removeArrayElement(ACTIVITIESCREATEDBYAPPR_PROP.get(), value);
  }

  @Override
  public NegWrofApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo property) {
    // The lookup uses the caller-supplied associative property, not ACTIVITIESCREATEDBYAPPR_PROP,
    // so the caller chooses which keyed view of the activities is searched.
    return (NegWrofApprActivity) this.getAssociativeArrayValue(property);
  }

  @Override
  public gw.bc.accounting.entity.NegativeWriteoff getReversedLink() {
    // Fully qualified because the simple name NegativeWriteoff is already taken by the typekey
    // import; this link points to a negative writeoff entity.
    return (gw.bc.accounting.entity.NegativeWriteoff) this.getFieldValue(REVERSEDLINK_PROP.get());
  }

  @Override
  public void setReversedLink(gw.bc.accounting.entity.NegativeWriteoff value) {
    this.setFieldValue(REVERSEDLINK_PROP.get(), value);
  }

  @Override
  public Key getReversedLinkID() {
    return (Key) this.getRawFieldValue(REVERSEDLINK_PROP.get());
  }

  @Override
  public void setReversedLinkID(Key value) {
    this.setFieldValue(REVERSEDLINK_PROP.get(), value);
  }

  @Override
  public ValidationResult getValidationResult() {
    // Validation state lives in the delegate found for Validatable.class, and every reject variant
    // below forwards to that same delegate.
    return ((Validatable) this.getEntityDelegate(Validatable.class)).getValidationResult();
  }

  /**
   * The two level and message pairs, the bean, the field and the flow step are passed through in
   * the same order, with no checks made here.
   */
  @Override
  public void rejectSubFieldWithFlowStep(KeyableBean bean, String field, ValidationLevel level, String msg, ValidationLevel validationLevel, String message,
      String flowStep) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean, field, level, msg, validationLevel, message, flowStep);
  }

  @Override
  public void reject(ValidationLevel level, String msg, ValidationLevel validationLevel, String message) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).reject(level, msg, validationLevel, message);
  }

  @Override
  public void rejectField(String field, ValidationLevel level, String msg, ValidationLevel validationLevel, String message) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectField(field, level, msg, validationLevel, message);
  }

  @Override
  public void rejectSubField(KeyableBean bean, String field, ValidationLevel level, String msg, ValidationLevel validationLevel, String message) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectSubField(bean, field, level, msg, validationLevel, message);
  }

  @Override
  public void rejectWithFlowStep(ValidationLevel level, String msg, ValidationLevel validationLevel, String message, String flowStep) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, msg, validationLevel, message, flowStep);
  }

  @Override
  public void rejectFieldWithFlowStep(String field, ValidationLevel level, String msg, ValidationLevel validationLevel, String message, String flowStep) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(field, level, msg, validationLevel, message, flowStep);
  }

  @Override
  public ValidationResult validate() {
    // The delegate is looked up by the public Validatable class but cast to ValidatableInternal,
    // so a delegate lacking the internal interface throws ClassCastException.
    return ((ValidatableInternal) this.getEntityDelegate(Validatable.class)).validate();
  }

  @Override
  public void setValidationResult(ValidationResult result) {
    ((ValidatableInternal) this.getEntityDelegate(Validatable.class)).setValidationResult(result);
  }

  @Override
  public Date getApprovalDate() {
    // Approval fields are not read with getFieldValue; they come from the Approvable delegate
    // through its internal interface.
    return ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).getApprovalDate();
  }

  @Override
  public void setApprovalDate(Date value) {
    ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).setApprovalDate(value);
  }

  @Override
  public ApprovalStatus getApprovalStatus() {
    return ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).getApprovalStatus();
  }

  @Override
  public void setApprovalStatus(ApprovalStatus value) {
    ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).setApprovalStatus(value);
  }

  @Override
  public User getRequestingUser() {
    return ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).getRequestingUser();
  }

  @Override
  public void setRequestingUser(User value) {
    ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).setRequestingUser(value);
  }

  @Override
  public Key getRequestingUserID() {
    return ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).getRequestingUserID();
  }

  @Override
  public void setRequestingUserID(Key value) {
    ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).setRequestingUserID(value);
  }

  @Override
  public ApprovalHandler getApprovalHandler() {
    return ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).getApprovalHandler();
  }

  @Override
  public UserGroupPair getApprovingUser(Key entityKey) {
    // The entityKey argument is handed to the approval delegate unchanged, and requiresApproval
    // below follows the same pattern.
    return ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).getApprovingUser(entityKey);
  }

  @Override
  public ApprovalResult requiresApproval(Key entityKey) {
    return ((ApprovableInternal) this.getEntityDelegate(Approvable.class)).requiresApproval(entityKey);
  }

  @Override
  public Boolean isReversed() {
    // Reversal state is kept by the delegate for Reversible.class, cast to ReversibleInternal for
    // the boxed reversed flag and its setter.
    return ((ReversibleInternal) this.getEntityDelegate(Reversible.class)).isReversed();
  }

  @Override
  public void setReversed(Boolean value) {
    ((ReversibleInternal) this.getEntityDelegate(Reversible.class)).setReversed(value);
  }

  @Override
  public boolean canReverse() {
    // Casts only to the public Reversible interface, because canReverse and isReversal are called
    // through it; the internal cast is used only for reversed, internalReverse and
    // getReversalInstance.
    return ((Reversible) this.getEntityDelegate(Reversible.class)).canReverse();
  }

  @Override
  public boolean isReversal() {
    return ((Reversible) this.getEntityDelegate(Reversible.class)).isReversal();
  }

  @Override
  public Reversible internalReverse() {
    // Returns whatever Reversible the delegate produces; this class neither stores nor links the
    // result.
    return ((ReversibleInternal) this.getEntityDelegate(Reversible.class)).internalReverse();
  }

  @Override
  public Reversible getReversalInstance() {
    return ((ReversibleInternal) this.getEntityDelegate(Reversible.class)).getReversalInstance();
  }

  @Override
  public Currency getCurrency() {
    // The currency comes from the InCurrencySilo delegate, not from the amount's own currency
    // column.
    return ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * The property map is passed by reference to the currency silo delegate, so any changes the
   * delegate makes to it are seen by the caller.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties) {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }

}
