/*
 * Implements the invoice-item link accessors over one link descriptor. Entity access reads the
 * resolved field value, and key access reads the raw stored value.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.CommissionRateOverrideImpl;

public abstract class InvoiceItemCommissionRateOverrideStub extends CommissionRateOverrideImpl implements
                                                                                              InvoiceItemCommissionRateOverrideInternalStubI{
 
	@Override
	public gw.bc.invoice.entity.InvoiceItem getInvoiceItem() {
		return (gw.bc.invoice.entity.InvoiceItem) getFieldValue(INVOICEITEM_PROP.get());
	}
 
	@Override
	public void setInvoiceItem(gw.bc.invoice.entity.InvoiceItem value) {
		setFieldValue(INVOICEITEM_PROP.get(), value);
	}
 
	@Override
	public gw.pl.persistence.core.Key getInvoiceItemID() {
		// Reads the raw stored value of the same link and casts it to Key, instead of the resolved
		// InvoiceItem that the getter above returns.
		return (gw.pl.persistence.core.Key) getRawFieldValue(INVOICEITEM_PROP.get());
	}
 
	@Override
	public void setInvoiceItemID(gw.pl.persistence.core.Key value) {
		// Writes through the same descriptor and helper as setInvoiceItem, so both setters change
		// the one link.
		setFieldValue(INVOICEITEM_PROP.get(), value);
	}
}
