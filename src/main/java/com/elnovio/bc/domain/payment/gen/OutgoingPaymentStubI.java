/*
 * Declares the outgoing payment entity's contract: the property references its proxy uses to reach
 * columns, its event names, and the accessors callers may use. TYPE names the entity, and each
 * *_PROP constant is built from TYPE plus a property name, so OutgoingPaymentStub resolves a
 * property by calling get() on the matching constant. The interface also extends the receipt,
 * currency, event, retire and validation contracts, so an implementer must provide those methods
 * too; OutgoingPaymentStub does so by delegation.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.payment.entity.OutgoingPayment;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.typekey.OutgoingPaymentStatus;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.util.Date;

/**
 * Fields in an interface are implicitly public static final, so each reference below is created
 * once, when the interface is initialized, and is shared by all implementers.
 */
public interface OutgoingPaymentStubI extends SubtypeBean, InCurrencySilo, PaymentReceipt, EventAware, Retireable, Validatable {
   /**
    * The raw EntityIntrinsicTypeReference is assigned to a generic type without a check, so the
    * entity name string is the only link to OutgoingPayment.
    */
   EntityTypeReference<OutgoingPayment> TYPE = new EntityIntrinsicTypeReference("entity.OutgoingPayment");
   /**
    * The cache class follows the kind of property: typekeys, plain columns, links or monetary
    * amounts. Each result is cast to the raw EntityPropertyInfoReference to fit the generic field
    * type.
    */
   EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
   EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
   EntityPropertyInfoReference<IColumnPropertyInfo> ISSUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "IssueDate");
   EntityPropertyInfoReference<IColumnPropertyInfo> PAIDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaidDate");
   EntityPropertyInfoReference<IColumnPropertyInfo> REJECTEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RejectedDate");
   EntityPropertyInfoReference<IColumnPropertyInfo> MAILTO_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MailTo");
   EntityPropertyInfoReference<IColumnPropertyInfo> MAILTOADDRESS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MailToAddress");
   EntityPropertyInfoReference<IColumnPropertyInfo> MEMO_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Memo");
   EntityPropertyInfoReference<IColumnPropertyInfo> PAYTO_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PayTo");
   EntityPropertyInfoReference<IColumnPropertyInfo> PAYTODENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PayToDenorm");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
   /**
    * RetiredValue through PublicID have no accessors declared in this interface or in
    * OutgoingPaymentStub.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
   EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
   EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
   EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
   EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
   /**
    * Amount uses the monetary-amount cache, while AMOUNT_AMT_PROP and AMOUNT_CUR_PROP name its two
    * parts as an ordinary column and a typekey.
    */
   EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
   EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
   EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumber");
   EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBERDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumberDenorm");
   EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PaymentInstrument");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
   /**
    * Plain string constants compared by value, so editing one changes the event name that any code
    * matching on it sees.
    */
   String OUTGOINGPAYMENTADDED_EVENT = "OutgoingPaymentAdded";
   String OUTGOINGPAYMENTCHANGED_EVENT = "OutgoingPaymentChanged";
   String OUTGOINGPAYMENTREMOVED_EVENT = "OutgoingPaymentRemoved";
   String OUTGOINGPAYMENTSTATUSCHANGED_EVENT = "OutgoingPaymentStatusChanged";

   /**
    * Fully qualified because the imported OutgoingPayment is the entity type, while Subtype
    * returns the typekey of the same simple name.
    */
   gw.bc.payment.typekey.OutgoingPayment getSubtype();

   /**
    * Subtype, LoadCommandID, MailTo, MailToAddress and PayTo have getters but no setters here,
    * although OutgoingPaymentStub defines setters for all of them.
    */
   Long getLoadCommandID();

   Date getIssueDate();

   void setIssueDate(Date value);

   Date getPaidDate();

   void setPaidDate(Date value);

   Date getRejectedDate();

   void setRejectedDate(Date value);

   String getMailTo();

   String getMailToAddress();

   String getMemo();

   void setMemo(String value);

   String getPayTo();

   OutgoingPaymentStatus getStatus();

   void setStatus(OutgoingPaymentStatus value);
}
