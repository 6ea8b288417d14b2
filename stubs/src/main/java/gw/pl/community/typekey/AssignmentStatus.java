/* Stand-in for the host platform: the key class of the host's AssignmentStatus typelist (how an assignable got its assignment). */
package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AssignmentStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<AssignmentStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("AssignmentStatus");

  public static final TypeKeyReference<AssignmentStatus> TC_MANUAL = (TypeKeyReference) new TypeKeyCache(TYPE, "manual");

  public AssignmentStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static AssignmentStatus getTypeKey(String code) {
    return (AssignmentStatus) TYPE.get().getTypeKey(code);
  }

  public static List<AssignmentStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
