/* Stand-in for the host platform: names a location that code refers to. */
package com.elnovio.pl.web.navigation;

public interface LocationKey {
  String getName();
}
