/* Stand-in for the host platform: the key class of the host's WorkflowTriggerKey typelist (trigger a workflow can be sent). */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WorkflowTriggerKey extends TypeKeyImpl {
  public static final TypeListTypeReference<WorkflowTriggerKey> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("WorkflowTriggerKey");

  public static final TypeKeyReference<WorkflowTriggerKey> TC_EXITDELINQUENCY = (TypeKeyReference) new TypeKeyCache(TYPE, "ExitDelinquency");

  public WorkflowTriggerKey(ITypeList type, String code) {
    super(type, code);
  }

  public static WorkflowTriggerKey getTypeKey(String code) {
    return (WorkflowTriggerKey) TYPE.get().getTypeKey(code);
  }

  public static List<WorkflowTriggerKey> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
