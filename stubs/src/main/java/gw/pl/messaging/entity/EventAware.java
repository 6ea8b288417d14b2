/* Stand-in for the host platform: a bean that raises messaging events; the events are kept by the bean's event delegate. */
package gw.pl.messaging.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface EventAware extends Bean {
  EntityTypeReference<EventAware> TYPE = new EntityIntrinsicTypeReference("entity.EventAware");

  /** Raises the named event on this bean, to be turned into messages when the bundle commits. */
  void addEvent(String eventName);
}
