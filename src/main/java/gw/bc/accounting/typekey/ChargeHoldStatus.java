/*
 * Represents the charge hold states none, manual, finalaudit and finalauditunbilled as keys of a
 * single typelist. The constants, the code lookup and the full list all resolve through the shared
 * TYPE reference.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;

public final class ChargeHoldStatus extends TypeKeyImpl {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.ChargeHoldStatus> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ChargeHoldStatus");

  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeHoldStatus> TC_FINALAUDIT = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "finalaudit");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeHoldStatus> TC_FINALAUDITUNBILLED = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "finalauditunbilled");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeHoldStatus> TC_MANUAL = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "manual");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ChargeHoldStatus> TC_NONE = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "none");

  public ChargeHoldStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static ChargeHoldStatus getTypeKey(java.lang.String code) {
    return (ChargeHoldStatus) TYPE.get().getTypeKey(code);
  }

  /**
   * Returns whatever the typelist gives back for getTypeKeys(true). The list is produced there
   * rather than built in this class, so its order and contents follow the typelist.
   */
  public static java.util.List<ChargeHoldStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading a key, and the returned object takes its place.
   * For example, a deserialized "manual" key is swapped for the one the typelist holds for
   * "manual".
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
