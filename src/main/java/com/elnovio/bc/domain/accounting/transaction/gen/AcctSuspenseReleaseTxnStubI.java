/*
 * Supplies the AcctSuspenseReleaseTxn type reference, looked up by entity name. This interface
 * adds no property descriptors beyond TYPE, so every property comes from BaseAcctSuspenseTxn.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.AcctSuspenseReleaseTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface AcctSuspenseReleaseTxnStubI extends gw.bc.accounting.transaction.entity.BaseAcctSuspenseTxn {
  public static final EntityTypeReference<AcctSuspenseReleaseTxn> TYPE = new EntityIntrinsicTypeReference("entity.AcctSuspenseReleaseTxn");
}
