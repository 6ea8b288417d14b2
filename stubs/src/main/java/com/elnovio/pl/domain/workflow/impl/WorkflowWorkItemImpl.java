/* Stand-in for the host platform: the bean class of workflow work items; Workflow links the workflow
 * the item advances (declared here, the column of the host's work item table). */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.pl.domain.workqueue.impl.AbstractWorkItemBean;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.workflow.entity.WorkflowWorkItem;

public class WorkflowWorkItemImpl extends AbstractWorkItemBean implements WorkflowWorkItem {
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> WORKFLOW_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(WorkflowWorkItem.TYPE, "Workflow");
}
