/*
 * Names the charge-instance transaction entity type and its one link property reference; TYPE is
 * declared first so it is set before the link reference is built from it.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;
import gw.bc.accounting.transaction.entity.ChargeTransaction;
import gw.entity.ILinkPropertyInfo;

public interface ChargeInstanceTxnStubI
  extends ChargeTransaction
{
  public static final gw.pl.persistence.type.EntityTypeReference<ChargeInstanceTxn> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ChargeInstanceTxn");
  /**
   * The raw cast narrows the untyped reference to its link-property form.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEINSTANCECTX_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ChargeInstanceTxnStubI.TYPE,"ChargeInstanceCtx");
}
