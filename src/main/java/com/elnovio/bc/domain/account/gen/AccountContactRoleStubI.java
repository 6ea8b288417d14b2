/*
 * Declares the public contract of an account contact role: a role type key attached to one account
 * contact, plus a load command ID that can only be read. It also holds the metadata handles that
 * implementations use. TYPE names the entity, and each *_PROP constant pairs TYPE with one
 * property name, so accessors get the property description by calling get(). The constants cover
 * the entity's own fields and the common bookkeeping fields: retired value, create and update
 * times and users, bean version, ID and public ID.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.AccountContactRole;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * This contains an account contact and a role that they have relative to an account
 */
@SuppressWarnings("JavaDoc")
public interface AccountContactRoleStubI extends 
    NotInCurrencySilo,
    Retireable{
  
  /**
   * Must stay above the *_PROP constants, because each one is built from TYPE. Interface constants
   * initialize in textual order, and the compiler rejects a use of TYPE placed before its
   * declaration as an illegal forward reference.
   */
  public static final EntityTypeReference<AccountContactRole> TYPE = new EntityIntrinsicTypeReference("entity.AccountContactRole");
  
  
  /**
   * The raw cast lets a column, typekey or link cache be stored under the generic reference type;
   * the compiler accepts it only as an unchecked conversion.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ROLE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Role");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNTCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AccountContact");
  
  /**
   * This interface declares no accessors for these bookkeeping fields; the handles are there for
   * code that reaches a field by its property description.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Only the getter is public; setLoadCommandID is declared on the internal interface.
   */
  java.lang.Long getLoadCommandID();
  
  gw.bc.account.typekey.AccountRole getRole();
  
  void setRole(gw.bc.account.typekey.AccountRole value);
  
  gw.bc.account.entity.AccountContact getAccountContact();
  
  void setAccountContact(gw.bc.account.entity.AccountContact value);
  
  
}
