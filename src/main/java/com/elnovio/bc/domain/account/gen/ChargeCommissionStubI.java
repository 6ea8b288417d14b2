/*
 * Declares the ChargeCommission contract on top of TAccountOwner and Retireable, together with the
 * metadata references the bean proxy uses to reach each stored property. TYPE names the entity.
 * Each *_PROP constant wraps TYPE and one property name in a cache class matched to the property's
 * kind: column, typekey or link. Interface fields are implicitly public static final, so these
 * references are built once, when the interface is initialized, and are shared by every
 * implementor.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.commission.typekey.PayableCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * An interface which defines the properties exposed on ChargeCommission.
 */
public interface ChargeCommissionStubI extends TAccountOwner, Retireable
{
  /**
   * Every property reference below is built from TYPE. Java runs interface field initializers in
   * textual order, so TYPE must stay declared before them.
   */
  EntityTypeReference<ChargeCommission> TYPE = new EntityIntrinsicTypeReference("entity.ChargeCommission");
  /**
   * The cast to the raw EntityPropertyInfoReference lets the cache object be assigned to the
   * generic declaration, but it skips the compiler's check. The cache class must therefore be kept
   * matched to the declared info type by hand, for example LinkPropertyInfoCache for
   * ILinkPropertyInfo.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYABLECRITERIA_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PayableCriteria");
  EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Charge");
  EntityPropertyInfoReference<ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "HiddenTAccountContainer");
  EntityPropertyInfoReference<ILinkPropertyInfo> POLICYCOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyCommission");
  EntityPropertyInfoReference<ILinkPropertyInfo> ORIGINALCHARGECMSN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "OriginalChargeCmsn");
  /**
   * The references from RetiredValue through PublicID have no accessor declared in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  //Region_NearestCurrencySilo
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Only PayableCriteria has a setter here. LoadCommandID and the three links are read-only
   * through this interface, although ChargeCommissionStub defines setters for them.
   */
  Long getLoadCommandID();
  PayableCriteria getPayableCriteria();
  void setPayableCriteria(PayableCriteria value);
  Charge getCharge();
  PolicyCommission getPolicyCommission();
  ChargeCommission getOriginalChargeCmsn();


}
