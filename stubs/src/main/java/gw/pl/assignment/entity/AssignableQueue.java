/* Stand-in for the host platform: a queue that assignables can be put in for users to take. */
package gw.pl.assignment.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityTypeReference;

public interface AssignableQueue extends Retireable {
  EntityTypeReference<AssignableQueue> TYPE = new EntityIntrinsicTypeReference("entity.AssignableQueue");
}
