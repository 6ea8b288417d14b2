/*
 * Declares the producer history entity interface, adding nothing to its stub.
 */
package gw.bc.history.entity;

import com.elnovio.bc.domain.history.gen.ProducerHistoryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerHistory extends ProducerHistoryStubI {
}
