package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnsExpenseRollupCtxStubI;

import gw.lang.PublishInGosu;

/**
 * Context Entity for CmsnsExpenseRollupCtxTxn to implement Denormalization pattern
 */
@PublishInGosu
public interface CmsnsExpenseRollupCtx extends CmsnsExpenseRollupCtxStubI {
}
