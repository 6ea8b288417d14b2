package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctSuspenseContextStubI;

import gw.lang.PublishInGosu;

/**
 * Context Entity for AcctSuspenseTxn to implement Denormalization pattern
 */
@PublishInGosu
public interface AcctSuspenseContext extends AcctSuspenseContextStubI {
}
