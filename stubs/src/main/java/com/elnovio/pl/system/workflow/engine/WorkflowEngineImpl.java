/* Stand-in for the host platform: the workflow engine. The host runs workflows through their step
 * definitions; the program has none, so a workflow is active from start() until a trigger ends it
 * (see WorkflowImpl). The run levels start and stop the engine. */
package com.elnovio.pl.system.workflow.engine;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;

public class WorkflowEngineImpl implements Startable {

  public static void init() {
    PLDependencies.setWorkflowEngine(new WorkflowEngineImpl());
  }

  /** No workflow waits on a timer here, so nothing runs in the background. */
  public void start() {
  }

  public void stop() {
  }
}
