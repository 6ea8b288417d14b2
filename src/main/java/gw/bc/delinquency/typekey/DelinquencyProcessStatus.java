/*
 * Typekey class for the DelinquencyProcessStatus type list, which DelinquencyProcess.getRawStatus
 * returns. It holds cached references for four codes: Closed, Error, OnHold and Open. Lookups by
 * code, the full list and deserialization resolve through the shared TYPE reference.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DelinquencyProcessStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<DelinquencyProcessStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencyProcessStatus");

  /**
   * All four constants are built from TYPE, so they point into the same list that getTypeKey
   * searches.
   */
  public static final TypeKeyReference<DelinquencyProcessStatus> TC_CLOSED = (TypeKeyReference) new TypeKeyCache(TYPE, "Closed");
  public static final TypeKeyReference<DelinquencyProcessStatus> TC_ERROR = (TypeKeyReference) new TypeKeyCache(TYPE, "Error");
  public static final TypeKeyReference<DelinquencyProcessStatus> TC_ONHOLD = (TypeKeyReference) new TypeKeyCache(TYPE, "OnHold");
  public static final TypeKeyReference<DelinquencyProcessStatus> TC_OPEN = (TypeKeyReference) new TypeKeyCache(TYPE, "Open");

  public DelinquencyProcessStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static DelinquencyProcessStatus getTypeKey(String code){
    return (DelinquencyProcessStatus) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys; the type list decides which keys that flag includes.
   */
  public static List<DelinquencyProcessStatus> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that returns the list's own key for this code, so identity comparisons
   * against the status constants still hold after a round trip.
   */
  protected Object readResolve()
  {
    return DelinquencyProcessStatus.getTypeKey(this.getCode());
  }

}
