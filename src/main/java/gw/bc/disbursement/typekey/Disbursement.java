/*
 * Lists subtype keys whose five codes are the names of the five entity interfaces in the
 * disbursement entity package: AccountDisbursement, AgencyDisbursement, CollateralDisbursement,
 * Disbursement and SuspenseDisbursement. Each TC_ constant is built from TYPE plus one code.
 * getTypeKey and getAllTypeKeys resolve TYPE on every call, and readResolve reuses getTypeKey so
 * that a deserialized key is replaced by the one the lookup returns.
 */
package gw.bc.disbursement.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Disbursement extends SubtypeKey {
  public Disbursement(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<Disbursement> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Disbursement");
  public final static TypeKeyReference<Disbursement> TC_ACCOUNTDISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "AccountDisbursement");
  public final static TypeKeyReference<Disbursement> TC_AGENCYDISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "AgencyDisbursement");
  public final static TypeKeyReference<Disbursement> TC_COLLATERALDISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "CollateralDisbursement");
  /**
   * This code shares its name with this class and with the entity interface Disbursement, so code
   * that uses both types must qualify one of them by package.
   */
  public final static TypeKeyReference<Disbursement> TC_DISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "Disbursement");
  public final static TypeKeyReference<Disbursement> TC_SUSPENSEDISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "SuspenseDisbursement");

  public static Disbursement getTypeKey(String code) {
    return (Disbursement) Disbursement.TYPE.get().getTypeKey(code);
  }

  /**
   * The boolean is passed as true in every key class in these files; its meaning belongs to the
   * typelist API.
   */
  public static List<Disbursement> getAllTypeKeys() {
    return Disbursement.TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
