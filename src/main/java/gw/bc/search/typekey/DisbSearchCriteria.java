/*
 * Subtype typekey class listing the search-criteria subtypes of DisbSearchCriteria. Its five codes
 * are the same strings as the names of the disbursement criteria entity interfaces in
 * gw.bc.search.entity, including the base DisbSearchCriteria. That interface shares this class's
 * simple name, so code using both must qualify one of them. Lookups go through TYPE.get() to the
 * type list, and deserialized keys are swapped for the listed instance.
 */
package gw.bc.search.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
/**
 * Type Code Constants
 */
public final class DisbSearchCriteria extends SubtypeKey {
  /**
   * TYPE must stay declared first. Each TC_ initializer below passes TYPE, and static fields
   * initialize top to bottom, so a constant placed earlier would receive null.
   */
  public static final TypeListTypeReference<DisbSearchCriteria> TYPE = new TypeListIntrinsicTypeCache<DisbSearchCriteria>("DisbSearchCriteria");
  public static final TypeKeyReference<DisbSearchCriteria> TC_ACCTDISBSEARCHCRITERIA = new TypeKeyCache<DisbSearchCriteria>(TYPE, "AcctDisbSearchCriteria");
  public static final TypeKeyReference<DisbSearchCriteria> TC_AGCYDISBSEARCHCRITERIA = new TypeKeyCache<DisbSearchCriteria>(TYPE, "AgcyDisbSearchCriteria");
  public static final TypeKeyReference<DisbSearchCriteria> TC_COLLDISBSEARCHCRITERIA = new TypeKeyCache<DisbSearchCriteria>(TYPE, "CollDisbSearchCriteria");
  /**
   * The base type's own code is listed alongside its subtypes. getAllTypeKeys therefore returns it
   * together with the four subtype codes.
   */
  public static final TypeKeyReference<DisbSearchCriteria> TC_DISBSEARCHCRITERIA = new TypeKeyCache<DisbSearchCriteria>(TYPE, "DisbSearchCriteria");
  public static final TypeKeyReference<DisbSearchCriteria> TC_SUSPDISBSEARCHCRITERIA = new TypeKeyCache<DisbSearchCriteria>(TYPE, "SuspDisbSearchCriteria");

  public DisbSearchCriteria(ITypeList type, String code) {
    super(type, code);
  }
  /**
   * Reflection lookup for a DisbSearchCriteria with the given code.
   *
   * @param code The code of the desired DisbSearchCriteria
   */
  public static DisbSearchCriteria getTypeKey(String code) {
    return (DisbSearchCriteria)TYPE.get().getTypeKey(code);
  }
  /**
   * Reflection lookup for all DisbSearchCriteria.
   */
  public static List<DisbSearchCriteria> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // On deserialization the read object is replaced by the instance the type list returns for its
    // code, via getTypeKey.
    return getTypeKey(getCode());
  }
}
