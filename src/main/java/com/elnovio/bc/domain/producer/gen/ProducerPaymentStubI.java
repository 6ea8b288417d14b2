/*
 * Describes the persisted ProducerPayment entity as a Java interface: a type reference built from
 * the entity name, one property-reference constant per field, and typed accessors for those
 * fields. Each constant pairs TYPE with a property name and a cache kind that matches the field's
 * shape (typekey, plain column, link to another entity, or array), so callers can name a property
 * without a string literal. Write access is declared only for Status, Producer and ReportingGroup.
 * Every other accessor here is a getter alone. It also takes on the contracts of SubtypeBean,
 * InCurrencySilo, Retireable and Validatable.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.entity.CommissionPayment;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayment;
import gw.bc.producer.typekey.ProducerPaymentStatus;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.util.Date;

public interface ProducerPaymentStubI extends SubtypeBean, InCurrencySilo, Retireable, Validatable {
  /**
   * Every property constant below is built from this reference, so changing the entity string
   * changes the owner of all of them.
   */
  public final static EntityTypeReference<ProducerPayment> TYPE = new EntityIntrinsicTypeReference("entity.ProducerPayment");
  /**
   * Each initializer casts to the raw EntityPropertyInfoReference so the concrete cache object
   * fits the parameterized constant. The compiler does not check that cast, so the generic
   * argument has to agree with the cache kind by hand, for example a typekey cache with
   * ITypekeyPropertyInfo.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> REVERSALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ReversalDate");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> REVERSALREASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ReversalReason");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> REPORTINGGROUP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReportingGroup");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> OUTGOINGPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "OutgoingPayment");
  public final static EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONPAYMENT_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CommissionPayment");
  /**
   * This interface declares no accessor for RetiredValue through Currency, but these constants
   * still let callers refer to those fields by property.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Fully qualified because the imported ProducerPayment is the entity type, while this return
   * value is the typekey of the same simple name.
   */
  public gw.bc.producer.typekey.ProducerPayment getSubtype();
  public Long getLoadCommandID();
  public ProducerPaymentStatus getStatus();
  public void setStatus(ProducerPaymentStatus value);
  /**
   * ReversalDate and ReversalReason, like LoadCommandID, OutgoingPayment and CommissionPayment,
   * can only be read through this interface.
   */
  public Date getReversalDate();
  public PaymentReversalReason getReversalReason();
  public Producer getProducer();
  public void setProducer(Producer value);
  public ReportingGroup getReportingGroup();
  public void setReportingGroup(ReportingGroup value);
  public OutgoingProducerPmnt getOutgoingPayment();
  /**
   * Returns an array rather than a single link, matching the ArrayPropertyInfoCache behind
   * COMMISSIONPAYMENT_PROP.
   */
  public CommissionPayment[] getCommissionPayment();
}
