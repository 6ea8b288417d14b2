/* Stand-in for the host platform: a tag that marks what a holiday applies to. */
package gw.pl.calendar.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface HolidayTag extends Retireable {
  EntityTypeReference<HolidayTag> TYPE = new EntityIntrinsicTypeReference("entity.HolidayTag");

  EntityPropertyInfoReference<IColumnPropertyInfo> HOLIDAYTAGCODE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "HolidayTagCode");

  default String getHolidayTagCode() {
    return (String) getFieldValue(HOLIDAYTAGCODE_PROP.get());
  }
}
