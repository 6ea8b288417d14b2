/*
 * Defines the typed key list for agency-bill event status, with one cached reference for each of
 * the codes executed, future, notScheduled and skipped. The TC_ constants and the static lookups
 * both resolve through TYPE, so callers work with the keys that the type list holds. readResolve
 * ties deserialized copies back to those same keys.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AgencyBillEventStatus extends TypeKeyImpl {

  public static final TypeListTypeReference<AgencyBillEventStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "AgencyBillEventStatus");
  public static final TypeKeyReference<AgencyBillEventStatus> TC_EXECUTED = (TypeKeyReference) new TypeKeyCache(
      TYPE, "executed");
  public static final TypeKeyReference<AgencyBillEventStatus> TC_FUTURE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "future");
  /**
   * This is the only camel-case code in this list; the other three are lowercase single words.
   */
  public static final TypeKeyReference<AgencyBillEventStatus> TC_NOTSCHEDULED = (TypeKeyReference) new TypeKeyCache(
      TYPE, "notScheduled");
  public static final TypeKeyReference<AgencyBillEventStatus> TC_SKIPPED = (TypeKeyReference) new TypeKeyCache(
      TYPE, "skipped");

  public AgencyBillEventStatus(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Narrows whatever key the type list returns for code to this class; the lookup itself happens
   * in the list and not here.
   */
  public static AgencyBillEventStatus getTypeKey(String code) {
    return (AgencyBillEventStatus) TYPE.get().getTypeKey(code);
  }

  public static List<AgencyBillEventStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading an instance, so the freshly read copy is replaced
   * by the list's own key with the same code, and identity comparisons keep working after a round
   * trip.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
