/* Stand-in for the host platform: the key class of the host's PhoneCountryCode typelist (phone country code). */
package gw.pl.geodata.phone.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class PhoneCountryCode extends TypeKeyImpl {
  public static final TypeListTypeReference<PhoneCountryCode> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PhoneCountryCode");

  public PhoneCountryCode(ITypeList type, String code) {
    super(type, code);
  }

  public static PhoneCountryCode getTypeKey(String code) {
    return (PhoneCountryCode) TYPE.get().getTypeKey(code);
  }

  public static List<PhoneCountryCode> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
