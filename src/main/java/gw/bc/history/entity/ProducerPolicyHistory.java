/*
 * Declares the producer policy history entity interface, adding nothing to its stub.
 */
package gw.bc.history.entity;

import com.elnovio.bc.domain.history.gen.ProducerPolicyHistoryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerPolicyHistory extends ProducerPolicyHistoryStubI {
}
