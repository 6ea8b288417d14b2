/* Stand-in for the host platform: one result of a note template search (a temporary bean). */
package gw.pl.note.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface NoteTemplateSearchResults extends Versionable {
  EntityTypeReference<NoteTemplateSearchResults> TYPE = new EntityIntrinsicTypeReference("entity.NoteTemplateSearchResults");
}
