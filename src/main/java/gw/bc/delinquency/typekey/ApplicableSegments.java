/*
 * Typekey class for the ApplicableSegments type list. It declares no code constants, so keys come
 * only from getTypeKey or getAllTypeKeys through TYPE.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class ApplicableSegments extends TypeKeyImpl {
  public static final TypeListTypeReference<ApplicableSegments> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("ApplicableSegments");

  public ApplicableSegments(ITypeList type, String code) {
    super(type, code);
  }

  public static ApplicableSegments getTypeKey(String code){
    return (ApplicableSegments) TYPE.get().getTypeKey(code);
  }

  public static List<ApplicableSegments> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the key the type list returns for its code, keeping one
   * instance per code.
   */
  protected Object readResolve()
  {
    return ApplicableSegments.getTypeKey(this.getCode());
  }

}
