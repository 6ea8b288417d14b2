/*
 * Method holder for the message-history extension; it only passes its owning MessageHistory to the
 * generated stub and adds no behaviour.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageHistoryCoreExtMethodsStub;

import gw.pl.messaging.entity.MessageHistory;

public class MessageHistoryCoreExtMethodsImpl extends MessageHistoryCoreExtMethodsStub implements MessageHistoryCoreExtInternalMethods {
  public MessageHistoryCoreExtMethodsImpl(MessageHistory owner) {
    super(owner);
  }


}
