package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollDisbPaidContextStubI;

import gw.lang.PublishInGosu;

/**
 * CollDisbPaidContext: Context Entity for CollDisbPaidContextTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface CollDisbPaidContext extends CollDisbPaidContextStubI {
}
