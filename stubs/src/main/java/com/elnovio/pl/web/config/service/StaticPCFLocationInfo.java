/* Stand-in for the host platform: the application's static knowledge of its page locations. */
package com.elnovio.pl.web.config.service;

import com.elnovio.pl.web.navigation.LocationKey;

import java.util.Collection;

public interface StaticPCFLocationInfo {
  Collection getLocationConstructors();

  LocationKey[] getStaticLocationKeys();
}
