/* Stand-in for the host platform: turns the events of a bundle into messages. The host's rules write
 * the messages for the events its destinations subscribe to; the program has no such rules, so the
 * messages made are those of the resync events: one per resync event, to its destination, with the
 * bean as the message root. */
package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.messaging.impl.MessageImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.ResyncEvent;

import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageGeneratorImpl {
  private final EventGenerator _eventGenerator;

  protected MessageGeneratorImpl(EventGenerator eventGenerator) {
    _eventGenerator = eventGenerator;
  }

  protected abstract Message createNewMessage(Bundle bundle);

  protected abstract MessageContext createMessageContext();

  /** Makes and commits the messages for the events of the bundle. */
  public List<Message> generateMessages(Bundle bundle) {
    _eventGenerator.getEvents(bundle);
    Bundle messages = new EntityBundleImpl();
    List<Message> made = new ArrayList<Message>();
    List<KeyableBean> beans = new ArrayList<KeyableBean>(bundle.getInsertedBeans());
    beans.addAll(bundle.getUpdatedBeans());
    for (KeyableBean bean : beans) {
      if (bean instanceof EventAwareInternal) {
        for (BeanEvent event : ((EventAwareInternal) bean).getEvents()) {
          if (event instanceof ResyncEvent) {
            Message message = createNewMessage(messages);
            message.setDestinationID(((ResyncEvent) event).getDestinationID());
            ((MessageImpl) message).setMessageRoot(bean);
            made.add(message);
          }
        }
      }
    }
    messages.commit();
    return made;
  }
}
