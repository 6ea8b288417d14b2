/* Stand-in for the host platform: a zone (country, state ...) a holiday applies in. */
package gw.pl.calendar.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface HolidayZone extends Retireable {
  EntityTypeReference<HolidayZone> TYPE = new EntityIntrinsicTypeReference("entity.HolidayZone");

  EntityPropertyInfoReference<IColumnPropertyInfo> ZONETYPE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ZoneType");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Country");

  default String getZoneType() {
    return (String) getFieldValue(ZONETYPE_PROP.get());
  }

  default Country getCountry() {
    return (Country) getFieldValue(COUNTRY_PROP.get());
  }
}
