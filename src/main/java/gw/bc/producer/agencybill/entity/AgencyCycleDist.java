/*
 * Entity interface extending its stub with a suspense amount, as MonetaryAmount, and a Producer.
 */
package gw.bc.producer.agencybill.entity;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCycleDistStubI;

import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public interface AgencyCycleDist extends AgencyCycleDistStubI {
    MonetaryAmount getSuspenseAmount();

    Producer getProducer();

}
