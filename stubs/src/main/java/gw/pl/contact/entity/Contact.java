/* Stand-in for the host platform: a contact (person or company); getters and setters read and write the bean's fields. */
package gw.pl.contact.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface Contact extends SubtypeBean, Retireable {
  EntityTypeReference<Contact> TYPE = new EntityIntrinsicTypeReference("entity.Contact");

  EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSBOOKUID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AddressBookUID");
  EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYADDRESS_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PrimaryAddress");

  default String getAddressBookUID() {
    return (String) getFieldValue(ADDRESSBOOKUID_PROP.get());
  }

  default Address getPrimaryAddress() {
    return (Address) getFieldValue(PRIMARYADDRESS_PROP.get());
  }

  default void setPrimaryAddress(Address value) {
    setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }
}
