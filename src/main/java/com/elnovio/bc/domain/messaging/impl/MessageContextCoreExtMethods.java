package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageContextCoreExtMethodsStubI;

import gw.bc.messaging.entity.MessageCoreExt;

/**
 * Extension methods on MessageContext; both overloads return a MessageCoreExt rather than the base
 * message type.
 */
public interface MessageContextCoreExtMethods extends MessageContextCoreExtMethodsStubI {

  /**
   * Basic message creation method, for convenience, a message can be created from a string (e.g. XML-formatted content).
   */
  MessageCoreExt createMessage(String messageContentString);

  /**
   * Basic message creation method, creating a message from an existing message.
   */
  MessageCoreExt createMessage(MessageCoreExt message);
}
