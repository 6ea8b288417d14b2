/*
 * Gives typed access to the "CollateralRequirementType" typelist, with named constants for the
 * cash, loc and mixed codes. The constants bind each code to the static TYPE reference, and
 * getTypeKey, getAllTypeKeys and readResolve look entries up through TYPE when called.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CollateralRequirementType extends TypeKeyImpl {
  /**
   * Must stay above the three TC_ constants, because static fields initialize in source order and
   * each constant is built from TYPE.
   */
  public static final TypeListTypeReference<CollateralRequirementType> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("CollateralRequirementType");

  /**
   * Cash collateral.
   */
  public static final TypeKeyReference<CollateralRequirementType> TC_CASH =
      (TypeKeyReference)new TypeKeyCache(TYPE, "cash");

  /**
   * LOC collateral.
   */
  public static final TypeKeyReference<CollateralRequirementType> TC_LOC =
      (TypeKeyReference)new TypeKeyCache(TYPE, "loc");

  /**
   * Mixed collateral.
   */
  public static final TypeKeyReference<CollateralRequirementType> TC_MIXED =
      (TypeKeyReference)new TypeKeyCache(TYPE, "mixed");

  public CollateralRequirementType(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static CollateralRequirementType getTypeKey(final String code) {
    return (CollateralRequirementType)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<CollateralRequirementType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    // Serialization swaps the object just read for this lookup's result, keyed only by the code.
    return getTypeKey(getCode());
  }
  
}
