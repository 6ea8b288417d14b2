/*
 * Public contract for ProRataChargeEarned: the ChargeInstanceTxn interface plus a type reference
 * constant.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;
import gw.bc.accounting.transaction.entity.ProRataChargeEarned;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProRataChargeEarnedStubI extends ChargeInstanceTxn {
  /**
   * Looked up by the entity name string; implementing classes inherit it, which is how the
   * matching abstract class exposes its type.
   */
  public static final EntityTypeReference<ProRataChargeEarned> TYPE = new EntityIntrinsicTypeReference("entity.ProRataChargeEarned");
}
