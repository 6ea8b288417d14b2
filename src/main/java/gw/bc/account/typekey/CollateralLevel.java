/*
 * Gives typed access to the "CollateralLevel" typelist, with named constants for the account,
 * policy and policyperiod codes. Each constant pairs the static TYPE reference with a fixed code,
 * and the lookups and readResolve read entries through TYPE at call time.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CollateralLevel extends TypeKeyImpl {
  /**
   * Must stay above the three TC_ constants, because static fields initialize in source order and
   * a constant built before TYPE would receive null.
   */
  public static final TypeListTypeReference<CollateralLevel> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("CollateralLevel");

  /**
   * Account level.
   */
  public static final TypeKeyReference<CollateralLevel> TC_ACCOUNT =
      (TypeKeyReference)new TypeKeyCache(TYPE, "account");

  /**
   * Policy level.
   */
  public static final TypeKeyReference<CollateralLevel> TC_POLICY =
      (TypeKeyReference)new TypeKeyCache(TYPE, "policy");

  /**
   * Policy period level.
   */
  public static final TypeKeyReference<CollateralLevel> TC_POLICYPERIOD =
      (TypeKeyReference)new TypeKeyCache(TYPE, "policyperiod");

  public CollateralLevel(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static CollateralLevel getTypeKey(final String code) {
    // The cast throws ClassCastException if the typelist returns an entry of another class.
    return (CollateralLevel)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<CollateralLevel> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
