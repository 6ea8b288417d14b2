/* Stand-in for the host platform: searches the elements below a page element, in page order (depth first). */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElement;

import java.util.ArrayList;
import java.util.List;

public final class PCFElementFindUtil {
  private PCFElementFindUtil() {
  }

  /** The first element after start (below it, in page order) that matches, or null. */
  public static PCFElement findAfter(PCFElement start, PCFElementFindCriteria criteria) {
    List<PCFElement> found = new ArrayList<PCFElement>();
    collect(start, criteria, found, true);
    return found.isEmpty() ? null : found.get(0);
  }

  public static PCFElement findAfter(PCFElement start, Class<?> elementClass) {
    return findAfter(start, new PCFElementByClassCriteria(elementClass));
  }

  public static List<PCFElement> findDescendents(PCFElement start, PCFElementFindCriteria criteria) {
    List<PCFElement> found = new ArrayList<PCFElement>();
    collect(start, criteria, found, false);
    return found;
  }

  private static boolean collect(PCFElement element, PCFElementFindCriteria criteria, List<PCFElement> found, boolean firstOnly) {
    for (PCFElement child : element.getChildren()) {
      if (criteria.matches(child)) {
        found.add(child);
        if (firstOnly) {
          return true;
        }
      }
      if (collect(child, criteria, found, firstOnly)) {
        return true;
      }
    }
    return false;
  }
}
