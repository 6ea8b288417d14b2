/*
 * Joins the internal stub interface with the public account invoice policy period snapshot entity.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.AccountInvoicePolicyPeriodSnapshotInternalStubI;

import gw.bc.invoice.entity.AccountInvoicePolicyPeriodSnapshot;

public interface AccountInvoicePolicyPeriodSnapshotInternal extends AccountInvoicePolicyPeriodSnapshotInternalStubI, AccountInvoicePolicyPeriodSnapshot {
}
