/*
 * Implements both link pairs of item commission write-offs over the two link descriptors,
 * following the same pattern for each. Entity getters read the resolved field value, and key
 * getters read the raw stored value. Both setters of a pair write the same property through
 * setFieldValue. The field helpers come from the inherited commission write-off base.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.commission.impl.CommissionWriteoffImpl;

public abstract class ItemCommissionWriteoffStub extends CommissionWriteoffImpl implements
                                                                                    ItemCommissionWriteoffInternalStubI{
 
	@Override
	public gw.bc.invoice.entity.ItemCommission getItemCommission() {
		return (gw.bc.invoice.entity.ItemCommission) getFieldValue(ITEMCOMMISSION_PROP.get());
	}
 
	@Override
	public void setItemCommission(gw.bc.invoice.entity.ItemCommission value) {
		setFieldValue(ITEMCOMMISSION_PROP.get(), value);
	}
 
	@Override
	public gw.pl.persistence.core.Key getItemCommissionID() {
		// Raw stored value of the item commission link, cast to Key rather than resolved to the
		// ItemCommission entity.
		return (gw.pl.persistence.core.Key) getRawFieldValue(ITEMCOMMISSION_PROP.get());
	}
 
	@Override
	public void setItemCommissionID(gw.pl.persistence.core.Key value) {
		// The key setter and the entity setter share one descriptor, so whichever runs last
		// determines the link.
		setFieldValue(ITEMCOMMISSION_PROP.get(), value);
	}
 
	@Override
	public gw.bc.payment.entity.AgencyPaymentItem getCmsnAgencyPmntItem() {
		return (gw.bc.payment.entity.AgencyPaymentItem) getFieldValue(CMSNAGENCYPMNTITEM_PROP.get());
	}
 
	@Override
	public void setCmsnAgencyPmntItem(gw.bc.payment.entity.AgencyPaymentItem value) {
		setFieldValue(CMSNAGENCYPMNTITEM_PROP.get(), value);
	}
 
	@Override
	public gw.pl.persistence.core.Key getCmsnAgencyPmntItemID() {
		// Same raw-read pattern as the item commission key, applied to the agency payment item
		// link.
		return (gw.pl.persistence.core.Key) getRawFieldValue(CMSNAGENCYPMNTITEM_PROP.get());
	}
 
	@Override
	public void setCmsnAgencyPmntItemID(gw.pl.persistence.core.Key value) {
		// As with the item commission pair, this writes the same property as
		// setCmsnAgencyPmntItem.
		setFieldValue(CMSNAGENCYPMNTITEM_PROP.get(), value);
	}
}
