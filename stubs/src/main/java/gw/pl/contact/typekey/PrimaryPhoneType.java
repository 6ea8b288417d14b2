/* Stand-in for the host platform: the key class of the host's PrimaryPhoneType typelist (which phone of a contact is primary). */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class PrimaryPhoneType extends TypeKeyImpl {
  public static final TypeListTypeReference<PrimaryPhoneType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PrimaryPhoneType");

  public PrimaryPhoneType(ITypeList type, String code) {
    super(type, code);
  }

  public static PrimaryPhoneType getTypeKey(String code) {
    return (PrimaryPhoneType) TYPE.get().getTypeKey(code);
  }

  public static List<PrimaryPhoneType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
