/*
 * Wraps the Incentive type list: one constant for the list's own name and one for
 * PolicyBasedIncentive, whose code matches the entity interface of that name.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Incentive extends SubtypeKey {

  /**
   * Raw cast so the cache can be held as a reference typed to this class; the lookups call get()
   * on it.
   */
  public static final TypeListTypeReference<gw.bc.commission.typekey.Incentive> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Incentive");

  public static final TypeKeyReference<gw.bc.commission.typekey.Incentive> TC_INCENTIVE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.Incentive.TYPE, "Incentive");

  public static final TypeKeyReference<gw.bc.commission.typekey.Incentive> TC_POLICYBASEDINCENTIVE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.Incentive.TYPE, "PolicyBasedIncentive");

  /**
   * Adds no state beyond the superclass.
   */
  public Incentive(ITypeList type, String code) {
    super(type, code);
  }

  public static gw.bc.commission.typekey.Incentive getTypeKey(String code) {
    return (gw.bc.commission.typekey.Incentive) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.Incentive> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * On deserialization, returns getTypeKey(getCode()), replacing the newly read object with the
   * list's instance.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
