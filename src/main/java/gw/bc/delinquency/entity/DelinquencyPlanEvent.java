/*
 * Entity interface for plan events, annotated PublishInGosu, with no members of its own.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DelinquencyPlanEvent extends DelinquencyPlanEventStubI {
}
