package gw.pl.database.typekey;

/* Stand-in for the host platform: the key class of the host's DataDistributionType typelist (kind of a data-distribution report). */

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class DataDistributionType extends TypeKeyImpl {
  public static final TypeListTypeReference<DataDistributionType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DataDistributionType");

  public static final TypeKeyReference<DataDistributionType> TC_APP_SPECIFIC = (TypeKeyReference) new TypeKeyCache(TYPE, "app_specific");

  public DataDistributionType(ITypeList type, String code) {
    super(type, code);
  }
}
