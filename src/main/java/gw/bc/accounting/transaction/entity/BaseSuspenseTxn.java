package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseSuspenseTxnStubI;

import gw.lang.PublishInGosu;

/**
 * Base For Suspense Transactions
 */
@PublishInGosu
public interface BaseSuspenseTxn extends BaseSuspenseTxnStubI {
}
