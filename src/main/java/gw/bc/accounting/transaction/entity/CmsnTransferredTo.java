/*
 * Publishes to Gosu an entity interface that adds no members to CmsnTransferredToStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CmsnTransferredToStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CmsnTransferredTo extends CmsnTransferredToStubI {
}
