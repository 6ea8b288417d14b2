package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctUnappliedSuspTxnStubI;

import gw.lang.PublishInGosu;

/**
 * Represents when unapplied funds are suspensed
 */
@PublishInGosu
public interface AcctUnappliedSuspTxn extends AcctUnappliedSuspTxnStubI {
}
