/*
 * Typed key for the PolicyPeriodRole list, declaring one cached reference, for the primaryinsured
 * code. Any other code in the list is reached through getTypeKey or getAllTypeKeys.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PolicyPeriodRole extends TypeKeyImpl {
  public static final TypeListTypeReference<PolicyPeriodRole> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PolicyPeriodRole");

  /**
   * Must follow TYPE, which it receives as its list, because static fields initialize in the order
   * written.
   */
  public static final TypeKeyReference<PolicyPeriodRole> TC_PRIMARYINSURED = (TypeKeyReference) new TypeKeyCache(TYPE, "primaryinsured");

  public PolicyPeriodRole(ITypeList type, String code) {
    super(type, code);
  }

  public static PolicyPeriodRole getTypeKey(String code) {
    return (PolicyPeriodRole) TYPE.get().getTypeKey(code);
  }

  public static List<PolicyPeriodRole> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
