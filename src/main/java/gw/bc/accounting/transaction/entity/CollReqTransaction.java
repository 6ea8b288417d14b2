package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransactionStubI;

import gw.lang.PublishInGosu;

/**
 * Generic transaction Entity for CollateralRequirement Transactions
 */
@PublishInGosu
public interface CollReqTransaction extends CollReqTransactionStubI {
}
