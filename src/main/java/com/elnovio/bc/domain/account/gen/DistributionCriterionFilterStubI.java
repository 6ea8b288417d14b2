/*
 * Public face of the DistributionCriterionFilter entity. It declares a type reference, property
 * references for the filter type, the containing plan link and the versioning columns, and two
 * read-only accessors. The setters are declared on the internal interface, so code holding only
 * this type cannot change the filter through it.
 */
package com.elnovio.bc.domain.account.gen;

public interface DistributionCriterionFilterStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable
{
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.DistributionCriterionFilter> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.account.entity.DistributionCriterionFilter>( "entity.DistributionCriterionFilter" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> DISTRIBUTIONFILTERTYPE_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache<gw.bc.account.typekey.DistributionFilterType>( TYPE, "DistributionFilterType" );
  /**
   * Link to the owning PaymentAllocationPlan. The stub reads it through this same reference either
   * as the entity or as a raw Key.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CONTAININGALLOCATIONPLAN_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.PaymentAllocationPlan>( TYPE, "ContainingAllocationPlan" );
  /**
   * BeanVersion column that goes with the Versionable supertype.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Integer>( TYPE, "BeanVersion" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Long>( TYPE, "ID" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.String>( TYPE, "PublicID" );

  public gw.bc.account.typekey.DistributionFilterType getDistributionFilterType();

  /**
   * Returns the entity form of the link; the internal getContainingAllocationPlanID returns the
   * Key alone.
   */
  public gw.bc.account.entity.PaymentAllocationPlan getContainingAllocationPlan();
}
