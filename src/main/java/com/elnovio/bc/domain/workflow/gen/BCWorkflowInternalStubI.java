package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.assignment.impl.BCAssignableInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowInternal;

/**
 * This interface is generated.
 */
@SuppressWarnings("all")
public interface BCWorkflowInternalStubI 
  extends NotInCurrencySiloInternal, BCAssignableInternal, BCWorkflowStubI, AssignableInternal, WorkflowInternal {

}
