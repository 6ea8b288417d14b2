/*
 * Typekey class for the DelinquencyReason type list, which DelinquencyPlan.getOrderedEvents takes
 * as its argument. It holds cached references to its FailureToReport and PastDue codes, and does
 * its lookups through TYPE.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DelinquencyReason extends TypeKeyImpl {
  public static final TypeListTypeReference<DelinquencyReason> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencyReason");

  public static final TypeKeyReference<DelinquencyReason> TC_FAILURETOREPORT = (TypeKeyReference) new TypeKeyCache(TYPE, "FailureToReport");
  public static final TypeKeyReference<DelinquencyReason> TC_PASTDUE = (TypeKeyReference) new TypeKeyCache(TYPE, "PastDue");

  public DelinquencyReason(ITypeList type, String code) {
    super(type, code);
  }

  public static DelinquencyReason getTypeKey(String code){
    return (DelinquencyReason) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys; the list decides what that flag includes.
   */
  public static List<DelinquencyReason> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that replaces a deserialized copy with the list's key for the same code.
   */
  protected Object readResolve()
  {
    return DelinquencyReason.getTypeKey(this.getCode());
  }

}
