/*
 * Internal accessor contract for item gross write-offs. It extends the public descriptor interface
 * and the internal gross write-off interface, and declares an invoice-item link and a gross agency
 * payment item link, each reachable as an entity and as a key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.GrossWriteoffInternal;

public interface ItemGrossWriteoffInternalStubI extends ItemGrossWriteoffStubI, 
                                                       GrossWriteoffInternal {
 
	gw.bc.invoice.entity.InvoiceItem getInvoiceItem();
 
	void setInvoiceItem(gw.bc.invoice.entity.InvoiceItem value);
 
	gw.pl.persistence.core.Key getInvoiceItemID();
 
	void setInvoiceItemID(gw.pl.persistence.core.Key value);
 
	gw.bc.payment.entity.AgencyPaymentItem getGrossAgencyPmntItem();
 
	void setGrossAgencyPmntItem(gw.bc.payment.entity.AgencyPaymentItem value);
 
	gw.pl.persistence.core.Key getGrossAgencyPmntItemID();
 
	void setGrossAgencyPmntItemID(gw.pl.persistence.core.Key value);
}
