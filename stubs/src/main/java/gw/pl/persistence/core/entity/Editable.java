/* Stand-in for the host platform: a keyable bean that records when it was created and last updated. */
package gw.pl.persistence.core.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.Date;

public interface Editable extends KeyableBean {
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("CreateTime", "CreateTime");

  Date getCreateTime();

  void setCreateTime(Date createTime);

  Date getUpdateTime();
}
