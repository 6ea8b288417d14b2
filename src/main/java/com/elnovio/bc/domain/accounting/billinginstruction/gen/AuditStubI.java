/*
 * Declares the Audit entity type and the TotalPremium and FinalAudit column references that the
 * AuditStub accessors use.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.billinginstruction.entity.Audit;
import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Audit extends ExistingPlcyPeriodBI, so it carries that contract plus these two flags.
 */
public interface AuditStubI extends ExistingPlcyPeriodBI {

  public static EntityTypeReference<Audit> TYPE = new EntityIntrinsicTypeReference("entity.Audit");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> TOTALPREMIUM_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "TotalPremium");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> FINALAUDIT_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "FinalAudit");

  /**
   * The Boolean getters are named with "is" to match the stub, and both getters and setters are
   * public here.
   */
  public Boolean isTotalPremium();

  public void setTotalPremium(Boolean value);

  public Boolean isFinalAudit();

  public void setFinalAudit(Boolean value);

}
