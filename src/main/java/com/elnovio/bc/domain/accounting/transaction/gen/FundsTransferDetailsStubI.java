/*
 * Declares the Reason and ReversalReason typekey accessors of FundsTransferDetails together with
 * their dynamic property references. Unlike the fixed references elsewhere in this package, these
 * are built without a TYPE and are resolved later against a concrete entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.bc.accounting.transaction.entity.FundsTransferDetails;
import gw.bc.accounting.typekey.ReversalReason;
import gw.bc.accounting.typekey.TransferReason;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface FundsTransferDetailsStubI extends Bean {
  public static final EntityTypeReference<FundsTransferDetails> TYPE = new EntityIntrinsicTypeReference("entity.FundsTransferDetails");
  /**
   * FundsTransferDetailsStub resolves this on every call by passing the owner's intrinsic type to
   * get, so one constant can serve different owning types.
   */
  public static final DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_DYNPROP = (DynamicEntityPropertyInfoReference) new TypekeyDynPropertyInfo("Reason", "Reason");
  public static final DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> REVERSALREASON_DYNPROP = (DynamicEntityPropertyInfoReference) new TypekeyDynPropertyInfo("ReversalReason", "ReversalReason");
  public TransferReason getReason();
  
  public void setReason(TransferReason value);
  
  public ReversalReason getReversalReason();
  
  public void setReversalReason(ReversalReason value);
}
