package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctSuspenseReleaseTxnStubI;

import gw.lang.PublishInGosu;

/**
 * Account suspense release transaction
 */
@PublishInGosu
public interface AcctSuspenseReleaseTxn extends AcctSuspenseReleaseTxnStubI {
}
