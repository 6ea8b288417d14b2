/*
 * Declares the ChargePaidFromUnapplied entity type as a ChargeInvoicingTxn whose commission amount
 * is exposed three ways: the whole MonetaryAmount, its BigDecimal amount and its Currency typekey.
 * Only getters are public here; the matching setters sit on ChargePaidFromUnappliedInternalStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;

public interface ChargePaidFromUnappliedStubI
  extends ChargeInvoicingTxn
{
  public static final gw.pl.persistence.type.EntityTypeReference<ChargePaidFromUnapplied> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ChargePaidFromUnapplied");
  /**
   * Each part uses the property-info cache that matches its kind: monetary for the whole, column
   * for the amount and typekey for the currency, with the part names formed from the base name
   * plus _amt or _cur.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COMMISSIONAMOUNT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(ChargePaidFromUnappliedStubI.TYPE,"CommissionAmount");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<IColumnPropertyInfo> COMMISSIONAMOUNT_AMT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ChargePaidFromUnappliedStubI.TYPE,"CommissionAmount_amt");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<ITypekeyPropertyInfo> COMMISSIONAMOUNT_CUR_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(ChargePaidFromUnappliedStubI.TYPE,"CommissionAmount_cur");
  public gw.pl.currency.MonetaryAmount getCommissionAmount();
  public java.math.BigDecimal getCommissionAmount_amt();
  public gw.pl.currency.typekey.Currency getCommissionAmount_cur();
}
