package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/**
 * Delinquency process entity contract. Each _PROP constant locates a property by the exact name
 * string passed to its cache, so renaming a property requires changing that string too. The
 * interface declares getters for most properties and setters only for the few meant to be written
 * through it.
 */
public interface DelinquencyProcessStubI extends SubtypeBean, InCurrencySilo, Assignable, EventAware, Retireable, Validatable {
  /**
   * TYPE is the EntityTypeReference instance that can be used to represent this type.
   */
  public static final EntityTypeReference<DelinquencyProcess> TYPE = new EntityIntrinsicTypeReference<DelinquencyProcess>("entity.DelinquencyProcess");

  /**
   * SUBTYPE_PROP is the IPropertyInfo instance that represents the "Subtype" property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");

  /**
   * LOADCOMMANDID_PROP is the IPropertyInfo instance that represents the "LoadCommandID" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * ACCOUNT_PROP is the IPropertyInfo instance that represents the "Account" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "Account");

  /**
   * DELINQUENCYPLAN_PROP is the IPropertyInfo instance that represents the "DelinquencyPlan" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPLAN_PROP = new LinkPropertyInfoCache(TYPE, "DelinquencyPlan");

  /**
   * ASSIGNCAACTIVITY_PROP is the IPropertyInfo instance that represents the "AssignCAActivity" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNCAACTIVITY_PROP = new LinkPropertyInfoCache(TYPE, "AssignCAActivity");

  /**
   * ACTIVITIES_PROP is the IPropertyInfo instance that represents the "Activities" property.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIES_PROP = new ArrayPropertyInfoCache(TYPE, "Activities");

  /**
   * WORKFLOWS_PROP is the IPropertyInfo instance that represents the "Workflows" property.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> WORKFLOWS_PROP = new ArrayPropertyInfoCache(TYPE, "Workflows");

  /**
   * TOPLEVELWORKFLOW_PROP is the IPropertyInfo instance that represents the "TopLevelWorkflow" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TOPLEVELWORKFLOW_PROP = new LinkPropertyInfoCache(TYPE, "TopLevelWorkflow");

  /**
   * PROCESSEVENTS_PROP is the IPropertyInfo instance that represents the "ProcessEvents" property.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PROCESSEVENTS_PROP = new ArrayPropertyInfoCache(TYPE, "ProcessEvents");

  /**
   * CURRENTEVENTDENORM_PROP is the IPropertyInfo instance that represents the "CurrentEventDenorm" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CURRENTEVENTDENORM_PROP = new LinkPropertyInfoCache(TYPE, "CurrentEventDenorm");

  /**
   * AMOUNT_PROP is the IPropertyInfo instance that represents the "Amount" property.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "Amount");

  /**
   * AMOUNT_AMT_PROP is the IPropertyInfo instance that represents the "Amount_amt" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "Amount_amt");

  /**
   * AMOUNT_CUR_PROP is the IPropertyInfo instance that represents the "Amount_cur" property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "Amount_cur");

  /**
   * HELDDATE_PROP is the IPropertyInfo instance that represents the "HeldDate" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HELDDATE_PROP = new ColumnPropertyInfoCache(TYPE, "HeldDate");

  /**
   * STARTDATE_PROP is the IPropertyInfo instance that represents the "StartDate" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "StartDate");

  /**
   * EXITDATE_PROP is the IPropertyInfo instance that represents the "ExitDate" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXITDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ExitDate");

  /**
   * INCEPTIONDATE_PROP is the IPropertyInfo instance that represents the "InceptionDate" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INCEPTIONDATE_PROP = new ColumnPropertyInfoCache(TYPE, "InceptionDate");

  /**
   * PHASE_PROP is the IPropertyInfo instance that represents the "Phase" property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PHASE_PROP = new TypekeyPropertyInfoCache(TYPE, "Phase");

  /**
   * STATUS_PROP is the IPropertyInfo instance that represents the "Status" property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "Status");

  /**
   * REASON_PROP is the IPropertyInfo instance that represents the "Reason" property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = new TypekeyPropertyInfoCache(TYPE, "Reason");

  /**
   * DELAYEDTRIGGERS_PROP is the IPropertyInfo instance that represents the "DelayedTriggers" property.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> DELAYEDTRIGGERS_PROP = new ArrayPropertyInfoCache(TYPE, "DelayedTriggers");

  /**
   * RETIREDVALUE_PROP is the IPropertyInfo instance that represents the "RetiredValue" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  /**
   * CREATETIME_PROP is the IPropertyInfo instance that represents the "CreateTime" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

  /**
   * UPDATETIME_PROP is the IPropertyInfo instance that represents the "UpdateTime" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  /**
   * CREATEUSER_PROP is the IPropertyInfo instance that represents the "CreateUser" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

  /**
   * UPDATEUSER_PROP is the IPropertyInfo instance that represents the "UpdateUser" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

  /**
   * BEANVERSION_PROP is the IPropertyInfo instance that represents the "BeanVersion" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  /**
   * ID_PROP is the IPropertyInfo instance that represents the "ID" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  /**
   * PUBLICID_PROP is the IPropertyInfo instance that represents the "PublicID" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * ASSIGNMENTDATE_PROP is the IPropertyInfo instance that represents the "AssignmentDate" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNMENTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "AssignmentDate");

  /**
   * CLOSEDATE_PROP is the IPropertyInfo instance that represents the "CloseDate" property.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "CloseDate");

  /**
   * ASSIGNEDGROUP_PROP is the IPropertyInfo instance that represents the "AssignedGroup" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDGROUP_PROP = new LinkPropertyInfoCache(TYPE, "AssignedGroup");

  /**
   * ASSIGNEDUSER_PROP is the IPropertyInfo instance that represents the "AssignedUser" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDUSER_PROP = new LinkPropertyInfoCache(TYPE, "AssignedUser");

  /**
   * ASSIGNEDQUEUE_PROP is the IPropertyInfo instance that represents the "AssignedQueue" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDQUEUE_PROP = new LinkPropertyInfoCache(TYPE, "AssignedQueue");

  /**
   * PREVIOUSGROUP_PROP is the IPropertyInfo instance that represents the "PreviousGroup" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSGROUP_PROP = new LinkPropertyInfoCache(TYPE, "PreviousGroup");

  /**
   * PREVIOUSUSER_PROP is the IPropertyInfo instance that represents the "PreviousUser" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSUSER_PROP = new LinkPropertyInfoCache(TYPE, "PreviousUser");

  /**
   * PREVIOUSQUEUE_PROP is the IPropertyInfo instance that represents the "PreviousQueue" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSQUEUE_PROP = new LinkPropertyInfoCache(TYPE, "PreviousQueue");

  /**
   * ASSIGNMENTSTATUS_PROP is the IPropertyInfo instance that represents the "AssignmentStatus" property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ASSIGNMENTSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "AssignmentStatus");

  /**
   * ASSIGNEDBYUSER_PROP is the IPropertyInfo instance that represents the "AssignedByUser" property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDBYUSER_PROP = new LinkPropertyInfoCache(TYPE, "AssignedByUser");

  /**
   * CURRENCY_PROP is the IPropertyInfo instance that represents the "Currency" property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * DELINQUENCYPROCESSADDED_EVENT is the Event name for the "DelinquencyProcessAdded" event.
   */
  public static final String DELINQUENCYPROCESSADDED_EVENT = "DelinquencyProcessAdded";

  /**
   * DELINQUENCYPROCESSCHANGED_EVENT is the Event name for the "DelinquencyProcessChanged" event.
   */
  public static final String DELINQUENCYPROCESSCHANGED_EVENT = "DelinquencyProcessChanged";

  /**
   * DELINQUENCYPROCESSREMOVED_EVENT is the Event name for the "DelinquencyProcessRemoved" event.
   */
  public static final String DELINQUENCYPROCESSREMOVED_EVENT = "DelinquencyProcessRemoved";

  /**
   * CONNECTCOLLECTIONAGENCY_EVENT is the Event name for the "ConnectCollectionAgency" event.
   */
  public static final String CONNECTCOLLECTIONAGENCY_EVENT = "ConnectCollectionAgency";

  /**
   * Two types share the simple name DelinquencyProcess. This is the typekey from the typekey
   * package, while TYPE refers to the entity, so keep the package-qualified names.
   */
  public gw.bc.delinquency.typekey.DelinquencyProcess getSubtype();

  /**
   * Boxed Long, so callers have to handle null.
   */
  public java.lang.Long getLoadCommandID();

  /**
   * Account has a getter but no setter here. It can be changed only through other means, such as
   * ACCOUNT_PROP.
   */
  public gw.bc.account.entity.Account getAccount();

  /**
   * DelinquencyPlan is likewise read-only through this interface.
   */
  public gw.bc.delinquency.entity.DelinquencyPlan getDelinquencyPlan();

  public gw.pl.activity.entity.Activity getAssignCAActivity();

  /**
   * AssignCAActivity is one of the few links with a setter here, unlike Account and
   * DelinquencyPlan.
   */
  public void setAssignCAActivity(gw.pl.activity.entity.Activity value);

  /**
   * Activities is the only array here with add and remove methods. Workflows, ProcessEvents and
   * DelayedTriggers expose getters only.
   */
  public gw.pl.activity.entity.Activity[] getActivities();

  /**
   * Adds one element to the Activities array, which ACTIVITIES_PROP describes.
   */
  public void addToActivities(gw.pl.activity.entity.Activity element);

  public void removeFromActivities(gw.pl.activity.entity.Activity element);

  /**
   * Returns an array; no add or remove is declared for Workflows.
   */
  public gw.bc.workflow.entity.DelProcessWorkflow[] getWorkflows();

  public gw.bc.delinquency.entity.DelinquencyProcessEvent[] getProcessEvents();

  /**
   * Amount is the combined monetary value. AMOUNT_AMT_PROP and AMOUNT_CUR_PROP describe its number
   * and currency as separate properties, read by the next two getters.
   */
  public gw.pl.currency.MonetaryAmount getAmount();

  /**
   * Numeric part of Amount, without its currency.
   */
  public java.math.BigDecimal getAmount_amt();

  /**
   * Currency part of Amount. It is a different property from Currency (CURRENCY_PROP).
   */
  public gw.pl.currency.typekey.Currency getAmount_cur();

  /**
   * HeldDate, StartDate and InceptionDate have getters only.
   */
  public java.util.Date getHeldDate();

  public java.util.Date getStartDate();

  public java.util.Date getExitDate();

  /**
   * ExitDate is the only date property with a setter in this interface.
   */
  public void setExitDate(java.util.Date value);

  public java.util.Date getInceptionDate();

  /**
   * Phase, Status and Reason are typekeys that can be both read and set here.
   */
  public gw.bc.delinquency.typekey.DelinquencyProcessPhase getPhase();

  public void setPhase(gw.bc.delinquency.typekey.DelinquencyProcessPhase value);

  public gw.bc.delinquency.typekey.DelinquencyProcessStatus getStatus();

  public void setStatus(gw.bc.delinquency.typekey.DelinquencyProcessStatus value);

  public gw.bc.delinquency.typekey.DelinquencyReason getReason();

  public void setReason(gw.bc.delinquency.typekey.DelinquencyReason value);

  /**
   * Returns the DelayedTriggers array; this interface declares no way to add to it.
   */
  public gw.bc.delinquency.entity.DelinqProcessDelayedTrigger[] getDelayedTriggers();

}
