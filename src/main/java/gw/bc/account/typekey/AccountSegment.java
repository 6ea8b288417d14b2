/*
 * Gives typed access to the "AccountSegment" typelist. It declares no named constants, so callers
 * reach entries by code through getTypeKey or as a whole through getAllTypeKeys, and both read the
 * static TYPE reference.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class AccountSegment extends TypeKeyImpl {
  public static final TypeListTypeReference<AccountSegment> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("AccountSegment");
  

  public AccountSegment(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static AccountSegment getTypeKey(final String code) {
    // The cast throws ClassCastException if the typelist hands back an entry of another class.
    return (AccountSegment)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<AccountSegment> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
