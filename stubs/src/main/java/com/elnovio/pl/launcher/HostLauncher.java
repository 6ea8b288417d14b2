/* Stand-in for the host platform: the host's start. It builds the service kernel, lets the application install its
 * services, runs the Gosu initialization hooks, sets the application's dependencies, raises the server to
 * multi-user, then hands each operator request on the command line to the application's entry points and prints
 * what comes back. It computes nothing itself.
 *   batch <type>                        start a batch process or work queue by its type code (maintenance tools)
 *   batches                             list the batch processes the maintenance tools can start
 *   resync account|producer|policyperiod <destinationId> <publicId>   (messaging tools)
 *   dbcheck                             run the database consistency checks and print each one's count of failing rows
 *   upgrade <major> <minor>             upgrade a database at that schema version (the database upgrader) */
package com.elnovio.pl.launcher;

import com.elnovio.bc.services.BCCommonsServiceKernelInit;
import com.elnovio.bc.system.dependency.ProductionBCDependencySet;
import com.elnovio.bc.system.server.BCInitTab;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.server.InitTab;

import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.api.webservice.bc.messagingTools.BCMessagingToolsImpl;
import gw.api.webservice.systemTools.SystemRunlevel;
import gw.config.IGosuInitializationHooks;
import gw.config.ServiceKernel;
import gw.pl.util.internal.AllDependenciesState;

import java.util.Arrays;

public class HostLauncher {

  public static void main(String[] args) throws Exception {
    start();
    for (int i = 0; i < args.length; ) {
      try {
        i = run(args, i);
      } catch (Exception e) {
        System.out.println(args[i] + " failed: " + e);
        System.exit(1);
      }
    }
  }

  /** Brings the server from nothing to multi-user, as the host does. */
  public static void start() throws Exception {
    ServiceKernel kernel = new ServiceKernel();
    new BCCommonsServiceKernelInit().init(kernel);
    IGosuInitializationHooks hooks = kernel.getService(IGosuInitializationHooks.class);
    System.out.println("kernel: Gosu initialization hooks " + hooks.getClass().getName());
    hooks.initialize();
    System.out.print("after the hooks:\n" + AllDependenciesState.describe());
    ProductionBCDependencySet.setDependencies();
    System.out.print("after ProductionBCDependencySet.setDependencies():\n" + AllDependenciesState.describe());
    new BCInitTab().setRunlevel(SystemRunlevel.MULTIUSER);
    System.out.println("run level: " + InitTab.getCurrentRunlevel());
  }

  /** Runs the request that starts at args[i]; returns the index of the next request. */
  static int run(String[] args, int i) throws Exception {
    String command = args[i];
    if (command.equals("batch")) {
      System.out.println(new BCMaintenanceToolsImpl().startBatchProcess(args[i + 1]));
      return i + 2;
    }
    if (command.equals("batches")) {
      System.out.println(new BCMaintenanceToolsImpl().getBatchProcessNames());
      return i + 1;
    }
    if (command.equals("resync")) {
      BCMessagingToolsImpl tools = new BCMessagingToolsImpl();
      int destination = Integer.parseInt(args[i + 2]);
      String publicId = args[i + 3];
      switch (args[i + 1]) {
        case "account": tools.resyncAccount(destination, publicId); break;
        case "producer": tools.resyncProducer(destination, publicId); break;
        case "policyperiod": tools.resyncPolicyPeriod(destination, publicId); break;
        default: throw new IllegalArgumentException("resync " + args[i + 1]);
      }
      System.out.println("resync " + args[i + 1] + " " + publicId + ": done");
      return i + 4;
    }
    if (command.equals("dbcheck")) {
      ConsistencyCheckList.build().print(System.out);
      return i + 1;
    }
    if (command.equals("upgrade")) {
      boolean done = DatabaseDependencies.getUpgradeManager().run(Integer.parseInt(args[i + 1]), Integer.parseInt(args[i + 2]), System.out);
      System.out.println("upgrade " + args[i + 1] + "." + args[i + 2] + ": " + (done ? "done" : "not done"));
      return i + 3;
    }
    throw new IllegalArgumentException("Unknown request: " + Arrays.asList(args).subList(i, args.length));
  }
}
