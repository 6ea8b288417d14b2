package com.elnovio.bc.system.integration.messaging.dispatch;

import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelper;

/**
 * Adds one resync entry point per BillingCenter primary object type to the platform messaging
 * helper.
 */
public interface BCMessagingHelper extends MessagingHelper {
  /**
   * Sends a "resync" request for a particular object (see MessageContext.requestResync()).
   *
   * Does nothing if the account's root type cannot be found in the MessagingHelper.
   *
   * @param destID          The ID of the MessageDestination which initiated the request.
   * @param entityID        The ID of the object which the Destination wants resynchronized.
   *
   * @throws NoBatchServerException
   * @throws TimeoutException
   */
  void resyncAccount(int destID, long entityID) throws NoBatchServerException, TimeoutException;

  /**
   * Sends a "resync" request for a particular object (see MessageContext.requestResync()).
   *
   * Does nothing if the producer's root type cannot be found in the MessagingHelper.
   *
   * @param destID          The ID of the MessageDestination which initiated the request.
   * @param entityID        The ID of the object which the Destination wants resynchronized.
   *
   * @throws NoBatchServerException
   * @throws TimeoutException
   */
  void resyncProducer(int destID, long entityID) throws NoBatchServerException, TimeoutException;

  /**
   * Sends a "resync" request for a particular object (see MessageContext.requestResync()).
   *
   * Does nothing if the policyPeriod's root type cannot be found in the MessagingHelper.
   *
   * @param destID          The ID of the MessageDestination which initiated the request.
   * @param entityID        The ID of the object which the Destination wants resynchronized.
   *
   * @throws NoBatchServerException
   * @throws TimeoutException
   */
  void resyncPolicyPeriod(int destID, long entityID) throws NoBatchServerException, TimeoutException;

}
