/*
 * Describes the UserRoleAssignment entity as an interface. TYPE names the entity, and a set of
 * property references pairs TYPE with each property name and its kind (column, link or typekey).
 * Three string constants name the added, changed and removed events. Accessors expose
 * LoadCommandID plus the Workflow, TroubleTicket and Disbursement links. The super-interfaces mix
 * in currency-silo, role-assignment delegate, event and retire behavior, so implementing classes
 * must satisfy those contracts as well.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.assignment.entity.UserRoleAssignment;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.workflow.entity.BCWorkflow;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the assignment of a User to a Role
 */
public interface UserRoleAssignmentStubI extends NotInCurrencySilo, UserRoleAssignmentDelegate, EventAware, Retireable {
  /**
   * Every property reference below is built from TYPE, so TYPE must stay declared before them; the
   * entity is identified only by this name string.
   */
  public static final EntityTypeReference<UserRoleAssignment> TYPE = new EntityIntrinsicTypeReference("entity.UserRoleAssignment");
  /**
   * Column references describe plain stored values; LoadCommandID has only a getter here, so it is
   * read-only through this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  /**
   * Link references describe properties that point at another entity; Workflow, TroubleTicket and
   * Disbursement match the getter and setter pairs declared below.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> WORKFLOW_PROP = new LinkPropertyInfoCache(TYPE, "Workflow");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TROUBLETICKET_PROP = new LinkPropertyInfoCache(TYPE, "TroubleTicket");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP = new LinkPropertyInfoCache(TYPE, "Disbursement");
  
  /**
   * RetiredValue, CreateTime, UpdateTime, CreateUser, UpdateUser, BeanVersion, ID and PublicID
   * have no accessors declared in this interface itself, only property references.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Typekey references describe properties holding a typekey value, here Role and
   * AssignmentStatus.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLE_PROP = new TypekeyPropertyInfoCache(TYPE, "Role");
  
  /**
   * Each property is matched by its name string, so renaming an entity property means updating its
   * string here as well.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVE_PROP = new ColumnPropertyInfoCache(TYPE, "Active");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMMENTS_PROP = new ColumnPropertyInfoCache(TYPE, "Comments");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNMENTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "AssignmentDate");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "CloseDate");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDGROUP_PROP = new LinkPropertyInfoCache(TYPE, "AssignedGroup");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDUSER_PROP = new LinkPropertyInfoCache(TYPE, "AssignedUser");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDQUEUE_PROP = new LinkPropertyInfoCache(TYPE, "AssignedQueue");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSGROUP_PROP = new LinkPropertyInfoCache(TYPE, "PreviousGroup");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSUSER_PROP = new LinkPropertyInfoCache(TYPE, "PreviousUser");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSQUEUE_PROP = new LinkPropertyInfoCache(TYPE, "PreviousQueue");
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ASSIGNMENTSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "AssignmentStatus");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDBYUSER_PROP = new LinkPropertyInfoCache(TYPE, "AssignedByUser");
  
  /**
   * Interface fields are implicitly public static final, so these three event names are constants
   * although they carry no modifiers.
   */
  String USERROLEASSIGNMENTADDED_EVENT = "UserRoleAssignmentAdded";

  String USERROLEASSIGNMENTCHANGED_EVENT = "UserRoleAssignmentChanged";

  String USERROLEASSIGNMENTREMOVED_EVENT = "UserRoleAssignmentRemoved";

  /**
   * The return type is the boxed Long, which can hold null.
   */
  public Long getLoadCommandID() ;

  public BCWorkflow getWorkflow() ;
  /**
   * Among the link properties above, only these three have setters here; the others cannot be
   * changed through this interface.
   */
  public void setWorkflow(BCWorkflow value) ;

  public TroubleTicket getTroubleTicket() ;
  public void setTroubleTicket(TroubleTicket value) ;

  public Disbursement getDisbursement() ;
  public void setDisbursement(Disbursement value) ;

}
