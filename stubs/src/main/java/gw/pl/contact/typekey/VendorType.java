/* Stand-in for the host platform: the key class of the host's VendorType typelist (kind of vendor). */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class VendorType extends TypeKeyImpl {
  public static final TypeListTypeReference<VendorType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("VendorType");

  public VendorType(ITypeList type, String code) {
    super(type, code);
  }

  public static VendorType getTypeKey(String code) {
    return (VendorType) TYPE.get().getTypeKey(code);
  }

  public static List<VendorType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
