package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqContextStubI;

import gw.lang.PublishInGosu;

/**
 * CollReqContext: Context Entity for CollReqContextTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface CollReqContext extends CollReqContextStubI {
}
