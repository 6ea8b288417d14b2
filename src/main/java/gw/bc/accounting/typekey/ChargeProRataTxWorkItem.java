/*
 * Single-key subtype typelist whose only constant uses the code "ChargeProRataTxWorkItem", the
 * same text as the class name. It extends SubtypeKey rather than TypeKeyImpl, and it resolves
 * codes, the key list and deserialized keys through one TYPE reference.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;

public final class ChargeProRataTxWorkItem extends SubtypeKey {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.ChargeProRataTxWorkItem> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ChargeProRataTxWorkItem");

  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeProRataTxWorkItem> TC_CHARGEPRORATATXWORKITEM = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ChargeProRataTxWorkItem");

  public ChargeProRataTxWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static ChargeProRataTxWorkItem getTypeKey(java.lang.String code) {
    return (ChargeProRataTxWorkItem) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<ChargeProRataTxWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the key the typelist returns for its code, so callers
   * get the typelist's instance rather than a fresh copy.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
