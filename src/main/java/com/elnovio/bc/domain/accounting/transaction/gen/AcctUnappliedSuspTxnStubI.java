/*
 * Supplies the AcctUnappliedSuspTxn type reference, looked up by entity name. This interface adds
 * no property descriptors beyond TYPE.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.AcctUnappliedSuspTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface AcctUnappliedSuspTxnStubI extends gw.bc.accounting.transaction.entity.BaseAcctSuspenseTxn {
  public static final EntityTypeReference<AcctUnappliedSuspTxn> TYPE = new EntityIntrinsicTypeReference("entity.AcctUnappliedSuspTxn");
}
