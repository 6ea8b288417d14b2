/*
 * Provides the CmsnPlanOverrideMethod type list, with constants for its codes alternate, nochange
 * and percentage, and static lookups that cast their results to this class.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CmsnPlanOverrideMethod extends TypeKeyImpl {

  public static final TypeListTypeReference<gw.bc.commission.typekey.CmsnPlanOverrideMethod> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CmsnPlanOverrideMethod");

  /**
   * Each TypeKeyCache pairs TYPE with a literal code; TYPE must be declared first, since static
   * initializers run top to bottom and it would otherwise still be null.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.CmsnPlanOverrideMethod> TC_ALTERNATE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CmsnPlanOverrideMethod.TYPE, "alternate");

  public static final TypeKeyReference<gw.bc.commission.typekey.CmsnPlanOverrideMethod> TC_NOCHANGE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CmsnPlanOverrideMethod.TYPE, "nochange");

  public static final TypeKeyReference<gw.bc.commission.typekey.CmsnPlanOverrideMethod> TC_PERCENTAGE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CmsnPlanOverrideMethod.TYPE, "percentage");

  /**
   * Adds no fields; the type list and code go to the superclass.
   */
  public CmsnPlanOverrideMethod(ITypeList type, String code) {
    super(type, code);
  }

  public static gw.bc.commission.typekey.CmsnPlanOverrideMethod getTypeKey(String code) {
    return (gw.bc.commission.typekey.CmsnPlanOverrideMethod) TYPE.get().getTypeKey(code);
  }

  /**
   * Calls TYPE.get() on each use and returns the keys typed as this class; nothing is stored in
   * this class.
   */
  public static List<gw.bc.commission.typekey.CmsnPlanOverrideMethod> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
