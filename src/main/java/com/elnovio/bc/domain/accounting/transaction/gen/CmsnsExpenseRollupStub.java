/*
 * Gives a CmsnsExpenseRollup transaction typed access to its CmsnsExpenseRollupCtx link on top of
 * TransactionImpl. Every accessor fetches CMSNSEXPENSEROLLUPCTX_PROP through get() and hands it to
 * the inherited field storage, so the entity and Key forms read and write one stored link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.CmsnsExpenseRollupCtx;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "RedundantCast", "unchecked", "rawtypes", "serial", "GosuUnusedJavaTypesInspection"})
public abstract class CmsnsExpenseRollupStub extends TransactionImpl implements CmsnsExpenseRollupInternalStubI {
  @Override
  public CmsnsExpenseRollupCtx getCmsnsExpenseRollupCtx() {
    return (CmsnsExpenseRollupCtx) getFieldValue(CMSNSEXPENSEROLLUPCTX_PROP.get());
  }

  @Override
  public void setCmsnsExpenseRollupCtx(CmsnsExpenseRollupCtx value) {
    setFieldValue(CMSNSEXPENSEROLLUPCTX_PROP.get(), value);
  }

  @Override
  public Key getCmsnsExpenseRollupCtxID() {
    // Reads the stored key itself, without resolving it to the context entity.
    return (Key) getRawFieldValue(CMSNSEXPENSEROLLUPCTX_PROP.get());
  }

  @Override
  public void setCmsnsExpenseRollupCtxID(Key value) {
    setFieldValue(CMSNSEXPENSEROLLUPCTX_PROP.get(), value);
  }
}
