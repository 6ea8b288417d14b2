/*
 * Entity interface for delinquency plans, adding a method that returns the plan's events for one
 * DelinquencyReason as a list.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanStubI;

import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public interface DelinquencyPlan extends DelinquencyPlanStubI {

  public List<DelinquencyPlanEvent> getOrderedEvents(DelinquencyReason reason);

}
