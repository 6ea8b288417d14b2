/*
 * Public contract of the DelProcessWorkflow entity. TYPE names the entity, and each property
 * reference pairs TYPE with one property name so that DelProcessWorkflowStub can read and write
 * fields by metadata. TYPE comes first because interface constants initialize in textual order and
 * every reference takes it as an argument. Event name constants and accessors complete the
 * contract.
 */
package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.assignment.entity.BCAssignable;
import gw.bc.assignment.entity.UserRoleAssignment;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.workflow.entity.BCWorkflow;
import gw.bc.workflow.entity.DelProcessWorkflow;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DelProcessWorkflowStubI 
  extends BCAssignable, BCWorkflow, Assignable, EventAware
{
  /**
   * entity
   */
  public static final EntityTypeReference<DelProcessWorkflow> TYPE = new EntityIntrinsicTypeReference("entity.DelProcessWorkflow");
  
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TOPLEVELDELINQUENCYPROCESS_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "TopLevelDelinquencyProcess");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPROCESS_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "DelinquencyProcess");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ROLEASSIGNMENTS_PROP =
      (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "RoleAssignments");

  /**
   * Event name strings; DelProcessWorkflowStub's addEvent(String) hands any such name to the
   * entity's EventAware delegate.
   */
  public static final String DELPROCESSWORKFLOWADDED_EVENT = "DelProcessWorkflowAdded";
  public static final String DELPROCESSWORKFLOWCHANGED_EVENT = "DelProcessWorkflowChanged";
  public static final String DELPROCESSWORKFLOWREMOVED_EVENT = "DelProcessWorkflowRemoved";
  /**
   * Links resolve to entity instances here; the internal interface offers the same links as raw
   * keys.
   */
  DelinquencyProcess getTopLevelDelinquencyProcess();

  void setTopLevelDelinquencyProcess(DelinquencyProcess value);
  /**
   * Read-only at this level; the setter is declared only on the internal interface.
   */
  DelinquencyProcess getDelinquencyProcess();

  UserRoleAssignment[] getRoleAssignments();

  /**
   * The stub adds and removes elements through ROLEASSIGNMENTS_PROP cast to IArrayPropertyInfo.
   */
  void addToRoleAssignments(UserRoleAssignment value);

  void removeFromRoleAssignments(UserRoleAssignment value);

}
