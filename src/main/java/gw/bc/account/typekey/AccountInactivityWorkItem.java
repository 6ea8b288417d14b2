/*
 * Gives typed access to the "AccountInactivityWorkItem" typelist, built on SubtypeKey rather than
 * TypeKeyImpl. The static TYPE reference resolves the list, one named constant binds the code of
 * the same name, and both lookups and readResolve read entries through TYPE.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AccountInactivityWorkItem extends SubtypeKey {
  /**
   * Must stay above TC_ACCOUNTINACTIVITYWORKITEM, because static fields initialize in source order
   * and that constant is built from TYPE.
   */
  public static final TypeListTypeReference<AccountInactivityWorkItem> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("AccountInactivityWorkItem");

  /**
   * Account inactivity work item
   */
  public static final TypeKeyReference<AccountInactivityWorkItem> TC_ACCOUNTINACTIVITYWORKITEM =
      (TypeKeyReference)new TypeKeyCache(TYPE, "AccountInactivityWorkItem");

  /**
   * Passes the owning typelist and code to SubtypeKey; the class keeps no state of its own.
   */
  public AccountInactivityWorkItem(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static AccountInactivityWorkItem getTypeKey(final String code) {
    return (AccountInactivityWorkItem)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<AccountInactivityWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
