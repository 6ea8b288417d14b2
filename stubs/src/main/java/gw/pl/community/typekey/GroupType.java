/* Stand-in for the host platform: the key class of the host's GroupType typelist (kind of group). */
package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class GroupType extends TypeKeyImpl {
  public static final TypeListTypeReference<GroupType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("GroupType");

  public static final TypeKeyReference<GroupType> TC_GENERAL = (TypeKeyReference) new TypeKeyCache(TYPE, "general");

  public GroupType(ITypeList type, String code) {
    super(type, code);
  }

  public static GroupType getTypeKey(String code) {
    return (GroupType) TYPE.get().getTypeKey(code);
  }

  public static List<GroupType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
