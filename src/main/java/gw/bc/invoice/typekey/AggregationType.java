/*
 * Defines a typed key list with five codes (categories, chargegroups, charges, contexts and
 * policies), each held in a TC_ reference built from TYPE. getTypeKey, getAllTypeKeys and
 * readResolve all go through the same TYPE reference, so constants, lookups and deserialized
 * objects resolve to the keys that the list holds.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AggregationType extends TypeKeyImpl {

  /**
   * TYPE names the list by string, and every constant and static lookup below depends on it, so
   * changing this string affects all of them together.
   */
  public static final TypeListTypeReference<AggregationType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "AggregationType");
  public static final TypeKeyReference<AggregationType> TC_CATEGORIES = (TypeKeyReference) new TypeKeyCache(
      TYPE, "categories");
  public static final TypeKeyReference<AggregationType> TC_CHARGEGROUPS = (TypeKeyReference) new TypeKeyCache(
      TYPE, "chargegroups");
  public static final TypeKeyReference<AggregationType> TC_CHARGES = (TypeKeyReference) new TypeKeyCache(
      TYPE, "charges");
  public static final TypeKeyReference<AggregationType> TC_CONTEXTS = (TypeKeyReference) new TypeKeyCache(
      TYPE, "contexts");
  public static final TypeKeyReference<AggregationType> TC_POLICIES = (TypeKeyReference) new TypeKeyCache(
      TYPE, "policies");

  public AggregationType(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Casts the key the list holds for code to this class; the type list decides what happens for a
   * code it does not contain.
   */
  public static AggregationType getTypeKey(String code) {
    return (AggregationType) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true through to getTypeKeys unchanged and returns the result as a typed list through an
   * unchecked conversion, without filtering or copying in this method.
   */
  public static List<AggregationType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
