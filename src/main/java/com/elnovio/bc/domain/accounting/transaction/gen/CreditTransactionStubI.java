/*
 * Declares the CreditTransaction entity type reference under Transaction, plus the link property
 * reference for its CreditContext. CreditContextStubI declares a Transaction link pointing the
 * other way.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CreditTransactionStubI
    extends Transaction {
  EntityTypeReference<CreditTransaction> TYPE = new EntityIntrinsicTypeReference("entity.CreditTransaction");
  /**
   * Built from TYPE, which must therefore be declared above it.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CREDITCONTEXT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreditContext");

  }
