/*
 * Exposes to Gosu the ZeroCmsnEarnedMarker entity interface, extending its stub with one accessor.
 */
package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.commission.gen.ZeroCmsnEarnedMarkerStubI;

import gw.lang.PublishInGosu;

// ZeroCmsnEarnedMarker storable entity extension
@PublishInGosu
public interface ZeroCmsnEarnedMarker extends ZeroCmsnEarnedMarkerStubI {
  /**
   * Accessor for the PaymentReceivedEarningTrigger linked to this marker.
   */
  public PaymentReceivedEarningTrigger getPaymentReceivedTrigger();
}
