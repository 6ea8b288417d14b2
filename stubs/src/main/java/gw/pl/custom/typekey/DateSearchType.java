/* Stand-in for the host platform: the key class of the host's DateSearchType typelist (how a date search is given). */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DateSearchType extends TypeKeyImpl {
  public static final TypeListTypeReference<DateSearchType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DateSearchType");

  public static final TypeKeyReference<DateSearchType> TC_FROMLIST = (TypeKeyReference) new TypeKeyCache(TYPE, "fromlist");

  public DateSearchType(ITypeList type, String code) {
    super(type, code);
  }

  public static DateSearchType getTypeKey(String code) {
    return (DateSearchType) TYPE.get().getTypeKey(code);
  }

  public static List<DateSearchType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
