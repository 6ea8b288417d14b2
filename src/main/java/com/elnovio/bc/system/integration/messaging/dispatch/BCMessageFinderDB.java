/*
 * Supplies the message finder with the Message column path used to show each message's primary
 * object by name. It picks the path from the primary object type that the registered messaging
 * helper reports for a destination. init registers a new instance through PLDependencies, and the
 * three paths are built once and shared by all instances.
 */
package com.elnovio.bc.system.integration.messaging.dispatch;

import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageFinderDB;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.pl.messaging.entity.Message;
import gw.util.concurrent.LockingLazyVar;

import org.slf4j.Logger;

public class BCMessageFinderDB extends MessageFinderDB {
  private static final Logger LOGGER = BCLoggerCategory.MESSAGING;
  /**
   * Each path walks from Message through a link to the field that names the object: the account
   * number, the policy number or the producer name. Each is built by init() on its first get() and
   * then reused.
   */
  private static final LockingLazyVar<QueryColumnBeanPath> ACCOUNT_SOO_NAME_PATH
    = new LockingLazyVar<QueryColumnBeanPath>() {
    @Override
    protected QueryColumnBeanPath init() {
      return new QueryColumnBeanPath(Message.TYPE.get(), "Account.AccountNumber");
    }
  };
  private static final LockingLazyVar<QueryColumnBeanPath> POLICY_PERIOD_SOO_NAME_PATH
    = new LockingLazyVar<QueryColumnBeanPath>() {
    @Override
    protected QueryColumnBeanPath init() {
      return new QueryColumnBeanPath(Message.TYPE.get(), "PolicyPeriod.PolicyNumber");
    }
  };
  private static final LockingLazyVar<QueryColumnBeanPath> PRODUCER_SOO_NAME_PATH
    = new LockingLazyVar<QueryColumnBeanPath>() {
    @Override
    protected QueryColumnBeanPath init() {
      return new QueryColumnBeanPath(Message.TYPE.get(), "Producer.Name");
    }
  };

  public static synchronized void init() {
    PLDependencies.setMessageFinder(new BCMessageFinderDB());
  }

  @Override
  protected QueryColumnBeanPath getPrimaryObjectNameBeanPath(int destId) {
    LOGGER.trace("BCMessageFinderDB: Was asked for the Primary Object Name Bean Path for destination " + destId);

    IEntityType entityType = PLDependencies.getMessagingHelper().getPrimaryObjectType(destId);
    // The null check keeps this trace line from failing when the destination has no primary type.
    LOGGER.trace("BCMessageFinderDB: From the Messaging Helper, the Primary Object Type is " + (entityType == null ? null : entityType.getDisplayName()));

    // Matching uses equals, so only these three exact types get a path, and a Contact or missing
    // type gets null. For example, a destination whose primary type is PolicyPeriod returns the
    // PolicyPeriod.PolicyNumber path.
    if (Account.TYPE.get().equals(entityType)) {
      return ACCOUNT_SOO_NAME_PATH.get();
    } else if (PolicyPeriod.TYPE.get().equals(entityType)) {
      return POLICY_PERIOD_SOO_NAME_PATH.get();
    } else if (Producer.TYPE.get().equals(entityType)) {
      return PRODUCER_SOO_NAME_PATH.get();
    }
    return null;
  }

}
