/*
 * Declares the public Plan contract together with the metadata that the implementation uses to
 * reach each field. TYPE names the "entity.Plan" entity, and each _PROP constant pairs TYPE with a
 * property name through a cache object whose kind (typekey, column, array or link) matches the
 * property. PlanStub passes the get() result of these constants to its base-class field accessors.
 * The interface also fixes the PlanAdded, PlanChanged and PlanRemoved event names. It exposes
 * Subtype, InUse and PlanOrder for reading only, while PlanInternalStubI adds their setters.
 */
package com.elnovio.bc.domain.plan.gen;

@SuppressWarnings({"UnusedDeclaration"})
/**
 * The generated interface used to represent instances of the Plan type.
 *
 * @see PlanStub
 */
public interface PlanStubI extends com.elnovio.pl.system.entity.SubtypeBean, gw.bc.history.entity.HistoryEventContainer, gw.pl.messaging.entity.EventAware, gw.pl.persistence.core.entity.Retireable, gw.pl.validation.entity.Validatable
{
  // Every _PROP initialiser reads TYPE, so TYPE must stay declared above them; a forward reference
  // to it by simple name would not compile.
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.plan.entity.Plan> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.plan.entity.Plan>("entity.Plan");
  // The raw cast turns each cache object into the typed reference without a runtime check of the
  // generic argument. The cache class and the declared info type must therefore be kept in
  // agreement by hand; here the typekey cache matches the typekey returned by getSubtype.
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> SUBTYPE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DESCRIPTION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Description");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> EFFECTIVEDATE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "EffectiveDate");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> EXPIRATIONDATE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ExpirationDate");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> INUSE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "InUse");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> NAME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Name");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> NAMEDENORM_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "NameDenorm");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PLANORDER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PlanOrder");
  // History is the only array descriptor and backs getHistory, addToHistory and removeFromHistory
  // in PlanStub.
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> HISTORY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache(TYPE, "History");
  // Neither this interface nor PlanStub reads RETIREDVALUE_PROP through PUBLICID_PROP; they
  // describe further columns and links of the same entity through the same TYPE.
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> RETIREDVALUE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "UpdateTime");
  // CreateUser and UpdateUser point to other entities, which is why they use the link cache rather
  // than the column cache.
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Event name for an added Plan.
   */
  public final static String PLANADDED_EVENT = "PlanAdded";
  /**
   * Event name for a changed Plan.
   */
  public final static String PLANCHANGED_EVENT = "PlanChanged";
  /**
   * Event name for a removed Plan.
   */
  public final static String PLANREMOVED_EVENT = "PlanRemoved";


  // No setter for Subtype, InUse or PlanOrder appears here, so holders of this interface can read
  // those values while writes need PlanInternalStubI.
  public gw.bc.plan.typekey.Plan getSubtype();

  public java.lang.String getDescription();

  public void setDescription( java.lang.String value );

  public java.util.Date getEffectiveDate();

  public void setEffectiveDate( java.util.Date value );

  public java.util.Date getExpirationDate();

  public void setExpirationDate( java.util.Date value );

  // The result is a Boolean wrapper with no promise of being non-null, so a caller that unboxes it
  // must check first.
  public java.lang.Boolean isInUse();

  public java.lang.String getName();

  public void setName( java.lang.String value );

  public java.lang.Integer getPlanOrder();

  // History entries are changed one at a time with addToHistory and removeFromHistory, since no
  // setter for the whole array is declared.
  public gw.bc.history.entity.PlanHistory[] getHistory();

  public void addToHistory( gw.bc.history.entity.PlanHistory value );

  public void removeFromHistory( gw.bc.history.entity.PlanHistory value );

}
