/*
 * Internal type for the commissions expense rollup transaction, joining its stub interface and the
 * public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnsExpenseRollupInternalStubI;

import gw.bc.accounting.transaction.entity.CmsnsExpenseRollup;

public interface CmsnsExpenseRollupInternal extends CmsnsExpenseRollupInternalStubI, CmsnsExpenseRollup
{
}
