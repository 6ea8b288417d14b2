/*
 * Declares the payment item entity as a distribution item that owns two array properties,
 * ProducerContexts and ZeroCmsnEarnedMarkers. It publishes handles for both, built against the
 * BasePaymentItem type reference.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface BasePaymentItemStubI extends BaseDistItem
{
  public static final EntityTypeReference<BasePaymentItem> TYPE = new EntityIntrinsicTypeReference<BasePaymentItem>( "entity.BasePaymentItem" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PRODUCERCONTEXTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "ProducerContexts" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ZEROCMSNEARNEDMARKERS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "ZeroCmsnEarnedMarkers" );

  /**
   * Only the marker array has a public getter. Reading producer contexts and changing either array
   * are declared on the internal interface.
   */
  public gw.bc.commission.entity.ZeroCmsnEarnedMarker[] getZeroCmsnEarnedMarkers();
  
}
