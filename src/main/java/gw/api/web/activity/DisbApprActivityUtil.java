/*
 * Rejects a disbursement-approval activity together with its disbursement as one action, passed
 * with the activity to the inherited wrapActionInBundleIfNecessary helper, which returns a
 * DisbApprActivity. Both public methods keep the same order: the activity is rejected first, then
 * the disbursement.
 */
package gw.api.web.activity;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.activity.entity.DisbApprActivity;

public class DisbApprActivityUtil extends ActivityUtil {

  public static DisbApprActivity rejectActivity(final DisbApprActivity activity) {
    return wrapActionInBundleIfNecessary(activity, new ActivityUtil.ActivityAction<DisbApprActivity>() {
      public void doAction(DisbApprActivity v) {
        // A WorkflowValidationException from either call becomes a UserDisplayableException with
        // the activity-decline display key and keeps the original as its cause; if rejecting the
        // activity fails, the disbursement step is not reached.
        try {
          v.reject();
          v.getDisbursement().rejectDisbursement();
        } catch (WorkflowValidationException t) {
          throw new UserDisplayableException(BCDisplayKeys.Java_WorkflowValidationException_ActivityDecline, t);
        }
      }
    });
  }

  // same as reject but also places a hold on the disbursement
  public static DisbApprActivity rejectActivityWithHold(final DisbApprActivity activity) {
    return wrapActionInBundleIfNecessary(activity, new ActivityUtil.ActivityAction<DisbApprActivity>() {
      public void doAction(DisbApprActivity v) {
        try {
          v.reject();
          v.getDisbursement().rejectDisbursementAndHold();
        } catch (WorkflowValidationException t) {
          throw new UserDisplayableException(BCDisplayKeys.Java_WorkflowValidationException_ActivityDecline, t);
        }
      }
    });
  }
}
