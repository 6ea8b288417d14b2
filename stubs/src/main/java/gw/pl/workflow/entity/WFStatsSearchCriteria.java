/* Stand-in for the host platform: the criteria of a workflow statistics search (a temporary bean). */
package gw.pl.workflow.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface WFStatsSearchCriteria extends Versionable {
  EntityTypeReference<WFStatsSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.WFStatsSearchCriteria");
}
