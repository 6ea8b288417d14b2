/*
 * Extends the public PremiumReportDDWorkItem contract with the internal interfaces for
 * currency-silo, keyable-bean and work-item behaviour. It adds the mutators the public interface
 * leaves out: setSubtype, plus the PremiumReportDueDate link in both entity and Key form.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.pl.persistence.core.Key;

public interface PremiumReportDDWorkItemInternalStubI
  extends PremiumReportDDWorkItemStubI,
  NotInCurrencySiloInternal, KeyableBeanInternal, WorkItemInternal {

public void setSubtype( gw.bc.accounting.billinginstruction.typekey.PremiumReportDDWorkItem subtype);

public gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate getPremiumReportDueDate();

public void setPremiumReportDueDate(gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate value);

  public Key getPremiumReportDueDateID();

  public void setPremiumReportDueDateID( Key value); 

}
