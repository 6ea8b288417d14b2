/*
 * Declares the typed interface of a commission sub-plan entity: a type reference resolved from the
 * entity name string, one cached property-info reference per persisted property, and accessors for
 * the domain properties. The kind of each cache (typekey, array, link or column) matches how the
 * property is reached below. Array properties get add and remove methods rather than setters. The
 * plan link is read-only here. Column and typekey properties get getter and setter pairs.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CommissionSubPlanChargePatternRate;
import gw.bc.commission.entity.CommissionSubPlanRate;
import gw.bc.commission.entity.CommissionableChargeItem;
import gw.bc.commission.entity.Incentive;
import gw.bc.commission.typekey.PayableCriteria;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Combines the subtype-bean, currency-silo and retireable contracts, so an implementer owes their
 * members as well as the ones declared here.
 */
public interface CommissionSubPlanStubI extends SubtypeBean , InCurrencySilo , Retireable
{
  /**
   * Every property reference below is built from this one entity reference, so changing the entity
   * string changes how all of them resolve.
   */
  public static final EntityTypeReference<CommissionSubPlan> TYPE = new EntityIntrinsicTypeReference( "entity.CommissionSubPlan");

  /**
   * Each reference is keyed by entity reference plus property name as a plain string; a misspelled
   * name is not caught by the compiler.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONABLECHARGEITEMS_PROP = new ArrayPropertyInfoCache(TYPE, "CommissionableChargeItems");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONPLAN_PROP = new LinkPropertyInfoCache(TYPE, "CommissionPlan");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> INCENTIVES_PROP = new ArrayPropertyInfoCache(TYPE, "Incentives");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYABLECRITERIA_PROP = new TypekeyPropertyInfoCache(TYPE, "PayableCriteria");
  /**
   * Rates is reached only by role, through getRatesByRole with an associative-array property info,
   * rather than as a whole array.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> RATES_PROP = new ArrayPropertyInfoCache(TYPE, "Rates");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> SPECIALCHARGEPATTERNRATES_PROP = new ArrayPropertyInfoCache(TYPE, "SpecialChargePatternRates");
  /**
   * SubPlanOrder, like the retired, audit, version, identity and currency properties below, has a
   * reference here but no accessor declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SUBPLANORDER_PROP = new ColumnPropertyInfoCache(TYPE, "SubPlanOrder");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SUSPENDFORDELINQUENCY_PROP = new ColumnPropertyInfoCache(TYPE, "SuspendForDelinquency");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Returns the subtype typekey, which shares its simple name with the entity class, hence the
   * fully qualified name.
   */
  gw.bc.commission.typekey.CommissionSubPlan getSubtype();

  /**
   * Array properties are read as a whole array and changed one element at a time through the add
   * and remove methods.
   */
  CommissionableChargeItem[] getCommissionableChargeItems();

  void addToCommissionableChargeItems( CommissionableChargeItem element );

  void removeFromCommissionableChargeItems( CommissionableChargeItem element );

  /**
   * The owning plan link can only be read through this interface.
   */
  CommissionPlan getCommissionPlan();

  //--- property: Name
  String getName();

  void setName( String Name );

  //--- property: Incentives
  Incentive[] getIncentives();

  void addToIncentives( Incentive element );

  void removeFromIncentives( Incentive element );

  //--- property: PayableCriteria
  PayableCriteria getPayableCriteria();

  void setPayableCriteria( PayableCriteria PayableCriteria );

  //--- property: Rates
  CommissionSubPlanRate getRatesByRole( IAssociativeArrayPropertyInfo<CommissionSubPlanRate> cpi );

  //--- property: SpecialChargePatternRates
  CommissionSubPlanChargePatternRate[] getSpecialChargePatternRates();

  void addToSpecialChargePatternRates( CommissionSubPlanChargePatternRate element );

  void removeFromSpecialChargePatternRates( CommissionSubPlanChargePatternRate element );

  //--- property: SuspendForDelinquency
  Boolean isSuspendForDelinquency();

  /**
   * The flag is a boxed Boolean, so besides true and false it can be null; callers that unbox it
   * must allow for that.
   */
  void setSuspendForDelinquency( Boolean SuspendForDelinquency );
}
