/*
 * Internal side of CmsnsExpenseRollup, joining its public contract with TransactionInternal and
 * adding entity and Key accessors for its link to CmsnsExpenseRollupCtx.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.CmsnsExpenseRollupCtx;
import gw.pl.persistence.core.Key;

public interface CmsnsExpenseRollupInternalStubI extends CmsnsExpenseRollupStubI, TransactionInternal{
public CmsnsExpenseRollupCtx getCmsnsExpenseRollupCtx();
public void setCmsnsExpenseRollupCtx(CmsnsExpenseRollupCtx value);
public Key getCmsnsExpenseRollupCtxID();
public void setCmsnsExpenseRollupCtxID(Key value);
}
