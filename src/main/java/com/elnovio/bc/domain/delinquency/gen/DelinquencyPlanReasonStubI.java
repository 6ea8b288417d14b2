/*
 * Declares the metadata and the accessor contract for the DelinquencyPlanReason entity. TYPE names
 * the entity, and each _PROP constant binds TYPE to one property name through a cache class that
 * matches the property's kind. The accessor contract covers the link to its DelinquencyPlan, two
 * typekeys and a PlanEvents array. DelinquencyPlanReasonStub implements each accessor by resolving
 * one of these constants and reading or writing that property through the bean field store.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.typekey.Workflow;

public interface DelinquencyPlanReasonStubI extends NotInCurrencySilo, Retireable {
  /**
   * TYPE comes before the property constants because their initialisers refer to it by simple
   * name.
   */
  public static final EntityTypeReference<DelinquencyPlanReason> TYPE = new EntityIntrinsicTypeReference("entity.DelinquencyPlanReason");
  
  /**
   * DelinquencyPlanReasonStub reads this one link both as an entity and as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "DelinquencyPlan");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DELINQUENCYREASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "DelinquencyReason");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> WORKFLOWTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "WorkflowType");
  /**
   * This is the only array property here. It is read whole through getPlanEvents and changed
   * element by element through addToPlanEvents and removeFromPlanEvents.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PLANEVENTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "PlanEvents");
  /**
   * From RetiredValue onward, each name must match a property of entity.DelinquencyPlanReason.
   * Like the lines above, each cast skips the compile-time check of cache kind against info type.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  
  public DelinquencyPlan getDelinquencyPlan();
  
  public void setDelinquencyPlan(DelinquencyPlan value);
  
  public DelinquencyReason getDelinquencyReason();
  
  public void setDelinquencyReason(DelinquencyReason value);
  
  public Workflow getWorkflowType();
  
  public void setWorkflowType(Workflow value);
  
  /**
   * No setter is declared for the whole array, so callers change it only through the add and
   * remove methods below.
   */
  public DelinquencyPlanEvent[] getPlanEvents();
  
  public void addToPlanEvents(DelinquencyPlanEvent value);
  
  public void removeFromPlanEvents(DelinquencyPlanEvent value);
  
}
