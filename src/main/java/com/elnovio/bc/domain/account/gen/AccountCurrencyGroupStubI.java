/*
 * Declares the public face of the account currency group and the metadata handles its
 * implementations use. Only three accessors are public: a load command ID getter, an owner getter
 * and a foreign entity setter. The remaining getters and setters are on the internal interface.
 * TYPE names the entity, and each *_PROP constant pairs TYPE with one property name. Owner and
 * foreign entity are links, the currency is a type key, and the rest are columns, including the
 * shared bookkeeping fields.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.AccountCurrencyGroup;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("JavaDoc")
public interface AccountCurrencyGroupStubI extends 
    NotInCurrencySilo,
    Retireable{
  
  /**
   * Has to precede the *_PROP constants built from it. Interface constants initialize in textual
   * order, so a use above this line would not compile.
   */
  public static final EntityTypeReference<AccountCurrencyGroup> TYPE = new EntityIntrinsicTypeReference("entity.AccountCurrencyGroup");
  
  
  /**
   * The raw cast lets each cache be held as the generic reference type, accepted only as an
   * unchecked conversion.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> OWNER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Owner");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> FOREIGNENTITY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ForeignEntity");
  
  /**
   * A typekey reference, so the stored value is a Currency type key rather than a link to another
   * entity.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCYINGROUP_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "CurrencyInGroup");
  
  /**
   * The interface declares no accessors for these bookkeeping fields; they can only be reached by
   * property description through these handles.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  java.lang.Long getLoadCommandID();
  
  
  gw.bc.account.entity.Account getOwner();
  
  void setForeignEntity(gw.bc.account.entity.MixedCurrencyAccountGroup value);
  
  
}
