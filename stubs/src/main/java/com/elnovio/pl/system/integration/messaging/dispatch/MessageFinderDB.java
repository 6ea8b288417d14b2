/* Stand-in for the host platform: the message finder, which finds a destination's messages by the name of their primary
 * object (as the messaging admin pages ask it); the application says which bean path of a message names a destination's
 * primary object (getPrimaryObjectNameBeanPath). */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageFinderDB {

  protected abstract QueryColumnBeanPath getPrimaryObjectNameBeanPath(int destId);

  /** The destination's messages whose primary object has the name; none when the application gives the destination no path. */
  public List<Message> findMessagesByPrimaryObjectName(int destId, String name) {
    List<Message> found = new ArrayList<Message>();
    QueryColumnBeanPath path = getPrimaryObjectNameBeanPath(destId);
    if (path == null) {
      return found;
    }
    QueryImpl<Message> query = new QueryImpl<Message>(Message.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(Message.DESTINATIONID_PROP.get(), destId, true);
    String[] segments = path.getFullPath().split("\\.");
    for (Message message : query.getProcessor()) {
      Object value = message;
      for (int i = 1; i < segments.length && value != null; i++) {
        value = ((KeyableBean) value).getIntrinsicType().getTypeInfo().getProperty(segments[i]).getAccessor().getValue(value);
      }
      if (name.equals(value)) {
        found.add(message);
      }
    }
    return found;
  }
}
