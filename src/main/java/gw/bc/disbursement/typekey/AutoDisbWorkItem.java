/*
 * Subtype key list named like the AutoDisbWorkItem entity interface, holding one constant whose
 * code equals the list name. Lookups by code and the full listing both go through TYPE.get(), and
 * readResolve maps a deserialized key back to the instance that lookup returns.
 */
package gw.bc.disbursement.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AutoDisbWorkItem extends SubtypeKey {
  public AutoDisbWorkItem(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<AutoDisbWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("AutoDisbWorkItem");
  public final static TypeKeyReference<AutoDisbWorkItem> TC_AUTODISBWORKITEM = (TypeKeyReference) new TypeKeyCache(TYPE, "AutoDisbWorkItem");

  /**
   * The cast assumes the list named in TYPE yields AutoDisbWorkItem keys; a key of another class
   * would fail here with ClassCastException.
   */
  public static AutoDisbWorkItem getTypeKey(String code) {
    return (AutoDisbWorkItem) AutoDisbWorkItem.TYPE.get().getTypeKey(code);
  }

  public static List<AutoDisbWorkItem> getAllTypeKeys() {
    return AutoDisbWorkItem.TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
