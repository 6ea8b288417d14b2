/* Stand-in for the host platform: the key class of the host's Country typelist (country). */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class Country extends TypeKeyImpl {
  public static final TypeListTypeReference<Country> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Country");

  public Country(ITypeList type, String code) {
    super(type, code);
  }

  public static Country getTypeKey(String code) {
    return (Country) TYPE.get().getTypeKey(code);
  }

  public static List<Country> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
