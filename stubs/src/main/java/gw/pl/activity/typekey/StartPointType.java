/* Stand-in for the host platform: the key class of the host's StartPointType typelist (start point of an activity's dates). */
package gw.pl.activity.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class StartPointType extends TypeKeyImpl {
  public static final TypeListTypeReference<StartPointType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("StartPointType");

  public StartPointType(ITypeList type, String code) {
    super(type, code);
  }

  public static StartPointType getTypeKey(String code) {
    return (StartPointType) TYPE.get().getTypeKey(code);
  }

  public static List<StartPointType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
