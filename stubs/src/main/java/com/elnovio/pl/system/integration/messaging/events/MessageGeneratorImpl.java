/* Stand-in for the host platform: turns the events of a bundle being committed into messages in that bundle. The
 * destinations' event lists come from the application's messaging configuration, the resource
 * config/messaging/events.properties (destination id = the event names it listens to, comma-separated); without it no
 * destination listens to any. Per event of the bundle (see EventGenerator), one message to each destination that listens
 * to it, and per resync event one message to its destination; each message has the event's bean as its root and, when
 * that bean is of the destination's primary object type, that bean in the message's primary object column. */
package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.pl.system.util.DataFiles;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.messaging.impl.MessageImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.ResyncEvent;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelper;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public abstract class MessageGeneratorImpl {
  private static final String EVENTS = "config/messaging/events.properties";
  private final EventGenerator _eventGenerator;
  /** Destination id -> the event names it listens to. */
  private final Map<Integer, List<String>> _eventNames = new TreeMap<Integer, List<String>>();

  protected MessageGeneratorImpl(EventGenerator eventGenerator) {
    _eventGenerator = eventGenerator;
    Properties events = DataFiles.properties(EVENTS);
    for (String id : events.stringPropertyNames()) {
      _eventNames.put(Integer.valueOf(id.trim()), Arrays.asList(events.getProperty(id).trim().split("\\s*,\\s*")));
    }
  }

  protected abstract Message createNewMessage(Bundle bundle);

  protected abstract MessageContext createMessageContext();

  /** Makes the messages for the events of the bundle, in the bundle; the commit stores them with it. */
  public List<Message> generateMessages(Bundle bundle) {
    List<Message> made = new ArrayList<Message>();
    for (EventDescriptor event : _eventGenerator.getEvents(bundle)) {
      for (Map.Entry<Integer, List<String>> destination : _eventNames.entrySet()) {
        if (destination.getValue().contains(event.getName())) {
          made.add(createMessage(bundle, destination.getKey(), event.getBean()));
        }
      }
    }
    List<KeyableBean> beans = new ArrayList<KeyableBean>(bundle.getInsertedBeans());
    beans.addAll(bundle.getUpdatedBeans());
    for (KeyableBean bean : beans) {
      if (bean instanceof EventAwareInternal) {
        for (BeanEvent event : ((EventAwareInternal) bean).getEvents()) {
          if (event instanceof ResyncEvent) {
            made.add(createMessage(bundle, ((ResyncEvent) event).getDestinationID(), bean));
          }
        }
      }
    }
    return made;
  }

  private Message createMessage(Bundle bundle, int destinationID, KeyableBean root) {
    Message message = createNewMessage(bundle);
    message.setDestinationID(destinationID);
    ((MessageImpl) message).setMessageRoot(root);
    MessagingHelper helper = PLDependencies.getMessagingHelper();
    IEntityType primary = helper == null ? null : helper.getPrimaryObjectType(destinationID);
    if (primary != null && primary.isAssignableFrom(root.getIntrinsicType())) {
      ILinkPropertyInfo column = helper.getPrimaryObjectColumn(primary.getRootType());
      if (column != null) {
        message.setFieldValue(column, root);
      }
    }
    return message;
  }
}
