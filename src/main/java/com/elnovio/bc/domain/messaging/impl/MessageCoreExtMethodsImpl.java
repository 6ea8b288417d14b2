/*
 * Extends message-root assignment so the root's ID is also copied into a typed link field:
 * contact, account, producer or policy period. After the super implementation runs, the
 * destination's primary object type decides the field; the ID is copied only when the root is one
 * of these four types and that type is assignable from the primary type. A null root, an unset
 * destination or a missing primary type adds nothing.
 */
package com.elnovio.bc.domain.messaging.impl;

import com.elnovio.bc.domain.messaging.gen.MessageCoreExtMethodsStub;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.pl.contact.entity.Contact;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.entity.KeyableBean;

public class MessageCoreExtMethodsImpl extends MessageCoreExtMethodsStub implements MessageCoreExtInternalMethods {
  public MessageCoreExtMethodsImpl(Message owner) {
    super(owner);
  }

  /**
   * Determine the appropriate base field within the Message based on the Messaging destination.
   */
  public void setMessageRoot(final SuperMethodInvoker<Void> superMethodInvoker, final KeyableBean messageRoot) {
    // The super implementation is invoked first and unconditionally, even for a null root, so base
    // root handling happens before any typed link is considered.
    superMethodInvoker.invoke(new Object[]{messageRoot});
    if (messageRoot == null) {
      BCLoggerCategory.MESSAGING.debug("In MessageImpl.setMessageRoot: got a null Message Root.");
      return;
    }
    // Without a destination there is no primary type to match against, so only the base root
    // handling applies.
    if (getOwner().getDestinationID() == null) {
      return;
    }

    final int destinationId = getOwner().getDestinationID();

    IEntityType primaryObjectTypeForDestination = PLDependencies.getMessagingHelper().getPrimaryObjectType(destinationId);
    assignMessageRootBasedOnDestination(messageRoot, primaryObjectTypeForDestination);
  }

  private void assignMessageRootBasedOnDestination(final KeyableBean messageRoot, final IEntityType primaryObjectTypeForDestination) {
    if (primaryObjectTypeForDestination != null) {
      // Only the first matching instanceof branch runs; a root of any other type leaves all four
      // typed links unchanged.
      if (messageRoot instanceof Contact) {
        assignToContact(primaryObjectTypeForDestination, messageRoot);
      } else if (messageRoot instanceof Account) {
        assignToAccount(primaryObjectTypeForDestination, messageRoot);
      } else if (messageRoot instanceof Producer) {
        assignToProducer(primaryObjectTypeForDestination, messageRoot);
      } else if (messageRoot instanceof PolicyPeriod) {
        assignToPolicyPeriod(primaryObjectTypeForDestination, messageRoot);
      }
    }
  }

  private void assignToContact(final IEntityType primaryObjectTypeForDestination, final KeyableBean messageRoot) {
    // isAssignableFrom holds when the primary type is Contact or a subtype of it; otherwise the
    // contact link is left as it was.
    if (Contact.TYPE.get().isAssignableFrom(primaryObjectTypeForDestination)) {
      setContactID(messageRoot.getID());
    }
  }

  private void assignToAccount(final IEntityType objectTypeForDestination, final KeyableBean messageRoot) {
    if (Account.TYPE.get().isAssignableFrom(objectTypeForDestination)) {
      setAccountID(messageRoot.getID());
    }

  }

  private void assignToProducer(final IEntityType objectTypeForDestination, final KeyableBean messageRoot) {
    if (Producer.TYPE.get().isAssignableFrom(objectTypeForDestination)) {
      setProducerID(messageRoot.getID());
    }

  }

  private void assignToPolicyPeriod(final IEntityType objectTypeForDestination, final KeyableBean messageRoot) {
    if (PolicyPeriod.TYPE.get().isAssignableFrom(objectTypeForDestination)) {
      setPolicyPeriodID(messageRoot.getID());
    }

  }

}
