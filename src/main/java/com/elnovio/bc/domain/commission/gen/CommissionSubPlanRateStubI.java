/*
 * Public contract of the CommissionSubPlanRate entity: a type reference, property references for
 * the owning sub plan, rate, role, version, ID and public ID, and a role getter. The references
 * share TYPE, which is declared first so it exists when they are built.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CommissionSubPlanRate;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Versionable rather than Retireable, like the rate entry contract, so no retired value or audit
 * property references appear.
 */
public interface CommissionSubPlanRateStubI
  extends NotInCurrencySilo, Versionable
{
  public static final EntityTypeReference<CommissionSubPlanRate> TYPE
    = new EntityIntrinsicTypeReference<CommissionSubPlanRate>("entity.CommissionSubPlanRate");

  /**
   * The sub plan link and the rate have references here even though only role has a public
   * accessor; the internal contract and stub use them.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo>         COMMISSIONSUBPLAN_PROP    = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CommissionSubPlan");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       RATE_PROP                 = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Rate");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>      ROLE_PROP                 = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Role");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       BEANVERSION_PROP          = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       ID_PROP                   = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       PUBLICID_PROP             = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  //getters and setters
  PolicyRole getRole();

}
