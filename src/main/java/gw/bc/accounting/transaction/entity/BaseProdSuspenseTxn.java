package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseProdSuspenseTxnStubI;

import gw.lang.PublishInGosu;

/**
 * Base For Producer Suspense Transactions
 */
@PublishInGosu
public interface BaseProdSuspenseTxn extends BaseProdSuspenseTxnStubI {
}
