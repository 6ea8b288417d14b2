/* Stand-in for the host platform: the key class of the host's WorkItemStatusType typelist (state of a work item). */
package gw.pl.workqueue.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkItemStatusType extends TypeKeyImpl {
  public static final TypeListTypeReference<WorkItemStatusType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("WorkItemStatusType");

  public static final TypeKeyReference<WorkItemStatusType> TC_AVAILABLE = (TypeKeyReference) new TypeKeyCache(TYPE, "available");
  public static final TypeKeyReference<WorkItemStatusType> TC_CHECKEDOUT = (TypeKeyReference) new TypeKeyCache(TYPE, "checkedout");
  public static final TypeKeyReference<WorkItemStatusType> TC_FAILED = (TypeKeyReference) new TypeKeyCache(TYPE, "failed");

  public WorkItemStatusType(ITypeList type, String code) {
    super(type, code);
  }

  public static WorkItemStatusType getTypeKey(String code) {
    return (WorkItemStatusType) TYPE.get().getTypeKey(code);
  }

  public static List<WorkItemStatusType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
