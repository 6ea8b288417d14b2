/*
 * Defines the key class for the "BillingInstruction" typelist. TYPE refers to the typelist itself,
 * and each TC_ constant pairs TYPE with one code string. Callers use get() on a TC_ constant to
 * reach a particular key. getTypeKey and getAllTypeKeys go through TYPE.get() to look up a key by
 * code or list them all. readResolve routes deserialization through the same lookup, so a
 * deserialized key is swapped for whatever getTypeKey returns for its code. Unlike
 * SpecialHandling, which extends TypeKeyImpl, this class extends SubtypeKey.
 */
package gw.bc.accounting.billinginstruction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class BillingInstruction extends SubtypeKey {
  /**
   * Every TC_ constant below is built from this reference, so it must stay declared first. Static
   * initializers run in textual order, and TYPE would still be null if it came after them.
   */
  public static final TypeListTypeReference<BillingInstruction> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("BillingInstruction");
  /**
   * Each constant comes from an unchecked raw cast, so the compiler does not check the generic
   * type; call get() to obtain the actual key.
   */
  public static final TypeKeyReference<BillingInstruction> TC_ACCOUNTGENERAL = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "AccountGeneral");
  public static final TypeKeyReference<BillingInstruction> TC_ACCTBILLINGINSTRUCTION = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "AcctBillingInstruction");
  public static final TypeKeyReference<BillingInstruction> TC_AUDIT = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "Audit");
  public static final TypeKeyReference<BillingInstruction> TC_BASEGENERAL = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "BaseGeneral");
  public static final TypeKeyReference<BillingInstruction> TC_BILLINGINSTRUCTION = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "BillingInstruction");
  public static final TypeKeyReference<BillingInstruction> TC_CANCELLATION = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "Cancellation");
  public static final TypeKeyReference<BillingInstruction> TC_CLTLBILLINGINSTRUCTION = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "CltlBillingInstruction");
  public static final TypeKeyReference<BillingInstruction> TC_COLLATERALBI = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "CollateralBI");
  public static final TypeKeyReference<BillingInstruction> TC_EXISTINGPLCYPERIODBI = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "ExistingPlcyPeriodBI");
  public static final TypeKeyReference<BillingInstruction> TC_GENERAL = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "General");
  public static final TypeKeyReference<BillingInstruction> TC_ISSUANCE = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "Issuance");
  public static final TypeKeyReference<BillingInstruction> TC_NEWPLCYPERIODBI = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "NewPlcyPeriodBI");
  public static final TypeKeyReference<BillingInstruction> TC_NEWRENEWAL = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "NewRenewal");
  public static final TypeKeyReference<BillingInstruction> TC_OFFSETCHARGEBI = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "OffsetChargeBI");
  public static final TypeKeyReference<BillingInstruction> TC_ONSETCHARGEBI = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "OnsetChargeBI");
  public static final TypeKeyReference<BillingInstruction> TC_PLCYBILLINGINSTRUCTION = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "PlcyBillingInstruction");
  public static final TypeKeyReference<BillingInstruction> TC_POLICYCHANGE = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "PolicyChange");
  public static final TypeKeyReference<BillingInstruction> TC_PREMIUMREPORTBI = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "PremiumReportBI");
  public static final TypeKeyReference<BillingInstruction> TC_PREMIUMREPORTDUEDATE = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "PremiumReportDueDate");
  public static final TypeKeyReference<BillingInstruction> TC_REINSTATEMENT = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "Reinstatement");
  public static final TypeKeyReference<BillingInstruction> TC_RENEWAL = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "Renewal");
  public static final TypeKeyReference<BillingInstruction> TC_REVERSALBILLINGINSTRUCTION = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "ReversalBillingInstruction");
  public static final TypeKeyReference<BillingInstruction> TC_REWRITE = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "Rewrite");
  public static final TypeKeyReference<BillingInstruction> TC_SEGREGATEDCOLLREQBI = (TypeKeyReference) new TypeKeyCache(BillingInstruction.TYPE, "SegregatedCollReqBI");

  /**
   * Hands the owning typelist and the code straight to SubtypeKey, with no checks of its own.
   */
  public BillingInstruction(
     ITypeList type,
     String code) {
    super(type,code);
  }

  /**
   * Resolves the typelist through TYPE.get(), asks it for the key with this code and casts the
   * result. What comes back for a code the typelist lacks is decided there, not here.
   */
  public static BillingInstruction getTypeKey(String code) {
    return (BillingInstruction) BillingInstruction.TYPE.get().getTypeKey(code);
  }

  /**
   * Returns the typelist's own list, passing true as its flag argument; nothing here filters or
   * sorts it.
   */
  public static List<BillingInstruction> getAllTypeKeys() {
    return BillingInstruction.TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading an object, and the value returned replaces the
   * copy just read with the typelist's key for the same code.
   */
  protected Object readResolve() {
    return BillingInstruction.getTypeKey(this.getCode());
  }
}
