/*
 * Gives a charge T-account container typed accessors over the field store it inherits from
 * TAccountContainerImpl. Each getter calls get() on a cached property reference, passes that
 * property info to getFieldValue and casts the result. Each setter passes the same info and the
 * new value to setFieldValue. Nine money balances can each be reached three ways: as a combined
 * MonetaryAmount, and as separate _amt and _cur properties. A Charges array is read directly and
 * changed through the inherited array helpers.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerImpl;

import gw.bc.accounting.entity.Charge;
import gw.entity.IArrayPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * The unqualified *_PROP constants used below resolve through the implemented interface and carry
 * the same names as those declared in ChargeTAcctContainerStubI, so each accessor is tied to one
 * property by that constant alone.
 */
public abstract class ChargeTAcctContainerStub 
  extends TAccountContainerImpl 
  implements ChargeTAcctContainerInternalStubI {
  
  /**
   * The cast assumes the store holds a MonetaryAmount or null under BilledDenorm; any other stored
   * type throws ClassCastException here, at the read, rather than when the value was written.
   */
  public  MonetaryAmount getBilledDenorm() {
    return (MonetaryAmount)getFieldValue(BILLEDDENORM_PROP.get());
  }
  
  public  void setBilledDenorm(MonetaryAmount value) {
    setFieldValue(BILLEDDENORM_PROP.get(), value);
  }
  
  /**
   * Addresses BilledDenorm_amt through its own property info, separate from BilledDenorm, so
   * writing the combined amount and writing this column are two distinct setFieldValue calls on
   * two properties; this class copies nothing between them.
   */
  public  BigDecimal getBilledDenorm_amt() {
    return (BigDecimal)getFieldValue(BILLEDDENORM_AMT_PROP.get());
  }
  
  public  void setBilledDenorm_amt(BigDecimal value) {
    setFieldValue(BILLEDDENORM_AMT_PROP.get(), value);
  }
  
  /**
   * Currency part of the BilledDenorm triple; the cast to the Currency typekey fails with
   * ClassCastException if the store holds another type under this property.
   */
  public  Currency getBilledDenorm_cur() {
    return (Currency)getFieldValue(BILLEDDENORM_CUR_PROP.get());
  }
  
  public  void setBilledDenorm_cur(Currency value) {
    setFieldValue(BILLEDDENORM_CUR_PROP.get(), value);
  }
  
  /**
   * DueDenorm repeats the BilledDenorm pattern: the combined value here, then its amount and
   * currency in the next two accessor pairs, each on its own property.
   */
  public  MonetaryAmount getDueDenorm() {
    return (MonetaryAmount)getFieldValue(DUEDENORM_PROP.get());
  }
  
  public  void setDueDenorm(MonetaryAmount value) {
    setFieldValue(DUEDENORM_PROP.get(), value);
  }
  
  public  BigDecimal getDueDenorm_amt() {
    return (BigDecimal)getFieldValue(DUEDENORM_AMT_PROP.get());
  }
  
  public  void setDueDenorm_amt(BigDecimal value) {
    setFieldValue(DUEDENORM_AMT_PROP.get(), value);
  }
  
  public  Currency getDueDenorm_cur() {
    return (Currency)getFieldValue(DUEDENORM_CUR_PROP.get());
  }
  
  public  void setDueDenorm_cur(Currency value) {
    setFieldValue(DUEDENORM_CUR_PROP.get(), value);
  }
  
  public  MonetaryAmount getExpenseDenorm() {
    return (MonetaryAmount)getFieldValue(EXPENSEDENORM_PROP.get());
  }
  
  public  void setExpenseDenorm(MonetaryAmount value) {
    setFieldValue(EXPENSEDENORM_PROP.get(), value);
  }
  
  public  BigDecimal getExpenseDenorm_amt() {
    return (BigDecimal)getFieldValue(EXPENSEDENORM_AMT_PROP.get());
  }
  
  public  void setExpenseDenorm_amt(BigDecimal value) {
    setFieldValue(EXPENSEDENORM_AMT_PROP.get(), value);
  }
  
  public  Currency getExpenseDenorm_cur() {
    return (Currency)getFieldValue(EXPENSEDENORM_CUR_PROP.get());
  }
  
  public  void setExpenseDenorm_cur(Currency value) {
    setFieldValue(EXPENSEDENORM_CUR_PROP.get(), value);
  }
  
  /**
   * ReserveDenorm follows the same three-property pattern; changing one of the three leaves the
   * other two as they were in the store.
   */
  public  MonetaryAmount getReserveDenorm() {
    return (MonetaryAmount)getFieldValue(RESERVEDENORM_PROP.get());
  }
  
  public  void setReserveDenorm(MonetaryAmount value) {
    setFieldValue(RESERVEDENORM_PROP.get(), value);
  }
  
  public  BigDecimal getReserveDenorm_amt() {
    return (BigDecimal)getFieldValue(RESERVEDENORM_AMT_PROP.get());
  }
  
  public  void setReserveDenorm_amt(BigDecimal value) {
    setFieldValue(RESERVEDENORM_AMT_PROP.get(), value);
  }
  
  public  Currency getReserveDenorm_cur() {
    return (Currency)getFieldValue(RESERVEDENORM_CUR_PROP.get());
  }
  
  public  void setReserveDenorm_cur(Currency value) {
    setFieldValue(RESERVEDENORM_CUR_PROP.get(), value);
  }
  
  public  MonetaryAmount getRevenueDenorm() {
    return (MonetaryAmount)getFieldValue(REVENUEDENORM_PROP.get());
  }
  
  public  void setRevenueDenorm(MonetaryAmount value) {
    setFieldValue(REVENUEDENORM_PROP.get(), value);
  }
  
  public  BigDecimal getRevenueDenorm_amt() {
    return (BigDecimal)getFieldValue(REVENUEDENORM_AMT_PROP.get());
  }
  
  public  void setRevenueDenorm_amt(BigDecimal value) {
    setFieldValue(REVENUEDENORM_AMT_PROP.get(), value);
  }
  
  public  Currency getRevenueDenorm_cur() {
    return (Currency)getFieldValue(REVENUEDENORM_CUR_PROP.get());
  }
  
  public  void setRevenueDenorm_cur(Currency value) {
    setFieldValue(REVENUEDENORM_CUR_PROP.get(), value);
  }
  
  /**
   * NegativeWriteoffDenorm keeps the property's mixed-case name in its accessors, while its
   * constant is upper-cased with no separators, for example NEGATIVEWRITEOFFDENORM_AMT_PROP for
   * NegativeWriteoffDenorm_amt.
   */
  public  MonetaryAmount getNegativeWriteoffDenorm() {
    return (MonetaryAmount)getFieldValue(NEGATIVEWRITEOFFDENORM_PROP.get());
  }
  
  public  void setNegativeWriteoffDenorm(MonetaryAmount value) {
    setFieldValue(NEGATIVEWRITEOFFDENORM_PROP.get(), value);
  }
  
  public  BigDecimal getNegativeWriteoffDenorm_amt() {
    return (BigDecimal)getFieldValue(NEGATIVEWRITEOFFDENORM_AMT_PROP.get());
  }
  
  public  void setNegativeWriteoffDenorm_amt(BigDecimal value) {
    setFieldValue(NEGATIVEWRITEOFFDENORM_AMT_PROP.get(), value);
  }
  
  public  Currency getNegativeWriteoffDenorm_cur() {
    return (Currency)getFieldValue(NEGATIVEWRITEOFFDENORM_CUR_PROP.get());
  }
  
  public  void setNegativeWriteoffDenorm_cur(Currency value) {
    setFieldValue(NEGATIVEWRITEOFFDENORM_CUR_PROP.get(), value);
  }
  
  public  MonetaryAmount getUnbilledDenorm() {
    return (MonetaryAmount)getFieldValue(UNBILLEDDENORM_PROP.get());
  }
  
  public  void setUnbilledDenorm(MonetaryAmount value) {
    setFieldValue(UNBILLEDDENORM_PROP.get(), value);
  }
  
  public  BigDecimal getUnbilledDenorm_amt() {
    return (BigDecimal)getFieldValue(UNBILLEDDENORM_AMT_PROP.get());
  }
  
  public  void setUnbilledDenorm_amt(BigDecimal value) {
    setFieldValue(UNBILLEDDENORM_AMT_PROP.get(), value);
  }
  
  public  Currency getUnbilledDenorm_cur() {
    return (Currency)getFieldValue(UNBILLEDDENORM_CUR_PROP.get());
  }
  
  public  void setUnbilledDenorm_cur(Currency value) {
    setFieldValue(UNBILLEDDENORM_CUR_PROP.get(), value);
  }
  
  public  MonetaryAmount getUnearnedDenorm() {
    return (MonetaryAmount)getFieldValue(UNEARNEDDENORM_PROP.get());
  }
  
  public  void setUnearnedDenorm(MonetaryAmount value) {
    setFieldValue(UNEARNEDDENORM_PROP.get(), value);
  }
  
  public  BigDecimal getUnearnedDenorm_amt() {
    return (BigDecimal)getFieldValue(UNEARNEDDENORM_AMT_PROP.get());
  }
  
  public  void setUnearnedDenorm_amt(BigDecimal value) {
    setFieldValue(UNEARNEDDENORM_AMT_PROP.get(), value);
  }
  
  public  Currency getUnearnedDenorm_cur() {
    return (Currency)getFieldValue(UNEARNEDDENORM_CUR_PROP.get());
  }
  
  public  void setUnearnedDenorm_cur(Currency value) {
    setFieldValue(UNEARNEDDENORM_CUR_PROP.get(), value);
  }
  
  /**
   * WriteoffExpenseDenorm is the last of the nine balances and uses the same combined, _amt and
   * _cur accessor triple as the others.
   */
  public  MonetaryAmount getWriteoffExpenseDenorm() {
    return (MonetaryAmount)getFieldValue(WRITEOFFEXPENSEDENORM_PROP.get());
  }
  
  public  void setWriteoffExpenseDenorm(MonetaryAmount value) {
    setFieldValue(WRITEOFFEXPENSEDENORM_PROP.get(), value);
  }
  
  public  BigDecimal getWriteoffExpenseDenorm_amt() {
    return (BigDecimal)getFieldValue(WRITEOFFEXPENSEDENORM_AMT_PROP.get());
  }
  
  public  void setWriteoffExpenseDenorm_amt(BigDecimal value) {
    setFieldValue(WRITEOFFEXPENSEDENORM_AMT_PROP.get(), value);
  }
  
  public  Currency getWriteoffExpenseDenorm_cur() {
    return (Currency)getFieldValue(WRITEOFFEXPENSEDENORM_CUR_PROP.get());
  }
  
  public  void setWriteoffExpenseDenorm_cur(Currency value) {
    setFieldValue(WRITEOFFEXPENSEDENORM_CUR_PROP.get(), value);
  }
  
  /**
   * Returns whatever array the store holds for Charges, cast to Charge[]; membership changes are
   * made through addToCharges and removeFromCharges, not through a setter.
   */
  public Charge[] getCharges() {
    return (Charge[])getFieldValue(CHARGES_PROP.get());
  }
  
  /**
   * Passes the Charges array property and the new element to the inherited addArrayElement, which
   * performs the insertion; how null or duplicate elements are handled is decided by that helper.
   */
  public void addToCharges(Charge element) {
    addArrayElement((IArrayPropertyInfo)CHARGES_PROP.get(), element);
  }
  
  /**
   * Counterpart of addToCharges: it hands the same array property and the element to the inherited
   * removeArrayElement.
   */
  public void removeFromCharges(Charge element) {
    removeArrayElement((IArrayPropertyInfo)CHARGES_PROP.get(), element);
  }
  
}
