/* Stand-in for the host platform: a message that has been sent or skipped, kept for the record. */
package gw.pl.messaging.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityTypeReference;

public interface MessageHistory extends Editable {
  EntityTypeReference<MessageHistory> TYPE = new EntityIntrinsicTypeReference("entity.MessageHistory");
}
