/*
 * Plan interface adding order, expiry and clone operations, plus a shared finder for querying
 * active plans.
 */
package gw.bc.plan.entity;

import com.elnovio.bc.domain.plan.gen.PlanStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface Plan extends PlanStubI {

  public static final PlanFinder finder = new PlanFinder();

  public boolean hasHighestPlanOrder();
  public boolean hasValidExpirationDate();
  public Plan makeClone();
}
