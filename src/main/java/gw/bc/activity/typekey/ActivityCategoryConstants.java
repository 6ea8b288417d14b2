/*
 * Declares no fields or methods, only a public no-argument constructor.
 */
package gw.bc.activity.typekey;

public final class ActivityCategoryConstants {
  public ActivityCategoryConstants() {
  }
}
