/*
 * Defines the DayOfWeek type key with seven capitalized day-name codes, each kept in a cached
 * reference bound to TYPE. The static lookups fetch the type list through TYPE.get(). readResolve
 * makes deserialization return the instance that getTypeKey finds for the stored code.
 */
package gw.bc.system.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DayOfWeek extends TypeKeyImpl {
  public static final TypeListTypeReference<DayOfWeek> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DayOfWeek");

  /**
   * Declared alphabetically, from Friday to Wednesday, not in weekday order, so declaration order
   * carries no calendar meaning.
   */
  public static final TypeKeyReference<DayOfWeek> TC_FRIDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "Friday");
  public static final TypeKeyReference<DayOfWeek> TC_MONDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "Monday");
  public static final TypeKeyReference<DayOfWeek> TC_SATURDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "Saturday");
  public static final TypeKeyReference<DayOfWeek> TC_SUNDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "Sunday");
  public static final TypeKeyReference<DayOfWeek> TC_THURSDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "Thursday");
  public static final TypeKeyReference<DayOfWeek> TC_TUESDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "Tuesday");
  public static final TypeKeyReference<DayOfWeek> TC_WEDNESDAY = (TypeKeyReference) new TypeKeyCache(TYPE, "Wednesday");

  /**
   * Only forwards the type list and code to TypeKeyImpl; the lookups below go through TYPE rather
   * than this constructor.
   */
  public DayOfWeek(ITypeList type, String code) {
    super(type, code);
  }

  public static DayOfWeek getTypeKey(String code) {
    return (DayOfWeek)TYPE.get().getTypeKey(code);
  }

  public static List<DayOfWeek> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
