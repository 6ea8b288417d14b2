/*
 * Declares the transfer transaction's type handle, under the name entity.TransferTransaction. It
 * also declares property handles for the context link and the two reason typekeys.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.transaction.entity.FundsTransferDetails;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TransferTransactionStubI extends FundsTransferDetails, Transaction {

  /**
   * Inside this interface, unqualified TYPE resolves to this field. The three handles below
   * therefore belong to the transfer transaction type.
   */
  EntityTypeReference<TransferTransaction> TYPE = new EntityIntrinsicTypeReference("entity.TransferTransaction");
  EntityPropertyInfoReference<ILinkPropertyInfo> TRANSFERTXCONTEXT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "TransferTxContext");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Reason");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> REVERSALREASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ReversalReason");

}
