/*
 * Declares the typed contract for an outgoing producer payment search view entity: a TYPE
 * reference naming the entity, one property reference per field, and a getter and setter pair for
 * each field. Implementing classes are expected to route their accessors through the matching
 * *_PROP constant, as the stub classes alongside do with get(). The property kind in each constant
 * follows the accessor type: link references for OutgoingPayment and Producer, which return entity
 * types; typekey references for Status, PaymentMethod and Currency; column references for the
 * date, amount and string fields.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OutgoingProducerPmntSearchViewStubI extends gw.pl.persistence.core.entity.KeyableBean {
  /**
   * Interface fields are implicitly public, static and final, so TYPE is shared by every
   * implementation; it must stay declared before the property constants because each of their
   * initializers reads it, and moving it below them would be an illegal forward reference.
   */
  EntityTypeReference<gw.bc.search.view.entity.OutgoingProducerPmntSearchView> TYPE =
    new EntityIntrinsicTypeReference("entity.OutgoingProducerPmntSearchView");

  /**
   * The raw cast lets each cache object be stored under a parameterized reference without the
   * compiler checking the type argument, so the kind in angle brackets has to be kept in step with
   * the cache class by hand, for example ILinkPropertyInfo with LinkPropertyInfoCache.
   */
  static final EntityPropertyInfoReference<ILinkPropertyInfo> OUTGOINGPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "OutgoingPayment");
  static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> ISSUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "IssueDate");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYTO_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PayTo");
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYMENTMETHOD_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PaymentMethod");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckNumber");
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  public gw.bc.payment.entity.OutgoingProducerPmnt getOutgoingPayment();

  public void setOutgoingPayment(gw.bc.payment.entity.OutgoingProducerPmnt value);

  public gw.bc.producer.entity.Producer getProducer();

  public void setProducer(gw.bc.producer.entity.Producer value);

  public java.util.Date getIssueDate();

  public void setIssueDate(java.util.Date value);

  public java.math.BigDecimal getAmount();

  public void setAmount(java.math.BigDecimal value);

  public java.lang.String getPayTo();

  public void setPayTo(java.lang.String value);

  public gw.bc.payment.typekey.OutgoingPaymentStatus getStatus();

  public void setStatus(gw.bc.payment.typekey.OutgoingPaymentStatus value);

  public gw.bc.payment.typekey.PaymentMethod getPaymentMethod();

  public void setPaymentMethod(gw.bc.payment.typekey.PaymentMethod value);

  public java.lang.String getCheckNumber();

  public void setCheckNumber(java.lang.String value);

  public gw.pl.currency.typekey.Currency getCurrency();

  public void setCurrency(gw.pl.currency.typekey.Currency value);
}
