/*
 * Gives typed access to the "CreditType" typelist, with named constants for the collections,
 * goodwill, interest and other codes. Each constant binds its code to the static TYPE reference,
 * and getTypeKey, getAllTypeKeys and readResolve read entries through TYPE when called.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CreditType extends TypeKeyImpl {
  /**
   * Must stay above the four TC_ constants, because static fields initialize in source order and
   * each constant is built from TYPE.
   */
  public static final TypeListTypeReference<CreditType> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("CreditType");

  /** Collections credit */
  public static final TypeKeyReference<CreditType> TC_COLLECTIONS =
      (TypeKeyReference)new TypeKeyCache(TYPE, "collections");

  /** Goodwill credit */
  public static final TypeKeyReference<CreditType> TC_GOODWILL =
      (TypeKeyReference)new TypeKeyCache(TYPE, "goodwill");

  /** Interest credit */
  public static final TypeKeyReference<CreditType> TC_INTEREST =
      (TypeKeyReference)new TypeKeyCache(TYPE, "interest");

  /** Other credit */
  public static final TypeKeyReference<CreditType> TC_OTHER =
      (TypeKeyReference)new TypeKeyCache(TYPE, "other");

  /**
   * Passes the owning typelist and code to TypeKeyImpl unchanged; the class adds no fields.
   */
  public CreditType(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static CreditType getTypeKey(final String code) {
    return (CreditType)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<CreditType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    // Serialization returns this lookup's result in place of the object just read, keyed by the
    // code alone.
    return getTypeKey(getCode());
  }
  
}
