/*
 * Overrides three platform Gosu initialization steps so they set up the BC permission keys, the BC
 * value widget resolver and the BillingCenter PCF class map. BCCommonsServiceKernelInit registers
 * an instance of this class as the IGosuInitializationHooks service.
 */
package com.elnovio.bc.system.gosu;

import com.elnovio.bc.system.security.BCPermissionKeys;
import com.elnovio.bc.web.config.BillingCenterPCFClassMap;
import com.elnovio.bc.web.value.BCValueWidgetResolverImpl;
import com.elnovio.pl.system.gosu.PLGosuInitializationHooks;

public class BCGosuInitializationHooks extends PLGosuInitializationHooks {

  @Override
  protected void initPermissionKeys() {
    BCPermissionKeys.init();
  }

  @Override
  protected void initValueWidgetResolver() {
    BCValueWidgetResolverImpl.init();
  }

  @Override
  protected void initPCFClassMap() {
    BillingCenterPCFClassMap.init();
  }
}
