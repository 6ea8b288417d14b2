/*
 * Extends ActivityApprovable with one lookup that takes an associative-array property and returns
 * an activity of the approvable's activity type.
 */
package com.elnovio.bc.approval;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.approval.ActivityApprovable;

public interface ActivityApprovableInternal<A extends ActivityCreatedByAppr> extends ActivityApprovable<A> {
  public A getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo propInfoArray);
}
