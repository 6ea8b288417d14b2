/*
 * Gives five ActivityStatus type keys static final fields, each a TypeKeyCache built from
 * ActivityStatus.TYPE and a lowercase code string, then cast to TypeKeyReference<ActivityStatus>.
 */
package gw.bc.activity.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class ActivityStatusConstants {
  /**
   * Only the code string passed to TypeKeyCache selects the key, so editing the string changes the
   * reference while renaming the field does not; the raw cast is unchecked, so the ActivityStatus
   * type argument is never verified at runtime.
   */
  public static final TypeKeyReference<ActivityStatus> TC_CANCELED =
      (TypeKeyReference) new TypeKeyCache(ActivityStatus.TYPE, "canceled");
  public static final TypeKeyReference<ActivityStatus> TC_COMPLETE =
      (TypeKeyReference) new TypeKeyCache(ActivityStatus.TYPE, "complete");
  public static final TypeKeyReference<ActivityStatus> TC_OBSOLETE =
      (TypeKeyReference) new TypeKeyCache(ActivityStatus.TYPE, "obsolete");
  public static final TypeKeyReference<ActivityStatus> TC_OPEN =
      (TypeKeyReference) new TypeKeyCache(ActivityStatus.TYPE, "open");
  public static final TypeKeyReference<ActivityStatus> TC_SKIPPED =
      (TypeKeyReference) new TypeKeyCache(ActivityStatus.TYPE, "skipped");

  public ActivityStatusConstants() {
  }
}
