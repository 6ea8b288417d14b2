/*
 * Gives typed access to the "CollEffectiveWorkItem" typelist, built on SubtypeKey, with one named
 * constant whose code equals the typelist name. Lookups by code, the full listing and readResolve
 * all go through the static TYPE reference.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CollEffectiveWorkItem extends SubtypeKey {
  /**
   * Must stay above TC_COLLEFFECTIVEWORKITEM, because static fields initialize in source order and
   * that constant is built from TYPE.
   */
  public static final TypeListTypeReference<CollEffectiveWorkItem> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("CollEffectiveWorkItem");

  /**
   * Collateral effective date work item
   */
  public static final TypeKeyReference<CollEffectiveWorkItem> TC_COLLEFFECTIVEWORKITEM =
      (TypeKeyReference)new TypeKeyCache(TYPE, "CollEffectiveWorkItem");

  public CollEffectiveWorkItem(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static CollEffectiveWorkItem getTypeKey(final String code) {
    // Throws ClassCastException if the typelist returns an entry of another class.
    return (CollEffectiveWorkItem)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<CollEffectiveWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
