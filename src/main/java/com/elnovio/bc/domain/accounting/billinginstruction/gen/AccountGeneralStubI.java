/*
 * Declares the AccountGeneral entity type and its BillingInstructionDate column reference, which
 * the stub accessors resolve with get() on each read or write.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.billinginstruction.entity.AcctBillingInstruction;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface AccountGeneralStubI extends AcctBillingInstruction {

  /**
   * Names the entity by its type string, and the property reference below is keyed to this TYPE.
   */
  public static EntityTypeReference<AccountGeneral> TYPE = new EntityIntrinsicTypeReference("entity.AccountGeneral");

  /**
   * The column reference is bound to this subtype's own TYPE, not to a parent type's.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> BILLINGINSTRUCTIONDATE_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BillingInstructionDate");

  public Date getBillingInstructionDate();

  public void setBillingInstructionDate(Date value);

}
