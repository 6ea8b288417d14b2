package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter;
import com.elnovio.bc.domain.accounting.config.TAccountPatternGetter;
import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.ProdCodeTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.entity.Producer;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * How agencies are coded for accounting purposes.
 */
@SuppressWarnings("rawtypes")
public abstract class ProducerCodeStub extends AbstractEditableRetireableBeanProxy
  implements ProducerCodeInternalStubI {
  /**
   * Denormalized reference to Producer's load command ID.
   */
  @Override
  public Long getLoadCommandID() {
    // The cast assumes the stored column value is a Long. The value may be null, so callers must
    // check it before unboxing.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * Writes only this entity's field. Nothing here copies the value from the producer's load
   * command ID, so the caller must keep the denormalized copy in step.
   */
  @Override
  public void setLoadCommandID(Long tmp) {
    setFieldValue(LOADCOMMANDID_PROP.get(), tmp);
  }

  /**
   * Returns a boxed Boolean that can be null. Unboxing it directly in a condition throws
   * NullPointerException.
   */
  @Override
  public Boolean isActive() {
    return (Boolean) getFieldValue(ACTIVE_PROP.get());
  }

  @Override
  public void setActive(Boolean tmp) {
    setFieldValue(ACTIVE_PROP.get(), tmp);
  }

  /**
   * ID of the producer code.
   */
  @Override
  public String getCode() {
    // Code and CodeDenorm are the only columns here read and written through the ForCodegen
    // accessors rather than getFieldValue and setFieldValue. Keep both pairs on the same accessor
    // family.
    return (String) getFieldValueForCodegen(CODE_PROP.get());
  }

  @Override
  public void setCode(String tmp) {
    // Sets only Code. CodeDenorm is a separate column and this call does not update it.
    setFieldValueForCodegen(CODE_PROP.get(), tmp);
  }

  /**
   * Denormalized copy of Code.
   */
  @Override
  public String getCodeDenorm() {
    return (String) getFieldValueForCodegen(CODEDENORM_PROP.get());
  }

  @Override
  public void setCodeDenorm(String tmp) {
    setFieldValueForCodegen(CODEDENORM_PROP.get(), tmp);
  }

  /**
   * Commission plan for the producer code.
   */
  @Override
  public CommissionPlan getCommissionPlan() {
    return (CommissionPlan) getFieldValue(COMMISSIONPLAN_PROP.get());
  }

  @Override
  public void setCommissionPlan(CommissionPlan tmp) {
    setFieldValue(COMMISSIONPLAN_PROP.get(), tmp);
  }

  /**
   * Reads the raw stored value of the CommissionPlan link rather than the resolved entity, and
   * casts it to Key.
   */
  @Override
  public Key getCommissionPlanID() {
    Object tmp = getRawFieldValue(COMMISSIONPLAN_PROP.get());
    return (Key) tmp;
  }

  /**
   * Writes the same link field as setCommissionPlan, but with a Key instead of an entity, so each
   * setter replaces what the other wrote.
   */
  @Override
  public void setCommissionPlanID(Key tmp) {
    setFieldValue(COMMISSIONPLAN_PROP.get(), tmp);
  }

  /**
   * Container holding this producer code's hidden T-accounts.
   */
  @Override
  public ProdCodeTAcctContainer getHiddenTAccountContainer() {
    return (ProdCodeTAcctContainer) getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  @Override
  public void setHiddenTAccountContainer(ProdCodeTAcctContainer tmp) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), tmp);
  }

  @Override
  public Key getHiddenTAccountContainerID() {
    Object tmp = getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
    return (Key) tmp;
  }

  /**
   * Same link field as setHiddenTAccountContainer, so whichever setter runs last decides the
   * container.
   */
  @Override
  public void setHiddenTAccountContainerID(Key tmp) {
    setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), tmp);
  }

  /**
   * The agency that has this producer code.
   */
  @Override
  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }

  @Override
  public void setProducer(Producer tmp) {
    setFieldValue(PRODUCER_PROP.get(), tmp);
  }

  @Override
  public Key getProducerID() {
    Object tmp = getRawFieldValue(PRODUCER_PROP.get());
    return (Key) tmp;
  }

  /**
   * Same link field as setProducer. Setting the key replaces any Producer set earlier, and the
   * reverse also holds.
   */
  @Override
  public void setProducerID(Key tmp) {
    setFieldValue(PRODUCER_PROP.get(), tmp);
  }

  /**
   * Returns all the Charges that are considered owned by this TAccountOwner.
   */
  @Override
  public List<Charge> getCharges() {
    // Every TAccountOwner method below is forwarded to the delegate registered for TAccountOwner.
    // This class declares no fields, so changes to how charges, amounts or accounts are computed
    // belong in that delegate.
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getCharges();
  }

  /**
   * Returns the charges which match the pattern owned by this TAccountOwner.
   */
  @Override
  public List<Charge> getChargesOfName(ChargePattern pattern) {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getChargesOfName(pattern);
  }

  /**
   * Writes off unpaid delinquent items on this TAccountOwner.
   */
  @Override
  public Writeoff doWriteoff(MonetaryAmount amount, WriteoffReason reason) {
    // Each doWriteoff overload passes its arguments unchanged to the delegate overload with the
    // same parameters.
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).doWriteoff(amount, reason);
  }

  /**
   * Writes off unpaid delinquent items of a given charge pattern for the given amount on this TAccountOwner.
   */
  @Override
  public Writeoff doWriteoff(ChargePattern pattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).doWriteoff(pattern, amount, reason);
  }

  /**
   * Writes off unpaid delinquent items of a given charge pattern for the given amount on this TAccountOwner, using an existing writeoff.
   */
  @Override
  public Writeoff doWriteoff(Writeoff writeoff, ChargePattern chargePattern, MonetaryAmount amount, WriteoffReason reason) {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).doWriteoff(writeoff, chargePattern, amount, reason);
  }

  /**
   * Returns all single T-Accounts owned by this TAccount Owner sorted by display name
   */
  @Override
  public TAccount[] getTAccountsSortedByName() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getTAccountsSortedByName();
  }

  /**
   * Returns all invoice items belonging to this owner
   */
  @Override
  public InvoiceItem[] getInvoiceItems() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getInvoiceItems();
  }

  /**
   * Returns all transactions belonging to this owner
   */
  @Override
  public IQueryBeanResult getTransactions() {
    // Returns the raw IQueryBeanResult type, which is why the class suppresses rawtypes warnings.
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getTransactions();
  }

  /**
   * Returns all invoice items that are scheduled payments belonging to this owner.
   */
  @Override
  public InvoiceItem[] getScheduledPayments() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getScheduledPayments();
  }

  /**
   * Returns a collection of the patterns of the charges made against this owner.
   */
  @Override
  public Collection<ChargePattern> getChargePatterns() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getChargePatterns();
  }

  /**
   * Returns the tAccount patterns for which an amount is currently due for this TAccountOwner.
   */
  @Override
  public List<TAccountPattern> getDueTAccountPatterns() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getDueTAccountPatterns();
  }

  /**
   * Sum of all unbilled transactions/invoice items.
   */
  @Override
  public MonetaryAmount getUnbilledAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getUnbilledAmount();
  }

  /**
   * Sum of all billed transactions/invoice items.
   */
  @Override
  public MonetaryAmount getBilledAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getBilledAmount();
  }

  /**
   * Billed Amount for only those FinancialDueItems that are currently due.
   */
  @Override
  public MonetaryAmount getDueAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getDueAmount();
  }

  /**
   * Billed Amount for only those FinancialDueItems that are currently delinquent.
   */
  @Override
  public MonetaryAmount getDelinquentAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getDelinquentAmount();
  }

  /**
   * Outstanding amount for this owner.
   */
  @Override
  public MonetaryAmount getOutstandingAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getOutstandingAmount();
  }

  @Override
  public MonetaryAmount getRemainingBalance() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getRemainingBalance();
  }

  /**
   * Total amount of the transactions on this owner
   */
  @Override
  public MonetaryAmount getTotalValue() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getTotalValue();
  }

  /**
   * Total writeoff expenses on this owner.
   */
  @Override
  public MonetaryAmount getWriteoffExpense() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getWriteoffExpense();
  }

  /**
   * Returns the (positive) amount of all negative writeoffs.
   */
  @Override
  public MonetaryAmount getNegativeWriteoff() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getNegativeWriteoff();
  }

  /**
   * Amount that has either been paid or written off.
   */
  @Override
  public MonetaryAmount getPaidOrWrittenOffAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getPaidOrWrittenOffAmount();
  }

  @Override
  public MonetaryAmount getPaidAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getPaidAmount();
  }

  /**
   * Gets the total amount of all charges that have not been paid.
   */
  @Override
  public MonetaryAmount getUnpaidAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getUnpaidAmount();
  }

  /**
   * Gets the total unapplied amount for this owner.
   */
  @Override
  public MonetaryAmount getUnappliedAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getUnappliedAmount();
  }

  @Override
  public MonetaryAmount getSuspenseAmount() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).getSuspenseAmount();
  }

  /**
   * Returns whether this owner has delinquent items.
   */
  @Override
  public boolean hasDelinquentItems() {
    return ((TAccountOwner) getEntityDelegate(TAccountOwner.class)).hasDelinquentItems();
  }

  @Override
  public boolean chargeArrayContainsHeldCharges() {
    // From here on, the delegate is still looked up by TAccountOwner.class but is cast to
    // TAccountOwnerInternal. If the registered delegate does not implement that interface, each
    // call throws ClassCastException.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).chargeArrayContainsHeldCharges();
  }

  /**
   * Returns the account which owns the owner.
   */
  @Override
  public Account getOwningAccount() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getOwningAccount();
  }

  /**
   * Returns whether the pattern specified has already been charged against this owner.
   */
  @Override
  public boolean hasBeenCharged(ChargePattern pattern) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).hasBeenCharged(pattern);
  }

  /**
   * The container that holds this T-Account Owner.
   */
  @Override
  public TAccountContainer getContainer() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getContainer();
  }

  /**
   * The ID of the container of the T-Account Owner.
   */
  @Override
  public Key getContainerId() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getContainerId();
  }

  /**
   * Returns all single T-Accounts owned by this TAccountOwner.
   */
  @Override
  public TAccount[] getTAccounts() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccounts();
  }

  /**
   * Returns all MultiT-Accounts owned by this TAccountOwner.
   */
  @Override
  public MultiTAccount[] getMultiTAccounts() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getMultiTAccounts();
  }

  /**
   * Returns the TAccount identified by the given pattern.
   */
  @Override
  public TAccount findTAccountByName(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).findTAccountByName(pattern);
  }

  /**
   * Gets or creates the TAccount defined by the supplied pattern.
   */
  @Override
  public TAccount getOrCreateTAccount(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getOrCreateTAccount(pattern);
  }

  /**
   * Get or create TAccounts specified by patterns
   */
  @Override
  public Map<SingleTAccountPattern, TAccount> getOrCreateTAccounts(Collection<SingleTAccountPattern> patterns) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getOrCreateTAccounts(patterns);
  }

  /**
   * Loads the TAccounts used to track charges of the given pattern.
   */
  @Override
  public void loadTAccountsForCharge(ChargePattern pattern) {
    ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).loadTAccountsForCharge(pattern);
  }

  /**
   * Returns the current balance of the specified T-Account.
   */
  @Override
  public MonetaryAmount getTAccountBalance(SingleTAccountPattern pattern) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalance(pattern);
  }

  /**
   * Returns the balance of a T-Account or collection of T-Accounts.
   */
  @Override
  public MonetaryAmount getTAccountBalance(TAccountPatternGetter patternGetter) {
    // The getTAccountBalance overloads are chosen by the static type of the argument. Each one
    // maps to the delegate overload that takes the same argument type.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalance(patternGetter);
  }

  /**
   * Returns the balance of a T-Account or collection of T-Accounts given by a shared pattern.
   */
  @Override
  public MonetaryAmount getTAccountBalance(SharedTAccountPatternGetter sharedPatternGetter) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalance(sharedPatternGetter);
  }

  /**
   * Returns the latest transaction for this owner.
   */
  @Override
  public Transaction getLatestTransaction() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getLatestTransaction();
  }

  /**
   * A list of unbilled TAccount patterns for this TAccountOwner.
   */
  @Override
  public List<TAccountPattern> getUnbilledTAccountPatterns() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getUnbilledTAccountPatterns();
  }

  /**
   * A list of billed TAccount patterns for this TAccountOwner.
   */
  @Override
  public List<TAccountPattern> getBilledTAccountPatterns() {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getBilledTAccountPatterns();
  }

  @Override
  public void onChargesPaid(
      List<Charge> charges) {
    ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).onChargesPaid(
        charges);
  }

  /**
   * Returns the effective outstanding amount for this owner for the specified account invoice.
   */
  @Override
  public MonetaryAmount getEffectiveOutstandingAmountForOwner(AccountInvoice forInvoice) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(forInvoice);
  }

  /**
   * Billed amount from the given date forward.
   */
  @Override
  public MonetaryAmount getBilledAmountFromDateForward(Date date) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getBilledAmountFromDateForward(date);
  }

  /**
   * Returns the balance of the specified T-Account or collection of T-Accounts as of the given date.
   */
  @Override
  public MonetaryAmount getTAccountBalanceAsOf(SharedTAccountPatternGetter patternGetter, Date asOfDate) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalanceAsOf(patternGetter, asOfDate);
  }

  /**
   * Returns the next producer statement balance for the specified pattern.
   */
  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(SharedTAccountPatternGetter patternGetter, Date statementDate) {
    // The shared-pattern and per-owner-pattern variants both pass statementDate through unchanged.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter, statementDate);
  }

  /**
   * Get the balance for the next producer statement.
   */
  @Override
  public MonetaryAmount getTAccountBalanceForNextProducerStatement(TAccountPatternGetter patternGetter, Date statementDate) {
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter, statementDate);
  }

  /**
   * Create a new multi-T-account from the given pattern for this TAccountOwner
   */
  @Override
  public MultiTAccount createMultiTAccount(MultiTAccountPattern pattern, String tacctOwnerId) {
    // tacctOwnerId is passed through as given. Nothing here checks it against this owner's own ID.
    return ((TAccountOwnerInternal) getEntityDelegate(TAccountOwner.class)).createMultiTAccount(pattern, tacctOwnerId);
  }

  /**
   * The currency for this object.
   */
  @Override
  public Currency getCurrency() {
    // Currency is looked up through the delegate registered for InCurrencySilo, separately from
    // the TAccountOwner delegate.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * Writes through the delegate rather than setFieldValue, even though CURRENCY_PROP exists as a
   * column reference.
   */
  @Override
  public void setCurrency(Currency currency) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * The property map is passed by reference, so any entries the delegate changes are visible to
   * the caller afterwards.
   */
  @Override
  public void beforeSOAPPopulate(
      Map<IPropertyInfo, Object> props) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(
        props);
  }

}
