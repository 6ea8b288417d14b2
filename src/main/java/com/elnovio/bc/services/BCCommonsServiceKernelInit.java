/*
 * Extends the platform service-kernel setup by replacing the Gosu initialization hooks with the BC
 * implementation.
 */
package com.elnovio.bc.services;

import com.elnovio.bc.system.gosu.BCGosuInitializationHooks;
import com.elnovio.pl.services.PLCommonsServiceKernelInit;

import gw.config.IGosuInitializationHooks;
import gw.config.ServiceKernel;

public class BCCommonsServiceKernelInit extends PLCommonsServiceKernelInit {

  @Override
  public void init(ServiceKernel kernel) {
    // The parent's setup runs first, so this redefinition is applied after it.
    super.init(kernel);

    kernel.redefineService(IGosuInitializationHooks.class, new BCGosuInitializationHooks());
  }
}
