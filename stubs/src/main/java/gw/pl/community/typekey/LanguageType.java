/* Stand-in for the host platform: the key class of the host's LanguageType typelist (user interface language). */
package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class LanguageType extends TypeKeyImpl {
  public static final TypeListTypeReference<LanguageType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("LanguageType");

  public LanguageType(ITypeList type, String code) {
    super(type, code);
  }

  public static LanguageType getTypeKey(String code) {
    return (LanguageType) TYPE.get().getTypeKey(code);
  }

  public static List<LanguageType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
