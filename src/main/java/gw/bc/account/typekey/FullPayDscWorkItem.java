/*
 * Subtype key for FullPayDscWorkItem, extending SubtypeKey rather than TypeKeyImpl. Its single
 * cached reference and its lookups all go through the static TYPE handle.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class FullPayDscWorkItem extends SubtypeKey {
  public static final TypeListTypeReference<FullPayDscWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("FullPayDscWorkItem");

  /**
   * Uses "FullPayDscWorkItem" both as the list name given to TYPE and as the code of the only key
   * declared here.
   */
  public static final TypeKeyReference<FullPayDscWorkItem> TC_FULLPAYDSCWORKITEM = (TypeKeyReference) new TypeKeyCache(TYPE, "FullPayDscWorkItem");

  public FullPayDscWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static FullPayDscWorkItem getTypeKey(String code) {
    return (FullPayDscWorkItem) TYPE.get().getTypeKey(code);
  }

  public static List<FullPayDscWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
