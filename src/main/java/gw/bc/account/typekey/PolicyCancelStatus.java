/*
 * Typed key for the PolicyCancelStatus list, with five cached references built on TYPE for the
 * open, canceled and three pending codes. The static lookups read the list at call time through
 * TYPE.get(), and readResolve routes deserialized keys back through that lookup.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PolicyCancelStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<PolicyCancelStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PolicyCancelStatus");

  /**
   * Each TC_ field wraps TYPE and a lower-case code in a TypeKeyCache. TYPE is declared first
   * because Java initializes statics in text order.
   */
  public static final TypeKeyReference<PolicyCancelStatus> TC_CANCELED = (TypeKeyReference) new TypeKeyCache(TYPE, "canceled");

  public static final TypeKeyReference<PolicyCancelStatus> TC_OPEN = (TypeKeyReference) new TypeKeyCache(TYPE, "open");

  public static final TypeKeyReference<PolicyCancelStatus> TC_PENDINGCANCELLATION = (TypeKeyReference) new TypeKeyCache(TYPE, "pendingcancellation");

  public static final TypeKeyReference<PolicyCancelStatus> TC_PENDINGREINSTATEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "pendingreinstatement");

  public static final TypeKeyReference<PolicyCancelStatus> TC_PENDINGRESCINDCANCEL = (TypeKeyReference) new TypeKeyCache(TYPE, "pendingrescindcancel");

  public PolicyCancelStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static PolicyCancelStatus getTypeKey(String code) {
    return (PolicyCancelStatus) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys and returns that list unchanged.
   */
  public static List<PolicyCancelStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
