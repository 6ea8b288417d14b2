/*
 * Subtype keys with the two codes "TAccount" and "MultiTAccount". Constants, lookup by code, the
 * full list and deserialization all resolve through the shared TYPE reference.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;

public final class TAccount extends SubtypeKey {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.TAccount> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("TAccount");

  /**
   * Codes are mixed case, and each constant name is its code uppercased with a TC_ prefix.
   */
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccount> TC_MULTITACCOUNT = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "MultiTAccount");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccount> TC_TACCOUNT = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "TAccount");

  public TAccount(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * As an example, getTypeKey("MultiTAccount") asks the list from TYPE.get() for that code and
   * casts the key to TAccount. A key of another class would throw ClassCastException.
   */
  public static TAccount getTypeKey(java.lang.String code) {
    return (TAccount) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<TAccount> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
