/*
 * Typekey class for the DelinquencyEventName type list, which
 * DelinquencyProcess.getProcessEventById takes as its argument. No code constants are declared, so
 * keys come from getTypeKey or getAllTypeKeys.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class DelinquencyEventName extends TypeKeyImpl {
  public static final TypeListTypeReference<DelinquencyEventName> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencyEventName");


  public DelinquencyEventName(ITypeList type, String code) {
    super(type, code);
  }

  public static DelinquencyEventName getTypeKey(String code){
    return (DelinquencyEventName) TYPE.get().getTypeKey(code);
  }

  public static List<DelinquencyEventName> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the list's own key for the same code.
   */
  protected Object readResolve()
  {
    return DelinquencyEventName.getTypeKey(this.getCode());
  }

}
