/*
 * Declares PolicyCmsnPayableView as a keyable bean whose only own property is a link to a
 * ProducerTransaction. It holds handles for the entity type, that link, and the ID and PublicID
 * columns. The stub resolves both forms of the link, entity and raw key, through the link handle.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyCmsnPayableViewStubI extends KeyableBean
{
  /**
   * Type handle resolved from the entity name. Each property handle below is built from it, so it
   * must stay first.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.transaction.entity.PolicyCmsnPayableView> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.PolicyCmsnPayableView");
  /**
   * Link handle shared by the entity and raw-key Transaction accessors in the stub.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> TRANSACTION_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "Transaction");
  /**
   * Identifier column handles. No accessor in PolicyCmsnPayableViewStub uses them.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Public entity accessors only; the raw-key pair is declared in
   * PolicyCmsnPayableViewInternalStubI.
   */
  public gw.bc.accounting.transaction.entity.ProducerTransaction getTransaction();
  public void setTransaction( gw.bc.accounting.transaction.entity.ProducerTransaction value );
}
