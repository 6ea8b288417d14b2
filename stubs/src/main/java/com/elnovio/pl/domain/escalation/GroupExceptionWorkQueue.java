/* Stand-in for the host platform: runs the group exception rules on every group. The program has no
 * such rules, so a group's item is processed without change. */
package com.elnovio.pl.domain.escalation;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.entity.KeyableBean;

public class GroupExceptionWorkQueue extends StandardWorkItemQueue {

  public GroupExceptionWorkQueue() {
    this(BatchProcessType.TC_GROUPEXCEPTION.get());
  }

  protected GroupExceptionWorkQueue(BatchProcessType queueType) {
    super(queueType);
  }

  protected IQueryBeanResult<Group> findTargetBeans() {
    return new Query<Group>(Group.TYPE.get()).select();
  }

  protected void process(KeyableBean target) {
  }
}
