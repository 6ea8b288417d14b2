/*
 * Typelist key class for reversal reasons that declares no TC_ constants. Code here obtains its
 * keys only through getTypeKey, getAllTypeKeys or deserialization, all of which go through TYPE.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;

public final class ReversalReason extends TypeKeyImpl {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.ReversalReason> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ReversalReason");

  public ReversalReason(ITypeList type, String code) {
    super(type, code);
  }

  public static ReversalReason getTypeKey(java.lang.String code) {
    return (ReversalReason) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<ReversalReason> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
