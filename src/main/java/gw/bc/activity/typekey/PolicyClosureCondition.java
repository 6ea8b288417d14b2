/*
 * Defines the PolicyClosureCondition typelist as a TypeKeyImpl subclass. TYPE names the typelist,
 * four TC_ fields reference codes in it, and both static lookups reach its keys through
 * TYPE.get().
 */
package gw.bc.activity.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PolicyClosureCondition extends TypeKeyImpl {
  public static final TypeListTypeReference<PolicyClosureCondition> TYPE =
      (TypeListTypeReference) new TypeListIntrinsicTypeCache("PolicyClosureCondition");
  /**
   * These fields must stay below TYPE, because static fields initialize in textual order and TYPE
   * would still be null here if they came first.
   */
  public static final TypeKeyReference<PolicyClosureCondition> TC_CLOSURESTATUS =
      (TypeKeyReference) new TypeKeyCache(TYPE, "ClosureStatus");
  public static final TypeKeyReference<PolicyClosureCondition> TC_EXPIRATIONDATE =
      (TypeKeyReference) new TypeKeyCache(TYPE, "ExpirationDate");
  public static final TypeKeyReference<PolicyClosureCondition> TC_PRORATACHARGESEARNED =
      (TypeKeyReference) new TypeKeyCache(TYPE, "ProRataChargesEarned");
  public static final TypeKeyReference<PolicyClosureCondition> TC_REMAININGBALANCE =
      (TypeKeyReference) new TypeKeyCache(TYPE, "RemainingBalance");

  public PolicyClosureCondition(ITypeList type, String code) {
    super(type, code);
  }

  public static PolicyClosureCondition getTypeKey(String code) {
    // The cast throws ClassCastException if the typelist returns a non-null key of another class.
    return (PolicyClosureCondition) TYPE.get().getTypeKey(code);
  }

  public static List<PolicyClosureCondition> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization uses this result in place of the deserialized copy, which swaps it for the
   * typelist's own instance with the same code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
