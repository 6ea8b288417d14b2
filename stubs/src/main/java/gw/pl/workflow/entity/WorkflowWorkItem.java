/* Stand-in for the host platform: a work item that advances one workflow. */
package gw.pl.workflow.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface WorkflowWorkItem extends WorkItem {
  EntityTypeReference<WorkflowWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.WorkflowWorkItem");
}
