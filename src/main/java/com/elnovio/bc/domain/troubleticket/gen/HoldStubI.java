/*
 * Declares the public contract of the Hold entity: a type reference naming "entity.Hold", one
 * property reference per persisted field, and accessors for the owning trouble ticket and the
 * array of hold type entries. Each constant pairs TYPE with a property name through a link, array,
 * column or typekey cache. A stub resolves such a constant with get() each time it reads or writes
 * the field, as HoldTypeEntryStub does for its own constants. The extended interfaces add
 * currency-silo, assignment, retirement and validation behaviour. The constants from
 * AssignmentDate onward name the assignment fields, listed after the shared audit and key columns.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.assignment.entity.BCAssignable;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

public interface HoldStubI extends NotInCurrencySilo, BCAssignable, Assignable, Retireable, Validatable {

  /**
   * Every property reference below is built from this TYPE plus a property name, so the entity
   * name here and each name string must match the entity's metadata for a lookup to find its
   * field.
   */
  static final EntityTypeReference<Hold> TYPE = new EntityIntrinsicTypeReference<Hold>("entity.Hold");

  /**
   * A link property, so reading it yields the related TroubleTicket entity that getTroubleTicket
   * returns rather than a plain column value.
   */
  static final EntityPropertyInfoReference<ILinkPropertyInfo> TROUBLETICKET_PROP = new LinkPropertyInfoCache(TYPE, "TroubleTicket");

  /**
   * Array property named like getHoldTypes; its elements are HoldTypeEntry objects, each of which
   * carries its own Hold link through HoldTypeEntryStubI.HOLD_PROP.
   */
  static final EntityPropertyInfoReference<IArrayPropertyInfo> HOLDTYPES_PROP = new ArrayPropertyInfoCache(TYPE, "HoldTypes");

  /**
   * RetiredValue through PublicID repeat, name for name, the common columns also declared on
   * HoldTypeEntryStubI, but each is bound here to Hold's TYPE, so they resolve to Hold's fields.
   */
  static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  /**
   * CreateUser and UpdateUser are links, not columns, so their value is a linked entity rather
   * than a plain value.
   */
  static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * AssignmentDate and CloseDate are plain columns, while the group, user and queue fields down to
   * AssignedByUser are links and AssignmentStatus is a typekey, which is why each uses its
   * matching cache class.
   */
  static final EntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNMENTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "AssignmentDate");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "CloseDate");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDGROUP_PROP = new LinkPropertyInfoCache(TYPE, "AssignedGroup");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDUSER_PROP = new LinkPropertyInfoCache(TYPE, "AssignedUser");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDQUEUE_PROP = new LinkPropertyInfoCache(TYPE, "AssignedQueue");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSGROUP_PROP = new LinkPropertyInfoCache(TYPE, "PreviousGroup");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSUSER_PROP = new LinkPropertyInfoCache(TYPE, "PreviousUser");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSQUEUE_PROP = new LinkPropertyInfoCache(TYPE, "PreviousQueue");

  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ASSIGNMENTSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "AssignmentStatus");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDBYUSER_PROP = new LinkPropertyInfoCache(TYPE, "AssignedByUser");

  /**
   * No setter for the trouble ticket is declared on this interface.
   */
  public TroubleTicket getTroubleTicket();

  public HoldTypeEntry[] getHoldTypes();

  /**
   * addToHoldTypes and removeFromHoldTypes are the only members of this interface that change the
   * HoldTypes array.
   */
  public void addToHoldTypes (  HoldTypeEntry element);

  public void removeFromHoldTypes (  HoldTypeEntry element);

  /**
   * Looks up a single HoldTypes entry, keyed by an associative-array property info rather than by
   * a HoldType value.
   */
  public HoldTypeEntry getHoldTypesByHoldType (  IAssociativeArrayPropertyInfo key);

}
