/* Stand-in for the host platform: the criteria of a note search (a temporary bean). */
package gw.pl.note.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.ITypekeyPropertyInfo;
import gw.pl.note.typekey.SortByRange;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface NoteSearchCriteria extends Versionable {
  EntityTypeReference<NoteSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.NoteSearchCriteria");

  EntityPropertyInfoReference<ITypekeyPropertyInfo> SORTBY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "SortBy");

  default SortByRange getSortBy() {
    return (SortByRange) getFieldValue(SORTBY_PROP.get());
  }
}
