/*
 * Gosu-published entity type adding no members beyond its generated stub.
 */
package gw.bc.disbursement.entity;

import com.elnovio.bc.domain.disbursement.gen.DisbursementWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DisbursementWorkItem extends DisbursementWorkItemStubI {
}
