/*
 * Opens the assignment popup for a batch of activities, passing the activity type and a
 * suggested-assignee builder made from the same array.
 */
package gw.api.web.activity;

import com.elnovio.bc.domain.assignment.BCSuggestedAssigneeBuilder;
import com.elnovio.bc.web.assignment.BCAssignmentPopup;

import gw.bc.activity.entity.ActivityCoreExt;
import gw.pl.activity.entity.Activity;

public class ActivityAssignmentPopup extends BCAssignmentPopup
{
  public ActivityAssignmentPopup( ActivityCoreExt[] activities )
  {
    super( Activity.TYPE.get(), activities, new BCSuggestedAssigneeBuilder(activities));
  }
}
