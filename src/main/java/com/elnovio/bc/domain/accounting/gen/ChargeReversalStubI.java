/*
 * Declares ChargeReversal's entity type reference, its property descriptors and part of its public
 * accessor contract. TYPE names the entity, and each *_PROP constant builds a lazily resolved
 * cache from TYPE plus a property name, in a flavour matching that property's kind (link, typekey,
 * array or plain column). Accessor code passes these constants to generic field methods instead of
 * naming fields directly. The interface also joins NotInCurrencySilo, Approvable and Retireable,
 * which brings in the approval and retirement members.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.ChargeReversal;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeReversalStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.approval.entity.Approvable, gw.pl.persistence.core.entity.Retireable {

  /**
   * Refers to the entity by its type name string, so all the property caches below resolve against
   * this one reference.
   */
  public static final EntityTypeReference<ChargeReversal> TYPE =
    new EntityIntrinsicTypeReference("entity.ChargeReversal");

  /**
   * The raw cast turns the concrete cache into the typed reference, because the cache class is not
   * declared with this generic type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Charge");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Reason");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP =
    (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ActivitiesCreatedByAppr");
  /**
   * These columns support the Retireable and audit members rather than ChargeReversal's own Charge
   * and Reason fields.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * The approval fields are listed here alongside the entity's own fields, although the accessors
   * for them come through Approvable.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ApprovalDate");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ApprovalStatus");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "RequestingUser");

  /**
   * Only the getter is declared here, while Reason gets both getter and setter.
   */
  public gw.bc.accounting.entity.Charge getCharge();

  public gw.bc.accounting.typekey.ReversalReason getReason();
  public void setReason(gw.bc.accounting.typekey.ReversalReason value);

  public gw.bc.activity.entity.ChrgRvslApprActivity[] getActivitiesCreatedByAppr();

  /**
   * Takes an associative-array property descriptor to pick which keyed view of
   * ActivitiesCreatedByAppr is read.
   */
  public gw.bc.activity.entity.ChrgRvslApprActivity getActivitiesCreatedByApprByStatus(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo property);
}
