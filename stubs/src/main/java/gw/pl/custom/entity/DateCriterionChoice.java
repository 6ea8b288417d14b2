/* Stand-in for the host platform: how a search restricts a date (a temporary bean). */
package gw.pl.custom.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.ITypekeyPropertyInfo;
import gw.pl.custom.typekey.DateSearchType;
import gw.pl.custom.typekey.SearchObjectType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DateCriterionChoice extends Versionable {
  EntityTypeReference<DateCriterionChoice> TYPE = new EntityIntrinsicTypeReference("entity.DateCriterionChoice");

  EntityPropertyInfoReference<ITypekeyPropertyInfo> DATESEARCHTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "DateSearchType");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SEARCHTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "SearchType");

  default DateSearchType getDateSearchType() {
    return (DateSearchType) getFieldValue(DATESEARCHTYPE_PROP.get());
  }

  default void setDateSearchType(DateSearchType value) {
    setFieldValue(DATESEARCHTYPE_PROP.get(), value);
  }

  default SearchObjectType getSearchType() {
    return (SearchObjectType) getFieldValue(SEARCHTYPE_PROP.get());
  }

  default void setSearchType(SearchObjectType value) {
    setFieldValue(SEARCHTYPE_PROP.get(), value);
  }
}
