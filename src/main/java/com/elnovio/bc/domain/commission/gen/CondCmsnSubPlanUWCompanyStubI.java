/*
 * Public contract of CondCmsnSubPlanUWCompany, a versionable entity outside any currency silo that
 * ties one CondCmsnSubPlan to one UWCompany typekey. It declares only the entity TYPE and the
 * property references. The getters and setters for these properties are on
 * CondCmsnSubPlanUWCompanyInternalStubI.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CondCmsnSubPlanUWCompany;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CondCmsnSubPlanUWCompanyStubI extends NotInCurrencySilo, Versionable {
  public static final EntityTypeReference<CondCmsnSubPlanUWCompany> TYPE = new EntityIntrinsicTypeReference<CondCmsnSubPlanUWCompany>( "entity.CondCmsnSubPlanUWCompany" );
  /**
   * This is a link reference, so the property holds another entity, whose raw Key the internal
   * interface exposes through getCondCmsnSubPlanID.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONDCMSNSUBPLAN_PROP = new LinkPropertyInfoCache<CondCmsnSubPlanUWCompany>( TYPE, "CondCmsnSubPlan" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> UWCOMPANY_PROP = new TypekeyPropertyInfoCache<CondCmsnSubPlanUWCompany>( TYPE, "UWCompany" );
  /**
   * BeanVersion, ID and PublicID are bookkeeping columns with no accessor declared in this
   * interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlanUWCompany>( TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlanUWCompany>( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<CondCmsnSubPlanUWCompany>( TYPE, "PublicID" );
  
  }
