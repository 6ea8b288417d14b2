/*
 * Moves a plan one place up or down in its ordering: each call adds the plan to a new bundle,
 * applies the internal move to the plan that the add returns, then commits.
 */
package gw.api.web.plan;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.bc.plan.entity.Plan;
import gw.pl.persistence.core.Bundle;

/**
 * Handles modification of Plan items.
 */
public class PlanHelper {
  public void moveUp(Plan plan) {
    Bundle bundle = new EntityBundleImpl();
    InternalMethods.asPlanInternal((Plan) bundle.add(plan)).moveUp();
    bundle.commit();
  }

  public void moveDown(Plan plan) {
    Bundle bundle = new EntityBundleImpl();
    InternalMethods.asPlanInternal((Plan) bundle.add(plan)).moveDown();
    bundle.commit();
  }
}
