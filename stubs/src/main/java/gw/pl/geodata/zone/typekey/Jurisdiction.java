/* Stand-in for the host platform: the key class of the host's Jurisdiction typelist (jurisdiction). */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class Jurisdiction extends TypeKeyImpl {
  public static final TypeListTypeReference<Jurisdiction> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Jurisdiction");

  public Jurisdiction(ITypeList type, String code) {
    super(type, code);
  }

  public static Jurisdiction getTypeKey(String code) {
    return (Jurisdiction) TYPE.get().getTypeKey(code);
  }

  public static List<Jurisdiction> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
