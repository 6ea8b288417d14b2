/* Stand-in for the host platform: a holiday of the business calendar. */
package gw.pl.calendar.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface Holiday extends Retireable {
  EntityTypeReference<Holiday> TYPE = new EntityIntrinsicTypeReference("entity.Holiday");

  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Name");
  EntityPropertyInfoReference<IColumnPropertyInfo> OCCURRENCEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "OccurrenceDate");

  default String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  default Date getOccurrenceDate() {
    return (Date) getFieldValue(OCCURRENCEDATE_PROP.get());
  }
}
