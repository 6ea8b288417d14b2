/* Stand-in for the host platform: the user attributes an assignment asks for (a temporary bean). */
package gw.pl.assignment.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface AttributeBasedAssignmentCriteria extends Versionable {
  EntityTypeReference<AttributeBasedAssignmentCriteria> TYPE = new EntityIntrinsicTypeReference("entity.AttributeBasedAssignmentCriteria");
}
