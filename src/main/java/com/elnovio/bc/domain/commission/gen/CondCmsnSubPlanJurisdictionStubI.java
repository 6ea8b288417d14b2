/*
 * Describes the CondCmsnSubPlanJurisdiction entity as an interface that carries its own metadata
 * handles. TYPE names the entity, and the five property constants built from it let callers reach
 * link, typekey and column metadata by property name. Unlike the LOB-code and segment interfaces,
 * this one declares the Jurisdiction getter and setter itself.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CondCmsnSubPlanJurisdiction;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface CondCmsnSubPlanJurisdictionStubI extends NotInCurrencySilo, Versionable
{
  /**
   * The Elnovio-internal {@link gw.pl.persistence.type.EntityTypeReference} for this entity.
   */
  public static final EntityTypeReference<CondCmsnSubPlanJurisdiction> TYPE = new EntityIntrinsicTypeReference("entity.CondCmsnSubPlanJurisdiction");

  /**
   * Each constant passes TYPE by simple name, so TYPE must stay declared above them, because Java
   * rejects that forward reference in a static initializer. The cast to the raw
   * EntityPropertyInfoReference makes the assignment an unchecked conversion, so the
   * ILinkPropertyInfo type argument is never checked against the cache class.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONDCMSNSUBPLAN_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CondCmsnSubPlan");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> JURISDICTION_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Jurisdiction");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  Jurisdiction getJurisdiction();

  void setJurisdiction(Jurisdiction value);

}
