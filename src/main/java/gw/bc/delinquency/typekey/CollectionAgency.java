/*
 * Subtype key class for the CollectionAgency list, built on SubtypeKey rather than TypeKeyImpl. It
 * holds one cached constant whose code equals the list name, plus static lookups through TYPE.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Shares its simple name with the CollectionAgency entity interface in the entity package, so code
 * that uses both must qualify one.
 */
public final class CollectionAgency extends SubtypeKey {
  public static final TypeListTypeReference<CollectionAgency> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CollectionAgency");

  public static final TypeKeyReference<CollectionAgency> TC_COLLECTIONAGENCY = (TypeKeyReference) new TypeKeyCache(TYPE, "CollectionAgency");

  public CollectionAgency(ITypeList type, String code) {
    super(type, code);
  }

  public static CollectionAgency getTypeKey(String code){
    return (CollectionAgency) TYPE.get().getTypeKey(code);
  }

  public static List<CollectionAgency> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * On deserialization, swaps the copy for the list's own instance with the same code.
   */
  protected Object readResolve()
  {
    return CollectionAgency.getTypeKey(this.getCode());
  }

}
