/*
 * Holds the application's named loggers as static constants, each built by the inherited
 * createLogger under a parent logger. Most sit beneath APPLICATION, and ACCOUNTING_CONFIG sits
 * beneath ACCOUNTING. The class is marked deprecated.
 */
package com.elnovio.bc.system.logging;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.logging.Logger;

/**
 * Container for Loggers used across the BC application.
 */
@Deprecated
public class BCLoggerCategory extends PLLoggerCategory {

  /**
   * Calling this triggers class initialization, which runs every createLogger call below; code
   * that needs these loggers created before first use calls it early.
   */
  public static void load() {
    // Does nothing, just forces the static fields to load.
  }

  /**
   * APPLICATION is inherited from PLLoggerCategory, whose static initialization completes before
   * these fields are initialized.
   */
  public static final Logger ACCOUNTING = createLogger(BCLoggerCategory.APPLICATION, "Accounting");
  public static final Logger BILLING_INSTRUCTION = createLogger(BCLoggerCategory.APPLICATION, "BillingInstruction");
  public static final Logger COLLATERAL = createLogger(BCLoggerCategory.APPLICATION, "Collateral");
  public static final Logger COMMISSIONS = createLogger(BCLoggerCategory.APPLICATION, "Commissions");
  /**
   * Must stay below ACCOUNTING: static fields initialize in textual order, so placing this line
   * above it would pass ACCOUNTING while it is still null.
   */
  public static final Logger ACCOUNTING_CONFIG = createLogger(BCLoggerCategory.ACCOUNTING, "Config");
  public static final Logger CONTACT_MANAGER_INTEGRATION = createLogger(BCLoggerCategory.APPLICATION, "ContactManagerIntegration");
  public static final Logger DELINQUENCY_PROCESS = createLogger(BCLoggerCategory.APPLICATION, "DelinquencyProcess");
  public static final Logger DISBURSEMENT = createLogger(BCLoggerCategory.APPLICATION, "Disbursement");
  public static final Logger FUNDS_TRACKING = createLogger(BCLoggerCategory.APPLICATION, "FundsTracking");
  public static final Logger INVOICE = createLogger(BCLoggerCategory.APPLICATION, "Invoice");
  public static final Logger INVOICE_WORK_QUEUE = createLogger(BCLoggerCategory.APPLICATION, "InvoiceWorkQueue");
  public static final Logger STAGING = createLogger(BCLoggerCategory.APPLICATION, "Staging");
  public static final Logger POLICY_TRANSFER = createLogger(BCLoggerCategory.APPLICATION, "PolicyTransfer");
  public static final Logger POLICY_PERIOD = createLogger(BCLoggerCategory.APPLICATION, "PolicyPeriod");
  public static final Logger BILLING_API = createLogger(BCLoggerCategory.APPLICATION, "BillingAPI");
  public static final Logger ARRAY_LOAD = createLogger(BCLoggerCategory.APPLICATION, "ArrayLoad");
  public static final Logger FULL_PAY_DISCOUNT_WORK_QUEUE = createLogger(BCLoggerCategory.APPLICATION, "FullPayDiscountWorkQueue");
  public static final Logger MULTICURRENCY = createLogger(BCLoggerCategory.APPLICATION, "Multicurrency");
}
