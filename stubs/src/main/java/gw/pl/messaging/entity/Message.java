/* Stand-in for the host platform: an outbound message to a messaging destination. */
package gw.pl.messaging.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface Message extends Editable {
  EntityTypeReference<Message> TYPE = new EntityIntrinsicTypeReference("entity.Message");

  EntityPropertyInfoReference<IColumnPropertyInfo> DESTINATIONID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DestinationID");

  default Integer getDestinationID() {
    return (Integer) getFieldValue(DESTINATIONID_PROP.get());
  }

  default void setDestinationID(Integer value) {
    setFieldValue(DESTINATIONID_PROP.get(), value);
  }
}
