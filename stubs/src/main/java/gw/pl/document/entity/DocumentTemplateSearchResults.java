/* Stand-in for the host platform: one result of a document template search (a temporary bean). */
package gw.pl.document.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface DocumentTemplateSearchResults extends Versionable {
  EntityTypeReference<DocumentTemplateSearchResults> TYPE = new EntityIntrinsicTypeReference("entity.DocumentTemplateSearchResults");
}
