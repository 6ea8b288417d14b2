package com.elnovio.bc.web.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFClassMap;

/**
 * The PCF class map of BillingCenter; it keeps the platform's mapping as it is.
 */
public class BillingCenterPCFClassMap extends PCFClassMap {
  public static void init() {
    // Registers a new map instance with PLDependencies as the PCF class map.
    PLDependencies.setPCFClassMap(new BillingCenterPCFClassMap());
  }
}
