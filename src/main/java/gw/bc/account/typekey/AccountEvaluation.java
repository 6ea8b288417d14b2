/*
 * Gives typed access to entries of the "AccountEvaluation" typelist: the static TYPE reference
 * resolves the list, getTypeKey and getAllTypeKeys read from it, and readResolve sends
 * deserialized keys back through getTypeKey.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class AccountEvaluation extends TypeKeyImpl {
  /**
   * The raw cast stores the cache under the generic reference type with no compile-time check of
   * its element type.
   */
  public static final TypeListTypeReference<AccountEvaluation> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("AccountEvaluation");
  

  public AccountEvaluation(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static AccountEvaluation getTypeKey(final String code) {
    return (AccountEvaluation)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<AccountEvaluation> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
