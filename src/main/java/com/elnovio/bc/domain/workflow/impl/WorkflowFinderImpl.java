/*
 * Calling init registers a new instance of this finder, whose logic is all inherited, as the
 * platform's workflow finder.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workflow.impl.AbstractWorkflowFinderImpl;

public class WorkflowFinderImpl extends AbstractWorkflowFinderImpl
{
  public static void init()
  {
    PLDependencies.setWorkflowFinder(new WorkflowFinderImpl());
  }
}
