/*
 * init registers one instance with PLDependencies. That instance then answers the platform's
 * requests for location constructors and static location keys by delegating to BCConstructors and
 * BCLocationKeys.
 */
package com.elnovio.bc.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.service.StaticPCFLocationInfo;
import com.elnovio.pl.web.navigation.LocationKey;

import java.util.Collection;

public class BillingCenterStaticPCFLocationInfo implements StaticPCFLocationInfo {
  /**
   * The constructor is private, so init is the only way an instance is created.
   */
  private BillingCenterStaticPCFLocationInfo() { }

  public static void init() {
    PLDependencies.setStaticPCFLocationInfo(new BillingCenterStaticPCFLocationInfo());
  }

  public Collection getLocationConstructors() {
    return BCConstructors.getAllConstructors();
  }

  public LocationKey[] getStaticLocationKeys() {
    return BCLocationKeys.getAllKeys();
  }
}
