/*
 * Typekey class for the DelinquencyProcessPhase type list, with cached references to its
 * Delinquency and ExitDelinquency codes. Lookup by code, the full list and deserialization all go
 * through the shared TYPE reference.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DelinquencyProcessPhase extends TypeKeyImpl {
  /**
   * The raw cast adapts the cache object to the typed reference that both constants and every
   * static lookup use.
   */
  public static final TypeListTypeReference<DelinquencyProcessPhase> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencyProcessPhase");

  public static final TypeKeyReference<DelinquencyProcessPhase> TC_DELINQUENCY = (TypeKeyReference) new TypeKeyCache(TYPE, "Delinquency");
  public static final TypeKeyReference<DelinquencyProcessPhase> TC_EXITDELINQUENCY = (TypeKeyReference) new TypeKeyCache(TYPE, "ExitDelinquency");

  public DelinquencyProcessPhase(ITypeList type, String code) {
    super(type, code);
  }

  public static DelinquencyProcessPhase getTypeKey(String code){
    return (DelinquencyProcessPhase) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys; what that flag selects is up to the type list.
   */
  public static List<DelinquencyProcessPhase> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that swaps the deserialized copy for the list's key with the same code.
   */
  protected Object readResolve()
  {
    return DelinquencyProcessPhase.getTypeKey(this.getCode());
  }

}
