/*
 * Presents a suspense payment record as a typed bean proxy. Its own columns are read and written
 * through the property helpers inherited from AbstractEditableRetireableBeanProxy. Behavior shared
 * with other entities is forwarded to delegate objects: validation, T-account ownership, currency,
 * payment-receipt fields and event tracking. Each delegate is fetched from getEntityDelegate by a
 * public interface class on every call, then cast to that interface or to its Internal variant.
 * The class declares no fields, so no value it returns is held on this proxy itself; everything
 * lives behind the base class or a delegate.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternGetter;
import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.database.IQueryBeanResult;
import gw.api.validation.ValidationResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.SuspPymtTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.bc.producer.entity.Producer;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract, so only a concrete subclass can be instantiated. Every method overrides
 * SuspensePaymentInternalStubI and does one thing: reach a property through a *_PROP constant
 * resolved with get(), or reach a delegate. No call changes another except where two setters share
 * one property.
 */
public abstract class SuspensePaymentStub extends AbstractEditableRetireableBeanProxy implements SuspensePaymentInternalStubI {
  
  @Override
  public String getAccountNumber() {
    // The String cast is not checked at compile time, so a stored value of another type would fail
    // here with ClassCastException. A null column comes back as null, because casting null never
    // throws.
    return (String) getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }

  @Override
  public void setAccountNumber(String value) {
    // Like every String column in this class, this is written through the ForCodegen setter rather
    // than setFieldValue. The value is passed on as given, with no null check or trimming here.
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(),value);
  }

  @Override
  public String getAccountNumberDenorm() {
    // This is a separate property from ACCOUNTNUMBER_PROP. Setting one through this class leaves
    // the other unchanged; nothing here copies between them.
    return (String) getFieldValueForCodegen(ACCOUNTNUMBERDENORM_PROP.get());
  }

  @Override
  public void setAccountNumberDenorm(String value) {
    setFieldValueForCodegen(ACCOUNTNUMBERDENORM_PROP.get(),value);
  }

  @Override
  public String getDescription() {
    // Uses the same ForCodegen read path as the other text columns, so the same String cast rule
    // applies.
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  @Override
  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(),value);
  }

  @Override
  public String getInvoiceNumber() {
    // Plain text column read through the ForCodegen helper. The class does not link it to any
    // invoice entity.
    return (String) getFieldValueForCodegen(INVOICENUMBER_PROP.get());
  }

  @Override
  public void setInvoiceNumber(String value) {
    setFieldValueForCodegen(INVOICENUMBER_PROP.get(),value);
  }

  @Override
  public Date getPaymentDate() {
    // Unlike the text columns, the date goes through getFieldValue and setFieldValue. In this
    // class the ForCodegen helpers are used only for String properties.
    return (Date) getFieldValue(PAYMENTDATE_PROP.get());
  }

  @Override
  public void setPaymentDate(Date value) {
    setFieldValue(PAYMENTDATE_PROP.get(),value);
  }

  @Override
  public String getPolicyNumber() {
    // Text copy of a policy number. It is independent of the PolicyPeriod reference set through
    // setPolicyPeriodAppliedTo, and nothing here keeps the two in step.
    return (String) getFieldValueForCodegen(POLICYNUMBER_PROP.get());
  }

  @Override
  public void setPolicyNumber(String value) {
    setFieldValueForCodegen(POLICYNUMBER_PROP.get(),value);
  }

  @Override
  public String getPolicyNumberDenorm() {
    // Its own property, apart from POLICYNUMBER_PROP, so the two can hold different values.
    return (String) getFieldValueForCodegen(POLICYNUMBERDENORM_PROP.get());
  }

  @Override
  public void setPolicyNumberDenorm(String value) {
    setFieldValueForCodegen(POLICYNUMBERDENORM_PROP.get(),value);
  }

  @Override
  public String getProducerName() {
    // Producer name as text. It is stored apart from the Producer reference below, and this class
    // does not sync them.
    return (String) getFieldValueForCodegen(PRODUCERNAME_PROP.get());
  }

  @Override
  public void setProducerName(String value) {
    setFieldValueForCodegen(PRODUCERNAME_PROP.get(),value);
  }

  @Override
  public String getProducerNameDenorm() {
    // Separate property from PRODUCERNAME_PROP; writing one never touches the other here.
    return (String) getFieldValueForCodegen(PRODUCERNAMEDENORM_PROP.get());
  }

  @Override
  public void setProducerNameDenorm(String value) {
    setFieldValueForCodegen(PRODUCERNAMEDENORM_PROP.get(),value);
  }

  @Override
  public String getOfferNumber() {
    // Free text column. The class does no format or null checking on it.
    return (String) getFieldValueForCodegen(OFFERNUMBER_PROP.get());
  }

  @Override
  public void setOfferNumber(String value) {
    setFieldValueForCodegen(OFFERNUMBER_PROP.get(),value);
  }

  @Override
  public String getOfferOption() {
    // Read and written like the other text columns, through the ForCodegen helpers.
    return (String) getFieldValueForCodegen(OFFEROPTION_PROP.get());
  }

  @Override
  public void setOfferOption(String value) {
    setFieldValueForCodegen(OFFEROPTION_PROP.get(),value);
  }

  @Override
  public SuspensePaymentStatus getStatus() {
    // The status is a typekey read with getFieldValue. A null status casts to null rather than
    // throwing.
    return (SuspensePaymentStatus) getFieldValue(STATUS_PROP.get());
  }

  @Override
  public void setStatus(SuspensePaymentStatus value) {
    // The status is stored as given. This class enforces no order of status transitions; any such
    // rule lives outside these accessors.
    setFieldValue(STATUS_PROP.get(),value);
  }

  @Override
  public Account getAccountAppliedTo() {
    // Returns the Account that getFieldValue resolves from the reference property.
    // getAccountAppliedToID reads the same property but returns the Key instead.
    return (Account) getFieldValue(ACCOUNTAPPLIEDTO_PROP.get());
  }

  @Override
  public void setAccountAppliedTo(Account value) {
    setFieldValue(ACCOUNTAPPLIEDTO_PROP.get(),value);
  }

  @Override
  public Key getAccountAppliedToID() {
    // getRawFieldValue on the same property yields a Key rather than an Account, so the cast is to
    // Key.
    return (Key) getRawFieldValue(ACCOUNTAPPLIEDTO_PROP.get());
  }

  @Override
  public void setAccountAppliedToID(Key value) { 
    // Hands a Key to the same setFieldValue call and property that setAccountAppliedTo uses with
    // an Account. The two setters overwrite each other, and the later call wins.
    setFieldValue(ACCOUNTAPPLIEDTO_PROP.get(),value);
  }

  @Override
  public PolicyPeriod getPolicyPeriodAppliedTo() {
    // Same bean-versus-Key pattern as the account reference, here for the policy period property.
    return (PolicyPeriod) getFieldValue(POLICYPERIODAPPLIEDTO_PROP.get());
  }

  @Override
  public void setPolicyPeriodAppliedTo(PolicyPeriod value) {
    setFieldValue(POLICYPERIODAPPLIEDTO_PROP.get(),value);
  }

  @Override
  public Key getPolicyPeriodAppliedToID() {
    // Raw Key of the policy period reference, taken with getRawFieldValue.
    return (Key) getRawFieldValue(POLICYPERIODAPPLIEDTO_PROP.get());
  }

  @Override
  public void setPolicyPeriodAppliedToID(Key value) { 
    // Shares POLICYPERIODAPPLIEDTO_PROP with setPolicyPeriodAppliedTo, so whichever runs last
    // decides the stored reference.
    setFieldValue(POLICYPERIODAPPLIEDTO_PROP.get(),value);
  }

  @Override
  public Producer getProducerAppliedTo() {
    // Producer reference resolved through getFieldValue. The text producer columns above are not
    // derived from it.
    return (Producer) getFieldValue(PRODUCERAPPLIEDTO_PROP.get());
  }

  @Override
  public void setProducerAppliedTo(Producer value) {
    setFieldValue(PRODUCERAPPLIEDTO_PROP.get(),value);
  }

  @Override
  public Key getProducerAppliedToID() {
    // Returns the stored Key of the producer reference without a cast to Producer.
    return (Key) getRawFieldValue(PRODUCERAPPLIEDTO_PROP.get());
  }

  @Override
  public void setProducerAppliedToID(Key value) { 
    // Writes the Key into the property that setProducerAppliedTo also writes.
    setFieldValue(PRODUCERAPPLIEDTO_PROP.get(),value);
  }

  @Override
  public SuspenseDisbursement[] getDisbursements() {
    // Reads the whole disbursement array property with getFieldValue. Adding or removing members
    // goes through the two methods below.
    return (SuspenseDisbursement[]) getFieldValue(DISBURSEMENTS_PROP.get());
  }

  @Override
  public void addToDisbursements(SuspenseDisbursement value) {
    // The property info must be cast to IArrayPropertyInfo because addArrayElement takes array
    // metadata. If DISBURSEMENTS_PROP ever described a non-array property, this cast would throw
    // ClassCastException.
    addArrayElement((IArrayPropertyInfo) DISBURSEMENTS_PROP.get(), value);
  }

  @Override
  public void removeFromDisbursements(SuspenseDisbursement value) {
    // Mirrors addToDisbursements on the same array property, using removeArrayElement.
    removeArrayElement((IArrayPropertyInfo) DISBURSEMENTS_PROP.get(), value);
  }

  @Override
  public User getAppliedByUser() {
    // Applied-by and reversed-by are two distinct User properties. Setting one leaves the other as
    // it was.
    return (User) getFieldValue(APPLIEDBYUSER_PROP.get());
  }

  @Override
  public void setAppliedByUser(User value) {
    setFieldValue(APPLIEDBYUSER_PROP.get(),value);
  }

  @Override
  public Key getAppliedByUserID() {
    // Key form of the applied-by user reference, read raw.
    return (Key) getRawFieldValue(APPLIEDBYUSER_PROP.get());
  }

  @Override
  public void setAppliedByUserID(Key value) { 
    // Same property as setAppliedByUser, so the Key and bean setters replace each other.
    setFieldValue(APPLIEDBYUSER_PROP.get(),value);
  }

  @Override
  public SuspPymtTAcctContainer getHiddenTAccountContainer() {
    // Container reference with the usual bean accessors and Key accessors on one property.
    return (SuspPymtTAcctContainer) getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  @Override
  public void setHiddenTAccountContainer(SuspPymtTAcctContainer value) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(),value);
  }

  @Override
  public Key getHiddenTAccountContainerID() {
    // Stored Key of the container, read without the SuspPymtTAcctContainer cast.
    return (Key) getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  @Override
  public void setHiddenTAccountContainerID(Key value) { 
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(),value);
  }

  @Override
  public PaymentMoneyReceived getPaymentMoneyReceived() {
    // Link to the money-received record, exposed both as a bean and as a Key over the same
    // property.
    return (PaymentMoneyReceived) getFieldValue(PAYMENTMONEYRECEIVED_PROP.get());
  }

  @Override
  public void setPaymentMoneyReceived(PaymentMoneyReceived value) {
    setFieldValue(PAYMENTMONEYRECEIVED_PROP.get(),value);
  }

  @Override
  public Key getPaymentMoneyReceivedID() {
    // Raw Key of the money-received reference.
    return (Key) getRawFieldValue(PAYMENTMONEYRECEIVED_PROP.get());
  }

  @Override
  public void setPaymentMoneyReceivedID(Key value) { 
    setFieldValue(PAYMENTMONEYRECEIVED_PROP.get(),value);
  }

  @Override
  public User getReversedByUser() {
    // Distinct from APPLIEDBYUSER_PROP, so a reversal user can be recorded without changing who
    // applied the payment.
    return (User) getFieldValue(REVERSEDBYUSER_PROP.get());
  }

  @Override
  public void setReversedByUser(User value) {
    setFieldValue(REVERSEDBYUSER_PROP.get(),value);
  }

  @Override
  public Key getReversedByUserID() {
    // Key form of the reversed-by user reference.
    return (Key) getRawFieldValue(REVERSEDBYUSER_PROP.get());
  }

  @Override
  public void setReversedByUserID(Key value) { 
    setFieldValue(REVERSEDBYUSER_PROP.get(),value);
  }

  @Override
  public ReportingGroup getReportingGroup() {
    // Reporting group reference. As with the other references, the bean setter and the Key setter
    // share one property.
    return (ReportingGroup) getFieldValue(REPORTINGGROUP_PROP.get());
  }

  @Override
  public void setReportingGroup(ReportingGroup value) {
    setFieldValue(REPORTINGGROUP_PROP.get(),value);
  }

  @Override
  public Key getReportingGroupID() {
    // Raw Key of the reporting group reference.
    return (Key) getRawFieldValue(REPORTINGGROUP_PROP.get());
  }

  @Override
  public void setReportingGroupID(Key value) { 
    setFieldValue(REPORTINGGROUP_PROP.get(),value);
  }

  @Override
  public ValidationResult getValidationResult() {
    // No validation state is stored on this proxy. Each call looks up the delegate registered for
    // Validatable and reads its result; the reject methods below forward to that same lookup.
    return ((Validatable) getEntityDelegate(Validatable.class)).getValidationResult();
  }

  /**
   * Forwards all seven arguments unchanged and in order; this proxy adds no checks of its own.
   */
  @Override
  public void rejectSubFieldWithFlowStep(KeyableBean bean, String field, ValidationLevel lvl, String msg, ValidationLevel lvl2, String msg2, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean,field,lvl,msg,lvl2,msg2,flowStep);
  }

  @Override
  public void reject(ValidationLevel lvl, String msg, ValidationLevel lvl2, String msg2) {
    ((Validatable) getEntityDelegate(Validatable.class)).reject(lvl,msg,lvl2,msg2);
  }

  @Override
  public void rejectField(String field, ValidationLevel lvl, String msg, ValidationLevel lvl2, String msg2) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectField(field,lvl,msg,lvl2,msg2);
  }

  @Override
  public void rejectSubField(KeyableBean bean, String field, ValidationLevel lvl, String msg, ValidationLevel lvl2, String msg2) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubField(bean,field,lvl,msg,lvl2,msg2);
  }

  @Override
  public void rejectWithFlowStep(ValidationLevel lvl, String msg, ValidationLevel lvl2, String msg2, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectWithFlowStep(lvl,msg,lvl2,msg2,flowStep);
  }

  @Override
  public void rejectFieldWithFlowStep(String field, ValidationLevel lvl, String msg, ValidationLevel lvl2, String msg2, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(field,lvl,msg,lvl2,msg2,flowStep);
  }

  @Override
  public ValidationResult validate() {
    // The delegate is looked up by the public Validatable class but cast to ValidatableInternal.
    // It must therefore implement both interfaces, or this cast throws ClassCastException.
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  /**
   * Stores the result on the delegate, not on this proxy, through the same internal cast as
   * validate.
   */
  @Override
  public void setValidationResult(ValidationResult result) {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(result);
  }

  @Override
  public List<Charge> getCharges() {
    // Every T-account member from here on goes to the TAccountOwner delegate. Some methods cast it
    // to TAccountOwner and others to TAccountOwnerInternal.
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getCharges();
  }

  @Override
  public List<Charge> getChargesOfName(ChargePattern chargePattern) {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getChargesOfName(chargePattern);
  }

  /**
   * The three doWriteoff overloads differ in arity, so there is no ambiguity among them. Each
   * forwards its arguments unchanged to the matching delegate overload and returns that Writeoff.
   */
  @Override
  public Writeoff doWriteoff(MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).doWriteoff(amount,reason);
  }

  @Override
  public Writeoff doWriteoff(ChargePattern chargePattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).doWriteoff(chargePattern,amount,reason);
  }

  @Override
  public Writeoff doWriteoff(Writeoff writeoff, ChargePattern chargePattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).doWriteoff(writeoff,chargePattern,amount,reason);
  }

  @Override
  public TAccount[] getTAccountsSortedByName() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getTAccountsSortedByName();
  }

  @Override
  public InvoiceItem[] getInvoiceItems() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getInvoiceItems();
  }

  @Override
  public IQueryBeanResult getTransactions() {
    // Returns the delegate's IQueryBeanResult as is. This proxy does no filtering or sorting on
    // it.
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getTransactions();
  }

  @Override
  public InvoiceItem[] getScheduledPayments() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getScheduledPayments();
  }

  @Override
  public Collection<ChargePattern> getChargePatterns() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getChargePatterns();
  }

  @Override
  public List<TAccountPattern> getDueTAccountPatterns() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getDueTAccountPatterns();
  }

  @Override
  public MonetaryAmount getUnbilledAmount() {
    // Each balance getter in this group returns the delegate's MonetaryAmount directly. No figure
    // is computed or combined in this class.
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getUnbilledAmount();
  }

  @Override
  public MonetaryAmount getBilledAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getBilledAmount();
  }

  @Override
  public MonetaryAmount getDueAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getDueAmount();
  }

  @Override
  public MonetaryAmount getDelinquentAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getDelinquentAmount();
  }

  @Override
  public MonetaryAmount getOutstandingAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getOutstandingAmount();
  }

  @Override
  public MonetaryAmount getRemainingBalance() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getRemainingBalance();
  }

  @Override
  public MonetaryAmount getTotalValue() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getTotalValue();
  }

  @Override
  public MonetaryAmount getWriteoffExpense() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getWriteoffExpense();
  }

  @Override
  public MonetaryAmount getNegativeWriteoff() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getNegativeWriteoff();
  }

  @Override
  public MonetaryAmount getPaidOrWrittenOffAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getPaidOrWrittenOffAmount();
  }

  @Override
  public MonetaryAmount getPaidAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getPaidAmount();
  }

  @Override
  public MonetaryAmount getUnpaidAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getUnpaidAmount();
  }

  @Override
  public MonetaryAmount getUnappliedAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getUnappliedAmount();
  }

  @Override
  public MonetaryAmount getSuspenseAmount() {
    // The suspense total also comes straight from the delegate, not from the Amount accessors
    // further down.
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getSuspenseAmount();
  }

  @Override
  public boolean hasDelinquentItems() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).hasDelinquentItems();
  }

  @Override
  public boolean chargeArrayContainsHeldCharges() {
    // From here on the same delegate lookup is cast to TAccountOwnerInternal. The delegate must
    // implement the internal interface as well as TAccountOwner.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).chargeArrayContainsHeldCharges();
  }

  @Override
  public Account getOwningAccount() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getOwningAccount();
  }

  @Override
  public boolean hasBeenCharged(ChargePattern chargePattern) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).hasBeenCharged(chargePattern);
  }

  @Override
  public TAccountContainer getContainer() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getContainer();
  }

  @Override
  public Key getContainerId() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getContainerId();
  }

  @Override
  public TAccount[] getTAccounts() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccounts();
  }

  @Override
  public MultiTAccount[] getMultiTAccounts() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getMultiTAccounts();
  }

  @Override
  public TAccount findTAccountByName(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).findTAccountByName(pattern);
  }

  @Override
  public TAccount getOrCreateTAccount(SingleTAccountPattern pattern) {
    // Creation, if any, happens in the delegate. This proxy only forwards the pattern and returns
    // the resulting TAccount.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getOrCreateTAccount(pattern);
  }

  @Override
  public Map<SingleTAccountPattern, TAccount> getOrCreateTAccounts(Collection<SingleTAccountPattern> patterns) {
    // Forwards the whole pattern collection in one call and returns the delegate's map unchanged.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getOrCreateTAccounts(patterns);
  }

  @Override
  public void loadTAccountsForCharge(ChargePattern chargePattern) {
    ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).loadTAccountsForCharge(chargePattern);
  }

  @Override
  public MonetaryAmount getTAccountBalance(SingleTAccountPattern pattern) {
    // The three getTAccountBalance overloads take a SingleTAccountPattern, a TAccountPatternGetter
    // or a SharedTAccountPatternGetter. Java picks one by the argument's static type, and each
    // forwards to the same-typed delegate method.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalance(pattern);
  }

  @Override
  public MonetaryAmount getTAccountBalance(TAccountPatternGetter getter) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalance(getter);
  }

  @Override
  public MonetaryAmount getTAccountBalance(SharedTAccountPatternGetter getter) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalance(getter);
  }

  @Override
  public Transaction getLatestTransaction() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getLatestTransaction();
  }

  @Override
  public List<TAccountPattern> getUnbilledTAccountPatterns() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getUnbilledTAccountPatterns();
  }

  @Override
  public List<TAccountPattern> getBilledTAccountPatterns() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getBilledTAccountPatterns();
  }

  @Override
  public void onChargesPaid(List<Charge> charges) {
    ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).onChargesPaid(charges);
  }

  @Override
  public MonetaryAmount getEffectiveOutstandingAmountForOwner(AccountInvoice invoice) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(invoice);
  }

  @Override
  public MonetaryAmount getBilledAmountFromDateForward(Date date) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getBilledAmountFromDateForward(date);
  }

  @Override
  public MonetaryAmount getTAccountBalanceAsOf(SharedTAccountPatternGetter getter, Date date) {
    // The date is passed through untouched; any as-of cutoff logic is the delegate's.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalanceAsOf(getter,date);
  }

  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(SharedTAccountPatternGetter getter, Date date) {
    // Two overloads, split by getter type like getTAccountBalance; both forward the getter and the
    // date unchanged.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(getter,date);
  }

  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPatternGetter getter, Date date) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(getter,date);
  }

  @Override
  public MultiTAccount createMultiTAccount(MultiTAccountPattern pattern, String name) {
    // Returns whatever MultiTAccount the delegate builds from the pattern and name.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).createMultiTAccount(pattern,name);
  }

  @Override
  public Currency getCurrency() {
    // Currency is read from the InCurrencySilo delegate. getAmount_cur below reads from the
    // PaymentReceipt delegate, and this class does not reconcile the two.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }

  @Override
  public MonetaryAmount getAmount() {
    // The amount is reachable as one MonetaryAmount or as its separate _amt and _cur parts, all
    // through the PaymentReceipt delegate. None of them uses this proxy's own properties.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount();
  }

  @Override
  public void setAmount(MonetaryAmount value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount(value);
  }

  @Override
  public BigDecimal getAmount_amt() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_amt();
  }

  @Override
  public void setAmount_amt(BigDecimal value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_amt(value);
  }

  @Override
  public Currency getAmount_cur() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_cur();
  }

  @Override
  public void setAmount_cur(Currency value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_cur(value);
  }

  @Override
  public String getRefNumber() {
    // Unlike this class's own text columns, the reference number lives on the PaymentReceipt
    // delegate.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumber();
  }

  @Override
  public void setRefNumber(String value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumber(value);
  }

  @Override
  public String getRefNumberDenorm() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumberDenorm();
  }

  @Override
  public void setRefNumberDenorm(String value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumberDenorm(value);
  }

  @Override
  public PaymentInstrument getPaymentInstrument() {
    // Unlike the reference pairs above, both the instrument bean and its Key come from the
    // PaymentReceipt delegate rather than from getFieldValue and getRawFieldValue.
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrument();
  }

  @Override
  public void setPaymentInstrument(PaymentInstrument value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrument(value);
  }

  @Override
  public Key getPaymentInstrumentID() {
    return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrumentID();
  }

  @Override
  public void setPaymentInstrumentID(Key value) {
    ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrumentID(value);
  }

  @Override
  public void sync(PaymentReceipt receipt) {
    ((PaymentReceipt) getEntityDelegate(PaymentReceipt.class)).sync(receipt);
  }

  @Override
  public void addEvent(String event) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  @Override
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  @Override
  public BeanEvent[] getEvents() {
    // Returns the delegate's event array directly; this proxy keeps no event list of its own.
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  @Override
  public List generateInsertEvents() {
    // The three generate*Events methods return raw Lists from the delegate, so callers get no
    // compile-time element type and must cast each element.
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  @Override
  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
