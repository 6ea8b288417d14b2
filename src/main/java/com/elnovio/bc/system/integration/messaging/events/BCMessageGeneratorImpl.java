package com.elnovio.bc.system.integration.messaging.events;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.events.MessageGeneratorImpl;

import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;

/**
 * Implementation of the factory methods used to generate Message entities.
 */
public class BCMessageGeneratorImpl extends MessageGeneratorImpl {

  /**
   * Installs this message generator as the singleton used to generate messages.
   */
  public static void init() {
    // Each call builds and installs a new generator instance.
    PLDependencies.setMessageGenerator(new BCMessageGeneratorImpl());
  }

  /**
   * Package-private, so code outside this package obtains it only through init().
   */
  BCMessageGeneratorImpl() {
    super(new BCEventGenerator());
  }

  protected Message createNewMessage(Bundle bundle) {
    // The message is created in the caller's bundle.
    return BCEntities.createPlatformEntity(Message.TYPE, bundle);
  }

  protected MessageContext createMessageContext() {
    // Each context gets its own new bundle, separate from any caller's bundle.
    return BCEntities.createPlatformEntity(MessageContext.TYPE, new EntityBundleImpl());
  }
}
