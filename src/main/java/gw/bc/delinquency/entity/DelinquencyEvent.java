/*
 * Entity interface that carries the PublishInGosu annotation and adds no members to its stub.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DelinquencyEvent extends DelinquencyEventStubI {
}
