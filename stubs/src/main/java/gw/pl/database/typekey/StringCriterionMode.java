package gw.pl.database.typekey;

/* Stand-in for the host platform: the key class of the host's StringCriterionMode typelist (how a string search criterion matches). */

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class StringCriterionMode extends TypeKeyImpl {
  public static final TypeListTypeReference<StringCriterionMode> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("StringCriterionMode");

  public static final TypeKeyReference<StringCriterionMode> TC_CONTAINS = (TypeKeyReference) new TypeKeyCache(TYPE, "contains");
  public static final TypeKeyReference<StringCriterionMode> TC_EQUALS = (TypeKeyReference) new TypeKeyCache(TYPE, "equals");

  public StringCriterionMode(ITypeList type, String code) {
    super(type, code);
  }
}
