/* Stand-in for the host platform: the host-internal side of workflow search criteria. */
package com.elnovio.pl.domain.workflow.impl;

import gw.pl.workflow.entity.WorkflowSearchCriteria;

public interface WorkflowSearchCriteriaInternal extends WorkflowSearchCriteria {
}
