/*
 * Declares the SingleTAccountPattern contract: a type reference built from its entity name, and
 * two Boolean properties, ChargeRollup and TAccountLazyLoaded. Each property has a getter, a
 * setter and a static property reference that SingleTAccountPatternStub passes to its field
 * accessors.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface SingleTAccountPatternStubI
  extends gw.bc.accounting.config.entity.TAccountPattern
{

  /**
   * Declared before the property references because their initializers pass TYPE; Java rejects a
   * forward reference by simple name in a static initializer.
   */
  public static final EntityTypeReference<gw.bc.accounting.config.entity.SingleTAccountPattern> TYPE = new EntityIntrinsicTypeReference<gw.bc.accounting.config.entity.SingleTAccountPattern>("entity.SingleTAccountPattern");
  public java.lang.Boolean isChargeRollup();
  public void setChargeRollup(java.lang.Boolean value);
  /**
   * The reference pairs TYPE with the property name "ChargeRollup", so the stub's accessors
   * address this column of the SingleTAccountPattern entity.
   */
  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CHARGEROLLUP_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.SingleTAccountPattern>(TYPE, "ChargeRollup" );

  public java.lang.Boolean isTAccountLazyLoaded();
  public void setTAccountLazyLoaded(java.lang.Boolean value);
  public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TACCOUNTLAZYLOADED_PROP = new ColumnPropertyInfoCache<gw.bc.accounting.config.entity.SingleTAccountPattern>(TYPE, "TAccountLazyLoaded" );

}
