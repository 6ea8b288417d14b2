/* Stand-in for the host platform: the bean class base of workflow search criteria; its fields live in the bean. */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public class WorkflowSearchCriteriaImpl extends AbstractVersionableBeanProxy implements WorkflowSearchCriteriaInternal {
}
