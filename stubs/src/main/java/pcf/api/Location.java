/* Stand-in for the host platform: a page location as page code sees it: the bundle its edits go into. */
package pcf.api;

import gw.pl.persistence.core.Bundle;

public interface Location {
  Bundle getBundle();
}
