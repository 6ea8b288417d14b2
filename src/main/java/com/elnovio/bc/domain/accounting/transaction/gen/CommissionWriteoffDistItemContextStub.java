/*
 * Reads and writes the CommissionWriteoffDistItem link of a producer context. The link is stored
 * under the single property reference COMMISSIONWRITEOFFDISTITEM_PROP, and everything else comes
 * from ProducerContextImpl.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextImpl;

import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.pl.persistence.core.Key;

public abstract class CommissionWriteoffDistItemContextStub extends ProducerContextImpl
		implements CommissionWriteoffDistItemContextInternalStubI {

	@Override
	public CommissionWriteoffDistItem getCommissionWriteoffDistItem() {
		return (CommissionWriteoffDistItem)
			this.getFieldValue(COMMISSIONWRITEOFFDISTITEM_PROP.get());
	}

	@Override
	public void setCommissionWriteoffDistItem(
			CommissionWriteoffDistItem value) {
		this.setFieldValue(COMMISSIONWRITEOFFDISTITEM_PROP.get(),
			value);
	}

	@Override
	public Key getCommissionWriteoffDistItemID() {
		// The Key form reads the same property as the entity getter, but through getRawFieldValue,
		// and casts the result to Key. Both setters write that one property with setFieldValue, so
		// whichever setter runs last decides the link.
		return (Key)
			this.getRawFieldValue(COMMISSIONWRITEOFFDISTITEM_PROP.get());
	}

	@Override
	public void setCommissionWriteoffDistItemID(
			Key value) {
		this.setFieldValue(COMMISSIONWRITEOFFDISTITEM_PROP.get(),
			value);
	}

}
