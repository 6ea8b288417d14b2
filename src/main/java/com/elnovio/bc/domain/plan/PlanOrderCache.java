package com.elnovio.bc.domain.plan;

import gw.entity.IEntityType;

/**
 * Both methods are keyed by the period's entity type, not by a plan, and both report the last used
 * plan order for that type.
 */
public interface PlanOrderCache {
  /**
   * Increment the plan order number for a particular period.
   *
   * @param period    The period we retrieve the plan order from.
   * @return The last used plan order for this period type.
   */
  public int incrementMaxPlanOrder(IEntityType period);

  /**
   * Returns the plan order of a given period.
   *
   * @param period    The period we retrieve the plan order from.
   * @return The last used plan order for this period type.
   */
  public int getMaxPlanOrder(IEntityType period);
}
