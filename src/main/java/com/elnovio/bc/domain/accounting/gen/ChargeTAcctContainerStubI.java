/*
 * Declares the metadata handles that the charge container accessors read and write. It starts with
 * one type reference naming entity.ChargeTAcctContainer, followed by one cached property reference
 * per stored property, each built from that type and the property's name. Each of the nine money
 * balances gets three handles: a monetary-amount handle for the combined value, a column handle
 * for its _amt part and a typekey handle for its _cur part. Charges gets a single array handle.
 * Implementors reach these constants by inheritance and call get() on them to obtain the property
 * info passed to the field store.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Extends TAccountContainer, so a charge container is also a T-account container; the only
 * abstract method added here is the Charges getter.
 */
public interface ChargeTAcctContainerStubI extends TAccountContainer {
  /**
   * Must stay first: interface fields are initialised in textual order, so every cache below
   * receives a non-null TYPE; a handle moved above this line would be built with null.
   */
  public static EntityTypeReference<ChargeTAcctContainer> TYPE = new EntityIntrinsicTypeReference(
      "entity.ChargeTAcctContainer");

  /**
   * The raw cast lets each cache object be assigned to the typed reference without a generic
   * check, so a mismatched pairing, such as a column cache declared as a monetary reference, would
   * still compile.
   */
  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> BILLEDDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "BilledDenorm");

  /**
   * Column handle for the plain BigDecimal amount; the name string is what ties this handle to the
   * entity property, so it must match that property's name exactly.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> BILLEDDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "BilledDenorm_amt");

  /**
   * Typekey handle for the currency part, which the stub reads back and casts to Currency.
   */
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> BILLEDDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "BilledDenorm_cur");

  /**
   * DueDenorm repeats the same triple of handles, and each balance below follows the identical
   * order of monetary, _amt, then _cur.
   */
  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> DUEDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "DueDenorm");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> DUEDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "DueDenorm_amt");

  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> DUEDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "DueDenorm_cur");

  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> EXPENSEDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "ExpenseDenorm");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> EXPENSEDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "ExpenseDenorm_amt");

  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> EXPENSEDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "ExpenseDenorm_cur");

  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> RESERVEDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "ReserveDenorm");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> RESERVEDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "ReserveDenorm_amt");

  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> RESERVEDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "ReserveDenorm_cur");

  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> REVENUEDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "RevenueDenorm");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> REVENUEDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "RevenueDenorm_amt");

  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> REVENUEDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "RevenueDenorm_cur");

  /**
   * The name strings keep the property's mixed case, while the constant names are upper-cased with
   * no separators; for example, NegativeWriteoffDenorm_cur becomes
   * NEGATIVEWRITEOFFDENORM_CUR_PROP.
   */
  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> NEGATIVEWRITEOFFDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "NegativeWriteoffDenorm");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> NEGATIVEWRITEOFFDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "NegativeWriteoffDenorm_amt");

  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> NEGATIVEWRITEOFFDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "NegativeWriteoffDenorm_cur");

  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> UNBILLEDDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "UnbilledDenorm");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> UNBILLEDDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "UnbilledDenorm_amt");

  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> UNBILLEDDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "UnbilledDenorm_cur");

  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> UNEARNEDDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "UnearnedDenorm");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> UNEARNEDDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "UnearnedDenorm_amt");

  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> UNEARNEDDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "UnearnedDenorm_cur");

  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> WRITEOFFEXPENSEDENORM_PROP = (EntityPropertyInfoReference)
      new MonetaryAmountPropertyInfoCache(TYPE, "WriteoffExpenseDenorm");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> WRITEOFFEXPENSEDENORM_AMT_PROP = (EntityPropertyInfoReference)
      new ColumnPropertyInfoCache(TYPE, "WriteoffExpenseDenorm_amt");

  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> WRITEOFFEXPENSEDENORM_CUR_PROP = (EntityPropertyInfoReference)
      new TypekeyPropertyInfoCache(TYPE, "WriteoffExpenseDenorm_cur");

  /**
   * An array handle, unlike the column and typekey handles above; the stub casts its get() result
   * to IArrayPropertyInfo when it adds or removes charges.
   */
  public static EntityPropertyInfoReference<IArrayPropertyInfo> CHARGES_PROP = (EntityPropertyInfoReference)
      new ArrayPropertyInfoCache(TYPE, "Charges");

  /**
   * The only accessor this interface declares; the stub class implements it by reading the Charges
   * array stored under CHARGES_PROP.
   */
  public Charge[] getCharges();
}
