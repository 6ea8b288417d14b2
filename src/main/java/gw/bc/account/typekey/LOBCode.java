/*
 * Typed key for the LOBCode list, with no cached code constants. Values are reached only by code
 * through getTypeKey or as the whole list from getAllTypeKeys, and both read the list through
 * TYPE.get().
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class LOBCode extends TypeKeyImpl {
  public static final TypeListTypeReference<LOBCode> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("LOBCode");

  public LOBCode(ITypeList type, String code) {
    super(type, code);
  }

  public static LOBCode getTypeKey(String code) {
    return (LOBCode) TYPE.get().getTypeKey(code);
  }

  public static List<LOBCode> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
