/* Stand-in for the host platform: the key class of the host's NamePrefix typelist (name prefix of a person). */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class NamePrefix extends TypeKeyImpl {
  public static final TypeListTypeReference<NamePrefix> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("NamePrefix");

  public NamePrefix(ITypeList type, String code) {
    super(type, code);
  }

  public static NamePrefix getTypeKey(String code) {
    return (NamePrefix) TYPE.get().getTypeKey(code);
  }

  public static List<NamePrefix> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
