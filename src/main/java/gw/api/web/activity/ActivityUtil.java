package gw.api.web.activity;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.SharedActivity;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Runs activity actions and commits them. Activities whose bundle is read-only are first added to
 * a new writable bundle.
 */
public class ActivityUtil
{
  // ~ Methods -------------------------------------------------------------------------------------------------------

  /**
   * Determines if the given activity is shared.
   */
  public static boolean isShared(ActivityCoreExt activity)
  {
    return activity instanceof SharedActivity;
  }

  /**
   * Completes an activity.  Automatically puts it in a bundle if it isn't already part of one and commits the bundle.
   * @param activity the activity to complete
   * @return the activity that was completed
   */
  public static ActivityCoreExt completeActivity(ActivityCoreExt activity)
  {
    // Callers must use the returned activity. When the input was read-only, the result is the copy
    // in the new bundle.
    return wrapActionInBundleIfNecessary(activity, new ActivityAction<ActivityCoreExt>()
    {
      public void doAction(ActivityCoreExt activity)
      {
        activity.complete();
      }
    });
  }

  /**
   * Completes the activities in the list.  For all activities that aren't part of a bundle,
   * it will put them in a bundle and commit the bundle.
   * @param activities the activities to complete
   */
  public static void completeActivities(ActivityCoreExt[] activities)
  {
    wrapActionInBundleIfNecessary(activities, new ActivityAction<ActivityCoreExt>()
    {
      public void doAction(ActivityCoreExt activity)
      {
        activity.complete();
      }
    });
  }

  /**
   * Skips an activity.  Automatically puts it in a bundle if it isn't already part of one and commits the bundle.
   * @param activity the activity to skip
   * @return the activity that was skipped
   */
  public static ActivityCoreExt skipActivity(ActivityCoreExt activity)
  {
    return wrapActionInBundleIfNecessary(activity, new ActivityAction<ActivityCoreExt>()
    {
      public void doAction(ActivityCoreExt activity)
      {
        activity.skip();
      }
    });
  }

  /**
   * Skips the activities in the list.  For all activities that aren't part of a bundle,
   * it will put them in a bundle and commit the bundle.
   * @param activities the activities to skip
   */
  public static void skipActivities(ActivityCoreExt[] activities)
  {
    wrapActionInBundleIfNecessary(activities, new ActivityAction<ActivityCoreExt>()
    {
      public void doAction(ActivityCoreExt activity)
      {
        activity.skip();
      }
    });
  }

  /**
   * Approves an activity.  Automatically puts it in a bundle if it isn't already part of one and commits the bundle.
   * @param activity the activity to approve
   * @return the activity that was approved
   */
  public static ActivityCoreExt approveActivity(ActivityCoreExt activity)
  {
    return wrapActionInBundleIfNecessary(activity, new ActivityAction<ActivityCoreExt>()
    {
      public void doAction(ActivityCoreExt activity)
      {
        try
        {
          activity.approve();
        }
        catch (WorkflowValidationException e)
        {
          // The validation failure becomes a localized user-facing error. Because the exception
          // escapes before the commit, the new bundle is never committed.
          throw new UserDisplayableException(BCDisplayKeys.Java_WorkflowValidationException_ActivityApproval, e);
        }
      }
    });
  }

  /**
   * Rejects an activity.  Automatically puts it in a bundle if it isn't already part of one and commits the bundle.
   * @param activity the activity to reject
   * @return the activity that was reject
   */
  public static ActivityCoreExt rejectActivity(ActivityCoreExt activity)
  {
    return wrapActionInBundleIfNecessary(activity, new ActivityAction<ActivityCoreExt>()
    {
      public void doAction(ActivityCoreExt activity)
      {
        try
        {
          activity.reject();
        }
        catch (WorkflowValidationException e)
        {
          throw new UserDisplayableException(BCDisplayKeys.Java_WorkflowValidationException_ActivityDecline, e);
        }
      }
    });
  }

  /**
   * Creates an activity and commits the activity to the database
   *
   * @param activity the activity being created
   * @return the activity that returns the new instance
   */
  public static ActivityCoreExt createActivity(ActivityCoreExt activity)
  {
    Bundle bundle = new EntityBundleImpl();
    // Always commits in a new bundle, whatever bundle the activity came from.
    activity = (ActivityCoreExt) bundle.add(activity);
    bundle.commit();
    return activity;
  }

  /**
   * Sets an activity as viewed.  This method intentionally doesn't validate any of the fields.
   * @param activity the activity being viewed
   */
  public static void markActivityAsViewed(ActivityCoreExt activity)
  {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // Validation is skipped, so the viewed flag is committed even when other activity fields would
    // fail validation.
    bundle.getCommitOptions().setValidationOption(BundleValidationOption.DONT_VALIDATE); //we don't want to validate anything.  it doesn't matter
    // add returns the instance bound to this bundle. The flag must be set on that instance, or the
    // commit would not include it.
    activity = (ActivityCoreExt) bundle.add(activity);

    InternalMethods.asActivityCoreExtInternal(activity).setAsViewed();

    bundle.commit();
  }

  protected static <T extends KeyableBean> T addActivityToBundle(Bundle bundle, T activity)
  {
    // Unchecked cast: add is assumed to return an instance of the same entity type.
    activity = (T) bundle.add(activity);
    return activity;
  }

  protected static <T extends KeyableBean> T[] wrapActionInBundleIfNecessary(T[] activities, ActivityAction<T> action)
  {
    boolean commitBundle = false;
    Bundle bundle = new EntityBundleImpl();
    // All read-only activities share one new bundle that is committed once, after the loop.
    // Activities already writable are acted on in their own bundles, which this method never
    // commits.
    for (T item : activities)
    {
      T activity = item;
      if (activity.getBundle().isReadOnly())
      {
        activity = addActivityToBundle(bundle, activity);
        commitBundle = true;
      }
      // The array is never updated with bundle copies, so the returned entries are the original
      // read-only instances.
      action.doAction(activity);
    }
    // If an action throws partway through, nothing in the new bundle is committed, including
    // earlier items.
    if (commitBundle)
    {
      bundle.commit();
    }

    return activities;
  }

  protected static <T extends KeyableBean> T wrapActionInBundleIfNecessary(T activity, ActivityAction<T> action)
  {
    boolean commitBundle = false;
    // A writable activity is left for its owner to commit. Only the read-only case commits here.
    if (activity.getBundle().isReadOnly())
    {
      Bundle bundle = new EntityBundleImpl();
      activity = addActivityToBundle(bundle, activity);
      commitBundle = true;
    }
    action.doAction(activity);
    if (commitBundle)
    {
      activity.getBundle().commit();
    }
    return activity;
  }

  interface ActivityAction<T>
  {
    public void doAction(T activity);
  }
}
