/*
 * Typekey class for the CancellationTarget type list, with cached references to its
 * AllPoliciesInAccount and DelinquentPolicyOnly codes. Static lookups by code and for the full
 * list read through TYPE.
 */
package gw.bc.delinquency.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CancellationTarget extends TypeKeyImpl {
  public static final TypeListTypeReference<CancellationTarget> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CancellationTarget");

  /**
   * Both constants are built from TYPE, so they point into the same list that getTypeKey and
   * getAllTypeKeys read.
   */
  public static final TypeKeyReference<CancellationTarget> TC_ALLPOLICIESINACCOUNT = (TypeKeyReference) new TypeKeyCache(TYPE, "AllPoliciesInAccount");
  public static final TypeKeyReference<CancellationTarget> TC_DELINQUENTPOLICYONLY = (TypeKeyReference) new TypeKeyCache(TYPE, "DelinquentPolicyOnly");

  public CancellationTarget(ITypeList type, String code) {
    super(type, code);
  }

  public static CancellationTarget getTypeKey(String code){
    return (CancellationTarget) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys; the list decides what that flag includes.
   */
  public static List<CancellationTarget> getAllTypeKeys(){
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that returns the list's key for this code instead of the deserialized copy,
   * so identity checks against the constants keep working.
   */
  protected Object readResolve()
  {
    return CancellationTarget.getTypeKey(this.getCode());
  }

}
