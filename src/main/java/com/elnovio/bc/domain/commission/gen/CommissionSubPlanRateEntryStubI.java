/*
 * Public contract of the CommissionSubPlanRateEntry entity: its type reference, property
 * references for the sub plan link, rate, role, version, ID and public ID, and getters for rate
 * and role plus a rate setter. The property references are built from TYPE, which is declared
 * above them so it is set first.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CommissionSubPlanRateEntry;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Extends Versionable rather than Retireable; unlike the charge pattern rate contract it lists no
 * RetiredValue or create and update property references.
 */
public interface CommissionSubPlanRateEntryStubI
  extends NotInCurrencySilo, Versionable
{
  public static final EntityTypeReference<CommissionSubPlanRateEntry> TYPE
    = new EntityIntrinsicTypeReference<CommissionSubPlanRateEntry>("entity.CommissionSubPlanRateEntry");

  /**
   * The sub plan link has a reference here though no public accessor exposes it; the internal
   * contract and the stub read and write the owner through it.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo>         COMMISSIONSUBPLAN_PROP    = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CommissionSubPlan");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       RATE_PROP                 = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Rate");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>      ROLE_PROP                 = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Role");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       BEANVERSION_PROP          = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       ID_PROP                   = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       PUBLICID_PROP             = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  //getters and setters
  BigDecimal getRate();
  void setRate(BigDecimal iValue);
  /**
   * Role is read only on this side; setRole is declared in
   * CommissionSubPlanRateEntryInternalStubI.
   */
  PolicyRole getRole();

}
