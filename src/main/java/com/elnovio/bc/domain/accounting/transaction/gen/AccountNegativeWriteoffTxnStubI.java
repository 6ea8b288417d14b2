/*
 * Names the entity.AccountNegativeWriteoffTxn type as an account transaction with a single added
 * typekey property, WriteoffChannel.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.AccountTransaction;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public abstract interface AccountNegativeWriteoffTxnStubI
  extends AccountTransaction
{
  public static final EntityTypeReference<AccountNegativeWriteoffTxn> TYPE = new EntityIntrinsicTypeReference("entity.AccountNegativeWriteoffTxn");
  /**
   * A typekey cache is used because WriteoffChannel is a typekey rather than a plain column or
   * link. It must follow TYPE, which it reads during static initialization.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> WRITEOFFCHANNEL_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "WriteoffChannel");
  
  /**
   * The read side only; writing goes through
   * AccountNegativeWriteoffTxnInternalStubI.setWriteoffChannel.
   */
  public abstract WriteoffChannel getWriteoffChannel();
}
