package gw.bc.fundstracking.entity;

import com.elnovio.bc.domain.fundstracking.gen.FundsTrackingEnablementMarkerStubI;

import gw.lang.PublishInGosu;

/**
 * Marker interface for types that enable funds tracking on domain types
 * in the application.
 */
@PublishInGosu
public interface FundsTrackingEnablementMarker extends FundsTrackingEnablementMarkerStubI {}
