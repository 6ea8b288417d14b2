/*
 * Declares the public contract of the HoldTypeEntry entity: the type reference
 * "entity.HoldTypeEntry", one cached property reference per field, and the hold-type and
 * release-date accessors. HoldTypeEntryStub resolves HOLD_PROP, HOLDTYPE_PROP and RELEASEDATE_PROP
 * with get() to read and write those fields. The remaining constants name retirement, audit and
 * key columns that HoldStubI also declares. HoldType can be read here but is set only through
 * HoldTypeEntryInternalStubI, and this interface has no accessor for the Hold link.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.typekey.HoldType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface HoldTypeEntryStubI extends NotInCurrencySilo, Retireable {

  static final EntityTypeReference<HoldTypeEntry> TYPE = new EntityIntrinsicTypeReference<HoldTypeEntry>("entity.HoldTypeEntry");

  /**
   * Links each entry to one Hold; the stub reads this field either as the Hold entity or as its
   * raw Key.
   */
  static final EntityPropertyInfoReference<ILinkPropertyInfo> HOLD_PROP = new LinkPropertyInfoCache(TYPE, "Hold");

  /**
   * A typekey property, so its value is a HoldType typekey rather than a link or a plain column.
   */
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> HOLDTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "HoldType");

  /**
   * A plain column that the stub reads and writes as a java.util.Date.
   */
  static final EntityPropertyInfoReference<IColumnPropertyInfo> RELEASEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ReleaseDate");

  /**
   * From RetiredValue to PublicID the names match HoldStubI's, but each is bound to this TYPE, so
   * it resolves to HoldTypeEntry's field, not Hold's.
   */
  static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

  static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public HoldType getHoldType();

  public Date getReleaseDate();

  public void setReleaseDate(  Date _param);

}
