/*
 * Declares the public contract of a contact tied to an account. It has a primary-payer flag, links
 * to the account, the contact and an insured account, and two arrays of roles and correspondence
 * entries. TYPE names the entity, and each *_PROP constant couples TYPE with one property name.
 * Implementations call get() on these constants to obtain the property description for each field
 * read and write. The interface also exposes handles for the shared bookkeeping fields, which have
 * no accessors here.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.AccountContact;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * This is a contact that is associated to an account.
 */
@SuppressWarnings("JavaDoc")
public interface AccountContactStubI extends 
    NotInCurrencySilo,
    Retireable{
  
  /**
   * Must be declared before every *_PROP constant that takes it. Interface constants initialize in
   * textual order, and moving TYPE below them is a compile-time illegal forward reference.
   */
  public static final EntityTypeReference<AccountContact> TYPE = new EntityIntrinsicTypeReference("entity.AccountContact");
  
  
  /**
   * The raw cast stores each specific cache under the generic reference type as an unchecked
   * conversion.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYPAYER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryPayer");
  
  /**
   * A link property: implementations can read it as the Account entity or, through the raw value,
   * as its Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Contact");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> INSUREDACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "InsuredAccount");
  
  /**
   * Array properties use ArrayPropertyInfoCache. Their contents change one element at a time
   * through add and remove, with no setter that replaces the whole array.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ROLES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Roles");
  
  /**
   * The keyed lookup getCorrespondenceTypesByAcctCorrespondenceType does not use this constant; it
   * takes its associative-array description from the caller.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> CORRESPONDENCETYPES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CorrespondenceTypes");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * No setter is declared here; setLoadCommandID appears only on the internal interface.
   */
  java.lang.Long getLoadCommandID();
  
  /**
   * Returns a boxed Boolean, so a null field value comes back as null rather than false.
   */
  java.lang.Boolean isPrimaryPayer();
  
  void setPrimaryPayer(java.lang.Boolean value);
  
  gw.bc.account.entity.Account getAccount();
  
  void setAccount(gw.bc.account.entity.Account value);
  
  gw.pl.contact.entity.Contact getContact();
  
  void setContact(gw.pl.contact.entity.Contact value);
  
  gw.bc.account.entity.Account getInsuredAccount();
  
  void setInsuredAccount(gw.bc.account.entity.Account value);
  
  gw.bc.account.entity.AccountContactRole[] getRoles();
  
  void addToRoles(gw.bc.account.entity.AccountContactRole element);
  
  void removeFromRoles(gw.bc.account.entity.AccountContactRole element);
  
  gw.bc.account.entity.AcctCorrespondenceEntry[] getCorrespondenceTypes();
  
  void addToCorrespondenceTypes(gw.bc.account.entity.AcctCorrespondenceEntry element);
  
  void removeFromCorrespondenceTypes(gw.bc.account.entity.AcctCorrespondenceEntry element);
  
  /**
   * Declared here and again, with the same signature, on the internal interface.
   */
  public gw.bc.account.entity.AcctCorrespondenceEntry getCorrespondenceTypesByAcctCorrespondenceType(IAssociativeArrayPropertyInfo propInfo);
}
