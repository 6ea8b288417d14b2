/*
 * Public contract for a funds tracker that records one use of funds. It extends FundsTracker with
 * a use-type typekey and an array of source allotments, but exposes only the array getter. The
 * use-type accessors and the array mutators sit on the internal interface.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Tracks a specific use to which funds are put.
 */
@SuppressWarnings("all")
public interface FundsUseTrackerStubI extends FundsTracker {
  public static final EntityTypeReference<FundsUseTracker> TYPE = new EntityIntrinsicTypeReference<FundsUseTracker>("entity.FundsUseTracker");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TRACKABLEUSETYPE_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "TrackableUseType");
  /**
   * Array property whose elements are FundsAllotment entities. It is read as a whole array, and
   * the stub changes it one element at a time through addArrayElement and removeArrayElement.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> FUNDSSOURCEALLOTMENTS_PROP = (EntityPropertyInfoReference)new ArrayPropertyInfoCache(TYPE, "FundsSourceAllotments");

  public FundsAllotment[] getFundsSourceAllotments();

}
