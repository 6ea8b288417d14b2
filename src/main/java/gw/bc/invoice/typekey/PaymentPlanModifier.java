/*
 * Declares PaymentPlanModifier as a SubtypeKey typelist whose six named codes are written in
 * PascalCase, one of them being the typelist's own name. The constants hold TYPE plus a code,
 * while getTypeKey, getAllTypeKeys and readResolve each resolve TYPE first and then work by code.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PaymentPlanModifier extends SubtypeKey {

  public static final TypeListTypeReference<PaymentPlanModifier> TYPE = new TypeListIntrinsicTypeCache<PaymentPlanModifier>( "PaymentPlanModifier");

  /**
   * Codes keep their mixed case, as in "ChargeSlicingModifier", while field names are upper-cased,
   * so pass the code string as written here to getTypeKey, not the field name.
   */
  public static final TypeKeyReference<PaymentPlanModifier> TC_CHARGESLICINGMODIFIER = new TypeKeyCache<PaymentPlanModifier>(TYPE, "ChargeSlicingModifier");
  public static final TypeKeyReference<PaymentPlanModifier> TC_DOWNPAYMENTOVERRIDE = new TypeKeyCache<PaymentPlanModifier>(TYPE, "DownPaymentOverride");
  public static final TypeKeyReference<PaymentPlanModifier> TC_MATCHPLANNEDINSTALLMENTS = new TypeKeyCache<PaymentPlanModifier>(TYPE, "MatchPlannedInstallments");
  public static final TypeKeyReference<PaymentPlanModifier> TC_MAXIMUMNUMBEROFINSTALLMENTSOVERRIDE = new TypeKeyCache<PaymentPlanModifier>(TYPE, "MaximumNumberOfInstallmentsOverride");
  /**
   * This code repeats the typelist name that is passed to TYPE.
   */
  public static final TypeKeyReference<PaymentPlanModifier> TC_PAYMENTPLANMODIFIER = new TypeKeyCache<PaymentPlanModifier>(TYPE, "PaymentPlanModifier");
  public static final TypeKeyReference<PaymentPlanModifier> TC_SUPPRESSDOWNPAYMENT = new TypeKeyCache<PaymentPlanModifier>(TYPE, "SuppressDownPayment");

  public PaymentPlanModifier(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  public static PaymentPlanModifier getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<PaymentPlanModifier> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /**
   * This is a serialization hook: the object read from a stream is dropped in favour of the key
   * that the typelist returns for the same code.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
