/* Stand-in for the host platform: runs the user exception rules on every user. The program has no
 * such rules, so a user's item is processed without change. */
package com.elnovio.pl.domain.escalation;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;

public class UserExceptionWorkQueue extends StandardWorkItemQueue {

  public UserExceptionWorkQueue() {
    this(BatchProcessType.TC_USEREXCEPTION.get());
  }

  protected UserExceptionWorkQueue(BatchProcessType queueType) {
    super(queueType);
  }

  protected IQueryBeanResult<User> findTargetBeans() {
    return new Query<User>(User.TYPE.get()).select();
  }

  protected void process(KeyableBean target) {
  }
}
