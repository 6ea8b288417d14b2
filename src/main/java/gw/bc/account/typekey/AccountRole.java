/*
 * Gives typed access to the "AccountRole" typelist through the static TYPE reference, with one
 * named constant for the "insured" code; the two lookups and readResolve read entries through that
 * same reference.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AccountRole extends TypeKeyImpl {
  public static final TypeListTypeReference<AccountRole> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("AccountRole");

  /**
   * Built from TYPE, so it must stay below it. AccountType declares a TC_INSURED with the same
   * code string, but that one is bound to its own typelist.
   */
  public static final TypeKeyReference<AccountRole> TC_INSURED =
      (TypeKeyReference)new TypeKeyCache(TYPE, "insured");

  public AccountRole(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static AccountRole getTypeKey(final String code) {
    return (AccountRole)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<AccountRole> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
