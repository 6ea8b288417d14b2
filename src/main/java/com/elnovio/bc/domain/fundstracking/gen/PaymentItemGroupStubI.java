/*
 * Describes the payment item group entity type and its properties for the metadata layer, and
 * declares the read accessors shared by every implementation. TYPE names the entity, and each
 * _PROP constant is a typed reference built from TYPE and a property name, which
 * PaymentItemGroupStub resolves with get() whenever it reads or writes a field. The reference kind
 * matches the property kind: monetary amount, plain column, typekey, link or array. The interface
 * extends InCurrencySilo and Editable, so a group carries a currency and can be edited.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface PaymentItemGroupStubI extends InCurrencySilo, Editable
{
  /**
   * Every property reference below is built from this reference, so they all resolve against the
   * same entity type.
   */
  public static final EntityTypeReference<PaymentItemGroup> TYPE = new EntityIntrinsicTypeReference<PaymentItemGroup>("entity.PaymentItemGroup");
  /**
   * The combined total; the next two references cover its stored amount and currency parts, read
   * separately by the _amt and _cur accessors.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> TOTALAMOUNTDENORM_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "TotalAmountDenorm");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALAMOUNTDENORM_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "TotalAmountDenorm_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TOTALAMOUNTDENORM_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "TotalAmountDenorm_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EVENTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "EventDate");
  /**
   * Link reference; the stub reads it both as an entity and as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = new LinkPropertyInfoCache(TYPE, "UnappliedFund");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = new TypekeyPropertyInfoCache(TYPE, "Reason");
  /**
   * Array reference used for reading the actions and for adding and removing single elements.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PAYMENTITEMACTIONS_PROP = new ArrayPropertyInfoCache(TYPE, "PaymentItemActions");
  /**
   * This and the references down to PUBLICID_PROP name the standard bookkeeping columns and links
   * for creation, update, version and identity, which have no accessors declared here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Currency is a typekey property here, while the stub reads and writes it through the
   * InCurrencySilo delegate rather than this reference.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");

  public abstract MonetaryAmount getTotalAmountDenorm();

  public abstract BigDecimal getTotalAmountDenorm_amt();

  public abstract Currency getTotalAmountDenorm_cur();

  public abstract Date getEventDate();

  public abstract UnappliedFund getUnappliedFund();

  public abstract PaymentItemGroupReason getReason();

  /**
   * The only setter in this interface; the other setters are in PaymentItemGroupInternalStubI.
   */
  public abstract void setReason(PaymentItemGroupReason value);

  public abstract PaymentItemAction[] getPaymentItemActions();
}
