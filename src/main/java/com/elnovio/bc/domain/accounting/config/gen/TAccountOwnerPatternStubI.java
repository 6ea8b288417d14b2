/*
 * Declares the public TAccountOwnerPattern contract: read access to the owner string and the
 * TAccounts array, plus static property references for those and for the RetiredValue, CreateTime,
 * UpdateTime, CreateUser, UpdateUser, BeanVersion, ID and PublicID columns. Each reference is
 * built from TYPE and a property name. Its kind (column, array or link) matches how the property
 * is stored, and the stub uses that kind to choose its accessor. Setters live only on
 * TAccountOwnerPatternInternalStubI, so code holding just this interface has no declared way to
 * change the owner or the array.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TAccountOwnerPatternStubI
  extends gw.bc.accounting.entity.NotInCurrencySilo, Retireable
{

  /**
   * Declared first because every property reference below passes TYPE to its constructor.
   */
  public static final EntityTypeReference<gw.bc.accounting.config.entity.TAccountOwnerPattern> TYPE = new EntityIntrinsicTypeReference<gw.bc.accounting.config.entity.TAccountOwnerPattern>("entity.TAccountOwnerPattern");
  public java.lang.String getTAccountOwner();
  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TACCOUNTOWNER_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "TAccountOwner" );

  public gw.bc.accounting.config.entity.TAccountPattern[] getTAccounts();
  /**
   * TAccounts is an array property, so TAccountOwnerPatternStub reads it whole and edits it with
   * array-element calls rather than a field setter.
   */
  public static final EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> TACCOUNTS_PROP = new ArrayPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "TAccounts" );

  /**
   * The references from here down have no accessor declared in this interface; they give code a
   * typed handle on these columns by name.
   */
  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "RetiredValue" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "CreateTime" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "UpdateTime" );

  /**
   * CreateUser and UpdateUser are link references, unlike the time, version and identity entries,
   * which are plain columns.
   */
  public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "CreateUser" );

  public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "UpdateUser" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "BeanVersion" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "ID" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountOwnerPattern>(TYPE, "PublicID" );

}
