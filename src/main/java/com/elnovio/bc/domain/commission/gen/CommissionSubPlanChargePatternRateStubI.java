/*
 * Declares the public contract of the CommissionSubPlanChargePatternRate entity: a type reference,
 * one property reference per stored field, and accessors for role, charge pattern, rate and owning
 * sub plan. Every property reference is built from TYPE, which is declared above them so it is set
 * first during static initialisation. LoadCommandID and CommissionSubPlan can only be read through
 * this contract, while role, charge pattern and rate also have setters.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CommissionSubPlanChargePatternRate;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Mixes in Retireable where the rate and rate entry contracts use Versionable; only this contract
 * lists RetiredValue and the create and update time and user property references.
 */
public interface CommissionSubPlanChargePatternRateStubI
  extends NotInCurrencySilo, Retireable
{
  /**
   * The entity type is named by string; each property reference below is keyed on this value, so
   * it has to stay declared before them.
   */
  public static final EntityTypeReference<CommissionSubPlanChargePatternRate> TYPE
    = new EntityIntrinsicTypeReference<CommissionSubPlanChargePatternRate>("entity.CommissionSubPlanChargePatternRate");

  /**
   * Each reference pairs TYPE with a property name in a cache of the matching kind (column,
   * typekey or link), cast to the raw reference type so it fits the declared generic field.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       LOADCOMMANDID_PROP        = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Role is a typekey property and ChargePattern a link to another entity; the cache class chosen
   * for a property has to match its kind.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo>      ROLE_PROP                 = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Role");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo>         CHARGEPATTERN_PROP        = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "ChargePattern");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       RATE_PROP                 = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Rate");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo>         COMMISSIONSUBPLAN_PROP    = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CommissionSubPlan");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>        RETIREDVALUE_PROP         = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>        CREATETIME_PROP           = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>        UPDATETIME_PROP           = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo>         CREATEUSER_PROP           = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo>         UPDATEUSER_PROP           = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UpdateUser");
  /**
   * BeanVersion, ID and PublicID are declared the same way by each of the three entity contracts
   * in this package, each against its own TYPE.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       BEANVERSION_PROP          = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       ID_PROP                   = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo>       PUBLICID_PROP             = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  //getters and setters
  Long getLoadCommandID();
  /**
   * Role is both readable and writable here, whereas the rate and rate entry contracts keep
   * setRole on their internal side only.
   */
  PolicyRole getRole();
  void setRole(PolicyRole iValue);
  ChargePattern getChargePattern();
  void setChargePattern(ChargePattern iValue);
  BigDecimal getRate();
  void setRate(BigDecimal iValue);
  /**
   * Read only on this contract: no setter for the owning sub plan is declared.
   */
  CommissionSubPlan getCommissionSubPlan();

}
