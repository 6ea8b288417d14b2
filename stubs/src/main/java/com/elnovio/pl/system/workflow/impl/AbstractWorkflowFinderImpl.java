/* Stand-in for the host platform: finds workflows in the database. */
package com.elnovio.pl.system.workflow.impl;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowState;

public abstract class AbstractWorkflowFinderImpl {

  public IQueryBeanResult<Workflow> findActiveWorkflows() {
    Query<Workflow> query = new Query<Workflow>(Workflow.TYPE.get());
    query.compare(Workflow.STATE_PROP.get(), Relop.Equals, WorkflowState.TC_ACTIVE.get());
    return query.select();
  }
}
