package gw.bc.note.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.note.typekey.SortByRange;
import gw.pl.persistence.typelist.TypeKeyReference;

/**
 * Sort options for notes displayed in a list view.
 */
public final class SortByRangeConstants {
  /**
   * Sort notes on the list by the author name. Sort in reverse if already sorted in
   * ascending order for this the this sort by column
   */
  public static final TypeKeyReference<SortByRange> TC_AUTHOR = (TypeKeyReference) new TypeKeyCache(SortByRange.TYPE, "author");
  /**
   * Sort notes in list by date. Reverse sort if already sorted in ascending order
   * for this the this sort by column
   */
  public static final TypeKeyReference<SortByRange> TC_DATE = (TypeKeyReference) new TypeKeyCache(SortByRange.TYPE, "date");
  /**
   * Sort notes in list by subject. Reverse sort if already sorted in ascending order
   * for this the this sort by column
   */
  public static final TypeKeyReference<SortByRange> TC_SUBJECT = (TypeKeyReference) new TypeKeyCache(SortByRange.TYPE, "subject");
  /**
   * Sort notes in list by topic. Reverse sort if already sorted in ascending order
   * for this the this sort by column
   */
  public static final TypeKeyReference<SortByRange> TC_TOPIC = (TypeKeyReference) new TypeKeyCache(SortByRange.TYPE, "topic");
}
