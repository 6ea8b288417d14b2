/*
 * Stores and reads a policy commission record's persisted fields, and hands its ledger and
 * currency behaviour to separate delegate objects. Every scalar and reference field goes through
 * getFieldValue or setFieldValue, using a property descriptor obtained by calling get() on the
 * matching *_PROP constant. Each reference field also has an ID variant that reads the same
 * property through getRawFieldValue and writes a Key through the same setFieldValue call. The two
 * array fields change one element at a time. The remaining methods fetch a delegate with
 * getEntityDelegate on every call and forward their arguments unchanged, so amounts, T-accounts,
 * writeoffs and currency are all computed outside this abstract class.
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
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.PolicyCmsnTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.ProducerCode;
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
 * Field accessors for PolicyCommission; T-account owner and currency methods
 * are forwarded to the corresponding entity delegates.
 */
public abstract class PolicyCommissionStub extends AbstractEditableRetireableBeanProxy implements PolicyCommissionInternalStubI {

	/**
	 * The descriptor is obtained by calling LOADCOMMANDID_PROP.get() on each access rather than
	 * being held in a field of this class. The getter and setter therefore always refer to
	 * whatever that get() currently returns.
	 */
	@Override
	public Long getLoadCommandID() {
		// The cast throws ClassCastException if the stored value is not a Long. A null field value
		// passes the cast and is returned as null.
		return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
	}
	
	@Override
	public void setLoadCommandID(Long value) {
		setFieldValue(LOADCOMMANDID_PROP.get(), value);
	}
	
	@Override
	public BigDecimal getCmsnPlanOverridePercentage() {
		return (BigDecimal) getFieldValue(CMSNPLANOVERRIDEPERCENTAGE_PROP.get());
	}
	
	/**
	 * Any BigDecimal is passed straight to setFieldValue, including null, negative or very large
	 * values. No range or scale check happens in this class.
	 */
	@Override
	public void setCmsnPlanOverridePercentage(BigDecimal value) {
		setFieldValue(CMSNPLANOVERRIDEPERCENTAGE_PROP.get(), value);
	}
	
	/**
	 * The start and end dates are independent properties. Neither setter compares them, so this
	 * class does not enforce that the start date comes before the end date.
	 */
	@Override
	public Date getEndDate() {
		return (Date) getFieldValue(ENDDATE_PROP.get());
	}
	
	@Override
	public void setEndDate(Date value) {
		setFieldValue(ENDDATE_PROP.get(), value);
	}
	
	/**
	 * The method returns the Boolean wrapper rather than boolean, so the cast passes along
	 * whatever the field holds without unboxing. A caller that unboxes the result must handle a
	 * null value itself.
	 */
	@Override
	public Boolean isDefaultForPolicy() {
		return (Boolean) getFieldValue(DEFAULTFORPOLICY_PROP.get());
	}
	
	@Override
	public void setDefaultForPolicy(Boolean value) {
		setFieldValue(DEFAULTFORPOLICY_PROP.get(), value);
	}
	
	@Override
	public Date getStartDate() {
		return (Date) getFieldValue(STARTDATE_PROP.get());
	}
	
	@Override
	public void setStartDate(Date value) {
		setFieldValue(STARTDATE_PROP.get(), value);
	}
	
	@Override
	public PolicyRole getRole() {
		return (PolicyRole) getFieldValue(ROLE_PROP.get());
	}
	
	@Override
	public void setRole(PolicyRole value) {
		setFieldValue(ROLE_PROP.get(), value);
	}
	
	/**
	 * This getter and getCommissionSubPlanID read the same property. This one goes through
	 * getFieldValue and is cast to the entity type, while the ID variant goes through
	 * getRawFieldValue and is cast to Key.
	 */
	@Override
	public CommissionSubPlan getCommissionSubPlan() {
		return (CommissionSubPlan) getFieldValue(COMMISSIONSUBPLAN_PROP.get());
	}
	
	@Override
	public void setCommissionSubPlan(CommissionSubPlan value) {
		setFieldValue(COMMISSIONSUBPLAN_PROP.get(), value);
	}
	
	@Override
	public Key getCommissionSubPlanID() {
		return (Key) getRawFieldValue(COMMISSIONSUBPLAN_PROP.get());
	}
	
	/**
	 * This setter writes a Key to the same property that setCommissionSubPlan writes an entity to.
	 * Whichever of the two runs last determines the stored value.
	 */
	@Override
	public void setCommissionSubPlanID(Key value) {
		setFieldValue(COMMISSIONSUBPLAN_PROP.get(), value);
	}
	
	/**
	 * The container getter and getHiddenTAccountContainerID form the same entity-or-Key pair over
	 * one property. The setters likewise overwrite each other.
	 */
	@Override
	public PolicyCmsnTAcctContainer getHiddenTAccountContainer() {
		return (PolicyCmsnTAcctContainer) getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
	}
	
	@Override
	public void setHiddenTAccountContainer(PolicyCmsnTAcctContainer value) {
		setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
	}
	
	@Override
	public Key getHiddenTAccountContainerID() {
		return (Key) getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
	}
	
	@Override
	public void setHiddenTAccountContainerID(Key value) {
		setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), value);
	}
	
	/**
	 * The policy period pair reads and writes the POLICYPERIOD property through the same
	 * getFieldValue, getRawFieldValue and setFieldValue pattern.
	 */
	@Override
	public PolicyPeriod getPolicyPeriod() {
		return (PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
	}
	
	@Override
	public void setPolicyPeriod(PolicyPeriod value) {
		setFieldValue(POLICYPERIOD_PROP.get(), value);
	}
	
	@Override
	public Key getPolicyPeriodID() {
		return (Key) getRawFieldValue(POLICYPERIOD_PROP.get());
	}
	
	@Override
	public void setPolicyPeriodID(Key value) {
		setFieldValue(POLICYPERIOD_PROP.get(), value);
	}
	
	/**
	 * The primary policy period uses its own property, separate from the policy period above. The
	 * two can hold different periods, because nothing here keeps them in step.
	 */
	@Override
	public PolicyPeriod getPrimaryPolicyPeriod() {
		return (PolicyPeriod) getFieldValue(PRIMARYPOLICYPERIOD_PROP.get());
	}
	
	@Override
	public void setPrimaryPolicyPeriod(PolicyPeriod value) {
		setFieldValue(PRIMARYPOLICYPERIOD_PROP.get(), value);
	}
	
	@Override
	public Key getPrimaryPolicyPeriodID() {
		return (Key) getRawFieldValue(PRIMARYPOLICYPERIOD_PROP.get());
	}
	
	@Override
	public void setPrimaryPolicyPeriodID(Key value) {
		setFieldValue(PRIMARYPOLICYPERIOD_PROP.get(), value);
	}
	
	/**
	 * The producer code uses the same entity-or-Key pairing. setProducerCodeID replaces any entity
	 * previously set with setProducerCode.
	 */
	@Override
	public ProducerCode getProducerCode() {
		return (ProducerCode) getFieldValue(PRODUCERCODE_PROP.get());
	}
	
	@Override
	public void setProducerCode(ProducerCode value) {
		setFieldValue(PRODUCERCODE_PROP.get(), value);
	}
	
	@Override
	public Key getProducerCodeID() {
		return (Key) getRawFieldValue(PRODUCERCODE_PROP.get());
	}
	
	@Override
	public void setProducerCodeID(Key value) {
		setFieldValue(PRODUCERCODE_PROP.get(), value);
	}
	
	/**
	 * The whole array is read in one call, but it is changed element by element through
	 * addToCommissionableCharges and removeFromCommissionableCharges. The cast throws
	 * ClassCastException if the stored value is not a ChargeCommission array.
	 */
	@Override
	public ChargeCommission[] getCommissionableCharges() {
		return (ChargeCommission[])(ChargeCommission[]) getFieldValue(COMMISSIONABLECHARGES_PROP.get());
	}
	
	/**
	 * The cast to IArrayPropertyInfo requires COMMISSIONABLECHARGES_PROP.get() to return an array
	 * property descriptor. Otherwise this call fails with ClassCastException before anything is
	 * added.
	 */
	@Override
	public void addToCommissionableCharges(ChargeCommission value) {
		addArrayElement((IArrayPropertyInfo) COMMISSIONABLECHARGES_PROP.get(), value);
	}
	
	@Override
	public void removeFromCommissionableCharges(ChargeCommission value) {
		removeArrayElement((IArrayPropertyInfo) COMMISSIONABLECHARGES_PROP.get(), value);
	}
	
	/**
	 * Commissionable items follow the same pattern as commissionable charges, using ItemCommission
	 * elements and the COMMISSIONABLEITEMS descriptor.
	 */
	@Override
	public ItemCommission[] getCommissionableItems() {
		return (ItemCommission[])(ItemCommission[]) getFieldValue(COMMISSIONABLEITEMS_PROP.get());
	}
	
	@Override
	public void addToCommissionableItems(ItemCommission value) {
		addArrayElement((IArrayPropertyInfo) COMMISSIONABLEITEMS_PROP.get(), value);
	}
	
	@Override
	public void removeFromCommissionableItems(ItemCommission value) {
		removeArrayElement((IArrayPropertyInfo) COMMISSIONABLEITEMS_PROP.get(), value);
	}
	
	/**
	 * From here through createMultiTAccount, each method looks up the TAccountOwner delegate
	 * afresh with getEntityDelegate and forwards the call. Nothing is cached, validated or
	 * combined in this class, so every result, exception and side effect comes from the delegate.
	 */
	@Override
	public List<Charge> getCharges() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getCharges();
	}
	
	/**
	 * The charge pattern is passed through unchanged. Filtering the charges by that pattern is
	 * left entirely to the delegate.
	 */
	@Override
	public List<Charge> getChargesOfName( gw.bc.accounting.config.entity.ChargePattern pattern ) {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getChargesOfName(pattern);
	}
	
	/**
	 * This is the first of three writeoff overloads. It supplies only the amount and reason, and
	 * the delegate decides which charge pattern is affected.
	 */
	@Override
	public Writeoff doWriteoff( MonetaryAmount amount, WriteoffReason reason ) {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(amount, reason);
	}
	
	/**
	 * This overload adds a charge pattern to the amount and reason and forwards all three, in the
	 * same order, to the delegate's matching overload.
	 */
	@Override
	public Writeoff doWriteoff( gw.bc.accounting.config.entity.ChargePattern pattern, MonetaryAmount amount, WriteoffReason reason ) {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(pattern, amount, reason);
	}
	
	/**
	 * This overload also passes an existing Writeoff ahead of the other three arguments. The
	 * Writeoff the delegate returns is handed back unchanged.
	 */
	@Override
	public Writeoff doWriteoff( Writeoff writeoff, gw.bc.accounting.config.entity.ChargePattern pattern, MonetaryAmount amount, WriteoffReason reason ) {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(writeoff, pattern, amount, reason);
	}
	
	@Override
	public TAccount[] getTAccountsSortedByName() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountsSortedByName();
	}
	
	@Override
	public InvoiceItem[] getInvoiceItems() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getInvoiceItems();
	}
	
	@Override
	public IQueryBeanResult getTransactions() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTransactions();
	}
	
	@Override
	public InvoiceItem[] getScheduledPayments() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getScheduledPayments();
	}
	
	@Override
	public Collection<ChargePattern> getChargePatterns() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getChargePatterns();
	}
	
	@Override
	public List<TAccountPattern> getDueTAccountPatterns() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDueTAccountPatterns();
	}
	
	/**
	 * This group of monetary getters, from the unbilled amount through the suspense amount,
	 * forwards without arguments. Each returns the delegate's MonetaryAmount as is, with no
	 * currency conversion or rounding in this class.
	 */
	@Override
	public MonetaryAmount getUnbilledAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnbilledAmount();
	}
	
	@Override
	public MonetaryAmount getBilledAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledAmount();
	}
	
	@Override
	public MonetaryAmount getDueAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDueAmount();
	}
	
	@Override
	public MonetaryAmount getDelinquentAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDelinquentAmount();
	}
	
	@Override
	public MonetaryAmount getOutstandingAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOutstandingAmount();
	}
	
	@Override
	public MonetaryAmount getRemainingBalance() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getRemainingBalance();
	}
	
	@Override
	public MonetaryAmount getTotalValue() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTotalValue();
	}
	
	@Override
	public MonetaryAmount getWriteoffExpense() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getWriteoffExpense();
	}
	
	@Override
	public MonetaryAmount getNegativeWriteoff() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getNegativeWriteoff();
	}
	
	@Override
	public MonetaryAmount getPaidOrWrittenOffAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getPaidOrWrittenOffAmount();
	}
	
	@Override
	public MonetaryAmount getPaidAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getPaidAmount();
	}
	
	@Override
	public MonetaryAmount getUnpaidAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnpaidAmount();
	}
	
	@Override
	public MonetaryAmount getUnappliedAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnappliedAmount();
	}
	
	@Override
	public MonetaryAmount getSuspenseAmount() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getSuspenseAmount();
	}
	
	/**
	 * The boolean result comes straight from the delegate. The summary amounts above are not
	 * consulted here.
	 */
	@Override
	public boolean hasDelinquentItems() {
		return ((gw.bc.accounting.entity.TAccountOwner) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).hasDelinquentItems();
	}
	
	/**
	 * From here the delegate is cast to TAccountOwnerInternal, even though it is still looked up
	 * by the TAccountOwner class. The object registered for that class must therefore also
	 * implement TAccountOwnerInternal, or these calls throw ClassCastException.
	 */
	@Override
	public boolean chargeArrayContainsHeldCharges() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).chargeArrayContainsHeldCharges();
	}
	
	@Override
	public Account getOwningAccount() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOwningAccount();
	}
	
	@Override
	public boolean hasBeenCharged( gw.bc.accounting.config.entity.ChargePattern chargePattern ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).hasBeenCharged(chargePattern);
	}
	
	@Override
	public TAccountContainer getContainer() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getContainer();
	}
	
	/**
	 * The container key comes from the delegate. It is not read from the HIDDENTACCOUNTCONTAINER
	 * property of this class, so it may differ from getHiddenTAccountContainerID.
	 */
	@Override
	public Key getContainerId() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getContainerId();
	}
	
	@Override
	public TAccount[] getTAccounts() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccounts();
	}
	
	@Override
	public MultiTAccount[] getMultiTAccounts() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getMultiTAccounts();
	}
	
	/**
	 * The lookup takes a single T-account pattern. Whether a missing account gives null or an
	 * exception depends on the delegate.
	 */
	@Override
	public TAccount findTAccountByName( gw.bc.accounting.config.entity.SingleTAccountPattern pattern ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).findTAccountByName(pattern);
	}
	
	/**
	 * The single-pattern form forwards one SingleTAccountPattern. The method below takes a
	 * collection and returns a map keyed by those same pattern objects.
	 */
	@Override
	public TAccount getOrCreateTAccount( gw.bc.accounting.config.entity.SingleTAccountPattern pattern ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOrCreateTAccount(pattern);
	}
	
	@Override
	public Map<SingleTAccountPattern, TAccount> getOrCreateTAccounts( Collection<SingleTAccountPattern> patterns ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOrCreateTAccounts(patterns);
	}
	
	/**
	 * This method returns nothing. Any loading it does happens inside the delegate, so its effect
	 * shows up only in later T-account calls.
	 */
	@Override
	public void loadTAccountsForCharge( gw.bc.accounting.config.entity.ChargePattern pattern ) {
		((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).loadTAccountsForCharge(pattern);
	}
	
	/**
	 * Three getTAccountBalance overloads follow, taking a SingleTAccountPattern, a
	 * TAccountPatternGetter or a SharedTAccountPatternGetter. Java chooses between them from the
	 * argument's static type when the caller is compiled.
	 */
	@Override
	public MonetaryAmount getTAccountBalance( gw.bc.accounting.config.entity.SingleTAccountPattern pattern ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(pattern);
	}
	
	@Override
	public MonetaryAmount getTAccountBalance( TAccountPatternGetter patternGetter ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(patternGetter);
	}
	
	@Override
	public MonetaryAmount getTAccountBalance( SharedTAccountPatternGetter patternGetter ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(patternGetter);
	}
	
	/**
	 * The latest transaction is whatever the delegate reports. getTransactions above returns an
	 * IQueryBeanResult from the public interface instead.
	 */
	@Override
	public Transaction getLatestTransaction() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getLatestTransaction();
	}
	
	/**
	 * The unbilled and billed pattern lists come from the internal interface.
	 * getDueTAccountPatterns comes from the public one, though all three use the same delegate
	 * instance.
	 */
	@Override
	public List<TAccountPattern> getUnbilledTAccountPatterns() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnbilledTAccountPatterns();
	}
	
	@Override
	public List<TAccountPattern> getBilledTAccountPatterns() {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledTAccountPatterns();
	}
	
	/**
	 * The list of charges is passed to the delegate as given. This class does not filter it, copy
	 * it or check it for null.
	 */
	@Override
	public void onChargesPaid( List<gw.bc.accounting.entity.Charge> charges ) {
		((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).onChargesPaid(charges);
	}
	
	/**
	 * The invoice argument is forwarded unchanged. Working out the outstanding amount for this
	 * owner within that invoice happens in the delegate.
	 */
	@Override
	public MonetaryAmount getEffectiveOutstandingAmountForOwner( AccountInvoice invoice ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(invoice);
	}
	
	/**
	 * The date is forwarded unchanged. Deciding which billed amounts count as falling on or after
	 * that date is done by the delegate.
	 */
	@Override
	public MonetaryAmount getBilledAmountFromDateForward( Date date ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledAmountFromDateForward(date);
	}
	
	/**
	 * Only the SharedTAccountPatternGetter form takes an as-of date. There is no overload that
	 * combines that date with a TAccountPatternGetter or a SingleTAccountPattern.
	 */
	@Override
	public MonetaryAmount getTAccountBalanceAsOf( SharedTAccountPatternGetter patternGetter, Date date ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceAsOf(patternGetter, date);
	}
	
	/**
	 * The two producer-statement overloads differ only in the getter type, shared or not. Both
	 * pass earliestAllowedDate through unchanged.
	 */
	@Override
	public MonetaryAmount getTAccountBalanceForNextProducerStatement( SharedTAccountPatternGetter patternGetter, Date earliestAllowedDate ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter, earliestAllowedDate);
	}
	
	@Override
	public MonetaryAmount getTAccountBalanceForNextProducerStatement( TAccountPatternGetter patternGetter, Date earliestAllowedDate ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(patternGetter, earliestAllowedDate);
	}
	
	/**
	 * The pattern and equity name are forwarded unchanged. The new MultiTAccount is returned as
	 * the delegate created it.
	 */
	@Override
	public MultiTAccount createMultiTAccount( MultiTAccountPattern pattern, String equityName ) {
		return ((TAccountOwnerInternal) getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).createMultiTAccount(pattern, equityName);
	}
	
	/**
	 * Currency comes from a second delegate, looked up by the InCurrencySilo class and cast to
	 * InCurrencySiloInternal. That object must implement the internal interface, or the cast
	 * throws ClassCastException.
	 */
	@Override
	public Currency getCurrency() {
		return ((InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
	}
	
	/**
	 * The currency setter goes through the delegate rather than setFieldValue. Where and how the
	 * currency is stored is therefore decided entirely by the currency-silo delegate.
	 */
	@Override
	public void setCurrency( Currency value ) {
		((InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(value);
	}
	
	/**
	 * The map of property descriptors to values is forwarded to the currency-silo delegate. Any
	 * preparation before population for this record happens there and nowhere else in this class.
	 */
	@Override
	public void beforeSOAPPopulate( Map<IPropertyInfo, Object> data ) {
		((InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(data);
	}
	
}
