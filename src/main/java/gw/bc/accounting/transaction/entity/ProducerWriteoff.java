/*
 * Publishes the generated producer write-off stub interface to Gosu.
 */
package gw.bc.accounting.transaction.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerWriteoff extends com.elnovio.bc.domain.accounting.transaction.gen.ProducerWriteoffStubI {
}
