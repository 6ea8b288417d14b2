/*
 * Exposes the type list named "BaseDist" as typed constants, each built from TYPE and one code
 * string. The static lookups resolve TYPE to the list object and cast its results to this class,
 * and readResolve sends deserialization through the same lookup by code.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public final class BaseDist extends SubtypeKey {
  
  // Must stay above the TC_ fields: static fields initialize in textual order, so a TYPE declared
  // later would still be null when they are built.
  public static final TypeListTypeReference<BaseDist> TYPE = new TypeListIntrinsicTypeCache("BaseDist");
  public static final TypeKeyReference<BaseDist> TC_AGENCYCYCLEDIST = new TypeKeyCache<BaseDist>(TYPE, "AgencyCycleDist");
  public static final TypeKeyReference<BaseDist> TC_AGENCYCYCLEPAYMENT = new TypeKeyCache<BaseDist>(TYPE, "AgencyCyclePayment");
  public static final TypeKeyReference<BaseDist> TC_AGENCYCYCLEPROMISE = new TypeKeyCache<BaseDist>(TYPE, "AgencyCyclePromise");
  public static final TypeKeyReference<BaseDist> TC_BASEDIST = new TypeKeyCache<BaseDist>(TYPE, "BaseDist");
  public static final TypeKeyReference<BaseDist> TC_DIRECTBILLPAYMENT = new TypeKeyCache<BaseDist>(TYPE, "DirectBillPayment");

  public BaseDist(ITypeList type, String code) {
    super(type, code);
  }

  public static List<BaseDist> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static BaseDist getTypeKey(String code) {
    return (BaseDist) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    // Serialization hook: a deserialized key is replaced by whatever the list returns for its
    // code.
    return getTypeKey(getCode());
  }
}
