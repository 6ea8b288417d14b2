/* Stand-in for the host platform: a unit of work of a work queue; its status and retry bookkeeping are done by the bean's work item delegate. */
package gw.pl.workqueue.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public interface WorkItem extends SubtypeBean, KeyableBean {
  EntityTypeReference<WorkItem> TYPE = new EntityIntrinsicTypeReference("entity.WorkItem");

  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");
  EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");
  EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");
  EntityPropertyInfoReference<ILinkPropertyInfo> PROCESSHISTORY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProcessHistory");

  WorkItemStatusType getStatus();

  Integer getPriority();

  Integer getAttempts();

  BigDecimal getAvailableSince();

  String getCheckedOutBy();

  Date getCreationTime();

  Date getLastUpdateTime();

  String getException();

  ProcessHistory getProcessHistory();

  void initialize(Date now);

  void checkOut(Date now, int retries, long workerId);

  void checkIn(Date now, Date availableSince);

  void fail(Date now, String message);

  Integer getNumRetries();

  Date getAvailableSinceAsDate();

  Long getAvailableSinceAsLong();

  void setAvailableSinceAsLong(Long value);
}
