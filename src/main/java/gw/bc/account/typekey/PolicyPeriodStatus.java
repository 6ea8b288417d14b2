/*
 * Typed key for the PolicyPeriodStatus list, with cached references for the expired, future and
 * inforce codes, all built on the TYPE handle. It has the same static lookups and deserialization
 * hook as the other keys in this package.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PolicyPeriodStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<PolicyPeriodStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PolicyPeriodStatus");

  public static final TypeKeyReference<PolicyPeriodStatus> TC_EXPIRED = (TypeKeyReference) new TypeKeyCache(TYPE, "expired");

  public static final TypeKeyReference<PolicyPeriodStatus> TC_FUTURE = (TypeKeyReference) new TypeKeyCache(TYPE, "future");

  public static final TypeKeyReference<PolicyPeriodStatus> TC_INFORCE = (TypeKeyReference) new TypeKeyCache(TYPE, "inforce");

  public PolicyPeriodStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static PolicyPeriodStatus getTypeKey(String code) {
    return (PolicyPeriodStatus) TYPE.get().getTypeKey(code);
  }

  public static List<PolicyPeriodStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading an instance. The caller receives its result, the
   * key found by code, in place of the object read.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
