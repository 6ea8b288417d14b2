/* Stand-in for the host platform: the key class of the host's WorkflowState typelist (state of a workflow). */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkflowState extends TypeKeyImpl {
  public static final TypeListTypeReference<WorkflowState> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("WorkflowState");

  public static final TypeKeyReference<WorkflowState> TC_ACTIVE = (TypeKeyReference) new TypeKeyCache(TYPE, "active");
  public static final TypeKeyReference<WorkflowState> TC_COMPLETED = (TypeKeyReference) new TypeKeyCache(TYPE, "completed");
  public static final TypeKeyReference<WorkflowState> TC_ERROR = (TypeKeyReference) new TypeKeyCache(TYPE, "error");

  public WorkflowState(ITypeList type, String code) {
    super(type, code);
  }

  public static WorkflowState getTypeKey(String code) {
    return (WorkflowState) TYPE.get().getTypeKey(code);
  }

  public static List<WorkflowState> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
