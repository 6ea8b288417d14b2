/*
 * Publishes to Gosu an entity interface that adds no members to CmsnTransferredFromStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnTransferredFromStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CmsnTransferredFrom extends CmsnTransferredFromStubI {
}
