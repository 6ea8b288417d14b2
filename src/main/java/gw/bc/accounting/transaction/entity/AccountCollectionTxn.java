package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountCollectionTxnStubI;

import gw.lang.PublishInGosu;

/**
 * Abstract base type for Account Collection Transactions.
 */
@PublishInGosu
public interface AccountCollectionTxn extends AccountCollectionTxnStubI {
}
