/*
 * Implements the payment item array accessors by resolving the handles declared in
 * BasePaymentItemStubI and delegating to the inherited getFieldValue, addArrayElement and
 * removeArrayElement.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseDistItemImpl;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.entity.IArrayPropertyInfo;

@SuppressWarnings("serial")
public abstract class BasePaymentItemStub extends BaseDistItemImpl implements BasePaymentItemInternalStubI
{
  /**
   * The generic field value is cast to the element array type, so a value of any other type fails
   * at runtime with a ClassCastException.
   */
  public ProducerContext[] getProducerContexts() {
    return (ProducerContext[]) getFieldValue( PRODUCERCONTEXTS_PROP.get() );
  }
  
  /**
   * The add and remove methods are the only way this class changes either array; each passes the
   * element together with the array handle.
   */
  public void addToProducerContexts( ProducerContext value ) {
    addArrayElement( (IArrayPropertyInfo) PRODUCERCONTEXTS_PROP.get(), value );
  }
  
  public void removeFromProducerContexts( ProducerContext value ) {
    removeArrayElement( (IArrayPropertyInfo) PRODUCERCONTEXTS_PROP.get(), value );
  }
  
  public ZeroCmsnEarnedMarker[] getZeroCmsnEarnedMarkers() {
    return (ZeroCmsnEarnedMarker[]) getFieldValue( ZEROCMSNEARNEDMARKERS_PROP.get() );
  }
  
  public void addToZeroCmsnEarnedMarkers( ZeroCmsnEarnedMarker value ) {
    addArrayElement( (IArrayPropertyInfo) ZEROCMSNEARNEDMARKERS_PROP.get(), value );
  }
  
  public void removeFromZeroCmsnEarnedMarkers( ZeroCmsnEarnedMarker value ) {
    removeArrayElement( (IArrayPropertyInfo) ZEROCMSNEARNEDMARKERS_PROP.get(), value );
  }
  
}
