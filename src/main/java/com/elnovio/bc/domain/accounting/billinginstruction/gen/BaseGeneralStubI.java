/*
 * Declares the BaseGeneral entity type, a BillingInstructionDate column and a Policy link typed as
 * PolicyPeriod, all of which BaseGeneralStub reads and writes.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.BaseGeneral;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface BaseGeneralStubI extends PlcyBillingInstruction {

  public static EntityTypeReference<BaseGeneral> TYPE = new EntityIntrinsicTypeReference("entity.BaseGeneral");

  /**
   * This reference is separate from the AccountGeneral date reference because each one is keyed to
   * its own TYPE.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> BILLINGINSTRUCTIONDATE_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BillingInstructionDate");

  /**
   * The link is named Policy, but the getter and setter type it as PolicyPeriod.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Policy");

  public Date getBillingInstructionDate();

  public void setBillingInstructionDate(Date value);

  public PolicyPeriod getPolicy();

  public void setPolicy(PolicyPeriod value);

}
