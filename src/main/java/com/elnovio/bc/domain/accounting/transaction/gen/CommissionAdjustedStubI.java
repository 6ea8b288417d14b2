/*
 * Declares the CommissionAdjusted entity contract as a CommissionsReserveTxn that exposes a
 * changed commission amount. It holds three property references for that amount: one for the whole
 * MonetaryAmount and one each for its BigDecimal amount and Currency parts. It also declares
 * read-only getters for all three, while the setters are declared only in
 * CommissionAdjustedInternalStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CommissionAdjusted;
import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface CommissionAdjustedStubI
      extends CommissionsReserveTxn {
  EntityTypeReference<CommissionAdjusted> TYPE = new EntityIntrinsicTypeReference<CommissionAdjusted>("entity.CommissionAdjusted");
  /**
   * Monetary reference for the combined value. Like the two part references below, it takes TYPE
   * as its entity type and so must stay below TYPE.
   */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COMMISSIONAMOUNTCHANGED_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "CommissionAmountChanged");
  /**
   * The amount part is named by the base property name with an _amt suffix, and the currency part
   * uses a _cur suffix.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> COMMISSIONAMOUNTCHANGED_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "CommissionAmountChanged_amt");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> COMMISSIONAMOUNTCHANGED_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "CommissionAmountChanged_cur");
  
  MonetaryAmount getCommissionAmountChanged();

  BigDecimal getCommissionAmountChanged_amt();

  Currency getCommissionAmountChanged_cur();

}
