/*
 * Two-state typelist for pro-rata charges, with the codes planned and earned. The constants,
 * getTypeKey, getAllTypeKeys and readResolve all reach the typelist through the single TYPE
 * reference.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;

public final class ProRataChargeStatus extends TypeKeyImpl {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.ProRataChargeStatus> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ProRataChargeStatus");

  /**
   * Only these two codes are declared as constants here; any other status would have to be reached
   * through getTypeKey or getAllTypeKeys.
   */
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ProRataChargeStatus> TC_EARNED = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "earned");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ProRataChargeStatus> TC_PLANNED = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "planned");

  public ProRataChargeStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static ProRataChargeStatus getTypeKey(java.lang.String code) {
    return (ProRataChargeStatus) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<ProRataChargeStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Swaps a deserialized key for the typelist's key with the same code, for example "earned".
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
