/*
 * Subtype key for PolicyClosureWorkItem, extending SubtypeKey. Its one cached reference uses the
 * list name as its code, and lookups and deserialization go through the static TYPE handle.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PolicyClosureWorkItem extends SubtypeKey {
  public static final TypeListTypeReference<PolicyClosureWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PolicyClosureWorkItem");

  public static final TypeKeyReference<PolicyClosureWorkItem> TC_POLICYCLOSUREWORKITEM = (TypeKeyReference) new TypeKeyCache(TYPE, "PolicyClosureWorkItem");

  public PolicyClosureWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static PolicyClosureWorkItem getTypeKey(String code) {
    return (PolicyClosureWorkItem) TYPE.get().getTypeKey(code);
  }

  public static List<PolicyClosureWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Swaps the deserialized object for the key getTypeKey finds under the same code, so both paths
   * yield the same key.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
