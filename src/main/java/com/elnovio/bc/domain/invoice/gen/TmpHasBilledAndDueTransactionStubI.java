/*
 * Describes a record keyed by an invoice item id that holds two flags for whether the item's
 * charge has a billed transaction and a due transaction. It sits outside currency silos and is a
 * plain bean. TYPE names the entity, and each of the three property references pairs TYPE with a
 * column name; the implementing stub resolves these references to read and write fields. Unlike
 * the statement invoice, this interface has setters, so its values can be changed.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.invoice.entity.TmpHasBilledAndDueTransaction;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TmpHasBilledAndDueTransactionStubI extends NotInCurrencySilo, Bean {
  /**
   * Must stay first, since the property references below are built from it in textual order.
   */
  public static final EntityTypeReference<TmpHasBilledAndDueTransaction> TYPE = new EntityIntrinsicTypeReference( "entity.TmpHasBilledAndDueTransaction" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HASCHARGEBILLEDTRANSACTION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache( TYPE, "HasChargeBilledTransaction" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HASCHARGEDUETRANSACTION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache( TYPE, "HasChargeDueTransaction" );

  /**
   * The item is stored as a plain id column, so the record keeps no link to the item entity.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INVOICEITEMID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache( TYPE, "InvoiceItemId" );

  java.lang.Boolean isHasChargeBilledTransaction();
  void setHasChargeBilledTransaction( java.lang.Boolean value );

  java.lang.Boolean isHasChargeDueTransaction();
  void setHasChargeDueTransaction( java.lang.Boolean value );

  java.lang.Long getInvoiceItemId();
  void setInvoiceItemId( java.lang.Long value );
}
