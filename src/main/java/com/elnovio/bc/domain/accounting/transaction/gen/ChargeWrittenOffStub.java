/*
 * Implements the three array-valued properties of a written-off charge transaction over
 * ChargeInvoicingTxnImpl's field store. Getters read the whole array through getFieldValue and
 * cast it to the element type. Add and remove go through addArrayElement and removeArrayElement,
 * which take the property info as an IArrayPropertyInfo.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingTxnImpl;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.entity.IArrayPropertyInfo;

public abstract class ChargeWrittenOffStub extends ChargeInvoicingTxnImpl implements ChargeWrittenOffInternalStubI  {

  public ProducerContext[] getEarningContexts() {
    return (ProducerContext[]) (ProducerContext[]) getFieldValue(EARNINGCONTEXTS_PROP.get());
  }
  
  public void addToEarningContexts(ProducerContext value) {
    // The cast to IArrayPropertyInfo throws ClassCastException if the referenced property is not
    // an array property.
    addArrayElement((IArrayPropertyInfo) EARNINGCONTEXTS_PROP.get(), value);
  }
  
  public void removeFromEarningContexts(ProducerContext value) {
    removeArrayElement((IArrayPropertyInfo) EARNINGCONTEXTS_PROP.get(), value);
  }
  
  public CommissionWriteoffDistItem[] getCommissionWriteoffDistItems() {
    return (CommissionWriteoffDistItem[]) (CommissionWriteoffDistItem[]) getFieldValue(COMMISSIONWRITEOFFDISTITEMS_PROP.get());
  }
  
  public void addToCommissionWriteoffDistItems(CommissionWriteoffDistItem value) {
    addArrayElement((IArrayPropertyInfo) COMMISSIONWRITEOFFDISTITEMS_PROP.get(), value);
  }
  
  public void removeFromCommissionWriteoffDistItems(CommissionWriteoffDistItem value) {
    removeArrayElement((IArrayPropertyInfo) COMMISSIONWRITEOFFDISTITEMS_PROP.get(), value);
  }
  
  /**
   * This getter is public here, even though the internal interface declares only add and remove
   * for this array.
   */
  public ZeroCmsnEarnedMarker[] getZeroCmsnEarnedMarkers() {
    return (ZeroCmsnEarnedMarker[]) (ZeroCmsnEarnedMarker[]) getFieldValue(ZEROCMSNEARNEDMARKERS_PROP.get());
  }
  
  public void addToZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker value) {
    addArrayElement((IArrayPropertyInfo) ZEROCMSNEARNEDMARKERS_PROP.get(), value);
  }
  
  public void removeFromZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker value) {
    removeArrayElement((IArrayPropertyInfo) ZEROCMSNEARNEDMARKERS_PROP.get(), value);
  }
  
}
