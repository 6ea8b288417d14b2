/*
 * Identifies the CommissionPlanTier entity type and binds references to its properties: the link
 * to the owning commission plan, the Tier typekey, and the BeanVersion, ID and PublicID columns.
 * CommissionPlanTierStub passes COMMISSIONPLAN_PROP and TIER_PROP to its field operations. The
 * supertypes mark the tier as NotInCurrencySilo and Versionable.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CommissionPlanTier;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionPlanTierStubI
  extends NotInCurrencySilo, Versionable
{
  public static final EntityTypeReference<CommissionPlanTier> TYPE = new EntityIntrinsicTypeReference("entity.CommissionPlanTier");
  /**
   * As a link property this holds a value that the stub reads two ways: getFieldValue yields a
   * CommissionPlan entity, while getRawFieldValue yields a Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONPLAN_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CommissionPlan");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TIER_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Tier");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
}
