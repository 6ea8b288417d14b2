package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountContextStubI;

import gw.lang.PublishInGosu;

/**
 * AccountContext: Context Entity for AccountContextTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface AccountContext extends AccountContextStubI {
}
