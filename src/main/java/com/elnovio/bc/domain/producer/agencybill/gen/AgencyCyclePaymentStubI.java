/*
 * Declares the typed view of the AgencyCyclePayment entity on top of AgencyCycleDist. It holds a
 * TYPE reference naming "entity.AgencyCyclePayment" and one cached property reference per field,
 * each built from TYPE and the field's name, next to the matching accessors. The write-off amount
 * appears both as one monetary property and as separate amount and currency columns. Write-off
 * contexts are an array property reached through get, add and remove.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Java initializes interface fields in textual order, and every property reference below passes
 * TYPE to its cache, so TYPE must stay declared first.
 */
public interface AgencyCyclePaymentStubI extends gw.bc.producer.agencybill.entity.AgencyCycleDist {

  /**
   * Type for entity: AgencyCyclePayment
   */
  public static final EntityTypeReference<AgencyCyclePayment> TYPE =
      new EntityIntrinsicTypeReference("entity.AgencyCyclePayment");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCyclePayment>.WriteOffAmount
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> WRITEOFFAMOUNT_PROP =
      new MonetaryAmountPropertyInfoCache(TYPE, "WriteOffAmount");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCyclePayment>.WriteOffAmount_amt
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WRITEOFFAMOUNT_AMT_PROP =
      new ColumnPropertyInfoCache(TYPE, "WriteOffAmount_amt");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCyclePayment>.WriteOffAmount_cur
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> WRITEOFFAMOUNT_CUR_PROP =
      new TypekeyPropertyInfoCache(TYPE, "WriteOffAmount_cur");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCyclePayment>.ProdWriteoffContexts
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PRODWRITEOFFCONTEXTS_PROP =
      new ArrayPropertyInfoCache(TYPE, "ProdWriteoffContexts");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCyclePayment>.AppliedFromPromise
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> APPLIEDFROMPROMISE_PROP =
      new LinkPropertyInfoCache(TYPE, "AppliedFromPromise");

  /**
   * Returns the write-off as one MonetaryAmount; its amount and currency can also be read on their
   * own through the _amt and _cur getters.
   */
  public MonetaryAmount getWriteOffAmount();

  /**
   * This is the only write-off setter in this interface: the amount and currency columns have
   * getters but no setters, so both change through this combined value.
   */
  public void setWriteOffAmount(MonetaryAmount value);

  public BigDecimal getWriteOffAmount_amt();

  public gw.pl.currency.typekey.Currency getWriteOffAmount_cur();

  /**
   * Returns the contexts as an array; this interface adds and removes entries through
   * addToProdWriteoffContexts and removeFromProdWriteoffContexts.
   */
  public gw.bc.accounting.transaction.entity.ProdWriteoffContext[] getProdWriteoffContexts();

  public void addToProdWriteoffContexts(gw.bc.accounting.transaction.entity.ProdWriteoffContext value);

  public void removeFromProdWriteoffContexts(gw.bc.accounting.transaction.entity.ProdWriteoffContext value);

  /**
   * Link to the promise this payment was applied from; this interface declares no setter for it.
   */
  public gw.bc.producer.agencybill.entity.AgencyCyclePromise getAppliedFromPromise();
}
