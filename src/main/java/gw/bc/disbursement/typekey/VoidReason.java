/*
 * Typed access to the VoidReason typelist with no TC_ constants, so each key is found by its code
 * through getTypeKey or listed by getAllTypeKeys, and both read TYPE.get() on every call.
 * readResolve maps deserialized keys back through the same lookup.
 */
package gw.bc.disbursement.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class VoidReason extends TypeKeyImpl {
  public VoidReason(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<VoidReason> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("VoidReason");

  public static VoidReason getTypeKey(String code) {
    return (VoidReason) VoidReason.TYPE.get().getTypeKey(code);
  }

  public static List<VoidReason> getAllTypeKeys() {
    return VoidReason.TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
