package gw.pl.database.typekey;

/* Stand-in for the host platform: the key class of the host's ConsistencyCheckType typelist (kind of a database consistency check). */

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class ConsistencyCheckType extends TypeKeyImpl {
  public static final TypeListTypeReference<ConsistencyCheckType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("ConsistencyCheckType");

  public static final TypeKeyReference<ConsistencyCheckType> TC_CUSTOMCHECK = (TypeKeyReference) new TypeKeyCache(TYPE, "customcheck");

  public ConsistencyCheckType(ITypeList type, String code) {
    super(type, code);
  }
}
