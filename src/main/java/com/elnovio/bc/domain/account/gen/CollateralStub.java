/*
 * Exposes a collateral record's persisted fields and its accounting behaviour through one abstract
 * proxy object. Plain fields, foreign keys and child arrays are read and written by passing a
 * property-info constant to the inherited field accessors, so this class holds no values of its
 * own. Ledger work such as charges, write-offs, T-account lookups and balances goes to the
 * delegate the proxy returns for TAccountOwner. Currency handling goes to the delegate it returns
 * for InCurrencySilo. Each forwarding method fetches its delegate again on every call and passes
 * arguments and results through unchanged.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternGetter;
import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.CollTAcctContainer;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so instances come from a concrete subclass. Property constants such as
 * LOADCOMMANDID_PROP are inherited rather than declared here, and each one's get() yields the
 * property info that the field accessors need.
 */
@SuppressWarnings("all")
public abstract class CollateralStub extends AbstractEditableRetireableBeanProxy implements CollateralInternalStubI
{
  /**
   * The stored value is cast to Long, so a value of another type in that field raises
   * ClassCastException inside this getter rather than at the caller.
   */
  @Override
  public Long getLoadCommandID() {
    return (Long) this.getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  @Override
  public void setLoadCommandID(Long value) {
    this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  /**
   * Returns the child array exactly as getFieldValue hands it back. Membership changes go through
   * the add and remove methods below, which use the array-element helpers.
   */
  @Override
  public CollateralRequirement[] getRequirements() {
    return (CollateralRequirement[]) this.getFieldValue(REQUIREMENTS_PROP.get());
  }
  
  /**
   * The property info is cast to IArrayPropertyInfo because the array helpers take an array
   * property. Every add and remove method here makes the same cast, and a non-array property would
   * fail with ClassCastException.
   */
  @Override
  public void addToRequirements(CollateralRequirement value) {
    this.addArrayElement((IArrayPropertyInfo) REQUIREMENTS_PROP.get(), value);
  }
  
  @Override
  public void removeFromRequirements(CollateralRequirement value) {
    this.removeArrayElement((IArrayPropertyInfo) REQUIREMENTS_PROP.get(), value);
  }
  
  @Override
  public LetterOfCredit[] getLetterOfCredits() {
    return (LetterOfCredit[]) this.getFieldValue(LETTEROFCREDITS_PROP.get());
  }
  
  @Override
  public void addToLetterOfCredits(LetterOfCredit value) {
    this.addArrayElement((IArrayPropertyInfo) LETTEROFCREDITS_PROP.get(), value);
  }
  
  @Override
  public void removeFromLetterOfCredits(LetterOfCredit value) {
    this.removeArrayElement((IArrayPropertyInfo) LETTEROFCREDITS_PROP.get(), value);
  }
  
  /**
   * The result is a boxed Boolean. If the stored field holds null, this returns null, and a caller
   * that unboxes it to boolean gets a NullPointerException.
   */
  @Override
  public Boolean isChargeHeld() {
    return (Boolean) this.getFieldValue(CHARGEHELD_PROP.get());
  }
  
  @Override
  public void setChargeHeld(Boolean value) {
    this.setFieldValue(CHARGEHELD_PROP.get(), value);
  }
  
  @Override
  public ComplianceStatus getCompliance() {
    return (ComplianceStatus) this.getFieldValue(COMPLIANCE_PROP.get());
  }
  
  /**
   * Stores the typekey as given. No check here limits which ComplianceStatus values are allowed.
   */
  @Override
  public void setCompliance(ComplianceStatus value) {
    this.setFieldValue(COMPLIANCE_PROP.get(), value);
  }
  
  /**
   * Reads the account link through getFieldValue, which yields an Account entity. getAccountID
   * below reads the same property without resolving it.
   */
  @Override
  public Account getAccount() {
    return (Account) this.getFieldValue(ACCOUNT_PROP.get());
  }
  
  @Override
  public void setAccount(Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /**
   * Uses getRawFieldValue on ACCOUNT_PROP, the same property as getAccount, and casts to Key. The
   * stored identifier is therefore returned as is, not as an Account entity.
   */
  @Override
  public Key getAccountID() {
    return (Key) this.getRawFieldValue(ACCOUNT_PROP.get());
  }
  
  /**
   * Writes a Key through the same setFieldValue call and property that setAccount uses with an
   * entity. The entity form and the key form of the link therefore share one stored field.
   */
  @Override
  public void setAccountID(Key value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /**
   * The hidden container link follows the account pattern. The entity getter and setter use
   * getFieldValue and setFieldValue, while the ID getter reads the same property raw as a Key.
   */
  @Override
  public CollTAcctContainer getHiddenTAccountContainer() {
    return (CollTAcctContainer) this.getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }
  
  @Override
  public void setHiddenTAccountContainer(CollTAcctContainer value) {
    this.setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
  }
  
  @Override
  public Key getHiddenTAccountContainerID() {
    return (Key) this.getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }
  
  @Override
  public void setHiddenTAccountContainerID(Key value) {
    this.setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
  }
  
  /**
   * The combined monetary value and its amount and currency parts each have their own property
   * constant. Each setter here writes only the property it names and does nothing in this class to
   * update the other two.
   */
  @Override
  public MonetaryAmount getTotalLOCValue() {
    return (MonetaryAmount) this.getFieldValue(TOTALLOCVALUE_PROP.get());
  }
  
  @Override
  public void setTotalLOCValue(MonetaryAmount value) {
    this.setFieldValue(TOTALLOCVALUE_PROP.get(), value);
  }
  
  /**
   * The amount part on its own, as a BigDecimal with no currency attached. Its currency is read
   * separately through getTotalLOCValue_cur.
   */
  @Override
  public BigDecimal getTotalLOCValue_amt() {
    return (BigDecimal) this.getFieldValue(TOTALLOCVALUE_AMT_PROP.get());
  }
  
  @Override
  public void setTotalLOCValue_amt(BigDecimal value) {
    this.setFieldValue(TOTALLOCVALUE_AMT_PROP.get(), value);
  }
  
  @Override
  public Currency getTotalLOCValue_cur() {
    return (Currency) this.getFieldValue(TOTALLOCVALUE_CUR_PROP.get());
  }
  
  @Override
  public void setTotalLOCValue_cur(Currency value) {
    this.setFieldValue(TOTALLOCVALUE_CUR_PROP.get(), value);
  }
  
  /**
   * Same three-way split as the letter-of-credit total: a MonetaryAmount, a BigDecimal amount and
   * a Currency, each read and written through its own property constant.
   */
  @Override
  public MonetaryAmount getTotalCashValueAtRequirements() {
    return (MonetaryAmount) this.getFieldValue(TOTALCASHVALUEATREQUIREMENTS_PROP.get());
  }
  
  @Override
  public void setTotalCashValueAtRequirements(MonetaryAmount value) {
    this.setFieldValue(TOTALCASHVALUEATREQUIREMENTS_PROP.get(), value);
  }
  
  @Override
  public BigDecimal getTotalCashValueAtRequirements_amt() {
    return (BigDecimal) this.getFieldValue(TOTALCASHVALUEATREQUIREMENTS_AMT_PROP.get());
  }
  
  @Override
  public void setTotalCashValueAtRequirements_amt(BigDecimal value) {
    this.setFieldValue(TOTALCASHVALUEATREQUIREMENTS_AMT_PROP.get(), value);
  }
  
  @Override
  public Currency getTotalCashValueAtRequirements_cur() {
    return (Currency) this.getFieldValue(TOTALCASHVALUEATREQUIREMENTS_CUR_PROP.get());
  }
  
  @Override
  public void setTotalCashValueAtRequirements_cur(Currency value) {
    this.setFieldValue(TOTALCASHVALUEATREQUIREMENTS_CUR_PROP.get(), value);
  }
  
  /**
   * From here on, methods hold no stored state. Each asks getEntityDelegate for the TAccountOwner
   * delegate and returns its answer unchanged, so charge lists, amounts and T-account data come
   * entirely from that delegate.
   */
  @Override
  public List<Charge> getCharges() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getCharges();
  }
  
  @Override
  public List<Charge> getChargesOfName(ChargePattern pattern) {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getChargesOfName(pattern);
  }
  
  /**
   * The three write-off overloads pass their arguments through in the same order. Java chooses
   * among them at compile time by argument count and types; for example, two arguments reach the
   * amount-and-reason form.
   */
  @Override
  public Writeoff doWriteoff(MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).doWriteoff(amount, reason);
  }
  
  @Override
  public Writeoff doWriteoff(ChargePattern pattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).doWriteoff(pattern, amount, reason);
  }
  
  /**
   * The backdatedFrom write-off comes first, ahead of the pattern, amount and reason, matching the
   * delegate's parameter order.
   */
  @Override
  public Writeoff doWriteoff(Writeoff backdatedFrom, ChargePattern pattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).doWriteoff(backdatedFrom, pattern, amount, reason);
  }
  
  /**
   * Sorting by name is done by the delegate. This method adds no ordering of its own.
   */
  @Override
  public TAccount[] getTAccountsSortedByName() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getTAccountsSortedByName();
  }
  
  @Override
  public InvoiceItem[] getInvoiceItems() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getInvoiceItems();
  }
  
  /**
   * Returns an IQueryBeanResult from the delegate rather than an array, unlike the invoice-item
   * getters around it.
   */
  @Override
  public IQueryBeanResult getTransactions() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getTransactions();
  }
  
  @Override
  public InvoiceItem[] getScheduledPayments() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getScheduledPayments();
  }
  
  @Override
  public Collection<ChargePattern> getChargePatterns() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getChargePatterns();
  }
  
  @Override
  public List<TAccountPattern> getDueTAccountPatterns() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getDueTAccountPatterns();
  }
  
  /**
   * The amount getters from here through getSuspenseAmount all forward with no arguments. Any
   * rounding, currency or date logic lives in the delegate.
   */
  @Override
  public MonetaryAmount getUnbilledAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getUnbilledAmount();
  }
  
  @Override
  public MonetaryAmount getBilledAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getBilledAmount();
  }
  
  @Override
  public MonetaryAmount getDueAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getDueAmount();
  }
  
  @Override
  public MonetaryAmount getDelinquentAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getDelinquentAmount();
  }
  
  @Override
  public MonetaryAmount getOutstandingAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getOutstandingAmount();
  }
  
  @Override
  public MonetaryAmount getRemainingBalance() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getRemainingBalance();
  }
  
  @Override
  public MonetaryAmount getTotalValue() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getTotalValue();
  }
  
  @Override
  public MonetaryAmount getWriteoffExpense() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getWriteoffExpense();
  }
  
  @Override
  public MonetaryAmount getNegativeWriteoff() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getNegativeWriteoff();
  }
  
  @Override
  public MonetaryAmount getPaidOrWrittenOffAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getPaidOrWrittenOffAmount();
  }
  
  @Override
  public MonetaryAmount getPaidAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getPaidAmount();
  }
  
  @Override
  public MonetaryAmount getUnpaidAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getUnpaidAmount();
  }
  
  @Override
  public MonetaryAmount getUnappliedAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getUnappliedAmount();
  }
  
  @Override
  public MonetaryAmount getSuspenseAmount() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).getSuspenseAmount();
  }
  
  @Override
  public boolean hasDelinquentItems() {
    return ((TAccountOwner) this.getEntityDelegate(TAccountOwner.class)).hasDelinquentItems();
  }
  
  /**
   * Methods from here through createMultiTAccount cast the TAccountOwner delegate to
   * TAccountOwnerInternal. It is the same object, so it must also implement the internal
   * interface, or these calls throw ClassCastException.
   */
  @Override
  public boolean chargeArrayContainsHeldCharges() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).chargeArrayContainsHeldCharges();
  }
  
  /**
   * The owning account comes from the delegate, not from ACCOUNT_PROP. This class does not compare
   * the two values.
   */
  @Override
  public Account getOwningAccount() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getOwningAccount();
  }
  
  /**
   * The charge pattern is passed through unchecked. A null pattern reaches the delegate as null.
   */
  @Override
  public boolean hasBeenCharged(ChargePattern chargeType) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).hasBeenCharged(chargeType);
  }
  
  @Override
  public TAccountContainer getContainer() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getContainer();
  }
  
  @Override
  public Key getContainerId() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getContainerId();
  }
  
  @Override
  public TAccount[] getTAccounts() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getTAccounts();
  }
  
  @Override
  public MultiTAccount[] getMultiTAccounts() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getMultiTAccounts();
  }
  
  @Override
  public TAccount findTAccountByName(SingleTAccountPattern accountName) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).findTAccountByName(accountName);
  }
  
  @Override
  public TAccount getOrCreateTAccount(SingleTAccountPattern accountName) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getOrCreateTAccount(accountName);
  }
  
  /**
   * Takes a collection of patterns and returns a map keyed by those patterns, so one call covers
   * several T-accounts instead of one forwarded call per pattern.
   */
  @Override
  public Map<SingleTAccountPattern, TAccount> getOrCreateTAccounts(Collection<SingleTAccountPattern> accountNames) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getOrCreateTAccounts(accountNames);
  }
  
  /**
   * Returns nothing. Any effect is on the delegate's state, so callers see it only through later
   * calls such as findTAccountByName.
   */
  @Override
  public void loadTAccountsForCharge(ChargePattern chargeType) {
    ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).loadTAccountsForCharge(chargeType);
  }
  
  @Override
  public MonetaryAmount getTAccountBalance(SingleTAccountPattern accountName) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getTAccountBalance(accountName);
  }
  
  /**
   * The three getTAccountBalance overloads differ only in parameter type. SingleTAccountPattern,
   * TAccountPatternGetter and SharedTAccountPatternGetter are distinct static types, so the
   * argument's declared type decides which delegate overload runs.
   */
  @Override
  public MonetaryAmount getTAccountBalance(TAccountPatternGetter accountNameGetter) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getTAccountBalance(accountNameGetter);
  }
  
  @Override
  public MonetaryAmount getTAccountBalance(SharedTAccountPatternGetter accountNameGetter) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getTAccountBalance(accountNameGetter);
  }
  
  @Override
  public Transaction getLatestTransaction() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getLatestTransaction();
  }
  
  @Override
  public List<TAccountPattern> getUnbilledTAccountPatterns() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getUnbilledTAccountPatterns();
  }
  
  @Override
  public List<TAccountPattern> getBilledTAccountPatterns() {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getBilledTAccountPatterns();
  }
  
  /**
   * The paid-charges list is passed straight through. Whatever the delegate does with it happens
   * after this call returns control to it, with no step added here.
   */
  @Override
  public void onChargesPaid(List<Charge> paidCharges) {
    ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).onChargesPaid(paidCharges);
  }
  
  @Override
  public MonetaryAmount getEffectiveOutstandingAmountForOwner(AccountInvoice invoice) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(invoice);
  }
  
  @Override
  public MonetaryAmount getBilledAmountFromDateForward(Date atDate) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getBilledAmountFromDateForward(atDate);
  }
  
  /**
   * Passes the as-of date together with the shared pattern getter. How the date limits the balance
   * is decided by the delegate.
   */
  @Override
  public MonetaryAmount getTAccountBalanceAsOf(SharedTAccountPatternGetter tAccountPatternGetter, Date asOfDate) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getTAccountBalanceAsOf(tAccountPatternGetter, asOfDate);
  }
  
  /**
   * The two next-statement balance overloads mirror the getTAccountBalance pair, split by
   * SharedTAccountPatternGetter versus TAccountPatternGetter. Each forwards the payment due date
   * unchanged.
   */
  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(SharedTAccountPatternGetter tAccountPatternGetter, Date paymentDueDate) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(tAccountPatternGetter, paymentDueDate);
  }
  
  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPatternGetter tAccountPatternGetter, Date paymentDueDate) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(tAccountPatternGetter, paymentDueDate);
  }
  
  /**
   * The pattern and name go to the delegate unchanged. This class does not check the name for null
   * or duplicates before forwarding.
   */
  @Override
  public MultiTAccount createMultiTAccount(MultiTAccountPattern pattern, String name) {
    return ((TAccountOwnerInternal) this.getEntityDelegate(TAccountOwner.class)).createMultiTAccount(pattern, name);
  }
  
  /**
   * Currency methods switch to the delegate for InCurrencySilo, cast to InCurrencySiloInternal.
   * Currency is therefore not read from the _cur fields above, and this class does not keep them
   * in step.
   */
  @Override
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  /**
   * Setting the currency here changes only what the currency delegate holds. The stored monetary
   * fields are not rewritten by this method.
   */
  @Override
  public void setCurrency(Currency currency) {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);
  }
  
  /**
   * Forwarded to the currency delegate, not the T-account one, with the property map passed as is.
   * This class adds no step before or after that call.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> beanProps) {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(beanProps);
  }
}
