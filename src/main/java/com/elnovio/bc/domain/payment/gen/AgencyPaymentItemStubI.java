package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Public read side of the entity; ProducerCode has no setter here.
 */
@SuppressWarnings({"UnusedDeclaration"})
public interface AgencyPaymentItemStubI extends BasePaymentItem {

  // Every property reference below is built from TYPE, so TYPE must stay declared first.
  public static final EntityTypeReference<AgencyPaymentItem> TYPE = (EntityTypeReference<AgencyPaymentItem>) new EntityIntrinsicTypeReference("entity.AgencyPaymentItem");

//foreign key properties
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCODE_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "ProducerCode");
//array properties
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONWRITEOFFS_PROP = (EntityPropertyInfoReference<IArrayPropertyInfo>) new ArrayPropertyInfoCache(TYPE, "CommissionWriteoffs");
  // Gross writeoffs get their own array, separate from the commission writeoffs.
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> GROSSWRITEOFFS_PROP = (EntityPropertyInfoReference<IArrayPropertyInfo>) new ArrayPropertyInfoCache(TYPE, "GrossWriteoffs");
  // Array references are cast to IArrayPropertyInfo when used for add and remove.
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> CHRGEPAIDFROMPRODCTXS_PROP = (EntityPropertyInfoReference<IArrayPropertyInfo>) new ArrayPropertyInfoCache(TYPE, "ChrgePaidFromProdCtxs");

  /**
   * Returns the value of the ProducerCode property
   */
  public ProducerCode getProducerCode() ;

  /**
   * Adds the specified value to the CommissionWriteoffs property
   */
  public void addToCommissionWriteoffs(ItemCommissionWriteoff value) ;

  /**
   * Removes the specified value from the CommissionWriteoffs property
   */
  public void removeFromCommissionWriteoffs(ItemCommissionWriteoff value) ;

  /**
   * Returns the values of the CommissionWriteoffs property
   */
  public ItemCommissionWriteoff[] getCommissionWriteoffs() ;

  /**
   * Adds the specified value to the GrossWriteoffs property
   */
  public void addToGrossWriteoffs(ItemGrossWriteoff value) ;

  /**
   * Removes the specified value from the GrossWriteoffs property
   */
  public void removeFromGrossWriteoffs(ItemGrossWriteoff value) ;

  /**
   * Returns the values of the GrossWriteoffs property
   */
  public ItemGrossWriteoff[] getGrossWriteoffs() ;

  /**
   * Adds the specified value to the ChrgePaidFromProdCtxs property
   */
  public void addToChrgePaidFromProdCtxs(ChrgePaidFromProdCtx value) ;

  /**
   * Removes the specified value from the ChrgePaidFromProdCtxs property
   */
  public void removeFromChrgePaidFromProdCtxs(ChrgePaidFromProdCtx value) ;

  /**
   * Returns the values of the ChrgePaidFromProdCtxs property
   */
  public ChrgePaidFromProdCtx[] getChrgePaidFromProdCtxs() ;
}
