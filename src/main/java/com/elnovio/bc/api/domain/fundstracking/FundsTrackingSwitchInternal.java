/*
 * Exposes an internal operation on FundsTrackingSwitch through its friend accessor, so callers can
 * refresh the switch's cache before reading it.
 */
package com.elnovio.bc.api.domain.fundstracking;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.domain.fundstracking.FundsTrackingSwitch;

public class FundsTrackingSwitchInternal {

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(FundsTrackingSwitch.class);

  public static void ensureCacheIsUpToDate() {
    FRIEND_ACCESSOR.access().ensureCacheIsUpToDate();
  }
  
  public interface FriendAccess {
    void ensureCacheIsUpToDate();
  }

}
