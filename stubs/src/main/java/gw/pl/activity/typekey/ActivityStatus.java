/* Stand-in for the host platform: the key class of the host's ActivityStatus typelist (status of an activity). */
package gw.pl.activity.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ActivityStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<ActivityStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("ActivityStatus");

  public static final TypeKeyReference<ActivityStatus> TC_CANCELED = (TypeKeyReference) new TypeKeyCache(TYPE, "canceled");
  public static final TypeKeyReference<ActivityStatus> TC_COMPLETE = (TypeKeyReference) new TypeKeyCache(TYPE, "complete");
  public static final TypeKeyReference<ActivityStatus> TC_OBSOLETE = (TypeKeyReference) new TypeKeyCache(TYPE, "obsolete");
  public static final TypeKeyReference<ActivityStatus> TC_OPEN = (TypeKeyReference) new TypeKeyCache(TYPE, "open");
  public static final TypeKeyReference<ActivityStatus> TC_SKIPPED = (TypeKeyReference) new TypeKeyCache(TYPE, "skipped");

  public ActivityStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static ActivityStatus getTypeKey(String code) {
    return (ActivityStatus) TYPE.get().getTypeKey(code);
  }

  public static List<ActivityStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
