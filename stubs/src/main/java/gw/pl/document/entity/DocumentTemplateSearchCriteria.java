/* Stand-in for the host platform: the criteria of a document template search (a temporary bean). */
package gw.pl.document.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface DocumentTemplateSearchCriteria extends Versionable {
  EntityTypeReference<DocumentTemplateSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.DocumentTemplateSearchCriteria");
}
