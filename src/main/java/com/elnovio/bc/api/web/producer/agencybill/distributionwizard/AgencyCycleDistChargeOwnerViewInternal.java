/*
 * Lets callers build an AgencyCycleDistChargeOwnerView for one charge owner and its distribution
 * items. createView forwards both arguments to the FriendAccess implementation obtained from
 * FRIEND_ACCESSOR, which is bound to the view class.
 */
package com.elnovio.bc.api.web.producer.agencybill.distributionwizard;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.web.producer.agencybill.distributionwizard.AgencyCycleDistChargeOwnerView;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.payment.entity.BaseDistItem;

import java.util.List;

public abstract class AgencyCycleDistChargeOwnerViewInternal {
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(AgencyCycleDistChargeOwnerView.class);

  public static AgencyCycleDistChargeOwnerView createView(TAccountOwner chargeOwner, List<BaseDistItem> baseDistItems){
    return FRIEND_ACCESSOR.access().createView(chargeOwner, baseDistItems);
  }

  public interface FriendAccess {
    public AgencyCycleDistChargeOwnerView createView(TAccountOwner chargeOwner, List<BaseDistItem> baseDistItems);
  }
}
