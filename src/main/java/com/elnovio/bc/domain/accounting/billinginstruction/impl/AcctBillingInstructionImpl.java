/*
 * Abstract base for account billing instructions. It makes the instruction's account the T-account
 * owner, so generated transactions post against that account.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.AcctBillingInstructionStub;

import gw.bc.accounting.entity.TAccountOwner;

/**
 * @see AcctBillingInstruction
 */
public abstract class AcctBillingInstructionImpl extends AcctBillingInstructionStub implements AcctBillingInstructionInternal
{
    @Override
    protected TAccountOwner getTAccountOwner() {
        return getAccount();
    }
}
