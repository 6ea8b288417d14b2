/*
 * Maps ChargeCommission's stored properties and owner behavior onto a bean proxy. Getters and
 * setters for its own columns and links read and write through getFieldValue, getRawFieldValue and
 * setFieldValue, keyed by the *_PROP references declared in ChargeCommissionStubI. Every
 * TAccountOwner and currency method instead looks up a delegate with getEntityDelegate and
 * forwards its arguments unchanged. The class declares no fields of its own, so all state lives in
 * the proxy's field storage or in the delegates. Each link property has an entity accessor pair
 * and a Key accessor pair that share one property reference.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternGetter;
import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeCmsnTAcctContainer;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * An abstract class which serves as a template and foundation for ChargeCommission.
 * Field access goes through the bean proxy; TAccountOwner and currency behavior is forwarded to entity delegates.
 */
public abstract class ChargeCommissionStub extends AbstractEditableRetireableBeanProxy implements ChargeCommissionInternalStubI
{
  // <editor-fold desc="Region_Field">
  @Override
  public Long getLoadCommandID()
  {
    // Casts to the Long wrapper rather than unboxing to long, so a null stored value comes back as
    // null instead of throwing a NullPointerException.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value)
  {
    // The setter and the getter both key on the same LOADCOMMANDID_PROP reference, so they address
    // one property slot in the proxy.
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public PayableCriteria getPayableCriteria()
  {
    // PAYABLECRITERIA_PROP is a typekey reference, and this cast assumes the stored value is a
    // PayableCriteria instance.
    return (PayableCriteria) getFieldValue(PAYABLECRITERIA_PROP.get());
  }

  @Override
  public void setPayableCriteria(PayableCriteria value)
  {
    setFieldValue(PAYABLECRITERIA_PROP.get(), value);
  }
  // </editor-fold>

  // <editor-fold desc="Region_Foreign">
  @Override
  public Charge getCharge()
  {
    // getFieldValue resolves the Charge link to an entity. getChargeID reads the same property
    // raw.
    return (Charge) getFieldValue(CHARGE_PROP.get());
  }

  @Override
  public void setCharge(Charge value)
  {
    setFieldValue(CHARGE_PROP.get(), value);
  }

  @Override
  public Key getChargeID() {
    // getRawFieldValue on the same link property as getCharge returns the stored Key instead of a
    // loaded Charge. The cast holds only if a link's raw value is a Key.
    return (Key) getRawFieldValue(CHARGE_PROP.get());
  }

  @Override
  public void setChargeID(Key value)
  {
    // Passes a Key under the link property that setCharge also uses, so both setters write the
    // same property and a later call to either replaces what the other set.
    setFieldValue(CHARGE_PROP.get(), value);
  }

  @Override
  public ChargeCmsnTAcctContainer getHiddenTAccountContainer()
  {
    // HiddenTAccountContainer follows the same pattern as Charge: the entity here, and the raw Key
    // through getHiddenTAccountContainerID.
    return (ChargeCmsnTAcctContainer) getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  @Override
  public void setHiddenTAccountContainer(ChargeCmsnTAcctContainer value)
  {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
  }

  @Override
  public Key getHiddenTAccountContainerID() {
    // Returns the stored Key of the container link without loading the ChargeCmsnTAcctContainer.
    return (Key) getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  @Override
  public void setHiddenTAccountContainerID(Key value)
  {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
  }

  @Override
  public PolicyCommission getPolicyCommission()
  {
    // PolicyCommission is handled like the other links, with its Key pair sharing
    // POLICYCOMMISSION_PROP.
    return (PolicyCommission) getFieldValue(POLICYCOMMISSION_PROP.get());
  }

  @Override
  public void setPolicyCommission(PolicyCommission value)
  {
    setFieldValue(POLICYCOMMISSION_PROP.get(), value);
  }

  @Override
  public Key getPolicyCommissionID() {
    return (Key) getRawFieldValue(POLICYCOMMISSION_PROP.get());
  }

  @Override
  public void setPolicyCommissionID(Key value)
  {
    setFieldValue(POLICYCOMMISSION_PROP.get(), value);
  }

  @Override
  public ChargeCommission getOriginalChargeCmsn()
  {
    // OriginalChargeCmsn links to another ChargeCommission, so this getter returns an instance of
    // the same entity type as the one it is called on.
    return (ChargeCommission) getFieldValue(ORIGINALCHARGECMSN_PROP.get());
  }

  @Override
  public void setOriginalChargeCmsn(ChargeCommission value)
  {
    setFieldValue(ORIGINALCHARGECMSN_PROP.get(), value);
  }

  @Override
  public Key getOriginalChargeCmsnID() {
    // Raw Key of the OriginalChargeCmsn link, read from the same property as the entity getter.
    return (Key) getRawFieldValue(ORIGINALCHARGECMSN_PROP.get());
  }

  @Override
  public void setOriginalChargeCmsnID(Key value)
  {
    // Writes a Key into ORIGINALCHARGECMSN_PROP, replacing any entity set through
    // setOriginalChargeCmsn.
    setFieldValue(ORIGINALCHARGECMSN_PROP.get(), value);
  }
  // </editor-fold>

  // <editor-fold desc="Region_TAccountOwner">
  @Override
  public List<Charge> getCharges() {
    // From here on, each call looks up the TAccountOwner delegate afresh through getEntityDelegate
    // and returns its result unchanged. This class adds no caching or checks around the delegate.
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getCharges();
  }

  @Override
  public List<Charge> getChargesOfName(ChargePattern chargePattern) {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getChargesOfName(chargePattern);
  }

  @Override
  public Writeoff doWriteoff(MonetaryAmount amount, WriteoffReason reason) {
    // The three doWriteoff overloads differ in how much they specify. Each one passes its
    // arguments, in the same order, to the delegate overload with the matching signature.
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).doWriteoff(amount,reason);
  }

  @Override
  public Writeoff doWriteoff(ChargePattern chargePattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).doWriteoff(chargePattern,amount,reason);
  }

  @Override
  public Writeoff doWriteoff(Writeoff writeoff, ChargePattern chargePattern, MonetaryAmount amount, WriteoffReason reason) {
    // This form also takes an existing Writeoff as its first argument and hands it to the delegate
    // together with the pattern, amount and reason.
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).doWriteoff(writeoff,chargePattern,amount,reason);
  }

  @Override
  public TAccount[] getTAccountsSortedByName() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getTAccountsSortedByName();
  }

  @Override
  public InvoiceItem[] getInvoiceItems() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getInvoiceItems();
  }

  @Override
  public IQueryBeanResult getTransactions() {
    // The delegate's result is returned as the raw IQueryBeanResult type, so its rows carry no
    // generic element type.
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getTransactions();
  }

  @Override
  public InvoiceItem[] getScheduledPayments() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getScheduledPayments();
  }

  @Override
  public Collection<ChargePattern> getChargePatterns() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getChargePatterns();
  }

  @Override
  public List<TAccountPattern> getDueTAccountPatterns() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getDueTAccountPatterns();
  }

  @Override
  public MonetaryAmount getUnbilledAmount() {
    // This getter and the MonetaryAmount getters after it are each a single delegate call. No
    // amount is computed or combined in this class.
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getUnbilledAmount();
  }

  @Override
  public MonetaryAmount getBilledAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getBilledAmount();
  }

  @Override
  public MonetaryAmount getDueAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getDueAmount();
  }

  @Override
  public MonetaryAmount getDelinquentAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getDelinquentAmount();
  }

  @Override
  public MonetaryAmount getOutstandingAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getOutstandingAmount();
  }

  @Override
  public MonetaryAmount getRemainingBalance() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getRemainingBalance();
  }

  @Override
  public MonetaryAmount getTotalValue() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getTotalValue();
  }

  @Override
  public MonetaryAmount getWriteoffExpense() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getWriteoffExpense();
  }

  @Override
  public MonetaryAmount getNegativeWriteoff() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getNegativeWriteoff();
  }

  @Override
  public MonetaryAmount getPaidOrWrittenOffAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getPaidOrWrittenOffAmount();
  }

  @Override
  public MonetaryAmount getPaidAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getPaidAmount();
  }

  @Override
  public MonetaryAmount getUnpaidAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getUnpaidAmount();
  }

  @Override
  public MonetaryAmount getUnappliedAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getUnappliedAmount();
  }

  @Override
  public MonetaryAmount getSuspenseAmount() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).getSuspenseAmount();
  }

  @Override
  public boolean hasDelinquentItems() {
    return ((TAccountOwner)getEntityDelegate(TAccountOwner.class)).hasDelinquentItems();
  }

  @Override
  public boolean chargeArrayContainsHeldCharges() {
    // From here the delegate is cast to TAccountOwnerInternal instead of TAccountOwner, to reach
    // the methods declared on that type. The object registered under TAccountOwner.class must
    // implement TAccountOwnerInternal, or the cast throws ClassCastException.
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).chargeArrayContainsHeldCharges();
  }

  @Override
  public Account getOwningAccount() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getOwningAccount();
  }

  @Override
  public boolean hasBeenCharged(ChargePattern pattern) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).hasBeenCharged(pattern);
  }

  @Override
  public TAccountContainer getContainer() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getContainer();
  }

  @Override
  public Key getContainerId() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getContainerId();
  }

  @Override
  public TAccount[] getTAccounts() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccounts();
  }

  @Override
  public MultiTAccount[] getMultiTAccounts() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getMultiTAccounts();
  }

  @Override
  public TAccount findTAccountByName(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).findTAccountByName(pattern);
  }

  /**
   * getOrCreateTAccount and its bulk form getOrCreateTAccounts forward the pattern or the
   * collection unchanged. The bulk form returns the delegate's map, keyed by
   * SingleTAccountPattern.
   */
  @Override
  public TAccount getOrCreateTAccount(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getOrCreateTAccount(pattern);
  }

  @Override
  public Map<SingleTAccountPattern, TAccount> getOrCreateTAccounts(Collection<SingleTAccountPattern> patterns) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getOrCreateTAccounts(patterns);
  }

  /**
   * Returns nothing, so any effect of loading is on the delegate's state and is not handed back
   * here.
   */
  @Override
  public void loadTAccountsForCharge(ChargePattern pattern) {
    ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).loadTAccountsForCharge(pattern);
  }

  @Override
  public MonetaryAmount getTAccountBalance(SingleTAccountPattern pattern) {
    // The three getTAccountBalance overloads are picked at compile time by the argument's static
    // type: SingleTAccountPattern, TAccountPatternGetter or SharedTAccountPatternGetter. Each is
    // forwarded to the delegate overload of the same type.
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalance(pattern);
  }

  @Override
  public MonetaryAmount getTAccountBalance(TAccountPatternGetter patternGetter) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalance(patternGetter);
  }

  @Override
  public MonetaryAmount getTAccountBalance(SharedTAccountPatternGetter patternGetter) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalance(patternGetter);
  }

  @Override
  public Transaction getLatestTransaction() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getLatestTransaction();
  }

  @Override
  public List<TAccountPattern> getUnbilledTAccountPatterns() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getUnbilledTAccountPatterns();
  }

  @Override
  public List<TAccountPattern> getBilledTAccountPatterns() {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getBilledTAccountPatterns();
  }

  /**
   * The caller's chargeList reference is passed straight through, so the delegate works on the
   * same list object.
   */
  @Override
  public void onChargesPaid(List<Charge> chargeList) {
    ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).onChargesPaid(chargeList);
  }

  @Override
  public MonetaryAmount getEffectiveOutstandingAmountForOwner(AccountInvoice accountInvoice) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(accountInvoice);
  }

  @Override
  public MonetaryAmount getBilledAmountFromDateForward(Date theDate) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getBilledAmountFromDateForward(theDate);
  }

  @Override
  public MonetaryAmount getTAccountBalanceAsOf(SharedTAccountPatternGetter patternGetter, Date asOf) {
    // The as-of balance takes only a SharedTAccountPatternGetter. Unlike getTAccountBalance, it
    // has no SingleTAccountPattern or TAccountPatternGetter form.
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalanceAsOf(patternGetter,asOf);
  }

  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(SharedTAccountPatternGetter patternGetter, Date asOf) {
    // getTAccountBalanceForNextProducerStatement has two overloads, chosen by whether the getter
    // is a SharedTAccountPatternGetter or a TAccountPatternGetter. Both forward asOf unchanged.
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter,asOf);
  }

  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPatternGetter patternGetter, Date asOf) {
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter,asOf);
  }

  @Override
  public MultiTAccount createMultiTAccount(MultiTAccountPattern pattern, String multiTAccountNumber) {
    // The pattern and the caller-supplied multiTAccountNumber both go to the delegate as is. This
    // method does no checking of the number.
    return ((TAccountOwnerInternal)getEntityDelegate(TAccountOwner.class)).createMultiTAccount(pattern,multiTAccountNumber);
  }

  // </editor-fold>

  // <editor-fold desc="Region_NearestCurrencySilo">

  @Override
  public Currency getCurrency() {
    // Currency behavior uses a second delegate, looked up by InCurrencySilo.class and cast to
    // InCurrencySiloInternal. It is separate from the TAccountOwner delegate used above.
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * setCurrency writes through the currency delegate, not through setFieldValue, even though
   * ChargeCommissionStubI declares a CURRENCY_PROP reference.
   */
  @Override
  public void setCurrency(Currency currency) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * The caller's map of property info to raw values is passed by reference, so any entries the
   * delegate changes are visible to the caller afterward.
   */
  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> rawValueObjects) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(rawValueObjects);
  }
  // </editor-fold>

}
