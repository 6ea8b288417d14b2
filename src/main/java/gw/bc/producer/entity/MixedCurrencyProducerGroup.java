/*
 * Extends the generated stub with one lookup yielding the group's producers.
 */
package gw.bc.producer.entity;

public interface MixedCurrencyProducerGroup
  extends com.elnovio.bc.domain.producer.gen.MixedCurrencyProducerGroupStubI
{
    public Iterable<Producer> findProducers();
}
