/* Stand-in for the host platform: the bean class base of messages. The message root is the bean the
 * message is about; the program's message entity has no column for it, so the bean instance keeps it
 * while the message is being made. */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.pl.persistence.core.entity.KeyableBean;

public class MessageImpl extends AbstractEditableBeanProxy implements MessageInternal {
  private KeyableBean _messageRoot;

  public void setMessageRoot(KeyableBean root) {
    _messageRoot = root;
  }

  public KeyableBean getMessageRoot() {
    return _messageRoot;
  }
}
