/*
 * Restricts distribution criteria to invoice items whose invoice belongs to one account, and ties
 * the criteria to that account's bundle. The two overrides hook into DistributionCriteria: one
 * adds a restriction to the invoice item builder, the other supplies the bundle.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.path.PathsInternal;

import gw.api.database.Relop;
import gw.api.path.Paths;
import gw.api.restriction.RestrictionBuilder;
import gw.bc.account.entity.Account;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.persistence.core.Bundle;

import javax.annotation.Nonnull;

/**
 * Distribution criteria restricted to invoice items on the account's invoices
 */
public class AccountDistributionCriteria extends DistributionCriteria {
	
	/**
	 * Set once in the constructor and checked for null there, so both overrides can rely on it.
	 */
	private final Account _account;

	public AccountDistributionCriteria(@Nonnull Account account) {
		Preconditions.checkNotNull(account);
		_account = account;
	}
	
	@Override
	protected void addImplicitRestrictions(RestrictionBuilder<InvoiceItem> builder) {
		// Follows InvoiceItem.invoice, read as an AccountInvoice, to its account and keeps only
		// items where that account equals this one, so items on other accounts' invoices are
		// excluded.
		builder.compare(Paths.make(PathsInternal.makePropertyReference(InvoiceItem.TYPE, InvoiceItem.INVOICE_PROP, Invoice.class), PathsInternal.makePropertyReference(AccountInvoice.TYPE, AccountInvoice.ACCOUNT_PROP, Account.class)), Relop.Equals, _account);
	}

	@Override
	protected final Bundle getBundle() {
		// Declared final so subclasses cannot detach the bundle from the account that scopes the
		// restriction.
		return _account.getBundle();
	}
	
}
