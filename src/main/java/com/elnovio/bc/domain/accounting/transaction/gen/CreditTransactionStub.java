/*
 * Stores a credit transaction's CreditContext link in TransactionImpl's generic field storage
 * under CREDITCONTEXT_PROP. The entity form is read with getFieldValue and the Key form with
 * getRawFieldValue.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.CreditContext;
import gw.pl.persistence.core.Key;

public abstract class CreditTransactionStub
		extends TransactionImpl
		implements CreditTransactionInternalStubI {

	@Override
	public CreditContext getCreditContext() {
		return (CreditContext)
			this.getFieldValue(CREDITCONTEXT_PROP.get());
	}

	@Override
	public void setCreditContext(
			CreditContext value) {
		this.setFieldValue(CREDITCONTEXT_PROP.get(),
			value);
	}

	@Override
	public Key getCreditContextID() {
		return (Key)
			this.getRawFieldValue(CREDITCONTEXT_PROP.get());
	}

	@Override
	public void setCreditContextID(Key value) {
		// Writes the same property as setCreditContext, so whichever of the two setters runs last
		// decides the link.
		this.setFieldValue(CREDITCONTEXT_PROP.get(),
			value);
	}

}
