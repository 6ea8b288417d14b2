/* Stand-in for the host platform: the key class of the host's SearchObjectType typelist (kind of object a search criterion is for). */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SearchObjectType extends TypeKeyImpl {
  public static final TypeListTypeReference<SearchObjectType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("SearchObjectType");

  public static final TypeKeyReference<SearchObjectType> TC_DOCUMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "document");
  public static final TypeKeyReference<SearchObjectType> TC_NOTE = (TypeKeyReference) new TypeKeyCache(TYPE, "note");

  public SearchObjectType(ITypeList type, String code) {
    super(type, code);
  }

  public static SearchObjectType getTypeKey(String code) {
    return (SearchObjectType) TYPE.get().getTypeKey(code);
  }

  public static List<SearchObjectType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
