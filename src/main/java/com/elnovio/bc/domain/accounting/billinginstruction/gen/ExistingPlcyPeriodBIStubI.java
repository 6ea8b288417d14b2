/*
 * Declares the ExistingPlcyPeriodBI entity type and metadata handles for three of its properties:
 * a date column, a PolicyPeriod link and a typekey. It also declares the public accessors for
 * them. The stub class reads and writes each property by passing the matching handle's get()
 * result to the generic field-value methods.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface ExistingPlcyPeriodBIStubI extends PlcyBillingInstruction
{
  /**
   * Must remain the first constant, because the three handles below are constructed from TYPE and
   * interface constants initialize in textual order.
   */
  final public static EntityTypeReference<ExistingPlcyPeriodBI> TYPE = new EntityIntrinsicTypeReference("entity.ExistingPlcyPeriodBI");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> MODIFICATIONDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ModificationDate");
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> ASSOCIATEDPOLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AssociatedPolicyPeriod");
  final public static EntityPropertyInfoReference<ITypekeyPropertyInfo> SPECIALHANDLING_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "SpecialHandling");

  public Date getModificationDate();

  public void setModificationDate(Date value);

  public gw.bc.account.entity.PolicyPeriod getAssociatedPolicyPeriod();

  public void setAssociatedPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);

  @Override
  public gw.bc.accounting.billinginstruction.typekey.SpecialHandling getSpecialHandling();

  public void setSpecialHandling(gw.bc.accounting.billinginstruction.typekey.SpecialHandling value);
}
