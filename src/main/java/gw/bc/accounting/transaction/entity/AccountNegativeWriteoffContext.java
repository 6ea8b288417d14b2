package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountNegativeWriteoffContextStubI;

import gw.lang.PublishInGosu;

/**
 * AccountNegativeWriteoffContext: Context Entity for AccountNegativeWriteoffContextTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface AccountNegativeWriteoffContext extends AccountNegativeWriteoffContextStubI {
}
