/*
 * Internal accessor contract for item commission write-offs. It combines the public descriptor
 * interface with the internal commission write-off interface and declares two links, to an item
 * commission and to an agency payment item. Each link can be read and written both as an entity
 * and as a key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.commission.impl.CommissionWriteoffInternal;

public interface ItemCommissionWriteoffInternalStubI extends ItemCommissionWriteoffStubI,
                                                             CommissionWriteoffInternal {
 
	gw.bc.invoice.entity.ItemCommission getItemCommission();
 
	void setItemCommission(gw.bc.invoice.entity.ItemCommission value);
 
	gw.pl.persistence.core.Key getItemCommissionID();
 
	void setItemCommissionID(gw.pl.persistence.core.Key value);
 
	gw.bc.payment.entity.AgencyPaymentItem getCmsnAgencyPmntItem();
 
	void setCmsnAgencyPmntItem(gw.bc.payment.entity.AgencyPaymentItem value);
 
	gw.pl.persistence.core.Key getCmsnAgencyPmntItemID();
 
	void setCmsnAgencyPmntItemID(gw.pl.persistence.core.Key value);
}
