/*
 * Declares the public promised-money contract over received-money entities, with type and property
 * metadata constants keyed by the entity name. Amount can be read and set as a whole monetary
 * value. Its separate numeric and currency parts are read-only here, and writing them, like
 * writing the producer link, belongs to the internal interface.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PromisedMoney;
import gw.bc.producer.entity.Producer;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface PromisedMoneyStubI
  extends BaseMoneyReceived
{

  public static final EntityTypeReference<PromisedMoney> TYPE =
    new EntityIntrinsicTypeReference("entity.PromisedMoney");
  /**
   * Link-type descriptor that the stub reads in two ways: as a Producer, and raw as a Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PROMISINGPRODUCER_PROP =
    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PromisingProducer");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP =
    (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  /**
   * Amount_amt and Amount_cur use a column cache and a typekey cache for the two parts of the
   * monetary Amount property declared just above.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");

  public Producer getPromisingProducer();

  public MonetaryAmount getAmount();

  public void setAmount(MonetaryAmount param0);

  public BigDecimal getAmount_amt();

  public Currency getAmount_cur();


}
