/* Stand-in for the host platform: the key class of the host's SortByRange typelist (sort order of a note search). */
package gw.pl.note.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SortByRange extends TypeKeyImpl {
  public static final TypeListTypeReference<SortByRange> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("SortByRange");

  public static final TypeKeyReference<SortByRange> TC_AUTHOR = (TypeKeyReference) new TypeKeyCache(TYPE, "author");
  public static final TypeKeyReference<SortByRange> TC_DATE = (TypeKeyReference) new TypeKeyCache(TYPE, "date");
  public static final TypeKeyReference<SortByRange> TC_SUBJECT = (TypeKeyReference) new TypeKeyCache(TYPE, "subject");
  public static final TypeKeyReference<SortByRange> TC_TOPIC = (TypeKeyReference) new TypeKeyCache(TYPE, "topic");

  public SortByRange(ITypeList type, String code) {
    super(type, code);
  }

  public static SortByRange getTypeKey(String code) {
    return (SortByRange) TYPE.get().getTypeKey(code);
  }

  public static List<SortByRange> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
