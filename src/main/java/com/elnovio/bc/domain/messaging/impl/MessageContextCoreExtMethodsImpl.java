/*
 * Implements both createMessage overloads by delegating to the owning context's base message
 * creation and casting the result to the extended message type.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageContextCoreExtMethodsStub;
import com.elnovio.pl.domain.messaging.impl.MessageContextImpl;

import gw.bc.messaging.entity.MessageCoreExt;
import gw.pl.messaging.entity.MessageContext;

public class MessageContextCoreExtMethodsImpl extends MessageContextCoreExtMethodsStub implements MessageContextCoreExtInternalMethods {
  public MessageContextCoreExtMethodsImpl(MessageContext owner) {
    super(owner);
  }

  @Override
  public MessageCoreExt createMessage(String messageContentString) {
    // The owner must be a MessageContextImpl and the base message a MessageCoreExt, or a
    // ClassCastException is thrown.
    return (MessageCoreExt) ((MessageContextImpl) getOwner()).createBaseMessage(messageContentString);
  }

  @Override
  public MessageCoreExt createMessage(MessageCoreExt message) {
    return (MessageCoreExt) ((MessageContextImpl) getOwner()).createBaseMessage(message);
  }
}
