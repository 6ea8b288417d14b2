/* Stand-in for the host platform: the context of the messages raised by one event. */
package gw.pl.messaging.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityTypeReference;

public interface MessageContext extends Editable {
  EntityTypeReference<MessageContext> TYPE = new EntityIntrinsicTypeReference("entity.MessageContext");
}
