/*
 * Declares the typed contract of the TroubleTicket entity on top of six supertypes
 * (NotInCurrencySilo, BCAssignable, NoteContainer, Assignable, Retireable, Validatable). Scalar
 * and typekey properties get getter and setter pairs, link properties a getter and sometimes a
 * setter, and array properties a getter plus add and remove methods. Beside each accessor sits a
 * static property-info constant built from TYPE and the property's name, so other code can name a
 * property through a typed reference rather than a bare string. TitleDenorm and
 * TroubleTicketNumberDenorm have such constants but no accessors here, and the last block only
 * adds constants for properties the entity gets from its supertypes.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.assignment.entity.BCAssignable;
import gw.bc.assignment.entity.UserRoleAssignment;
import gw.bc.note.entity.NoteContainer;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.TroubleTicketType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.Priority;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.util.Date;

/**
 * Entity Interface for  TroubleTicket
 **/
public interface TroubleTicketStubI extends NotInCurrencySilo
    , BCAssignable
    , NoteContainer
    , Assignable
    , Retireable
    , Validatable
 {
  /**
   * Built from the name "entity.TroubleTicket"; every _PROP constant below passes
   * TroubleTicketStubI.TYPE to its cache constructor. Interface fields are initialised in textual
   * order, so this declaration has to stay above all of them, otherwise they would be constructed
   * with a null type.
   */
  public static final EntityTypeReference<TroubleTicket> TYPE = new EntityIntrinsicTypeReference("entity.TroubleTicket");

  /** get and set for entity property DetailedDescription **/
  public String getDetailedDescription();
  public void setDetailedDescription( String value );
  /**
   * The raw cast to EntityPropertyInfoReference lets a ColumnPropertyInfoCache be stored under the
   * parameterised type without a compile-time check, so each cache class and type argument are
   * paired by hand: Column with IColumnPropertyInfo, Typekey with ITypekeyPropertyInfo, Link with
   * ILinkPropertyInfo, Array with IArrayPropertyInfo. Changing only one side of a pair still
   * compiles.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DETAILEDDESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "DetailedDescription");

  /** get and set for entity property Escalated **/
  public Boolean isEscalated();
  /**
   * Escalated is a boxed Boolean in both directions, so a caller that unboxes the getter's result
   * into a boolean throws NullPointerException whenever it returns null.
   */
  public void setEscalated( Boolean value );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ESCALATED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "Escalated");

  /** get and set for entity property EscalationDate **/
  public Date getEscalationDate();
  public void setEscalationDate( Date value );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ESCALATIONDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "EscalationDate");

  /** get and set for entity property TargetDate **/
  public Date getTargetDate();
  public void setTargetDate( Date value );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "TargetDate");

  /** get and set for entity property Title **/
  public String getTitle();
  public void setTitle( String value );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TITLE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "Title");

  /** property info for entity property TitleDenorm **/
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TITLEDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "TitleDenorm");

  /** get-only for entity property TroubleTicketNumber **/
  public String getTroubleTicketNumber();
  /**
   * Only a getter is declared for TroubleTicketNumber, so code holding this interface can read the
   * number but has no setter to assign it; the constant still lets metadata-driven code refer to
   * the column.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TROUBLETICKETNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "TroubleTicketNumber");

  /** property info for entity property TroubleTicketNumberDenorm **/
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TROUBLETICKETNUMBERDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "TroubleTicketNumberDenorm");

  /** get and set for entity property Priority **/
  public Priority getPriority();
  public void setPriority( Priority value );
  /**
   * Priority and TicketType are typekey properties, so their constants use
   * TypekeyPropertyInfoCache and the getters return typekey values rather than strings.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TroubleTicketStubI.TYPE, "Priority");

  /** get and set for entity property TicketType **/
  public TroubleTicketType getTicketType();
  public void setTicketType( TroubleTicketType value );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TICKETTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TroubleTicketStubI.TYPE, "TicketType");

  /** get and set for entity property CloseUser **/
  public User getCloseUser();
  public void setCloseUser( User value );
  /**
   * CloseUser is a link to a User; its constant is a LinkPropertyInfoCache, the same kind used
   * further down for Hold and for the user, group and queue links.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CLOSEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "CloseUser");

  /** get array property Activities **/
  public Activity[] getActivities();
  /**
   * Array properties have no setter: the getter returns an array and membership changes one
   * element at a time through the add and remove methods.
   */
  public void addToActivities(Activity element);
  public void removeFromActivities(Activity element);
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TroubleTicketStubI.TYPE, "Activities");

  /** get array property RoleAssignments **/
  public UserRoleAssignment[] getRoleAssignments();
  public void addToRoleAssignments(UserRoleAssignment element);
  public void removeFromRoleAssignments(UserRoleAssignment element);
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ROLEASSIGNMENTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TroubleTicketStubI.TYPE, "RoleAssignments");

  /** get array property TroubleTicketJoinEntities **/
  public TroubleTicketJoinEntity[] getTroubleTicketJoinEntities();
  /**
   * CreateTroubleTicketHelperImpl calls this once per new link, after adding the same join entity
   * to the account, policy, policy period or producer side, so each join entity is held by both
   * the ticket and its target.
   */
  public void addToTroubleTicketJoinEntities(TroubleTicketJoinEntity element);
  public void removeFromTroubleTicketJoinEntities(TroubleTicketJoinEntity element);
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> TROUBLETICKETJOINENTITIES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TroubleTicketStubI.TYPE, "TroubleTicketJoinEntities");

  /** get-only for entity property Hold **/
  public Hold getHold();
  /**
   * Hold is a get-only link: no setHold is declared, so it can't be assigned through this
   * interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> HOLD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "Hold");

  /** property infos for inherited entity properties **/
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "RetiredValue");
  /**
   * These constants, like the ones above, take TroubleTicketStubI.TYPE, so each property name is
   * resolved against the TroubleTicket entity even though the property itself is declared by a
   * supertype.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNMENTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "AssignmentDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TroubleTicketStubI.TYPE, "CloseDate");
  /**
   * The assignment properties use three cache kinds: dates as columns, group, user and queue
   * references as links, and AssignmentStatus as a typekey.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDGROUP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "AssignedGroup");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "AssignedUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDQUEUE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "AssignedQueue");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSGROUP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "PreviousGroup");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "PreviousUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSQUEUE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "PreviousQueue");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ASSIGNMENTSTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TroubleTicketStubI.TYPE, "AssignmentStatus");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDBYUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TroubleTicketStubI.TYPE, "AssignedByUser");

}
