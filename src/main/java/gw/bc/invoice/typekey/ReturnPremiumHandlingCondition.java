/*
 * Provides ReturnPremiumHandlingCondition typelist keys, with ten named PascalCase codes running
 * from Audit to Rewrite. TYPE names the typelist and each TC_ field joins TYPE with one code.
 * getTypeKey, getAllTypeKeys and readResolve all resolve TYPE.get() before acting by code. The
 * constants are typed as references rather than as keys.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ReturnPremiumHandlingCondition extends TypeKeyImpl {

  public static final TypeListTypeReference<ReturnPremiumHandlingCondition> TYPE = new TypeListIntrinsicTypeCache<ReturnPremiumHandlingCondition>( "ReturnPremiumHandlingCondition");

  /**
   * Fields appear in alphabetical order of code. Codes keep their mixed case; for example,
   * "PremiumReportBI" ends in two capitals, while the field name TC_PREMIUMREPORTBI is all upper
   * case.
   */
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_AUDIT = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "Audit");
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_CANCELLATION = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "Cancellation");
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_ISSUANCE = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "Issuance");
  /**
   * NewRenewal and Renewal are separate codes, each with its own constant.
   */
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_NEWRENEWAL = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "NewRenewal");
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_OTHER = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "Other");
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_POLICYCHANGE = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "PolicyChange");
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_PREMIUMREPORTBI = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "PremiumReportBI");
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_REINSTATEMENT = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "Reinstatement");
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_RENEWAL = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "Renewal");
  public static final TypeKeyReference<ReturnPremiumHandlingCondition> TC_REWRITE = new TypeKeyCache<ReturnPremiumHandlingCondition>(TYPE, "Rewrite");

  public ReturnPremiumHandlingCondition(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  /**
   * Looks up one key in the resolved typelist by code; for example, getTypeKey("Cancellation")
   * asks for the code that TC_CANCELLATION names.
   */
  public static ReturnPremiumHandlingCondition getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<ReturnPremiumHandlingCondition> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /**
   * Java serialization calls this after reading, and the returned key replaces the object that was
   * read.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
