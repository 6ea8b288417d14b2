/* Stand-in for the host platform: the page-configuration service. Starting it takes in the locations of the
 * registered static location info: it verifies every location constructor (a problem stops the start) and keeps
 * the constructors and location keys by name. */
package com.elnovio.pl.web.config.service;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.navigation.LocationConstructor;
import com.elnovio.pl.web.navigation.LocationKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PCFService implements Startable {
  private final Map<String, LocationConstructor> _constructors = new ConcurrentHashMap<String, LocationConstructor>();
  private final Map<String, LocationKey> _keys = new ConcurrentHashMap<String, LocationKey>();

  public void start() {
    StaticPCFLocationInfo info = PLDependencies.getStaticPCFLocationInfo();
    if (info == null) {
      throw new IllegalStateException("No static PCF location info is registered");
    }
    PCFVerificationContext context = new PCFVerificationContext();
    for (Object element : info.getLocationConstructors()) {
      LocationConstructor constructor = (LocationConstructor) element;
      constructor.verify(context);
      _constructors.put(constructor.getLocationName(), constructor);
    }
    if (!context.getErrors().isEmpty()) {
      throw new IllegalStateException("Page configuration problems: " + context.getErrors());
    }
    for (LocationKey key : info.getStaticLocationKeys()) {
      _keys.put(key.getName(), key);
    }
  }

  public void stop() {
    _constructors.clear();
    _keys.clear();
  }
}
