/*
 * Declares the property metadata and accessor contract for an override commission plan setting. A
 * type reference names the entity. Each stored property gets a reference built from that type and
 * the property name, using a cache class that matches its kind: link, typekey or column. The stub
 * class resolves these references on every access, so each name string here must match a property
 * name of the entity.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public interface OverrideCommissionPlanSettingStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable   {

  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.commission.entity.OverrideCommissionPlanSetting> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.commission.entity.OverrideCommissionPlanSetting> ("entity.OverrideCommissionPlanSetting");
  /**
   * Link references back both the entity accessors and the Key-based ID accessors in the stub, so
   * one reference serves two views of the same property.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ALTERNATECOMMISSIONPLAN_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "AlternateCommissionPlan");
  /**
   * Container is the link to the OverrideCommissionPlanSettingSet that owns this setting.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CONTAINER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "Container");
  /**
   * OverrideMethod uses the typekey cache, so its value is a CmsnPlanOverrideMethod typekey rather
   * than a plain column value. The raw cast lets the cache be held as a reference typed for
   * ITypekeyPropertyInfo.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> OVERRIDEMETHOD_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "OverrideMethod");
  /**
   * Percentage is a plain column that the stub reads and writes as BigDecimal.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PERCENTAGE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Percentage");
  /**
   * Link to the PolicyCommission this setting applies to, built like the other links from TYPE and
   * a property name.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> POLICYCOMMISSION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "PolicyCommission");
  /**
   * Version and identity column references; this interface declares no accessors for them.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");


  //__________________________________________________________________________
  // PROPERTY METHODS
  public gw.bc.commission.entity.CommissionPlan getAlternateCommissionPlan();
  public void setAlternateCommissionPlan(gw.bc.commission.entity.CommissionPlan value);
  public gw.bc.commission.entity.OverrideCommissionPlanSettingSet getContainer();
  public void setContainer(gw.bc.commission.entity.OverrideCommissionPlanSettingSet value);
  /**
   * The override method is a CmsnPlanOverrideMethod typekey, read and written through the typekey
   * property reference.
   */
  public gw.bc.commission.typekey.CmsnPlanOverrideMethod getOverrideMethod();
  public void setOverrideMethod(gw.bc.commission.typekey.CmsnPlanOverrideMethod value);
  public java.math.BigDecimal getPercentage();
  public void setPercentage(java.math.BigDecimal value);
  public gw.bc.account.entity.PolicyCommission getPolicyCommission();
  public void setPolicyCommission(gw.bc.account.entity.PolicyCommission value);
}
