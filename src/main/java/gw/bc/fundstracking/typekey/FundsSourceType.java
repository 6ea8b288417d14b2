/*
 * Typekey class for the FundsSourceType typelist, declaring seven code references such as
 * adhoccredit and transferin. Each TC_ constant pairs the shared TYPE reference with a code string
 * in a TypeKeyCache, and getTypeKey, getAllTypeKeys and readResolve all resolve through
 * TYPE.get().
 */
package gw.bc.fundstracking.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class FundsSourceType extends TypeKeyImpl {

  /**
   * Must stay above the TC_ fields: static fields initialize in textual order, and each constant
   * reads TYPE when it is built.
   */
  public static final TypeListTypeReference<FundsSourceType> TYPE =
      (TypeListTypeReference) new TypeListIntrinsicTypeCache("FundsSourceType");

  public static final TypeKeyReference<FundsSourceType> TC_ADHOCCREDIT =
      (TypeKeyReference) new TypeKeyCache(FundsSourceType.TYPE, "adhoccredit");

  public static final TypeKeyReference<FundsSourceType> TC_COLLATERALDRAWDOWN =
      (TypeKeyReference) new TypeKeyCache(FundsSourceType.TYPE, "collateraldrawdown");

  public static final TypeKeyReference<FundsSourceType> TC_DIRECTBILLMONEYRCVD =
      (TypeKeyReference) new TypeKeyCache(FundsSourceType.TYPE, "directbillmoneyrcvd");

  public static final TypeKeyReference<FundsSourceType> TC_FUNDSUSEREVERSAL =
      (TypeKeyReference) new TypeKeyCache(FundsSourceType.TYPE, "fundsusereversal");

  public static final TypeKeyReference<FundsSourceType> TC_PAYMENTITEMGROUP =
      (TypeKeyReference) new TypeKeyCache(FundsSourceType.TYPE, "paymentitemgroup");

  public static final TypeKeyReference<FundsSourceType> TC_TRANSFERIN =
      (TypeKeyReference) new TypeKeyCache(FundsSourceType.TYPE, "transferin");

  public static final TypeKeyReference<FundsSourceType> TC_UNAPPLIEDFUND =
      (TypeKeyReference) new TypeKeyCache(FundsSourceType.TYPE, "unappliedfund");

  /**
   * Public two-argument constructor passing the typelist and code straight to TypeKeyImpl.
   */
  public FundsSourceType(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Looks up the key for a code through the typelist referenced by TYPE and narrows it to
   * FundsSourceType.
   */
  public static FundsSourceType getTypeKey(String code) {
    return (FundsSourceType) FundsSourceType.TYPE.get().getTypeKey(code);
  }

  public static List<FundsSourceType> getAllTypeKeys() {
    return FundsSourceType.TYPE.get().getTypeKeys(true);
  }

  /**
   * When Java serialization reads an instance, it keeps this return value instead, so the result
   * is the typelist's key for the same code.
   */
  protected Object readResolve() {
    return FundsSourceType.getTypeKey(this.getCode());
  }

}
