/* Stand-in for the host platform: defines the platform's base services in the kernel and installs the platform's
 * own dependencies (those of other parts than the application), so the application's init can build on them. */
package com.elnovio.pl.services;

import com.elnovio.pl.system.dependency.PlatformDependencySet;
import com.elnovio.pl.system.gosu.PLGosuInitializationHooks;

import gw.config.IGosuInitializationHooks;
import gw.config.ServiceKernel;

public class PLCommonsServiceKernelInit {

  public void init(ServiceKernel kernel) {
    kernel.defineService(IGosuInitializationHooks.class, new PLGosuInitializationHooks());
    PlatformDependencySet.setDependencies();
  }
}
