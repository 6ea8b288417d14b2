/*
 * Gives typed access to the "AcctCorrespondenceType" typelist, with one named constant for the
 * "Invoice" code. The static TYPE reference is the route both lookups and readResolve use to reach
 * entries.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AcctCorrespondenceType extends TypeKeyImpl {
  public static final TypeListTypeReference<AcctCorrespondenceType> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("AcctCorrespondenceType");

  /**
   * Built from TYPE, so it must stay below it. Its code string is "Invoice" with a capital I,
   * unlike the upper-case constant name.
   */
  public static final TypeKeyReference<AcctCorrespondenceType> TC_INVOICE =
      (TypeKeyReference)new TypeKeyCache(TYPE, "Invoice");

  public AcctCorrespondenceType(final ITypeList type,
    final String code) {
    // Passes the owning typelist and code to TypeKeyImpl unchanged.
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static AcctCorrespondenceType getTypeKey(final String code) {
    return (AcctCorrespondenceType)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<AcctCorrespondenceType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
  
}
