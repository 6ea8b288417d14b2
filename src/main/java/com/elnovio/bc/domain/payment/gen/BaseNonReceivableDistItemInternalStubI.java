/*
 * Adds setters and raw-key accessors to the non-receivable distribution item contract it extends,
 * along with the internal forms of the currency, retire and validation contracts. Money fields can
 * be written here only in split form, as a BigDecimal amount and a Currency; no setter for a whole
 * monetary value is declared. ActiveDist and ReversedDist can be set as an entity or as a Key and
 * read back as a Key.
 */
package com.elnovio.bc.domain.payment.gen;

import gw.pl.persistence.core.Key;

/**
 * BaseNonReceivableDistItemStub implements this interface, so each method declared here has a body
 * there that goes through the inherited field accessors.
 */
@java.lang.SuppressWarnings("all")
public interface BaseNonReceivableDistItemInternalStubI
  extends com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal,
  com.elnovio.bc.domain.payment.gen.BaseNonReceivableDistItemStubI,
  com.elnovio.pl.domain.persistence.core.impl.RetireableInternal,
  com.elnovio.pl.domain.validation.impl.ValidatableInternal {

  //---------------------------------------------------------------------------
  //-- Public methods - setters for Subtype
  //---------------------------------------------------------------------------

  public void setSubtype(gw.bc.payment.typekey.BaseNonReceivableDistItem value);

  //---------------------------------------------------------------------------
  //-- Public methods - setters for LoadCommandID
  //---------------------------------------------------------------------------

  public void setLoadCommandID(java.lang.Long value);

  //---------------------------------------------------------------------------
  //-- Public methods - setters for ExecutedDate
  //---------------------------------------------------------------------------

  public void setExecutedDate(java.util.Date value);

  //---------------------------------------------------------------------------
  //-- Public methods - setters for ReversedDate
  //---------------------------------------------------------------------------

  public void setReversedDate(java.util.Date value);

  //---------------------------------------------------------------------------
  //-- Public methods - setters for GrossAmountToApply
  //---------------------------------------------------------------------------

  public void setGrossAmountToApply_amt(java.math.BigDecimal value);

  /**
   * Amount and currency are written through separate properties, so a caller changing a money
   * value in split form sets both halves.
   */
  public void setGrossAmountToApply_cur(gw.pl.currency.typekey.Currency value);

  //---------------------------------------------------------------------------
  //-- Public methods - setters for CommissionAmountToApply
  //---------------------------------------------------------------------------

  public void setCommissionAmountToApply_amt(java.math.BigDecimal value);

  /**
   * Same split as the gross amount: the commission currency is set on its own, apart from its
   * amount.
   */
  public void setCommissionAmountToApply_cur(gw.pl.currency.typekey.Currency value);

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ActiveDist
  //---------------------------------------------------------------------------

  public void setActiveDist(gw.bc.payment.entity.BaseDist value);

  /**
   * Returns the stored key of the ActiveDist link rather than the BaseDist entity.
   */
  public Key getActiveDistID();

  /**
   * Sets the link by key. This and setActiveDist write the same property.
   */
  public void setActiveDistID(Key value);

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReversedDist
  //---------------------------------------------------------------------------

  public void setReversedDist(gw.bc.payment.entity.BaseDist value);

  /**
   * Key form of the ReversedDist link, read without resolving the entity.
   */
  public Key getReversedDistID();

  /**
   * Sets the link by key. This and setReversedDist write the same property.
   */
  public void setReversedDistID(Key value);

}
