/* Stand-in for the host platform: one result of a document search (a temporary bean). */
package gw.pl.document.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface DocumentSearchResult extends Versionable {
  EntityTypeReference<DocumentSearchResult> TYPE = new EntityIntrinsicTypeReference("entity.DocumentSearchResult");
}
