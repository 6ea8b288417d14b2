/* Stand-in for the host platform: the bean class base of message contexts: makes the messages of the
 * context in its bundle. The program's message entity has no payload column, so the payload text of
 * a new message is not kept. */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.pl.messaging.entity.Message;

public class MessageContextImpl extends AbstractEditableBeanProxy implements MessageContextInternal {

  public Message createBaseMessage(String payload) {
    return Message.TYPE.newInstance(getBundle());
  }

  public Message createBaseMessage(Message message) {
    return getBundle().add(message);
  }
}
