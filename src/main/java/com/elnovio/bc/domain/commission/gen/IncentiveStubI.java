/*
 * Public contract of the Incentive entity, which is subtyped, lives in a currency silo and can be
 * retired. Besides TYPE it declares references to the Subtype typekey, the CommissionSubPlan link,
 * the Currency typekey, and the bookkeeping columns and user links. IncentiveStub reads its fields
 * through these references.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.Incentive;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface IncentiveStubI extends SubtypeBean, InCurrencySilo, Retireable {
  public static final EntityTypeReference<Incentive> TYPE = new EntityIntrinsicTypeReference<Incentive>( "entity.Incentive" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache<Incentive>( TYPE, "Subtype" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONSUBPLAN_PROP = new LinkPropertyInfoCache<Incentive>( TYPE, "CommissionSubPlan" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache<Incentive>( TYPE, "RetiredValue" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache<Incentive>( TYPE, "CreateTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache<Incentive>( TYPE, "UpdateTime" );
  /**
   * CreateUser and UpdateUser point to other entities, so they use the link reference kind, while
   * the times and version beside them are columns.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache<Incentive>( TYPE, "CreateUser" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache<Incentive>( TYPE, "UpdateUser" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache<Incentive>( TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<Incentive>( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<Incentive>( TYPE, "PublicID" );
  /**
   * IncentiveStub does not pass this reference to getFieldValue; its currency accessors go through
   * the InCurrencySilo delegate instead.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache<Incentive>( TYPE, "Currency" );
  
  /**
   * The typekey Incentive is written out in full because the entity Incentive, imported above, has
   * the same simple name.
   */
  public gw.bc.commission.typekey.Incentive getSubtype();
  }
