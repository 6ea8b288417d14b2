/* Stand-in for the host platform: the key class of the host's NameSuffix typelist (name suffix of a person). */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class NameSuffix extends TypeKeyImpl {
  public static final TypeListTypeReference<NameSuffix> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("NameSuffix");

  public NameSuffix(ITypeList type, String code) {
    super(type, code);
  }

  public static NameSuffix getTypeKey(String code) {
    return (NameSuffix) TYPE.get().getTypeKey(code);
  }

  public static List<NameSuffix> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
