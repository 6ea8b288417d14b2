package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseAcctSuspenseTxnStubI;

import gw.lang.PublishInGosu;

/**
 * Base For Account Suspense Transactions
 */
@PublishInGosu
public interface BaseAcctSuspenseTxn extends BaseAcctSuspenseTxnStubI {
}
