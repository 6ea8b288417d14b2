/*
 * Declares the public TAccountPattern contract: a subtype, a T-account name, a T-account type and
 * a link to the owning TAccountOwnerPattern. Each has a static property reference built from TYPE
 * and the property name. The reference kind matches the property: typekey for Subtype and
 * TAccountType, column for the name and link for the owner pattern. Only TAccountType and the
 * owner pattern have setters here; the subtype and the name are set through
 * TAccountPatternInternalStubI. The remaining references name the retired, time, user, version and
 * identity columns, without accessors.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TAccountPatternStubI
  extends SubtypeBean, NotInCurrencySilo, Retireable
{

  /**
   * Declared first because every property reference below passes TYPE to its constructor, and Java
   * rejects a forward reference by simple name in a static initializer.
   */
  public static final EntityTypeReference<gw.bc.accounting.config.entity.TAccountPattern> TYPE = new EntityIntrinsicTypeReference<gw.bc.accounting.config.entity.TAccountPattern>("entity.TAccountPattern");
  public gw.bc.accounting.config.typekey.TAccountPattern getSubtype();
  /**
   * Subtype's value type is the TAccountPattern typekey from the config typekey package, which
   * shares its simple name with the entity interface; the full names keep the two apart.
   */
  public static final EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "Subtype" );

  public java.lang.String getTAccountName();
  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TACCOUNTNAME_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "TAccountName" );

  public gw.bc.accounting.typekey.TAccountType getTAccountType();
  public void setTAccountType(gw.bc.accounting.typekey.TAccountType value);
  /**
   * TAccountType comes from the accounting typekey package, not the config one used for Subtype.
   */
  public static final EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> TACCOUNTTYPE_PROP = new TypekeyPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "TAccountType" );

  public gw.bc.accounting.config.entity.TAccountOwnerPattern getTAccountOwnerPattern();
  public void setTAccountOwnerPattern(gw.bc.accounting.config.entity.TAccountOwnerPattern value);
  /**
   * A link reference, so TAccountPatternStub can read this one field both as an entity and as a
   * Key.
   */
  public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> TACCOUNTOWNERPATTERN_PROP = new LinkPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "TAccountOwnerPattern" );

  /**
   * These mirror the references on TAccountOwnerPatternStubI but are built against this TYPE, so
   * each one addresses the column on TAccountPattern.
   */
  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "RetiredValue" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "CreateTime" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "UpdateTime" );

  public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "CreateUser" );

  public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "UpdateUser" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "BeanVersion" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "ID" );

  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.TAccountPattern>(TYPE, "PublicID" );

}
