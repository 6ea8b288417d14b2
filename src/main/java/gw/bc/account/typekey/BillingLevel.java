package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Key class for BillingLevel: where an account keeps the unapplied funds of its policies, with
 * codes account, policydefaultunapplied and policydesignatedunapplied.
 */
public final class BillingLevel extends TypeKeyImpl {
  /**
   * Declared above the TC_ constants because their initializers read it.
   */
  public static final TypeListTypeReference<BillingLevel> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("BillingLevel");

  /**
   * All funds of the account are in its one unapplied fund.
   */
  public static final TypeKeyReference<BillingLevel> TC_ACCOUNT =
      (TypeKeyReference)new TypeKeyCache(TYPE, "account");

  /**
   * Each policy has an unapplied fund of its own, created by default.
   */
  public static final TypeKeyReference<BillingLevel> TC_POLICYDEFAULTUNAPPLIED =
      (TypeKeyReference)new TypeKeyCache(TYPE, "policydefaultunapplied");

  /**
   * Policies use the unapplied fund designated for them.
   */
  public static final TypeKeyReference<BillingLevel> TC_POLICYDESIGNATEDUNAPPLIED =
      (TypeKeyReference)new TypeKeyCache(TYPE, "policydesignatedunapplied");

  public BillingLevel(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static BillingLevel getTypeKey(final String code) {
    return (BillingLevel)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<BillingLevel> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
