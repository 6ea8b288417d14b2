package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransferStubI;

import gw.lang.PublishInGosu;

/**
 * (Transfer of CollateralRequirement monies)
 */
@PublishInGosu
public interface CollReqTransfer extends CollReqTransferStubI {
}
