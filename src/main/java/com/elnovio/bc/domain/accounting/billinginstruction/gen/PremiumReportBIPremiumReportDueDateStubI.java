/*
 * Declares the typed contract for the PremiumReportBIPremiumReportDueDate entity, a record that
 * holds one link to a PremiumReportBI, one link to a PremiumReportDueDate, and a read-only
 * LoadCommandID. TYPE names the entity. Each *_PROP constant pairs TYPE with a property name, so
 * implementations can resolve property metadata by calling get() rather than passing name strings
 * around. The interface also takes on the InCurrencySilo and Versionable contracts, and it
 * declares property constants for Currency, BeanVersion, ID and PublicID alongside its own fields.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PremiumReportBIPremiumReportDueDateStubI
  extends InCurrencySilo, gw.pl.persistence.core.entity.Versionable {

  /**
   * TYPE is built from the entity name string, and every property constant below is keyed by it.
   * Renaming the entity in the data model therefore means changing this literal.
   */
  public static final EntityTypeReference<gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate> TYPE = new EntityIntrinsicTypeReference("entity.PremiumReportBIPremiumReportDueDate");

  /**
   * Each constant uses the cache class that matches its property kind: column caches for plain
   * values, link caches for foreign keys, and a typekey cache for Currency. The raw cast to
   * EntityPropertyInfoReference lets each cache be typed to its property-info interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREMIUMREPORTBI_PROP = 
                                                    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PremiumReportBI");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREMIUMREPORTDUEDATE_PROP = 
                                                    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PremiumReportDueDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = 
                                                    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

/**
 * Only a getter is declared for LoadCommandID, so code holding this interface cannot change it.
 */
public Long getLoadCommandID();

public gw.bc.accounting.billinginstruction.entity.PremiumReportBI getPremiumReportBI();

/**
 * The reverse side of this relationship is exposed as the array and the add/remove methods on
 * PremiumReportDueDateInternalStubI.
 */
public void setPremiumReportBI(gw.bc.accounting.billinginstruction.entity.PremiumReportBI value);

public gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate getPremiumReportDueDate();

public void setPremiumReportDueDate(gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate value);

}
