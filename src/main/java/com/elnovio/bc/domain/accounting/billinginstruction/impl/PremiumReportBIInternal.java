package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportBIInternalStubI;

import gw.bc.accounting.billinginstruction.entity.PremiumReportBI;

/*
 * This interface is responsible for declaring overridden or internal methods associated with the entity.
 * This interface is NOT exposed to the public API.
 * 
 * <br>Ensure that any methods listed in the {@link PremiumReportBI} interface are override methods.
*/
public interface PremiumReportBIInternal extends PremiumReportBIInternalStubI, PremiumReportBI {

}
