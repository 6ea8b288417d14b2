/* Stand-in for the host platform: the criteria of a workflow search (a temporary bean). */
package gw.pl.workflow.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface WorkflowSearchCriteria extends Versionable {
  EntityTypeReference<WorkflowSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.WorkflowSearchCriteria");
}
