/*
 * Builds an AgencyCycleDistView for an AgencyCycleDist by forwarding to the FriendAccess
 * implementation that FRIEND_ACCESSOR, bound to AgencyCycleDistView, returns.
 */
package com.elnovio.bc.api.web.producer.agencybill.distributionwizard;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.web.producer.agencybill.distributionwizard.AgencyCycleDistView;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;

public abstract class AgencyCycleDistViewInternal {
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(AgencyCycleDistView.class);

  public static interface FriendAccess {
    public AgencyCycleDistView createView(AgencyCycleDist agencyCycleDist);
  }

  public static AgencyCycleDistView createView(AgencyCycleDist agencyCycleDist){
    return FRIEND_ACCESSOR.access().createView(agencyCycleDist);
  }
}
