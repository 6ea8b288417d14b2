/*
 * Defines the typed key for the DelinquencyStatus list. It holds a static TYPE handle to that list
 * and cached references to its two codes. Lookups by code and of the whole list both go through
 * TYPE.get(), and readResolve sends deserialization back through the same lookup.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DelinquencyStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<DelinquencyStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencyStatus");

  /**
   * Built from TYPE, so TYPE has to stay declared above it. Java runs static initializers in text
   * order, and a field placed first would receive null.
   */
  public static final TypeKeyReference<DelinquencyStatus> TC_DELINQUENT = (TypeKeyReference) new TypeKeyCache(TYPE, "Delinquent");

  public static final TypeKeyReference<DelinquencyStatus> TC_INGOODSTANDING = (TypeKeyReference) new TypeKeyCache(TYPE, "InGoodStanding");

  public DelinquencyStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static DelinquencyStatus getTypeKey(String code) {
    return (DelinquencyStatus) TYPE.get().getTypeKey(code);
  }

  public static List<DelinquencyStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
