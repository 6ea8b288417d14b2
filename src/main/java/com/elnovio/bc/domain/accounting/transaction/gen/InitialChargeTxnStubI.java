/*
 * Declares the InitialChargeTxn entity contract as a ChargeInstanceTxn that also carries a
 * commission amount. It holds static metadata handles for the entity type and for its commission
 * properties, along with read-only getters. The commission is exposed three ways: as one monetary
 * value, and as its separate amount and currency columns.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;

public interface InitialChargeTxnStubI extends ChargeInstanceTxn
{
  /**
   * Type handle resolved from the entity name. Every property handle below is built from it, so it
   * must stay declared ahead of them.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.transaction.entity.InitialChargeTxn> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.InitialChargeTxn");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> COMMISSIONAMOUNT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(TYPE, "CommissionAmount");
  /**
   * Handle for the numeric part of the commission amount, stored as its own column.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> COMMISSIONAMOUNT_AMT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CommissionAmount_amt");
  /**
   * Handle for the currency part of the commission amount, stored as a typekey.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> COMMISSIONAMOUNT_CUR_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "CommissionAmount_cur");

  public gw.pl.currency.MonetaryAmount getCommissionAmount();

  /**
   * Amount column alone, without the currency that getCommissionAmount pairs with it.
   */
  public java.math.BigDecimal getCommissionAmount_amt();

  public gw.pl.currency.typekey.Currency getCommissionAmount_cur();
}
