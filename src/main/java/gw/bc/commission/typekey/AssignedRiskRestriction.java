/*
 * Exposes the AssignedRiskRestriction type list as three cached key constants, plus static lookup
 * by code or of the whole list.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AssignedRiskRestriction extends TypeKeyImpl {

  /**
   * The raw cast lets the untyped cache be held as a reference typed to this class; every lookup
   * below resolves it with get().
   */
  public static final TypeListTypeReference<gw.bc.commission.typekey.AssignedRiskRestriction> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("AssignedRiskRestriction");

  /**
   * The constant name is the code upper-cased with a TC_ prefix: code "all" gives TC_ALL, and
   * "exclude" gives TC_EXCLUDE.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.AssignedRiskRestriction> TC_ALL = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.AssignedRiskRestriction.TYPE, "all");

  public static final TypeKeyReference<gw.bc.commission.typekey.AssignedRiskRestriction> TC_EXCLUDE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.AssignedRiskRestriction.TYPE, "exclude");

  public static final TypeKeyReference<gw.bc.commission.typekey.AssignedRiskRestriction> TC_ONLY = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.AssignedRiskRestriction.TYPE, "only");

  public AssignedRiskRestriction(ITypeList type, String code) {
    super(type, code);
  }

  public static gw.bc.commission.typekey.AssignedRiskRestriction getTypeKey(String code) {
    return (gw.bc.commission.typekey.AssignedRiskRestriction) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.AssignedRiskRestriction> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization hook that returns getTypeKey(getCode()), so a deserialized copy is replaced by
   * the list's own instance for that code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
