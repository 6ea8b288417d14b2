/*
 * Supplies the BillingCenter assignment engine. init registers a new instance with PLDependencies,
 * and the overrides swap in BCAssignmentResolver, map an activity to its workflow, and add the
 * trouble ticket and delinquency process assignment types.
 */
package com.elnovio.bc.domain.assignment.impl;

import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessInternal;
import com.elnovio.bc.domain.troubleticket.impl.TroubleTicketInternal;
import com.elnovio.pl.domain.assignment.AssignmentEngineImpl;
import com.elnovio.pl.domain.assignment.AssignmentResolver;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.assignment.AssignmentType;
import gw.bc.workflow.entity.BCWorkflow;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.persistence.core.Key;

/**
 * BillingCenter implementations of PL assignment methods.
 *
 */
public class BCAssignmentEngineImpl extends AssignmentEngineImpl {
  /**
   * Synchronized so concurrent callers do not interleave registrations; each call creates and
   * registers a fresh instance.
   */
  public static synchronized void init() {
    PLDependencies.setAssignmentEngine(new BCAssignmentEngineImpl());
  }

  protected AssignmentResolver createAssignmentResolver(Key defaultOwnerID, Key rootGroupID) {
    return new BCAssignmentResolver(this, defaultOwnerID, rootGroupID);
  }

  protected Assignable getAssociatedEntity(Activity activity) {
    // The cast throws ClassCastException if the activity's workflow is not a BCWorkflow.
    return (BCWorkflow) activity.getWorkflow();
  }

  @Override
  protected void initializeAssignmentTypes() {
    super.initializeAssignmentTypes();
    AssignmentType.addAssignmentType(TroubleTicketInternal.ASSIGNMENT_TYPE);
    AssignmentType.addAssignmentType(DelinquencyProcessInternal.ASSIGNMENT_TYPE);
  }
}
