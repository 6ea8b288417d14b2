package com.elnovio.bc.domain.fundstracking.gen;

/**
 * TYPE names entity.FundsSourceTracker, and both property references below are resolved against
 * it.
 */
public interface FundsSourceTrackerStubI extends gw.bc.fundstracking.entity.FundsTracker {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.fundstracking.entity.FundsSourceTracker> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.FundsSourceTracker");

  /**
   * A typekey cache is used for TrackableSourceType and an array cache for FundsUseAllotments. The
   * cache kind must match the property for the unchecked raw cast to yield the declared type.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> TRACKABLESOURCETYPE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "TrackableSourceType");

  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> FUNDSUSEALLOTMENTS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache(TYPE, "FundsUseAllotments");

  /**
   * <html>
   * <p>An array of funds use allotments (disbursement only) similar to funds allotments; however, represent funds tracking from 
   * disbursement paid to invoice/charge based origin</p>
   * </html>
   */
  public gw.bc.fundstracking.entity.FundsAllotment[] getFundsUseAllotments();
}
