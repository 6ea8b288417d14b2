/*
 * Declares typed accessors and metadata handles for three Cancellation properties: a cancellation
 * type typekey, a free-text reason column and a flag for holding unbilled premium charges. These
 * sit on top of everything ExistingPlcyPeriodBI already exposes.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.typekey.CancellationType;
import gw.bc.accounting.billinginstruction.entity.Cancellation;
import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CancellationStubI extends ExistingPlcyPeriodBI
{
  /**
   * TYPE must stay declared above the three property handles. Interface constants initialize in
   * textual order, and each handle is built from TYPE, so moving one above it would pass null.
   */
  final public static EntityTypeReference<Cancellation> TYPE = new EntityIntrinsicTypeReference("entity.Cancellation");
  final public static EntityPropertyInfoReference<ITypekeyPropertyInfo> CANCELLATIONTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "CancellationType");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> CANCELLATIONREASON_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CancellationReason");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> HOLDUNBILLEDPREMIUMCHARGES_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "HoldUnbilledPremiumCharges");

  public CancellationType getCancellationType();

  public void setCancellationType(CancellationType value);

  public String getCancellationReason();

  public void setCancellationReason(String value);

  /**
   * The flag is a boxed Boolean, so it can be null, and unboxing it straight into a boolean would
   * throw NullPointerException.
   */
  public Boolean isHoldUnbilledPremiumCharges();

  public void setHoldUnbilledPremiumCharges(Boolean value);
}
