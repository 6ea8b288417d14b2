/*
 * Declares the contract and property handles for the suspense-payment context entity, which is at
 * once a subtype bean, a currency-silo member, a transaction context and editable. TYPE names the
 * entity by its intrinsic type string, and each *_PROP constant pairs TYPE with a property name in
 * a reference object whose get() the implementing proxy calls to address that field. The wrapper
 * class of each constant marks the property kind: typekey, plain column or link to another entity.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface SuspPymtContextStubI extends SubtypeBean, InCurrencySilo, TransactionContext, Editable  {
  
  /**
   * Every property reference below is built from TYPE, and interface fields initialize in textual
   * order, so TYPE must stay declared first.
   */
  public static final EntityTypeReference<SuspPymtContext> TYPE =
    new EntityIntrinsicTypeReference<SuspPymtContext>("entity.SuspPymtContext");
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = 
    new TypekeyPropertyInfoCache(TYPE, "Subtype");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> SUSPENSEPAYMENT_PROP = 
    new LinkPropertyInfoCache(TYPE, "SuspensePayment");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = 
    new LinkPropertyInfoCache(TYPE, "Transaction");
  
  /**
   * The audit, version, ID and PublicID references mirror standard bean columns;
   * SuspPymtContextStub reads none of them directly.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = 
    new ColumnPropertyInfoCache(TYPE, "CreateTime");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = 
    new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = 
    new LinkPropertyInfoCache(TYPE, "CreateUser");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = 
    new LinkPropertyInfoCache(TYPE, "UpdateUser");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = 
    new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = 
    new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = 
    new TypekeyPropertyInfoCache(TYPE, "Currency");
  
  /**
   * Narrows getSubtype to the typekey SuspPymtContext, which differs from the entity interface of
   * the same simple name imported above, hence the fully qualified name.
   */
  public gw.bc.accounting.transaction.typekey.SuspPymtContext getSubtype();

  public Long getLoadCommandID();
}
