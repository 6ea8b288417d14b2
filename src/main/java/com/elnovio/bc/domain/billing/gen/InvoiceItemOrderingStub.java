/*
 * Backs the InvoiceItemOrdering properties with the field storage inherited from
 * AbstractVersionableBeanProxy. Each accessor resolves its property through the matching _PROP
 * constant's get(), then reads or writes by that reference. Getters cast the returned object to
 * the declared type.
 */
package com.elnovio.bc.domain.billing.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.pl.persistence.core.Key;

public abstract class InvoiceItemOrderingStub
      extends AbstractVersionableBeanProxy
      implements InvoiceItemOrderingInternalStubI {

	public PaymentAllocationPlan getContainingAllocationPlan() {
		return (PaymentAllocationPlan) getFieldValue( CONTAININGALLOCATIONPLAN_PROP.get() );
	}

	public void setContainingAllocationPlan( PaymentAllocationPlan value ) {
		setFieldValue( CONTAININGALLOCATIONPLAN_PROP.get(), value );
	}

	/**
	 * Reads the link through getRawFieldValue rather than getFieldValue, and casts to Key rather
	 * than to PaymentAllocationPlan.
	 */
	public Key getContainingAllocationPlanID() {
		return (Key) getRawFieldValue( CONTAININGALLOCATIONPLAN_PROP.get() );
	}

	/**
	 * Writes the same CONTAININGALLOCATIONPLAN_PROP as setContainingAllocationPlan, so the object
	 * setter and this key setter target one property.
	 */
	public void setContainingAllocationPlanID( Key value ) {
		setFieldValue( CONTAININGALLOCATIONPLAN_PROP.get(), value );
	}

	public InvoiceItemOrderingType getInvoiceItemOrderingType() {
		return (InvoiceItemOrderingType) getFieldValue( INVOICEITEMORDERINGTYPE_PROP.get() );
	}

	public void setInvoiceItemOrderingType( InvoiceItemOrderingType value ) {
		setFieldValue( INVOICEITEMORDERINGTYPE_PROP.get(), value );
	}

	public Integer getPriority() {
		return (Integer) getFieldValue( PRIORITY_PROP.get() );
	}

	public void setPriority( Integer value ) {
		setFieldValue( PRIORITY_PROP.get(), value );
	}

}
