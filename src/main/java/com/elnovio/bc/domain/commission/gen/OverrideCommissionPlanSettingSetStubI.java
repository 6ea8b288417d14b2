/*
 * Declares the contract and property metadata for the set of override commission plan settings. A
 * type reference names the entity, and each stored property has a reference built from that type
 * and a property name. The stub class calls get() on these references to obtain the property info
 * it needs for every field access.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public interface OverrideCommissionPlanSettingSetStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable   {

  /**
   * Every property reference below is built from this one type reference, which identifies the
   * entity type by name.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.commission.entity.OverrideCommissionPlanSettingSet> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.commission.entity.OverrideCommissionPlanSettingSet> ("entity.OverrideCommissionPlanSettingSet");
  /**
   * The raw EntityPropertyInfoReference cast is what lets an ArrayPropertyInfoCache be assigned to
   * a reference typed for IArrayPropertyInfo. The compiler cannot check that match, so the cache
   * kind must agree with the generic argument.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> SETTINGS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache(TYPE, "Settings");
  /**
   * Column references for BeanVersion, ID and PublicID are built the same way as Settings but with
   * the column cache type.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");


  //__________________________________________________________________________
  // PROPERTY METHODS
  public gw.bc.commission.entity.OverrideCommissionPlanSetting[] getSettings();
  public void addToSettings(gw.bc.commission.entity.OverrideCommissionPlanSetting value);
  public void removeFromSettings(gw.bc.commission.entity.OverrideCommissionPlanSetting value);
}
