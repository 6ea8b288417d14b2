package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.assignment.entity.BCAssignable;
import gw.bc.workflow.entity.BCWorkflow;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.Workflow;

/**
 * Metadata handles for the BCWorkflow entity. Each property reference is built from TYPE and a
 * property name string, so that name must match the entity's property exactly for the lookup to
 * resolve.
 */
public interface BCWorkflowStubI 
  extends NotInCurrencySilo, BCAssignable, Assignable, Workflow
{

  /**
   * entity
   */
  public static final EntityTypeReference<BCWorkflow> TYPE = new EntityIntrinsicTypeReference("entity.BCWorkflow");
  
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNMENTDATE_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AssignmentDate");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CloseDate");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDGROUP_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AssignedGroup");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AssignedUser");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDQUEUE_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AssignedQueue");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSGROUP_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PreviousGroup");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PreviousUser");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSQUEUE_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PreviousQueue");
  /**
   * Gets property info from the core entity metadata.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ASSIGNMENTSTATUS_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "AssignmentStatus");
  /**
   * Same pattern as the link references above: AssignedByUser is read as a link to another entity,
   * not as a plain column value.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDBYUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AssignedByUser");

}
