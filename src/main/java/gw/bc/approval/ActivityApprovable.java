/*
 * Declares two accessors returning an activity of type A, which is bounded by
 * ActivityCreatedByAppr.
 */
package gw.bc.approval;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ActivityApprovable<A extends ActivityCreatedByAppr> {

  A initiateApprovalActivityIfUserLacksAuthority();

  A getOpenApprovalActivity();

}
