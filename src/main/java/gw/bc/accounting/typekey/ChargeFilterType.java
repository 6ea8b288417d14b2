/*
 * Gives the charge filter choices all, owned, payer and ownandpay fixed key constants tied to one
 * typelist. Callers either use a TC_ constant or turn a stored code into a key with getTypeKey.
 * getAllTypeKeys asks the same list for its keys, and readResolve makes deserialized keys go
 * through the lookup by code.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;

public final class ChargeFilterType extends TypeKeyImpl {

  /**
   * Declared before the TC_ constants because each of them is built from it. Moving it below them
   * would hand their constructors a null reference during static initialization.
   */
  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.ChargeFilterType> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ChargeFilterType");

  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeFilterType> TC_ALL = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "all");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeFilterType> TC_OWNANDPAY = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ownandpay");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeFilterType> TC_OWNED = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "owned");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeFilterType> TC_PAYER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "payer");

  public ChargeFilterType(ITypeList type, String code) {
    super(type, code);
  }

  public static ChargeFilterType getTypeKey(java.lang.String code) {
    return (ChargeFilterType) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<ChargeFilterType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
