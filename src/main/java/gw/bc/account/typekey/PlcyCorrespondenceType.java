/*
 * Typed key for the PlcyCorrespondenceType list, with no cached constants. Every value is obtained
 * by code through getTypeKey or from getAllTypeKeys, and both read the list behind TYPE.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class PlcyCorrespondenceType extends TypeKeyImpl {
  public static final TypeListTypeReference<PlcyCorrespondenceType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PlcyCorrespondenceType");

  public PlcyCorrespondenceType(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * If the list maps this code to a key of another class, the cast here throws ClassCastException.
   */
  public static PlcyCorrespondenceType getTypeKey(String code) {
    return (PlcyCorrespondenceType) TYPE.get().getTypeKey(code);
  }

  public static List<PlcyCorrespondenceType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
