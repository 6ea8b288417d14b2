/* Stand-in for the host platform: the criteria of a group search (a temporary bean). */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface GroupSearchCriteria extends Versionable {
  EntityTypeReference<GroupSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.GroupSearchCriteria");
}
