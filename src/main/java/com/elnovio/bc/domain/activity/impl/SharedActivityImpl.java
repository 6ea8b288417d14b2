/*
 * Adds rules to a shared activity: an open general or approval-denied activity can always be
 * completed, and editing needs both the inherited check and the current user's EDIT permission on
 * this activity.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.SharedActivityStub;
import com.elnovio.bc.domain.security.SharedActivityPermissionKeys;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.community.entity.UserCoreExt;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;

public class SharedActivityImpl extends SharedActivityStub  implements SharedActivityInternal
{

  /**
   * Always returns false, so no shared activity is ever flagged as updated since it was last
   * viewed.
   */
  public boolean isUpdatedSinceLastViewed()
  {
    return false;
  }

  @Override
  public boolean canComplete()
  {
    // Open general and approval-denied activities can always be completed.
    if ((((ActivityType) ActivityType.TC_GENERAL.get()).equals(getType())
        || ((ActivityType) ActivityType.TC_APPROVALDENIED.get()).equals(getType()))
        && ((ActivityStatus) ActivityStatus.TC_OPEN.get()).equals(getStatus()))
    {
      return true;
    }
    // Any other type or status falls back to the inherited rule.
    return super.canComplete();
  }

  @Override
  public boolean canEdit()
  {
    final UserCoreExt user = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    // Because && short-circuits, the permission lookup runs only when super.canEdit() passes.
    return super.canEdit() && InternalMethods.asUserCoreExtInternal(user).hasPermission(this, SharedActivityPermissionKeys.EDIT);
  }
}
