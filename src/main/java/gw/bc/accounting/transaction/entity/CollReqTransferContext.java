/*
 * Publishes to Gosu an entity interface that adds no members to CollReqTransferContextStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransferContextStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CollReqTransferContext extends CollReqTransferContextStubI {
}
