/* Stand-in for the host platform: a user attribute used by attribute-based assignment. */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityTypeReference;

public interface Attribute extends Retireable {
  EntityTypeReference<Attribute> TYPE = new EntityIntrinsicTypeReference("entity.Attribute");
}
