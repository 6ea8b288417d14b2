/* Stand-in for the host platform: escalates the open activities whose escalation date has come
 * (marks them Escalated; the host would also run its escalation rules, which the program has none of). */
package com.elnovio.pl.domain.escalation;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.entity.KeyableBean;

public class ActivityEscalationWorkQueue extends StandardWorkItemQueue {

  public ActivityEscalationWorkQueue() {
    this(BatchProcessType.TC_ACTIVITYESC.get());
  }

  protected ActivityEscalationWorkQueue(BatchProcessType queueType) {
    super(queueType);
  }

  protected IQueryBeanResult<Activity> findTargetBeans() {
    Query<Activity> query = new Query<Activity>(Activity.TYPE.get());
    query.compare(Activity.STATUS_PROP.get(), Relop.Equals, ActivityStatus.TC_OPEN.get());
    query.compare(Activity.ESCALATED_PROP.get(), Relop.Equals, Boolean.FALSE);
    query.compare(Activity.ESCALATIONDATE_PROP.get(), Relop.LessThanOrEquals, PLDependencies.getSystemClock().getDateTime());
    return query.select();
  }

  protected void process(KeyableBean target) {
    ((Activity) target).setEscalated(true);
  }
}
