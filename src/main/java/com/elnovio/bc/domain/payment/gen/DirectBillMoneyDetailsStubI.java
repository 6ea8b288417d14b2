/*
 * Declares the DirectBillMoneyDetails entity contract: a TYPE reference built from the string
 * "entity.DirectBillMoneyDetails", plus one property reference per field, each built from TYPE and
 * the field name. DirectBillMoneyDetailsStub calls get() on RECEIVEDDATE_PROP and DESCRIPTION_PROP
 * to read and write those two fields on its own bean. It forwards its Amount, RefNumber and
 * PaymentInstrument accessors to a PaymentReceipt delegate instead.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.payment.entity.DirectBillMoneyDetails;
import gw.bc.payment.entity.PaymentReceipt;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

/**
 * Extending PaymentReceipt puts the receipt accessors on this entity, and the stub meets that
 * contract by casting its PaymentReceipt delegate and forwarding each call.
 */
public interface DirectBillMoneyDetailsStubI extends NotInCurrencySilo, PaymentReceipt, Versionable {
  /**
   * Every property reference below is constructed from this TYPE, so changing its entity name
   * changes the target of each lookup.
   */
  public static final EntityTypeReference<DirectBillMoneyDetails> TYPE = new EntityIntrinsicTypeReference("entity.DirectBillMoneyDetails");
  /**
   * The raw EntityPropertyInfoReference cast lets the cache object be stored under the typed
   * reference. The stub resolves ReceivedDate through getFieldValue, but Description through
   * getFieldValueForCodegen.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RECEIVEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ReceivedDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Amount has three references: the composite monetary value, its Amount_amt column and its
   * Amount_cur typekey, matching the three accessor pairs the stub forwards.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBERDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumberDenorm");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PaymentInstrument");

  public Date getReceivedDate();

  public void setReceivedDate(Date value);

  public String getDescription();

  public void setDescription(String value);

}
