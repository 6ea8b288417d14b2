/* Stand-in for the host platform: the host-internal side of a message. */
package com.elnovio.pl.domain.messaging.impl;

import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.entity.KeyableBean;

public interface MessageInternal extends Message {
  /** The bean the message is about. */
  void setMessageRoot(KeyableBean root);

  KeyableBean getMessageRoot();
}
