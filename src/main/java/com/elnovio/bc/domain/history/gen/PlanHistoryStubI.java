/*
 * Declares the plan history entity type and its link to a Plan. TYPE names the entity, and
 * PLAN_PROP resolves the Plan link property against that type. Implementing classes pass
 * PLAN_PROP.get() to the field accessors.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.history.entity.PlanHistory;
import gw.bc.plan.entity.Plan;
import gw.entity.ILinkPropertyInfo;
import gw.pl.history.entity.History;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PlanHistoryStubI
    extends History
{


  /**
   * Refers to the entity by its type name string, so renaming the entity means changing this
   * literal.
   */
  public static final EntityTypeReference<PlanHistory> TYPE = new EntityIntrinsicTypeReference<PlanHistory>("entity.PlanHistory");


  /**
   * Builds a cache for the link property named "Plan" on TYPE. The raw cast lets it be typed as a
   * reference to ILinkPropertyInfo.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(PlanHistoryStubI.TYPE, "Plan");


  public Plan getPlan();

  public void setPlan(Plan value);

}
