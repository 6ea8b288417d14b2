/*
 * Single-key subtype typelist whose only code, "ReleaseChgHoldWorkItem", repeats the class name.
 * Like the other SubtypeKey classes, it routes constants, lookups and deserialization through one
 * TYPE reference.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;

public final class ReleaseChgHoldWorkItem extends SubtypeKey {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.ReleaseChgHoldWorkItem> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ReleaseChgHoldWorkItem");

  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.ReleaseChgHoldWorkItem> TC_RELEASECHGHOLDWORKITEM = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ReleaseChgHoldWorkItem");

  public ReleaseChgHoldWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static ReleaseChgHoldWorkItem getTypeKey(java.lang.String code) {
    return (ReleaseChgHoldWorkItem) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<ReleaseChgHoldWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the key the typelist returns for its code, so callers
   * get the typelist's instance rather than a new copy.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
