/* Stand-in for the host platform: the key class of the host's State typelist (state or province). */
package gw.pl.geodata.zone.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class State extends TypeKeyImpl {
  public static final TypeListTypeReference<State> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("State");

  public State(ITypeList type, String code) {
    super(type, code);
  }

  public static State getTypeKey(String code) {
    return (State) TYPE.get().getTypeKey(code);
  }

  public static List<State> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
