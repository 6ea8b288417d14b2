/* Stand-in for the host platform: an organization that groups and users belong to. */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityTypeReference;

public interface Organization extends Retireable {
  EntityTypeReference<Organization> TYPE = new EntityIntrinsicTypeReference("entity.Organization");
}
