/* Stand-in for the host platform: the key class of the host's AddressType typelist (kind of address). */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class AddressType extends TypeKeyImpl {
  public static final TypeListTypeReference<AddressType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("AddressType");

  public AddressType(ITypeList type, String code) {
    super(type, code);
  }

  public static AddressType getTypeKey(String code) {
    return (AddressType) TYPE.get().getTypeKey(code);
  }

  public static List<AddressType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
