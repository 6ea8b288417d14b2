/*
 * Defines a typekey class for the ReturnPremiumChargeQualification type list, holding references
 * to six codes and static lookups by code or for the whole list. Every constant is built from
 * TYPE, both static methods call through it, and readResolve passes the code of a deserialized
 * object back to getTypeKey.
 */
package gw.bc.billing.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Silences the unchecked warnings raised by casting each cache object to its generic reference
 * type.
 */
@SuppressWarnings("unchecked")
public final class ReturnPremiumChargeQualification extends TypeKeyImpl {

  /**
   * Must precede the constants, since static fields initialize in textual order and each constant
   * takes TYPE as an argument.
   */
  public static final TypeListTypeReference<ReturnPremiumChargeQualification> TYPE = (TypeListTypeReference<ReturnPremiumChargeQualification>) new TypeListIntrinsicTypeCache("ReturnPremiumChargeQualification");

  public static final TypeKeyReference<ReturnPremiumChargeQualification> TC_ACCOUNT = (TypeKeyReference<ReturnPremiumChargeQualification>) new TypeKeyCache(TYPE, "Account");

  public static final TypeKeyReference<ReturnPremiumChargeQualification> TC_CHARGECATEGORY = (TypeKeyReference<ReturnPremiumChargeQualification>) new TypeKeyCache(TYPE, "ChargeCategory");

  public static final TypeKeyReference<ReturnPremiumChargeQualification> TC_CHARGEGROUP = (TypeKeyReference<ReturnPremiumChargeQualification>) new TypeKeyCache(TYPE, "ChargeGroup");

  public static final TypeKeyReference<ReturnPremiumChargeQualification> TC_CHARGEPATTERN = (TypeKeyReference<ReturnPremiumChargeQualification>) new TypeKeyCache(TYPE, "ChargePattern");

  public static final TypeKeyReference<ReturnPremiumChargeQualification> TC_POLICY = (TypeKeyReference<ReturnPremiumChargeQualification>) new TypeKeyCache(TYPE, "Policy");

  public static final TypeKeyReference<ReturnPremiumChargeQualification> TC_POLICYPERIOD = (TypeKeyReference<ReturnPremiumChargeQualification>) new TypeKeyCache(TYPE, "PolicyPeriod");

  /**
   * Creates a new instance of ReturnPremiumChargeQualification with the given code.
   */
  public ReturnPremiumChargeQualification(final ITypeList list, final String code) {
    super(list, code);
  }

  public static ReturnPremiumChargeQualification getTypeKey(final String code) {
    // Looks up the code in the list obtained from TYPE, then casts the returned key to this class.
    return (gw.bc.billing.typekey.ReturnPremiumChargeQualification) ReturnPremiumChargeQualification.TYPE.get().getTypeKey(code);
  }

  public static List<ReturnPremiumChargeQualification> getAllTypeKeys() {
    return ReturnPremiumChargeQualification.TYPE.get().getTypeKeys(true);
  }

  /**
   * Called when this instance is loaded from JAVA serialization.
   */
  protected Object readResolve() {
    // Hands back the list's instance for the same code, so deserialization yields the one the list
    // already holds.
    return getTypeKey(getCode());
  }
}
