package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportDueDateInternalStubI;

import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;

/**
 * Internal view of PremiumReportDueDate. Here "completed" means the executed flag is true.
 */
public interface PremiumReportDueDateInternal  extends PremiumReportDueDateInternalStubI, PremiumReportDueDate {

  /**
   * Handles a passed due date: either starts a failure-to-report delinquency or marks this due date completed.
   */
  void dueDatePassed();

  void markCompleted();

  boolean isCompleted();

}
