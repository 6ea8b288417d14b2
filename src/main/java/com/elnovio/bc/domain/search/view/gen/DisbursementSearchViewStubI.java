/*
 * Declares the public contract for a disbursement search row. It holds a type reference to the
 * entity named "entity.DisbursementSearchView", one property reference per field, and getter and
 * setter pairs that implementations back with those references. Each reference is a cache object
 * built from TYPE and a property name, and is of one kind: typekey, link or column.
 * DisbursementSearchViewStub calls get() on a reference to obtain the property info it passes to
 * field reads and writes. Interface fields are implicitly public static final, so each reference
 * is created once when the interface initializes and is shared by every implementation.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.search.view.entity.DisbursementSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Extends SubtypeBean as well as KeyableBean. InvoiceSearchViewStubI, by contrast, has no subtype
 * property.
 */
public interface DisbursementSearchViewStubI extends SubtypeBean,           KeyableBean
{
  /* *************************************************************
   * PROPERTY ACCESS
   **************************************************************/
  // Static Fields
  public static EntityTypeReference<DisbursementSearchView> TYPE = new EntityIntrinsicTypeReference("entity.DisbursementSearchView");
  /**
   * The raw cast lets a cache object be assigned to the generic reference type, but the compiler
   * does not check that the cache kind matches the type argument. Every entry here pairs
   * TypekeyPropertyInfoCache with ITypekeyPropertyInfo, LinkPropertyInfoCache with
   * ILinkPropertyInfo, and ColumnPropertyInfoCache with IColumnPropertyInfo, and new entries must
   * do the same.
   */
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * Disbursement is a link reference. That is why DisbursementSearchViewStub can read it either as
   * an entity or, through getRawFieldValue, as a Key.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Disbursement");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CloseDate");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> CHECKNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckNumber");
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Reason");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PAYTO_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PayTo");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount");
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYMENTMETHOD_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PaymentMethod");
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * ID and PublicID have references here but no accessor pair in this interface.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Only a getter is declared for Subtype. setSubtype exists on DisbursementSearchViewStub but is
   * not part of this interface.
   */
  public gw.bc.search.view.typekey.DisbursementSearchView getSubtype();

  public gw.bc.disbursement.entity.Disbursement getDisbursement();
  public void setDisbursement(gw.bc.disbursement.entity.Disbursement Disbursement);

  public java.util.Date getCloseDate();
  public void setCloseDate(java.util.Date CloseDate);

  public java.lang.String getCheckNumber();
  public void setCheckNumber(java.lang.String CheckNumber);

  public gw.bc.disbursement.typekey.Reason getReason();
  public void setReason(gw.bc.disbursement.typekey.Reason Reason);

  public java.lang.String getPayTo();
  public void setPayTo(java.lang.String PayTo);

  public java.math.BigDecimal getAmount();
  public void setAmount(java.math.BigDecimal Amount);

  public gw.bc.payment.typekey.PaymentMethod getPaymentMethod();
  public void setPaymentMethod(gw.bc.payment.typekey.PaymentMethod PaymentMethod);

  public gw.bc.disbursement.typekey.DisbursementStatus getStatus();
  public void setStatus(gw.bc.disbursement.typekey.DisbursementStatus Status);

  public gw.pl.currency.typekey.Currency getCurrency();
  public void setCurrency(gw.pl.currency.typekey.Currency Currency);
}
