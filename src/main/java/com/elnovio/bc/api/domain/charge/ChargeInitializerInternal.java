/*
 * Combines the public ChargeInitializer with invoicing overrides and unused-invoice removal. It
 * adds internal steps that attach the charge to a policy commission, prepare entries from the
 * slicer and execute those entries into an InitialChargeTxn.
 */
package com.elnovio.bc.api.domain.charge;

import com.elnovio.bc.api.domain.invoice.InvoicingOverridableInternal;
import com.elnovio.bc.domain.invoice.ChargeEntryUnusedInvoiceRemover;

import gw.api.domain.charge.ChargeInitializer;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;

public interface ChargeInitializerInternal extends ChargeInitializer, InvoicingOverridableInternal, ChargeEntryUnusedInvoiceRemover {
  void addToCommisionableCharge(PolicyCommission policyCommission);
  void prepareEntriesFromSlicer();
  InitialChargeTxn executePreparedEntries();
}
