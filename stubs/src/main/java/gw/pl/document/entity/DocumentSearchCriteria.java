/* Stand-in for the host platform: the criteria of a document search (a temporary bean). */
package gw.pl.document.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface DocumentSearchCriteria extends Versionable {
  EntityTypeReference<DocumentSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.DocumentSearchCriteria");
}
