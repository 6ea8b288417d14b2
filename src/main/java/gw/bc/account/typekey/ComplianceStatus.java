/*
 * Gives typed access to the "ComplianceStatus" typelist, with named constants for the closed,
 * compliant, notcompliant and pending codes. Each constant pairs the static TYPE reference with a
 * fixed code, while the two static lookups and readResolve read the list through TYPE at call
 * time.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ComplianceStatus extends TypeKeyImpl {
  /**
   * Must stay above the four TC_ constants, because static fields initialize in source order and
   * each constant is built from TYPE.
   */
  public static final TypeListTypeReference<ComplianceStatus> TYPE =
      (TypeListTypeReference)new TypeListIntrinsicTypeCache("ComplianceStatus");

  /**
   * Closed
   */
  public static final TypeKeyReference<ComplianceStatus> TC_CLOSED =
      (TypeKeyReference)new TypeKeyCache(TYPE, "closed");

  /**
   * Compliant
   */
  public static final TypeKeyReference<ComplianceStatus> TC_COMPLIANT =
      (TypeKeyReference)new TypeKeyCache(TYPE, "compliant");

  /**
   * Not compliant
   */
  public static final TypeKeyReference<ComplianceStatus> TC_NOTCOMPLIANT =
      (TypeKeyReference)new TypeKeyCache(TYPE, "notcompliant");

  /**
   * Pending
   */
  public static final TypeKeyReference<ComplianceStatus> TC_PENDING =
      (TypeKeyReference)new TypeKeyCache(TYPE, "pending");

  public ComplianceStatus(final ITypeList type,
    final String code) {
    super(type, code);
  }

  /** 
   * Accessor for this typecode.
   */ 
  public static ComplianceStatus getTypeKey(final String code) {
    return (ComplianceStatus)TYPE.get().getTypeKey(code);
  }

  /** 
   * Accessor for all entries of this typelist.
   */ 
  public static List<ComplianceStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /** 
   * Custom serialization hook.
   */ 
  protected Object readResolve() {
    // Serialization returns this lookup's result in place of the object just read, found by the
    // code alone.
    return getTypeKey(getCode());
  }
  
}
