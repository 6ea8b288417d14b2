/* Stand-in for the host platform: an address of a contact. */
package gw.pl.contact.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface Address extends Retireable {
  EntityTypeReference<Address> TYPE = new EntityIntrinsicTypeReference("entity.Address");

  EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE1_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AddressLine1");
  EntityPropertyInfoReference<IColumnPropertyInfo> CITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "City");
  EntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PostalCode");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "State");

  default String getAddressLine1() {
    return (String) getFieldValue(ADDRESSLINE1_PROP.get());
  }

  default void setAddressLine1(String value) {
    setFieldValue(ADDRESSLINE1_PROP.get(), value);
  }

  default String getCity() {
    return (String) getFieldValue(CITY_PROP.get());
  }

  default void setCity(String value) {
    setFieldValue(CITY_PROP.get(), value);
  }

  default String getPostalCode() {
    return (String) getFieldValue(POSTALCODE_PROP.get());
  }

  default void setPostalCode(String value) {
    setFieldValue(POSTALCODE_PROP.get(), value);
  }

  default State getState() {
    return (State) getFieldValue(STATE_PROP.get());
  }

  default void setState(State value) {
    setFieldValue(STATE_PROP.get(), value);
  }
}
