/*
 * Declares the public view of an invoice bean and the metadata handles its stub uses. TYPE names
 * the entity type. Each *_PROP constant pairs TYPE with one property name inside a cache object
 * chosen by property kind: column, typekey, link, array or monetary amount. InvoiceStub calls
 * get() on these constants to get the property info it passes to field access. The String
 * constants are event names. Getters are declared for most invoice properties but setters only for
 * Description, EventDate, InvoiceNumber, PaymentDueDate and AdHoc. The super-interfaces add
 * currency, event, retirement and validation behaviour.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.math.BigDecimal;
import java.util.Date;

public interface InvoiceStubI extends SubtypeBean, InCurrencySilo, EventAware, Retireable, Validatable {
  /**
   * The type is given by the name string, so the string must follow any rename of the entity. The
   * Invoice here is the entity type, not the typekey Invoice that getSubtype returns.
   */
  public static final EntityTypeReference<Invoice> TYPE = new EntityIntrinsicTypeReference( "entity.Invoice" );
  /**
   * Each concrete cache is cast to the raw EntityPropertyInfoReference so it fits the
   * parameterised field, which means the compiler does not check that the cache kind matches the
   * declared parameter. Keep the two in step, for example TypekeyPropertyInfoCache with
   * ITypekeyPropertyInfo, and the property name matching the entity's own.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Subtype" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Description" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EVENTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "EventDate" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INVOICENUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "InvoiceNumber" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INVOICENUMBERDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "InvoiceNumberDenorm" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMRESENDS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "NumResends" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTDUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PaymentDueDate" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Status" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> INVOICEITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "InvoiceItems" );
  /**
   * Amount is a monetary-amount property. Its _amt part has a column reference and its _cur part a
   * typekey reference, and AmountDue is split the same way.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "Amount" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Amount_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Amount_cur" );
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNTDUE_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "AmountDue" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNTDUE_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "AmountDue_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNTDUE_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "AmountDue_cur" );
  /**
   * This one link reference serves both the InvoiceStream object accessors and the Key-based
   * InvoiceStreamID accessors in InvoiceStub.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICESTREAM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "InvoiceStream" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADHOC_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "AdHoc" );
  /**
   * InvoiceStub defines no accessor for this reference or the ones after it down to CURRENCY_PROP.
   * Currency there goes through the InCurrencySilo delegate instead.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "RetiredValue" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "CreateUser" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Currency" );

  /**
   * Event name strings, of the form accepted by the String overload of addEvent.
   */
  public static final String INVOICEADDED_EVENT = "InvoiceAdded";

  public static final String INVOICECHANGED_EVENT = "InvoiceChanged";

  public static final String INVOICEREMOVED_EVENT = "InvoiceRemoved";

  public static final String INVOICERESENT_EVENT = "InvoiceResent";

  /**
   * Fully qualified because the simple name Invoice in this file is imported as the entity type
   * used for TYPE.
   */
  public gw.bc.invoice.typekey.Invoice getSubtype();


  public Long getLoadCommandID();


  public String getDescription();

  public void setDescription( String value );

  public Date getEventDate();

  public void setEventDate( Date value );

  public String getInvoiceNumber();

  public void setInvoiceNumber( String value );

  public Date getPaymentDueDate();

  public void setPaymentDueDate( Date value );

  /**
   * Status is read-only through this interface; InvoiceStub.setStatus writes it.
   */
  public InvoiceStatus getStatus();


  public InvoiceItem[] getInvoiceItems();


  public MonetaryAmount getAmount();


  public BigDecimal getAmount_amt();


  public Currency getAmount_cur();


  public MonetaryAmount getAmountDue();


  public BigDecimal getAmountDue_amt();


  public Currency getAmountDue_cur();


  public InvoiceStream getInvoiceStream();


  /**
   * Returns Boolean, so a null value can reach callers; setAdHoc is one of the few setters this
   * interface declares.
   */
  public Boolean isAdHoc();

  public void setAdHoc( Boolean value );

}
