/*
 * Account-level general billing instruction that adds no steps before or after execution and uses
 * its billing instruction date as its effective date.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.AccountGeneralStub;

import gw.bc.accounting.transaction.entity.Transaction;

import java.util.Date;
import java.util.List;

/**
 * @see AccountGeneral
 */
public class AccountGeneralImpl extends AccountGeneralStub implements AccountGeneralInternal {
    /**
     * Both hooks are left empty, so execution adds nothing beyond what the base class does.
     */
    @Override
    protected void beforeExecute(Date chargeEffectiveDate) {
    }

    @Override
    protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    }

    @Override
    public Date getEffectiveDate() {
        return getBillingInstructionDate();
    }
}
