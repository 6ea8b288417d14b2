/* Stand-in for the host platform: the key class of the host's LocaleType typelist (user locale). */
package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class LocaleType extends TypeKeyImpl {
  public static final TypeListTypeReference<LocaleType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("LocaleType");

  public LocaleType(ITypeList type, String code) {
    super(type, code);
  }

  public static LocaleType getTypeKey(String code) {
    return (LocaleType) TYPE.get().getTypeKey(code);
  }

  public static List<LocaleType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
