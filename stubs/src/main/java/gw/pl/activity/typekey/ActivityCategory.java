/* Stand-in for the host platform: the key class of the host's ActivityCategory typelist (category of an activity pattern). */
package gw.pl.activity.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class ActivityCategory extends TypeKeyImpl {
  public static final TypeListTypeReference<ActivityCategory> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("ActivityCategory");

  public ActivityCategory(ITypeList type, String code) {
    super(type, code);
  }

  public static ActivityCategory getTypeKey(String code) {
    return (ActivityCategory) TYPE.get().getTypeKey(code);
  }

  public static List<ActivityCategory> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
