/*
 * Gives typed access to the "CollExpirationWorkItem" typelist, built on SubtypeKey, with one named
 * constant whose code equals the typelist name; getTypeKey, getAllTypeKeys and readResolve reach
 * entries through the static TYPE reference.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CollExpirationWorkItem extends SubtypeKey {
  /**
   * Must stay above TC_COLLEXPIRATIONWORKITEM, which is built from it, since static fields
   * initialize in source order.
   */
  public static final TypeListTypeReference<CollExpirationWorkItem> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("CollExpirationWorkItem");

  /**
   * Collateral expiration date work item
   */
  public static final TypeKeyReference<CollExpirationWorkItem> TC_COLLEXPIRATIONWORKITEM =
      (TypeKeyReference)new TypeKeyCache(TYPE, "CollExpirationWorkItem");

  public CollExpirationWorkItem(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static CollExpirationWorkItem getTypeKey(final String code) {
    return (CollExpirationWorkItem)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<CollExpirationWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    // Serialization returns this lookup's result in place of the object just read, using only the
    // code.
    return getTypeKey(getCode());
  }
  
}
