/*
 * Internal type for the commissions expense rollup context, joining its stub interface with the
 * public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnsExpenseRollupCtxInternalStubI;

import gw.bc.accounting.transaction.entity.CmsnsExpenseRollupCtx;

public interface CmsnsExpenseRollupCtxInternal extends CmsnsExpenseRollupCtxInternalStubI, CmsnsExpenseRollupCtx
{
}
