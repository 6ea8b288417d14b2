/*
 * Declares the public read-only view of a suspense disbursement. It also holds the shared type and
 * property handles that the stub implementation reads and writes through.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.payment.entity.SuspensePayment;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Public Stub for type entity.SuspenseDisbursement
 */
public interface SuspenseDisbursementStubI extends Disbursement {
  
  public static final EntityTypeReference<SuspenseDisbursement> TYPE = new EntityIntrinsicTypeReference("entity.SuspenseDisbursement");
  /**
   * This handle is built from TYPE above. It must stay declared after TYPE, because static fields
   * initialise in textual order and TYPE would otherwise still be null here.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> SUSPENSEPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "SuspensePayment");
  
  public SuspensePayment getSuspensePayment();
  
}
