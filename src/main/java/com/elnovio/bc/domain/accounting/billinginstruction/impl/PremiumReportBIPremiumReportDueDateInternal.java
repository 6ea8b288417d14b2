package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportBIPremiumReportDueDateInternalStubI;

import gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate;

/*
 * This interface is responsible for declaring overridden or internal methods associated with the entity.
 * This interface is NOT exposed to the public API.
 * 
 * <br>Ensure that any methods listed in the {@link PremiumReportBIPremiumReportDueDate} interface are override methods.
*/
public interface PremiumReportBIPremiumReportDueDateInternal extends PremiumReportBIPremiumReportDueDateInternalStubI, PremiumReportBIPremiumReportDueDate {
  
}
