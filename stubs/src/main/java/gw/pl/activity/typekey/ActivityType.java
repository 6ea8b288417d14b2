/* Stand-in for the host platform: the key class of the host's ActivityType typelist (kind of activity). */
package gw.pl.activity.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ActivityType extends TypeKeyImpl {
  public static final TypeListTypeReference<ActivityType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("ActivityType");

  public static final TypeKeyReference<ActivityType> TC_APPROVAL = (TypeKeyReference) new TypeKeyCache(TYPE, "approval");
  public static final TypeKeyReference<ActivityType> TC_APPROVALDENIED = (TypeKeyReference) new TypeKeyCache(TYPE, "approvaldenied");
  public static final TypeKeyReference<ActivityType> TC_GENERAL = (TypeKeyReference) new TypeKeyCache(TYPE, "general");

  public ActivityType(ITypeList type, String code) {
    super(type, code);
  }

  public static ActivityType getTypeKey(String code) {
    return (ActivityType) TYPE.get().getTypeKey(code);
  }

  public static List<ActivityType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
