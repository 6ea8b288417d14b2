/*
 * Gives four Priority type keys static final fields, each pairing Priority.TYPE with a lowercase
 * code in a TypeKeyCache cast to TypeKeyReference<Priority>, listed in alphabetical code order.
 */
package gw.bc.activity.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.activity.typekey.Priority;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class PriorityConstants {
  public static final TypeKeyReference<Priority> TC_HIGH =
      (TypeKeyReference) new TypeKeyCache(Priority.TYPE, "high");
  public static final TypeKeyReference<Priority> TC_LOW =
      (TypeKeyReference) new TypeKeyCache(Priority.TYPE, "low");
  public static final TypeKeyReference<Priority> TC_NORMAL =
      (TypeKeyReference) new TypeKeyCache(Priority.TYPE, "normal");
  public static final TypeKeyReference<Priority> TC_URGENT =
      (TypeKeyReference) new TypeKeyCache(Priority.TYPE, "urgent");

  /**
   * Instances carry no state, since every member is static.
   */
  public PriorityConstants() {
  }
}
