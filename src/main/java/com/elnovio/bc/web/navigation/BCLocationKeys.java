/*
 * Declares a page location key for the document template search popup and returns the values of
 * the inherited staticKeys map as an array.
 */
package com.elnovio.bc.web.navigation;

import com.elnovio.pl.web.navigation.LocationKey;
import com.elnovio.pl.web.navigation.LocationKeys;

public class BCLocationKeys extends LocationKeys {

  public final static LocationKey DOCUMENT_TEMPLATE_SEARCH = new LocationKeys.PageLocationKey("DocumentTemplateSearchPopup");

  /**
   * The array is sized to the current values of staticKeys, so it holds whatever keys that map
   * contains at call time.
   */
  public static LocationKey[] getAllKeys() {
    return (LocationKey[]) staticKeys.values().toArray(new LocationKey[staticKeys.values().size()]);
  }
}
