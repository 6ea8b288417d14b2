/*
 * Declares the entity contract for ZeroCmsnEarnedMarker, a currency-siloed, retireable record. It
 * publishes a type reference and one metadata handle for each listed property, each built from
 * that type and the property's name. It also declares read accessors for the load command ID and
 * for the BasePaymentItem or ChargeWrittenOff behind the marker. Code refers to properties through
 * these constants instead of repeating name strings.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.payment.entity.BasePaymentItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ZeroCmsnEarnedMarkerStubI extends InCurrencySilo, Retireable {


    /**
     * Every property constant below reads TYPE in its initializer, so TYPE has to stay declared
     * above them, because Java rejects forward references of this kind in interface field
     * initializers.
     */
    public EntityTypeReference<ZeroCmsnEarnedMarker> TYPE  = new EntityIntrinsicTypeReference("entity.ZeroCmsnEarnedMarker");
    /**
     * The cache class matches the property kind: ColumnPropertyInfoCache for plain columns,
     * LinkPropertyInfoCache for references to other entities such as BasePaymentItem and
     * CreateUser, and TypekeyPropertyInfoCache for Currency.
     */
    public EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
public EntityPropertyInfoReference<ILinkPropertyInfo> BASEPAYMENTITEM_PROP = new LinkPropertyInfoCache(TYPE, "BasePaymentItem");
public EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEWRITTENOFF_PROP = new LinkPropertyInfoCache(TYPE, "ChargeWrittenOff");
public EntityPropertyInfoReference<ILinkPropertyInfo> ITEMCOMMISSION_PROP = new LinkPropertyInfoCache(TYPE, "ItemCommission");
public EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
public EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
public EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
public EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
public EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
public EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
public EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
public EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
/**
 * Currency is the only typekey property in this list, hence the typekey-specific cache.
 */
public EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");
    
  /**
   * Identifies the load command that triggered the creation of this marker.
   */
    public java.lang.Long getLoadCommandID();
  /**
   * Identifies the BasePaymentItem that triggered the creation of this commission.
   */
    public BasePaymentItem getBasePaymentItem();
  /**
   * Identifies the ChargeWrittenOff that triggered the creation of this commission.
   */
    public ChargeWrittenOff getChargeWrittenOff();
  
}
