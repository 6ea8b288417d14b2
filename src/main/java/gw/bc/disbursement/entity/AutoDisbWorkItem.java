/*
 * Gosu-published entity type that adds no members to its generated stub.
 */
package gw.bc.disbursement.entity;

import com.elnovio.bc.domain.disbursement.gen.AutoDisbWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AutoDisbWorkItem extends AutoDisbWorkItemStubI {
}
