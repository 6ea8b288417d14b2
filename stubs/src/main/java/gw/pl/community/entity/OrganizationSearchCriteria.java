/* Stand-in for the host platform: the criteria of a organization search (a temporary bean). */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface OrganizationSearchCriteria extends Versionable {
  EntityTypeReference<OrganizationSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.OrganizationSearchCriteria");
}
