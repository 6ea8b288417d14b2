/*
 * Gives a Credit entity its typed accessors by sending each call to one of two places. Plain
 * columns, links and the approval-activity array are read and written on the bean itself, through
 * property references from CreditStubI that are resolved with get() on every call. Validation,
 * approval, reversal and currency members are forwarded to a delegate object, which
 * getEntityDelegate looks up by the matching entity interface. No logic is added on either path.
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
import gw.bc.account.entity.Account;
import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.activity.entity.CreditApprActivity;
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
 * Holds no fields of its own, so every getter re-reads the bean or a delegate and never returns a
 * copy kept by this class.
 */
public abstract class CreditStub
    extends AbstractEditableRetireableBeanProxy
    implements CreditInternalStubI
{

  @Override
  public Long getLoadCommandID() {
    // getFieldValue returns Object, so each getter casts to the property's type; a stored value of
    // any other type fails here with ClassCastException.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long _value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), _value);
  }

  @Override
  public Account getAccount() {
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccount(Account _value) {
    setFieldValue(ACCOUNT_PROP.get(), _value);
  }

  @Override
  public Key getAccountID() {
    // Reads the raw stored value of the same ACCOUNT_PROP link, which is the Key of the linked
    // Account, instead of the Account object that getFieldValue returns.
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccountID(Key _value) {
    // Writes the same ACCOUNT_PROP slot as setAccount, so setting by Key and setting by Account
    // replace each other and whichever call comes last wins.
    setFieldValue(ACCOUNT_PROP.get(), _value);
  }

  @Override
  public UnappliedFund getUnappliedFund() {
    return (UnappliedFund) getFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  @Override
  public void setUnappliedFund(UnappliedFund _value) {
    setFieldValue(UNAPPLIEDFUND_PROP.get(), _value);
  }

  @Override
  public Key getUnappliedFundID() {
    // Follows the same raw-Key pattern as getAccountID, on UNAPPLIEDFUND_PROP.
    return (Key) getRawFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  @Override
  public void setUnappliedFundID(Key _value) {
    setFieldValue(UNAPPLIEDFUND_PROP.get(), _value);
  }

  /**
   * Amount, Amount_amt and Amount_cur are three separate property references, and each accessor
   * reads or writes only its own one. These methods do not split the whole amount into its parts
   * or join the parts back together.
   */
  @Override
  public MonetaryAmount getAmount() {
    return (MonetaryAmount) getFieldValue(AMOUNT_PROP.get());
  }

  @Override
  public void setAmount(MonetaryAmount _value) {
    setFieldValue(AMOUNT_PROP.get(), _value);
  }

  @Override
  public BigDecimal getAmount_amt() {
    return (BigDecimal) getFieldValue(AMOUNT_AMT_PROP.get());
  }

  @Override
  public void setAmount_amt(BigDecimal _value) {
    setFieldValue(AMOUNT_AMT_PROP.get(), _value);
  }

  @Override
  public Currency getAmount_cur() {
    return (Currency) getFieldValue(AMOUNT_CUR_PROP.get());
  }

  @Override
  public void setAmount_cur(Currency _value) {
    setFieldValue(AMOUNT_CUR_PROP.get(), _value);
  }

  @Override
  public Date getCreditDate() {
    return (Date) getFieldValue(CREDITDATE_PROP.get());
  }

  @Override
  public void setCreditDate(Date _value) {
    setFieldValue(CREDITDATE_PROP.get(), _value);
  }

  @Override
  public CreditType getCreditType() {
    return (CreditType) getFieldValue(CREDITTYPE_PROP.get());
  }

  @Override
  public void setCreditType(CreditType _value) {
    setFieldValue(CREDITTYPE_PROP.get(), _value);
  }

  /**
   * Returns the array as the bean holds it. Additions and removals go through the two methods
   * below, which call the bean's array-element methods on ACTIVITIESCREATEDBYAPPR_PROP.
   */
  @Override
  public CreditApprActivity[] getActivitiesCreatedByAppr() {
    return (CreditApprActivity[]) (CreditApprActivity[]) getFieldValue(ACTIVITIESCREATEDBYAPPR_PROP.get());
  }

  @Override
  public void addToActivitiesCreatedByAppr(CreditApprActivity _value) {
    addArrayElement(ACTIVITIESCREATEDBYAPPR_PROP.get(), _value);
  }

  @Override
  public void removeFromActivitiesCreatedByAppr(CreditApprActivity _value) {
    removeArrayElement(ACTIVITIESCREATEDBYAPPR_PROP.get(), _value);
  }

  /**
   * Does not use ACTIVITIESCREATEDBYAPPR_PROP: the caller's selector alone picks the
   * associative-array entry. The result is cast to a single CreditApprActivity, so a selector that
   * returns another element type fails the cast.
   */
  @Override
  public CreditApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo _selector) {
    return (CreditApprActivity) getAssociativeArrayValue(_selector);
  }

  /**
   * Links to another Credit, and the object and Key setters share REVERSEDLINK_PROP just as the
   * Account setters share ACCOUNT_PROP.
   */
  @Override
  public Credit getReversedLink() {
    return (Credit) getFieldValue(REVERSEDLINK_PROP.get());
  }

  @Override
  public void setReversedLink(Credit _value) {
    setFieldValue(REVERSEDLINK_PROP.get(), _value);
  }

  @Override
  public Key getReversedLinkID() {
    return (Key) getRawFieldValue(REVERSEDLINK_PROP.get());
  }

  @Override
  public void setReversedLinkID(Key _value) {
    setFieldValue(REVERSEDLINK_PROP.get(), _value);
  }

  /**
   * From here on, each member looks up its delegate by entity interface on every call and forwards
   * the arguments unchanged.
   */
  @Override
  public ValidationResult getValidationResult() {
    return getEntityDelegate(Validatable.class).getValidationResult();
  }

  @Override
  public void rejectSubFieldWithFlowStep(KeyableBean parent, String field, ValidationLevel blockSpecificationLevel, String blockSpecificationMessage, ValidationLevel stepSpecificationLevel, String stepSpecificationMessage, String flowStep) {
    getEntityDelegate(Validatable.class).rejectSubFieldWithFlowStep(parent, field, blockSpecificationLevel, blockSpecificationMessage, stepSpecificationLevel, stepSpecificationMessage, flowStep);
  }

  @Override
  public void reject(ValidationLevel flowLevel, String flowMessage, ValidationLevel stepLevel, String stepMessage) {
    getEntityDelegate(Validatable.class).reject(flowLevel, flowMessage, stepLevel, stepMessage);
  }

  @Override
  public void rejectField(String field, ValidationLevel flowLevel, String flowMessage, ValidationLevel stepLevel, String stepMessage) {
    getEntityDelegate(Validatable.class).rejectField(field, flowLevel, flowMessage, stepLevel, stepMessage);
  }

  @Override
  public void rejectSubField(KeyableBean parent, String field, ValidationLevel flowLevel, String flowMessage, ValidationLevel stepLevel, String stepMessage) {
    getEntityDelegate(Validatable.class).rejectSubField(parent, field, flowLevel, flowMessage, stepLevel, stepMessage);
  }

  @Override
  public void rejectWithFlowStep(ValidationLevel blockSpecificationLevel, String blockSpecificationMessage, ValidationLevel stepSpecificationLevel, String stepSpecificationMessage, String flowStep) {
    getEntityDelegate(Validatable.class).rejectWithFlowStep(blockSpecificationLevel, blockSpecificationMessage, stepSpecificationLevel, stepSpecificationMessage, flowStep);
  }

  @Override
  public void rejectFieldWithFlowStep(String field, ValidationLevel blockSpecificationLevel, String blockSpecificationMessage, ValidationLevel stepSpecificationLevel, String stepSpecificationMessage, String flowStep) {
    getEntityDelegate(Validatable.class).rejectFieldWithFlowStep(field, blockSpecificationLevel, blockSpecificationMessage, stepSpecificationLevel, stepSpecificationMessage, flowStep);
  }

  /**
   * validate and the setter below cast the Validatable delegate to ValidatableInternal, and a
   * delegate that does not implement it throws ClassCastException. getValidationResult and the
   * reject methods above call the plain Validatable type instead.
   */
  @Override
  public ValidationResult validate() {
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  @Override
  public void setValidationResult(ValidationResult _value) {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(_value);
  }

  /**
   * Approval state (date, status, requesting user and handler) is read from the Approvable
   * delegate after a cast to ApprovableInternal. getRequestingUserID and setRequestingUserID pass
   * Keys through without loading a User.
   */
  @Override
  public Date getApprovalDate() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalDate();
  }

  @Override
  public void setApprovalDate(Date _value) {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalDate(_value);
  }

  @Override
  public ApprovalStatus getApprovalStatus() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalStatus();
  }

  @Override
  public void setApprovalStatus(ApprovalStatus _value) {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalStatus(_value);
  }

  @Override
  public User getRequestingUser() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUser();
  }

  @Override
  public void setRequestingUser(User _value) {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUser(_value);
  }

  @Override
  public Key getRequestingUserID() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUserID();
  }

  @Override
  public void setRequestingUserID(Key _value) {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUserID(_value);
  }

  @Override
  public ApprovalHandler getApprovalHandler() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalHandler();
  }

  /**
   * getApprovingUser and requiresApproval hand the caller's current-user Key to the delegate
   * unchanged, so the caller decides which user counts as current.
   */
  @Override
  public UserGroupPair getApprovingUser(Key currentUserId) {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovingUser(currentUserId);
  }

  @Override
  public ApprovalResult requiresApproval(Key currentUserId) {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).requiresApproval(currentUserId);
  }

  /**
   * canReverse and isReversal use the Reversible delegate directly, while the other reversal
   * members cast it to ReversibleInternal. isReversed returns a Boolean object, so a caller that
   * unboxes it throws NullPointerException if the delegate returns null.
   */
  @Override
  public Boolean isReversed() {
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).isReversed();
  }

  @Override
  public void setReversed(Boolean _value) {
    ((ReversibleInternal) getEntityDelegate(Reversible.class)).setReversed(_value);
  }

  @Override
  public boolean canReverse() {
    return getEntityDelegate(Reversible.class).canReverse();
  }

  @Override
  public boolean isReversal() {
    return getEntityDelegate(Reversible.class).isReversal();
  }

  /**
   * Returns whatever Reversible the delegate produces; this class neither keeps it nor sets
   * ReversedLink from it.
   */
  @Override
  public Reversible internalReverse() {
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).internalReverse();
  }

  @Override
  public Reversible getReversalInstance() {
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).getReversalInstance();
  }

  /**
   * This Currency comes from the InCurrencySilo delegate, while Amount_cur is read from the bean's
   * own property, and this class never compares the two.
   */
  @Override
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(Currency _value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(_value);
  }

  /**
   * Passes the property-value map to the currency-silo delegate unchanged; no other delegate
   * receives it here.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> _values) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(_values);
  }
}
