/*
 * Single-code subtype key list named like the DisbursementWorkItem entity interface, whose one
 * constant carries the list name as its code. TYPE is resolved on each getTypeKey and
 * getAllTypeKeys call, and readResolve sends deserialized keys through getTypeKey, so a
 * deserialized key is swapped for the object the lookup returns.
 */
package gw.bc.disbursement.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DisbursementWorkItem extends SubtypeKey {
  public DisbursementWorkItem(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<DisbursementWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DisbursementWorkItem");
  public final static TypeKeyReference<DisbursementWorkItem> TC_DISBURSEMENTWORKITEM = (TypeKeyReference) new TypeKeyCache(TYPE, "DisbursementWorkItem");

  public static DisbursementWorkItem getTypeKey(String code) {
    return (DisbursementWorkItem) DisbursementWorkItem.TYPE.get().getTypeKey(code);
  }

  public static List<DisbursementWorkItem> getAllTypeKeys() {
    return DisbursementWorkItem.TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this and uses its result in place of the freshly read object.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
