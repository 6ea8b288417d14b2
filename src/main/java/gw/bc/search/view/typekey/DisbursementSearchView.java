/*
 * Defines the DisbursementSearchView subtype key class. TYPE names the type list, five cached
 * references cover its codes, and the static lookups go through TYPE.get(). Each code matches the
 * name of an entity interface in the search view entity package, such as AcctDisbSearchView or
 * SuspDisbSearchView.
 */
package gw.bc.search.view.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DisbursementSearchView extends SubtypeKey {
  /**
   * This raw cast is unchecked at compile time, as are the casts below. TYPE is initialized first
   * because every TC_ field below passes it to its cache.
   */
  public static final TypeListTypeReference<DisbursementSearchView> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DisbursementSearchView");

  public static final TypeKeyReference<DisbursementSearchView> TC_ACCTDISBSEARCHVIEW = (TypeKeyReference) new TypeKeyCache(TYPE, "AcctDisbSearchView");
  public static final TypeKeyReference<DisbursementSearchView> TC_AGCYDISBSEARCHVIEW = (TypeKeyReference) new TypeKeyCache(TYPE, "AgcyDisbSearchView");
  public static final TypeKeyReference<DisbursementSearchView> TC_COLLDISBSEARCHVIEW = (TypeKeyReference) new TypeKeyCache(TYPE, "CollDisbSearchView");
  /**
   * The base code DisbursementSearchView sits among the four more specific codes, because all five
   * are listed in alphabetical order.
   */
  public static final TypeKeyReference<DisbursementSearchView> TC_DISBURSEMENTSEARCHVIEW = (TypeKeyReference) new TypeKeyCache(TYPE, "DisbursementSearchView");
  public static final TypeKeyReference<DisbursementSearchView> TC_SUSPDISBSEARCHVIEW = (TypeKeyReference) new TypeKeyCache(TYPE, "SuspDisbSearchView");

  public DisbursementSearchView(ITypeList type, String code) {
    super(type, code);
  }

  public static DisbursementSearchView getTypeKey(String code) {
    // The cast throws ClassCastException if the type list returns a key of another class; a null
    // result passes through unchanged.
    return (DisbursementSearchView)TYPE.get().getTypeKey(code);
  }

  public static List<DisbursementSearchView> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    // On deserialization, the read copy is replaced by the key that getTypeKey finds for the same
    // code.
    return getTypeKey(getCode());
  }

}
