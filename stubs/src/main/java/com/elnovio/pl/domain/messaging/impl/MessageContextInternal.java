/* Stand-in for the host platform: the host-internal side of a message context. */
package com.elnovio.pl.domain.messaging.impl;

import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;

public interface MessageContextInternal extends MessageContext {
  Message createBaseMessage(String payload);

  Message createBaseMessage(Message message);
}
