/*
 * Concrete collateral-disbursement-paid context class; adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollDisbPaidContextStub;

public class CollDisbPaidContextImpl extends CollDisbPaidContextStub implements CollDisbPaidContextInternal
{
}
