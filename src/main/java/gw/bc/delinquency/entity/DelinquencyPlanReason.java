/*
 * Entity interface for a plan reason, adding a no-argument accessor that returns its
 * DelinquencyPlanEvent entries as a list.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanReasonStubI;

import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public interface DelinquencyPlanReason extends DelinquencyPlanReasonStubI {

  public List<DelinquencyPlanEvent> getOrderedEvents();

}
