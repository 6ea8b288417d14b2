/*
 * Implements the invoice-item and gross agency payment item accessors of item gross write-offs on
 * top of the gross write-off base. Each link has one descriptor: entity getters read the resolved
 * value, and key getters read the raw stored value. Both setters of a pair write the same
 * property.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.GrossWriteoffImpl;

public abstract class ItemGrossWriteoffStub extends GrossWriteoffImpl implements ItemGrossWriteoffInternalStubI{
 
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
		// Raw stored value of the invoice-item link, returned as a Key instead of the InvoiceItem
		// entity.
		return (gw.pl.persistence.core.Key) getRawFieldValue(INVOICEITEM_PROP.get());
	}
 
	@Override
	public void setInvoiceItemID(gw.pl.persistence.core.Key value) {
		// Writes the same property as setInvoiceItem, so a later call to either setter overrides
		// the earlier one.
		setFieldValue(INVOICEITEM_PROP.get(), value);
	}
 
	@Override
	public gw.bc.payment.entity.AgencyPaymentItem getGrossAgencyPmntItem() {
		return (gw.bc.payment.entity.AgencyPaymentItem) getFieldValue(GROSSAGENCYPMNTITEM_PROP.get());
	}
 
	@Override
	public void setGrossAgencyPmntItem(gw.bc.payment.entity.AgencyPaymentItem value) {
		setFieldValue(GROSSAGENCYPMNTITEM_PROP.get(), value);
	}
 
	@Override
	public gw.pl.persistence.core.Key getGrossAgencyPmntItemID() {
		// Same raw-read pattern, applied to the gross agency payment item link.
		return (gw.pl.persistence.core.Key) getRawFieldValue(GROSSAGENCYPMNTITEM_PROP.get());
	}
 
	@Override
	public void setGrossAgencyPmntItemID(gw.pl.persistence.core.Key value) {
		// Shares the descriptor with setGrossAgencyPmntItem, so the key and the entity forms set
		// one and the same link.
		setFieldValue(GROSSAGENCYPMNTITEM_PROP.get(), value);
	}
}
