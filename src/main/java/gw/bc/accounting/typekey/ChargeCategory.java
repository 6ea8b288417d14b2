/*
 * Names the charge categories fee, general, premium, recapture and tax as typed keys of one
 * typelist. The constants bind codes to the shared TYPE reference, getTypeKey and getAllTypeKeys
 * query the list that TYPE.get() returns, and readResolve sends deserialized keys through the same
 * lookup.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;

public final class ChargeCategory extends TypeKeyImpl {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.ChargeCategory> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ChargeCategory");

  /**
   * Every code in this list is lowercase, so the string naming this key is "fee", not "Fee" as in
   * the capitalised codes of some sibling typelists.
   */
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeCategory> TC_FEE = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "fee");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeCategory> TC_GENERAL = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "general");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeCategory> TC_PREMIUM = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "premium");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeCategory> TC_RECAPTURE = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "recapture");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeCategory> TC_TAX = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "tax");

  public ChargeCategory(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * As an example, getTypeKey("tax") fetches the typelist through TYPE.get(), asks it for code
   * "tax" and casts the result to ChargeCategory. A key of any other class would make the cast
   * throw ClassCastException.
   */
  public static ChargeCategory getTypeKey(java.lang.String code) {
    return (ChargeCategory) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<ChargeCategory> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
