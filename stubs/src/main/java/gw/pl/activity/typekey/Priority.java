/* Stand-in for the host platform: the key class of the host's Priority typelist (priority of an activity). */
package gw.pl.activity.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Priority extends TypeKeyImpl {
  public static final TypeListTypeReference<Priority> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Priority");

  public static final TypeKeyReference<Priority> TC_HIGH = (TypeKeyReference) new TypeKeyCache(TYPE, "high");
  public static final TypeKeyReference<Priority> TC_LOW = (TypeKeyReference) new TypeKeyCache(TYPE, "low");
  public static final TypeKeyReference<Priority> TC_NORMAL = (TypeKeyReference) new TypeKeyCache(TYPE, "normal");
  public static final TypeKeyReference<Priority> TC_URGENT = (TypeKeyReference) new TypeKeyCache(TYPE, "urgent");

  public Priority(ITypeList type, String code) {
    super(type, code);
  }

  public static Priority getTypeKey(String code) {
    return (Priority) TYPE.get().getTypeKey(code);
  }

  public static List<Priority> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
