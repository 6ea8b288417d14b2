/*
 * Defines the DayOfMonthLogic type key with five lowercase codes, from exact to prevbusinessday,
 * each held in a cached reference built on TYPE. getTypeKey and getAllTypeKeys both go through
 * TYPE.get(), and readResolve sends deserialized instances back through getTypeKey.
 */
package gw.bc.system.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DayOfMonthLogic extends TypeKeyImpl {
  public static final TypeListTypeReference<DayOfMonthLogic> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DayOfMonthLogic");

  /**
   * Constant names are the upper-cased codes, but getTypeKey takes the code string, so pass
   * "exact" exactly as written here.
   */
  public static final TypeKeyReference<DayOfMonthLogic> TC_EXACT = (TypeKeyReference) new TypeKeyCache(TYPE, "exact");
  public static final TypeKeyReference<DayOfMonthLogic> TC_FIRSTBUSINESSDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "firstbusinessday");
  public static final TypeKeyReference<DayOfMonthLogic> TC_LASTBUSINESSDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "lastbusinessday");
  public static final TypeKeyReference<DayOfMonthLogic> TC_NEXTBUSINESSDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "nextbusinessday");
  public static final TypeKeyReference<DayOfMonthLogic> TC_PREVBUSINESSDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "prevbusinessday");

  public DayOfMonthLogic(ITypeList type, String code) {
    super(type, code);
  }

  public static DayOfMonthLogic getTypeKey(String code) {
    // A null lookup result passes through the cast as null; a key of another class would fail the
    // cast.
    return (DayOfMonthLogic)TYPE.get().getTypeKey(code);
  }

  public static List<DayOfMonthLogic> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
