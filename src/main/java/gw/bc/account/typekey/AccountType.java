/*
 * Gives typed access to the "AccountType" typelist with four named constants. Each constant is a
 * TypeKeyCache bound to the static TYPE reference and a fixed code, while getTypeKey,
 * getAllTypeKeys and readResolve look entries up through TYPE when called.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AccountType extends TypeKeyImpl {
  /**
   * Must stay above the four TC_ constants, which are built from it, because static fields
   * initialize in source order. The constant names are all upper case, but the code strings keep
   * their own case, such as "ListBill" next to "insured".
   */
  public static final TypeListTypeReference<AccountType> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("AccountType");

  /**
   * List Bill
   */
  public static final TypeKeyReference<AccountType> TC_LISTBILL =
      (TypeKeyReference)new TypeKeyCache(TYPE, "ListBill");

  /**
   * Collection agency
   */
  public static final TypeKeyReference<AccountType> TC_COLLECTIONAGENCY =
      (TypeKeyReference)new TypeKeyCache(TYPE, "collectionagency");

  /**
   * Insured
   */
  public static final TypeKeyReference<AccountType> TC_INSURED =
      (TypeKeyReference)new TypeKeyCache(TYPE, "insured");

  /**
   * Payer
   */
  public static final TypeKeyReference<AccountType> TC_PAYER =
      (TypeKeyReference)new TypeKeyCache(TYPE, "payer");

  public AccountType(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static AccountType getTypeKey(final String code) {
    return (AccountType)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<AccountType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
