/* Stand-in for the host platform: the criteria of a user search (a temporary bean). */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface UserSearchCriteria extends Versionable {
  EntityTypeReference<UserSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.UserSearchCriteria");
}
