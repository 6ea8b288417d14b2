/*
 * Makes the snapshot's outstanding amount and remaining balance write-once. Each setter passes the
 * value to the stub only while the current value is null and throws IllegalStateException
 * otherwise.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.AccountInvoicePolicyPeriodSnapshotStub;

import gw.pl.currency.MonetaryAmount;

public class AccountInvoicePolicyPeriodSnapshotImpl extends AccountInvoicePolicyPeriodSnapshotStub implements AccountInvoicePolicyPeriodSnapshotInternal {

    @Override
    public final void setOutstandingAmount(MonetaryAmount value) {
        // The check is on null, so setting null first leaves the field still settable.
        if (getOutstandingAmount() != null) {
            throw new IllegalStateException("OutstandingAmount is an immutable field");
        }
        super.setOutstandingAmount(value);
    }

    @Override
    public final void setRemainingBalance(MonetaryAmount value) {
        if (getRemainingBalance() != null) {
            throw new IllegalStateException("RemainingBalance is an immutable field");
        }
        super.setRemainingBalance(value);
    }

}
