/* Stand-in for the host platform: the host-internal side of a work item (its stored columns). */
package com.elnovio.pl.domain.workqueue.impl;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public interface WorkItemInternal extends WorkItem {
  void setStatus(WorkItemStatusType value);

  void setPriority(Integer value);

  void setAttempts(Integer value);

  void setAvailableSince(BigDecimal value);

  void setCheckedOutBy(String value);

  void setCreationTime(Date value);

  void setLastUpdateTime(Date value);

  void setException(String value);

  Long getProcessHistoryID();

  void setProcessHistoryID(Long value);

  void setProcessHistory(ProcessHistory value);

  String getProfilingDescription();

  boolean isAvailable();

  boolean isCheckedOut();

  boolean isFailed();
}
