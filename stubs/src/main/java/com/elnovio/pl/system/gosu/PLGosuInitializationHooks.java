/* Stand-in for the host platform: runs the initialization hooks in order; the platform's own steps are empty and
 * an application overrides the ones it fills (its permission keys, value widget resolver and PCF class map). */
package com.elnovio.pl.system.gosu;

import gw.config.IGosuInitializationHooks;

public class PLGosuInitializationHooks implements IGosuInitializationHooks {

  public void initialize() {
    initPermissionKeys();
    initValueWidgetResolver();
    initPCFClassMap();
  }

  protected void initPermissionKeys() {
  }

  protected void initValueWidgetResolver() {
  }

  protected void initPCFClassMap() {
  }
}
