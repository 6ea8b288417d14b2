/* Stand-in for the host platform: the key class of the host's HistoryType typelist (kind of history event). */
package gw.pl.history.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class HistoryType extends TypeKeyImpl {
  public static final TypeListTypeReference<HistoryType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("HistoryType");

  public static final TypeKeyReference<HistoryType> TC_APPROVAL = (TypeKeyReference) new TypeKeyCache(TYPE, "approval");
  public static final TypeKeyReference<HistoryType> TC_CUSTOM = (TypeKeyReference) new TypeKeyCache(TYPE, "custom");
  public static final TypeKeyReference<HistoryType> TC_POLICYEDITED = (TypeKeyReference) new TypeKeyCache(TYPE, "policyedited");

  public HistoryType(ITypeList type, String code) {
    super(type, code);
  }

  public static HistoryType getTypeKey(String code) {
    return (HistoryType) TYPE.get().getTypeKey(code);
  }

  public static List<HistoryType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
