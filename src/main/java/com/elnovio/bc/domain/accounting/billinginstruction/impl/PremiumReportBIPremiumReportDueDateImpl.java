package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportBIPremiumReportDueDateStub;

/*
 * This class is the implementation of the <code>PremiumReportBIPremiumReportDueDate</code> entity. It is where all of the overridden or internal
 * methods associated with this entity should be declared and implemented. 
*/
public class PremiumReportBIPremiumReportDueDateImpl extends PremiumReportBIPremiumReportDueDateStub implements PremiumReportBIPremiumReportDueDateInternal {
  
}
