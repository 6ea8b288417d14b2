package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportDDWorkItemInternalStubI;

import gw.bc.accounting.billinginstruction.entity.PremiumReportDDWorkItem;

/*
 * This interface is responsible for declaring overridden or internal methods associated with the entity.
 * This interface is NOT exposed to the public API.
 * 
 * <br>Ensure that any methods listed in the {@link PremiumReportDDWorkItem} interface are override methods.
*/
public interface PremiumReportDDWorkItemInternal extends PremiumReportDDWorkItemInternalStubI, PremiumReportDDWorkItem {
	
}
