/*
 * Implements the credit context's properties by routing each getter and setter through the generic
 * field storage of AbstractEditableBeanProxy, keyed by the property references in
 * CreditContextStubI. Link properties have an entity form read with getFieldValue and a Key form
 * read with getRawFieldValue. Both forms are written with setFieldValue on the same property.
 * Currency access and SOAP population are handed to the object that getEntityDelegate returns for
 * InCurrencySilo.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.accounting.transaction.typekey.CreditContext;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class CreditContextStub
		extends AbstractEditableBeanProxy
		implements CreditContextInternalStubI {

	@Override
	public CreditContext getSubtype() {
		// The cast targets the CreditContext typekey, not the entity of the same simple name,
		// which is why only the typekey is imported here.
		return (CreditContext)
			this.getFieldValue(SUBTYPE_PROP.get());
	}

	@Override
	public void setSubtype(CreditContext value) {
		this.setFieldValue(SUBTYPE_PROP.get(),
			value);
	}

	@Override
	public Long getLoadCommandID() {
		return (Long)
			this.getFieldValue(LOADCOMMANDID_PROP.get());
	}

	@Override
	public void setLoadCommandID(Long value) {
		this.setFieldValue(LOADCOMMANDID_PROP.get(),
			value);
	}

	@Override
	public Credit getCredit() {
		return (Credit)
			this.getFieldValue(CREDIT_PROP.get());
	}

	@Override
	public void setCredit(Credit value) {
		this.setFieldValue(CREDIT_PROP.get(),
			value);
	}

	@Override
	public Key getCreditID() {
		// The Key form of the Credit link reads the same property as getCredit, through
		// getRawFieldValue, and casts the result to Key.
		return (Key)
			this.getRawFieldValue(CREDIT_PROP.get());
	}

	@Override
	public void setCreditID(Key value) {
		// Writes a Key into the same property that setCredit writes an entity into, so the later
		// call replaces the earlier one. The account and transaction pairs below follow the same
		// pattern.
		this.setFieldValue(CREDIT_PROP.get(),
			value);
	}

	@Override
	public Account getAccount() {
		return (Account)
			this.getFieldValue(ACCOUNT_PROP.get());
	}

	@Override
	public void setAccount(Account value) {
		this.setFieldValue(ACCOUNT_PROP.get(),
			value);
	}

	@Override
	public Key getAccountID() {
		return (Key)
			this.getRawFieldValue(ACCOUNT_PROP.get());
	}

	@Override
	public void setAccountID(Key value) {
		this.setFieldValue(ACCOUNT_PROP.get(),
			value);
	}

	@Override
	public CreditTransaction getTransaction() {
		return (CreditTransaction)
			this.getFieldValue(TRANSACTION_PROP.get());
	}

	@Override
	public void setTransaction(
			CreditTransaction value) {
		this.setFieldValue(TRANSACTION_PROP.get(),
			value);
	}

	@Override
	public Key getTransactionID() {
		return (Key)
			this.getRawFieldValue(TRANSACTION_PROP.get());
	}

	@Override
	public void setTransactionID(Key value) {
		this.setFieldValue(TRANSACTION_PROP.get(),
			value);
	}

	// Currency members are handled by the InCurrencySilo delegate.
	@Override
	public Currency getCurrency() {
		// The delegate is looked up by the InCurrencySilo class on every call and nothing is
		// cached in this proxy. The cast to InCurrencySiloInternal fails if the delegate does not
		// implement it.
		return ((InCurrencySiloInternal)
			this.getEntityDelegate(
			InCurrencySilo.class)).getCurrency();
	}

	@Override
	public void setCurrency(Currency value) {
		((InCurrencySiloInternal)
			this.getEntityDelegate(
			InCurrencySilo.class))
			.setCurrency(value);
	}

	/**
	 * Passes the staged map unchanged to the currency delegate. This stub does no work of its own
	 * before or after that call.
	 */
	@Override
	public void beforeSOAPPopulate(
			Map<IPropertyInfo, Object> stagedKeyables) {
		((InCurrencySiloInternal)
			this.getEntityDelegate(
			InCurrencySilo.class))
			.beforeSOAPPopulate(stagedKeyables);
	}

}
