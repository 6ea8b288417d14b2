/*
 * Typekey class for the FundsUseType typelist, declaring seven code references such as
 * disbursement and transferout. Each TC_ constant pairs TYPE with a code string, and getTypeKey,
 * getAllTypeKeys and readResolve all query TYPE.get().
 */
package gw.bc.fundstracking.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class FundsUseType extends TypeKeyImpl {

  /**
   * Static fields initialize top to bottom, so this must precede the TC_ constants that pass it to
   * TypeKeyCache.
   */
  public static final TypeListTypeReference<FundsUseType> TYPE =
      (TypeListTypeReference) new TypeListIntrinsicTypeCache("FundsUseType");

  public static final TypeKeyReference<FundsUseType> TC_COLLATERALTRANSFER =
      (TypeKeyReference) new TypeKeyCache(FundsUseType.TYPE, "collateraltransfer");

  public static final TypeKeyReference<FundsUseType> TC_DISBURSEMENT =
      (TypeKeyReference) new TypeKeyCache(FundsUseType.TYPE, "disbursement");

  public static final TypeKeyReference<FundsUseType> TC_FUNDSSOURCEREVERSAL =
      (TypeKeyReference) new TypeKeyCache(FundsUseType.TYPE, "fundssourcereversal");

  public static final TypeKeyReference<FundsUseType> TC_NEGATIVEWRITEOFF =
      (TypeKeyReference) new TypeKeyCache(FundsUseType.TYPE, "negativewriteoff");

  /**
   * Shares the code string paymentitemgroup with FundsSourceType.TC_PAYMENTITEMGROUP, but belongs
   * to a different typelist through FundsUseType.TYPE.
   */
  public static final TypeKeyReference<FundsUseType> TC_PAYMENTITEMGROUP =
      (TypeKeyReference) new TypeKeyCache(FundsUseType.TYPE, "paymentitemgroup");

  public static final TypeKeyReference<FundsUseType> TC_TRANSFEROUT =
      (TypeKeyReference) new TypeKeyCache(FundsUseType.TYPE, "transferout");

  public static final TypeKeyReference<FundsUseType> TC_UNAPPLIEDFUND =
      (TypeKeyReference) new TypeKeyCache(FundsUseType.TYPE, "unappliedfund");

  public FundsUseType(ITypeList type, String code) {
    super(type, code);
  }

  public static FundsUseType getTypeKey(String code) {
    return (FundsUseType) FundsUseType.TYPE.get().getTypeKey(code);
  }

  /**
   * Delegates to getTypeKeys(true) on the typelist; the list comes straight from that call.
   */
  public static List<FundsUseType> getAllTypeKeys() {
    return FundsUseType.TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook that returns the typelist's key for this code in place of the deserialized
   * object.
   */
  protected Object readResolve() {
    return FundsUseType.getTypeKey(this.getCode());
  }

}
