/*
 * Defines the Periodicity type key with ten lowercase codes, from everyweek through
 * everyotheryear, each held in a cached reference created from TYPE. Callers resolve a code with
 * getTypeKey or fetch the full list with getAllTypeKeys, both through TYPE.get(). readResolve
 * routes deserialized keys back through getTypeKey by their code.
 */
package gw.bc.system.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Periodicity extends TypeKeyImpl {
  /**
   * Must precede the ten TC_ fields, because static initializers run in textual order and each of
   * those fields reads TYPE.
   */
  public static final TypeListTypeReference<Periodicity> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Periodicity");

  /**
   * Sorted alphabetically by code, which is why everyfourmonths comes first and twicepermonth
   * comes last.
   */
  public static final TypeKeyReference<Periodicity> TC_EVERYFOURMONTHS = (TypeKeyReference) new TypeKeyCache(TYPE, "everyfourmonths");
  public static final TypeKeyReference<Periodicity> TC_EVERYOTHERMONTH = (TypeKeyReference) new TypeKeyCache(TYPE, "everyothermonth");
  public static final TypeKeyReference<Periodicity> TC_EVERYOTHERWEEK = (TypeKeyReference) new TypeKeyCache(TYPE, "everyotherweek");
  public static final TypeKeyReference<Periodicity> TC_EVERYOTHERYEAR = (TypeKeyReference) new TypeKeyCache(TYPE, "everyotheryear");
  public static final TypeKeyReference<Periodicity> TC_EVERYSIXMONTHS = (TypeKeyReference) new TypeKeyCache(TYPE, "everysixmonths");
  public static final TypeKeyReference<Periodicity> TC_EVERYWEEK = (TypeKeyReference) new TypeKeyCache(TYPE, "everyweek");
  public static final TypeKeyReference<Periodicity> TC_EVERYYEAR = (TypeKeyReference) new TypeKeyCache(TYPE, "everyyear");
  public static final TypeKeyReference<Periodicity> TC_MONTHLY = (TypeKeyReference) new TypeKeyCache(TYPE, "monthly");
  public static final TypeKeyReference<Periodicity> TC_QUARTERLY = (TypeKeyReference) new TypeKeyCache(TYPE, "quarterly");
  public static final TypeKeyReference<Periodicity> TC_TWICEPERMONTH = (TypeKeyReference) new TypeKeyCache(TYPE, "twicepermonth");

  public Periodicity(ITypeList type, String code) {
    super(type, code);
  }

  public static Periodicity getTypeKey(String code) {
    return (Periodicity)TYPE.get().getTypeKey(code);
  }

  public static List<Periodicity> getAllTypeKeys() {
    // Passes true to the type list, and the returned list is assigned to List<Periodicity> without
    // a cast, relying on the element type the type list supplies.
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
