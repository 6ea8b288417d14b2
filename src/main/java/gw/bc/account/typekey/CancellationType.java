/*
 * Gives typed access to the "CancellationType" typelist with three named constants for the flat,
 * prorata and shortrate codes. The constants bind codes to the static TYPE reference; getTypeKey
 * and getAllTypeKeys read the list through TYPE, and readResolve reuses getTypeKey.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CancellationType extends TypeKeyImpl {
  /**
   * Must stay above the three TC_ constants, because static fields initialize in source order and
   * each constant is built from TYPE.
   */
  public static final TypeListTypeReference<CancellationType> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("CancellationType");

  /** Cancelled flat. */
  public static final TypeKeyReference<CancellationType> TC_FLAT =
      (TypeKeyReference)new TypeKeyCache(TYPE, "flat");

  /** Cancelled prorata. */
  public static final TypeKeyReference<CancellationType> TC_PRORATA =
      (TypeKeyReference)new TypeKeyCache(TYPE, "prorata");

  /** Cancelled using short rate. */
  public static final TypeKeyReference<CancellationType> TC_SHORTRATE =
      (TypeKeyReference)new TypeKeyCache(TYPE, "shortrate");

  public CancellationType(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static CancellationType getTypeKey(final String code) {
    return (CancellationType)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<CancellationType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    // Java serialization calls this after reading an instance and returns the result instead,
    // looked up by the code alone.
    return getTypeKey(getCode());
  }
  
}
