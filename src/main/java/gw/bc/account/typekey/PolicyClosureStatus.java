/*
 * Typed key for the PolicyClosureStatus list, with cached references for the codes closed, open
 * and openlocked that share the TYPE handle. It also has the static lookup and the deserialization
 * hook used across this package.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PolicyClosureStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<PolicyClosureStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PolicyClosureStatus");

  public static final TypeKeyReference<PolicyClosureStatus> TC_CLOSED = (TypeKeyReference) new TypeKeyCache(TYPE, "closed");

  public static final TypeKeyReference<PolicyClosureStatus> TC_OPEN = (TypeKeyReference) new TypeKeyCache(TYPE, "open");

  public static final TypeKeyReference<PolicyClosureStatus> TC_OPENLOCKED = (TypeKeyReference) new TypeKeyCache(TYPE, "openlocked");

  public PolicyClosureStatus(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Resolves the code against the list returned by TYPE.get() on every call and casts the match to
   * this class.
   */
  public static PolicyClosureStatus getTypeKey(String code) {
    return (PolicyClosureStatus) TYPE.get().getTypeKey(code);
  }

  public static List<PolicyClosureStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
