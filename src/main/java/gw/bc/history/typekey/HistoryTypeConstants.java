package gw.bc.history.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.history.typekey.HistoryType;
import gw.pl.persistence.typelist.TypeKeyReference;

/**
 * This class contains constants for Type Keys of the History type list.
 */
public final class HistoryTypeConstants {
  /**
   * Each key is looked up by this code string, so the string must match a History typelist code
   * exactly.
   */
  public static final TypeKeyReference<HistoryType> TC_APPROVAL = new TypeKeyCache( HistoryType.TYPE, "approval" );

  public static final TypeKeyReference<HistoryType> TC_CUSTOM = new TypeKeyCache( HistoryType.TYPE, "custom" );

  public static final TypeKeyReference<HistoryType> TC_POLICYEDITED = new TypeKeyCache( HistoryType.TYPE, "policyedited" );

}
