/* Stand-in for the host platform: the key class of the host's Workflow typelist (subtypes of the Workflow entity). */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class Workflow extends SubtypeKey {
  public static final TypeListTypeReference<Workflow> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Workflow");

  public Workflow(ITypeList type, String code) {
    super(type, code);
  }

  public static Workflow getTypeKey(String code) {
    return (Workflow) TYPE.get().getTypeKey(code);
  }

  public static List<Workflow> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
