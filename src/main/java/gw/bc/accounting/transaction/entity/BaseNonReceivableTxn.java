package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseNonReceivableTxnStubI;

import gw.lang.PublishInGosu;

/**
 * Abstract base type for transactions associated to TAccountOwners which
 * don't use Receivables.
 */
@PublishInGosu
public interface BaseNonReceivableTxn extends BaseNonReceivableTxnStubI {
}
