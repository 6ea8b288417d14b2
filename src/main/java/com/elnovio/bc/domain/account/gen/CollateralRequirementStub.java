/*
 * Backs a collateral requirement entity with a proxy that keeps no state of its own. Plain
 * accessors read and write persistent fields through the inherited field-value methods, each keyed
 * by the descriptor that a property constant's get() returns. Reference fields come in pairs: an
 * entity accessor and an ID accessor share one descriptor, so writing either replaces the same
 * stored reference. Every T-account, billing and write-off method forwards unchanged to the
 * delegate registered for TAccountOwner, and the currency methods forward to the InCurrencySilo
 * delegate.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternGetter;
import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.CollReqTAcctContainer;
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
 * Abstract, so only a subclass is instantiated. It inherits field storage from the editable
 * retireable bean proxy and implements the internal stub interface, whose ID setters and split
 * money-part setters are public here.
 */
public abstract class CollateralRequirementStub extends AbstractEditableRetireableBeanProxy implements CollateralRequirementInternalStubI {
  /**
   * Each getter casts the stored value to its declared type, so a value of another type under this
   * descriptor fails with ClassCastException at the read, not when it was stored.
   */
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Required, Required_amt and Required_cur each use their own descriptor, and nothing here
   * converts between the MonetaryAmount and its BigDecimal and Currency parts.
   */
  public MonetaryAmount getRequired() {
    return (MonetaryAmount) getFieldValue(REQUIRED_PROP.get());
  }

  public void setRequired(MonetaryAmount value) {
    setFieldValue(REQUIRED_PROP.get(), value);
  }

  /**
   * The part getters return BigDecimal and Currency straight from the cast, so a null stored field
   * reaches the caller as null.
   */
  public BigDecimal getRequired_amt() {
    return (BigDecimal) getFieldValue(REQUIRED_AMT_PROP.get());
  }

  public void setRequired_amt(BigDecimal value) {
    setFieldValue(REQUIRED_AMT_PROP.get(), value);
  }

  public Currency getRequired_cur() {
    return (Currency) getFieldValue(REQUIRED_CUR_PROP.get());
  }

  public void setRequired_cur(Currency value) {
    setFieldValue(REQUIRED_CUR_PROP.get(), value);
  }

  /**
   * LOCAllocated follows the same three-descriptor pattern as Required, and CashAllocated below
   * does the same.
   */
  public MonetaryAmount getLOCAllocated() {
    return (MonetaryAmount) getFieldValue(LOCALLOCATED_PROP.get());
  }

  public void setLOCAllocated(MonetaryAmount value) {
    setFieldValue(LOCALLOCATED_PROP.get(), value);
  }

  public BigDecimal getLOCAllocated_amt() {
    return (BigDecimal) getFieldValue(LOCALLOCATED_AMT_PROP.get());
  }

  public void setLOCAllocated_amt(BigDecimal value) {
    setFieldValue(LOCALLOCATED_AMT_PROP.get(), value);
  }

  public Currency getLOCAllocated_cur() {
    return (Currency) getFieldValue(LOCALLOCATED_CUR_PROP.get());
  }

  public void setLOCAllocated_cur(Currency value) {
    setFieldValue(LOCALLOCATED_CUR_PROP.get(), value);
  }

  public MonetaryAmount getCashAllocated() {
    return (MonetaryAmount) getFieldValue(CASHALLOCATED_PROP.get());
  }

  public void setCashAllocated(MonetaryAmount value) {
    setFieldValue(CASHALLOCATED_PROP.get(), value);
  }

  public BigDecimal getCashAllocated_amt() {
    return (BigDecimal) getFieldValue(CASHALLOCATED_AMT_PROP.get());
  }

  public void setCashAllocated_amt(BigDecimal value) {
    setFieldValue(CASHALLOCATED_AMT_PROP.get(), value);
  }

  public Currency getCashAllocated_cur() {
    return (Currency) getFieldValue(CASHALLOCATED_CUR_PROP.get());
  }

  public void setCashAllocated_cur(Currency value) {
    setFieldValue(CASHALLOCATED_CUR_PROP.get(), value);
  }

  /**
   * Unlike the other accessors, the name goes through the codegen variants of the field-value
   * methods, so whatever those variants do applies to this field alone.
   */
  public String getRequirementName() {
    return (String) getFieldValueForCodegen(REQUIREMENTNAME_PROP.get());
  }

  public void setRequirementName(String value) {
    setFieldValueForCodegen(REQUIREMENTNAME_PROP.get(), value);
  }

  /**
   * Returns a boxed Boolean, so a caller that unboxes it into boolean throws NullPointerException
   * when the field holds null.
   */
  public Boolean isSegregated() {
    return (Boolean) getFieldValue(SEGREGATED_PROP.get());
  }

  public void setSegregated(Boolean value) {
    setFieldValue(SEGREGATED_PROP.get(), value);
  }

  public Date getEffectiveDate() {
    return (Date) getFieldValue(EFFECTIVEDATE_PROP.get());
  }

  public void setEffectiveDate(Date value) {
    setFieldValue(EFFECTIVEDATE_PROP.get(), value);
  }

  public Date getExpirationDate() {
    return (Date) getFieldValue(EXPIRATIONDATE_PROP.get());
  }

  public void setExpirationDate(Date value) {
    setFieldValue(EXPIRATIONDATE_PROP.get(), value);
  }

  /**
   * The entity getter reads through getFieldValue and so yields a Collateral object, while
   * getCollateralID below reads the same descriptor raw and yields only its Key.
   */
  public Collateral getCollateral() {
    return (Collateral) getFieldValue(COLLATERAL_PROP.get());
  }

  public void setCollateral(Collateral value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }

  public Key getCollateralID() {
    return (Key) getRawFieldValue(COLLATERAL_PROP.get());
  }

  /**
   * Writes a Key into the same descriptor that setCollateral writes an entity into, so whichever
   * of the two is called last decides the stored reference.
   */
  public void setCollateralID(Key value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }

  /**
   * The hidden T-account container, policy period and policy each repeat this entity and ID
   * pairing on a single descriptor.
   */
  public CollReqTAcctContainer getHiddenTAccountContainer() {
    return (CollReqTAcctContainer) getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  public void setHiddenTAccountContainer(CollReqTAcctContainer value) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
  }

  /**
   * ID getters use getRawFieldValue rather than getFieldValue, so they return the stored
   * identifier without the entity-typed read.
   */
  public Key getHiddenTAccountContainerID() {
    return (Key) getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  public void setHiddenTAccountContainerID(Key value) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
  }

  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public Key getPolicyPeriodID() {
    return (Key) getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriodID(Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public Policy getPolicy() {
    return (Policy) getFieldValue(POLICY_PROP.get());
  }

  public void setPolicy(Policy value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  public Key getPolicyID() {
    return (Key) getRawFieldValue(POLICY_PROP.get());
  }

  public void setPolicyID(Key value) {
    setFieldValue(POLICY_PROP.get(), value);
  }

  /**
   * Type and compliance are typekey fields, stored and cast like the plain values above.
   */
  public CollateralRequirementType getRequirementType() {
    return (CollateralRequirementType) getFieldValue(REQUIREMENTTYPE_PROP.get());
  }

  public void setRequirementType(CollateralRequirementType value) {
    setFieldValue(REQUIREMENTTYPE_PROP.get(), value);
  }

  public ComplianceStatus getCompliance() {
    return (ComplianceStatus) getFieldValue(COMPLIANCE_PROP.get());
  }

  public void setCompliance(ComplianceStatus value) {
    setFieldValue(COMPLIANCE_PROP.get(), value);
  }

  /**
   * From here on, each method fetches the delegate registered under TAccountOwner.class on every
   * call and forwards its arguments and result unchanged; the proxy adds no caching or checks of
   * its own.
   */
  public List<Charge> getCharges() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getCharges();
  }

  public List<Charge> getChargesOfName(ChargePattern chargePattern) {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getChargesOfName(chargePattern);
  }

  /**
   * The three doWriteoff overloads successively add a charge pattern and then an existing Writeoff
   * argument, and each passes them straight to the delegate's overload with the same parameters.
   */
  public Writeoff doWriteoff(MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).doWriteoff(amount, reason);
  }

  public Writeoff doWriteoff(ChargePattern chargePattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).doWriteoff(chargePattern, amount, reason);
  }

  public Writeoff doWriteoff(Writeoff writeoff, ChargePattern chargePattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).doWriteoff(writeoff, chargePattern, amount, reason);
  }

  public TAccount[] getTAccountsSortedByName() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getTAccountsSortedByName();
  }

  public InvoiceItem[] getInvoiceItems() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getInvoiceItems();
  }

  public IQueryBeanResult getTransactions() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getTransactions();
  }

  public InvoiceItem[] getScheduledPayments() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getScheduledPayments();
  }

  public Collection<ChargePattern> getChargePatterns() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getChargePatterns();
  }

  public List<TAccountPattern> getDueTAccountPatterns() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getDueTAccountPatterns();
  }

  /**
   * Every amount getter from here to getSuspenseAmount is computed by the delegate, so changing
   * how any total is reached means changing the delegate, not this proxy.
   */
  public MonetaryAmount getUnbilledAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getUnbilledAmount();
  }

  public MonetaryAmount getBilledAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getBilledAmount();
  }

  public MonetaryAmount getDueAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getDueAmount();
  }

  public MonetaryAmount getDelinquentAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getDelinquentAmount();
  }

  public MonetaryAmount getOutstandingAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getOutstandingAmount();
  }

  public MonetaryAmount getRemainingBalance() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getRemainingBalance();
  }

  public MonetaryAmount getTotalValue() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getTotalValue();
  }

  public MonetaryAmount getWriteoffExpense() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getWriteoffExpense();
  }

  public MonetaryAmount getNegativeWriteoff() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getNegativeWriteoff();
  }

  public MonetaryAmount getPaidOrWrittenOffAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getPaidOrWrittenOffAmount();
  }

  public MonetaryAmount getPaidAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getPaidAmount();
  }

  public MonetaryAmount getUnpaidAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getUnpaidAmount();
  }

  public MonetaryAmount getUnappliedAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getUnappliedAmount();
  }

  public MonetaryAmount getSuspenseAmount() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).getSuspenseAmount();
  }

  public boolean hasDelinquentItems() {
    return ((TAccountOwner)this.getEntityDelegate(TAccountOwner.class)).hasDelinquentItems();
  }

  /**
   * From here the delegate is still fetched by TAccountOwner.class but cast to
   * TAccountOwnerInternal. The object registered under that key must therefore implement the
   * internal interface, or these calls throw ClassCastException.
   */
  public boolean chargeArrayContainsHeldCharges() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).chargeArrayContainsHeldCharges();
  }

  public Account getOwningAccount() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getOwningAccount();
  }

  public boolean hasBeenCharged(ChargePattern chargePattern) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).hasBeenCharged(chargePattern);
  }

  /**
   * getContainer and getContainerId return the delegate's container and its Key. They are separate
   * from getHiddenTAccountContainer above, which reads this proxy's own field.
   */
  public TAccountContainer getContainer() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getContainer();
  }

  public Key getContainerId() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getContainerId();
  }

  public TAccount[] getTAccounts() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getTAccounts();
  }

  public MultiTAccount[] getMultiTAccounts() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getMultiTAccounts();
  }

  public TAccount findTAccountByName(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).findTAccountByName(pattern);
  }

  public TAccount getOrCreateTAccount(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getOrCreateTAccount(pattern);
  }

  public Map<SingleTAccountPattern,TAccount> getOrCreateTAccounts(Collection<SingleTAccountPattern> patterns) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getOrCreateTAccounts(patterns);
  }

  public void loadTAccountsForCharge(ChargePattern chargePattern) {
    ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).loadTAccountsForCharge(chargePattern);
  }

  public MonetaryAmount getTAccountBalance(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getTAccountBalance(pattern);
  }

  /**
   * The three getTAccountBalance overloads are chosen at compile time by the static argument type.
   * A bare null argument matches all three and will not compile without a cast such as
   * (TAccountPatternGetter) null.
   */
  public MonetaryAmount getTAccountBalance(TAccountPatternGetter patternGetter) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getTAccountBalance(patternGetter);
  }

  public MonetaryAmount getTAccountBalance(SharedTAccountPatternGetter patternGetter) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getTAccountBalance(patternGetter);
  }

  public Transaction getLatestTransaction() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getLatestTransaction();
  }

  public List<TAccountPattern> getUnbilledTAccountPatterns() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getUnbilledTAccountPatterns();
  }

  public List<TAccountPattern> getBilledTAccountPatterns() {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getBilledTAccountPatterns();
  }

  /**
   * The paid charges list is passed on as the same object, so the delegate sees exactly the order
   * and contents the caller supplies.
   */
  public void onChargesPaid(List<Charge> charges) {
    ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).onChargesPaid(charges);
  }

  public MonetaryAmount getEffectiveOutstandingAmountForOwner(AccountInvoice invoice) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(invoice);
  }

  public MonetaryAmount getBilledAmountFromDateForward(Date date) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getBilledAmountFromDateForward(date);
  }

  /**
   * Takes the pattern getter first and the as-of Date second, the same order as the
   * producer-statement overloads below.
   */
  public MonetaryAmount getTAccountBalanceAsOf(SharedTAccountPatternGetter patternGetter, Date date) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getTAccountBalanceAsOf(patternGetter, date);
  }

  /**
   * These two overloads differ only in the getter type, so as with getTAccountBalance, a call with
   * a null getter needs a cast to pick one.
   */
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(SharedTAccountPatternGetter patternGetter, Date date) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter, date);
  }

  public MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPatternGetter patternGetter, Date date) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter, date);
  }

  public MultiTAccount createMultiTAccount(MultiTAccountPattern pattern, String name) {
    return ((TAccountOwnerInternal)this.getEntityDelegate(TAccountOwner.class)).createMultiTAccount(pattern, name);
  }

  /**
   * Currency comes from a second delegate, fetched under InCurrencySilo.class and cast to
   * InCurrencySiloInternal, so that registration must implement the internal interface too.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * This goes to the silo delegate only. The Required, LOCAllocated and CashAllocated currency
   * fields above use their own descriptors and are not written by this call.
   */
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Receives the property-to-value map before a SOAP populate and passes that same map object on,
   * so any changes the delegate makes to it are visible to the caller.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
    ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }
}
