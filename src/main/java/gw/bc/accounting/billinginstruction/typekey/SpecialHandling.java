/*
 * Key class for the "SpecialHandling" typelist; it extends TypeKeyImpl rather than SubtypeKey.
 * Four TC_ constants refer to its lowercase codes. getTypeKey and getAllTypeKeys query the
 * typelist through TYPE.get(), and readResolve maps a deserialized key back through getTypeKey by
 * its code.
 */
package gw.bc.accounting.billinginstruction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SpecialHandling extends TypeKeyImpl {
  public static final TypeListTypeReference<SpecialHandling> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("SpecialHandling");
  /**
   * These codes are written all in lowercase, unlike the mixed-case codes in BillingInstruction.
   */
  public static final TypeKeyReference<SpecialHandling> TC_BILLIMMEDIATELY = (TypeKeyReference) new TypeKeyCache(SpecialHandling.TYPE, "billimmediately");
  public static final TypeKeyReference<SpecialHandling> TC_BILLONNEXT = (TypeKeyReference) new TypeKeyCache(SpecialHandling.TYPE, "billonnext");
  public static final TypeKeyReference<SpecialHandling> TC_HOLDFORAUDIT = (TypeKeyReference) new TypeKeyCache(SpecialHandling.TYPE, "holdforaudit");
  public static final TypeKeyReference<SpecialHandling> TC_HOLDFORAUDITALL = (TypeKeyReference) new TypeKeyCache(SpecialHandling.TYPE, "holdforauditall");

  public SpecialHandling(
     ITypeList type,
     String code) {
    super(type,code);
  }

  public static SpecialHandling getTypeKey(String code) {
    return (SpecialHandling) SpecialHandling.TYPE.get().getTypeKey(code);
  }

  public static List<SpecialHandling> getAllTypeKeys() {
    return SpecialHandling.TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces a deserialized instance with the typelist's key for the same code, as the other key
   * classes here do.
   */
  protected Object readResolve() {
    return SpecialHandling.getTypeKey(this.getCode());
  }
}
