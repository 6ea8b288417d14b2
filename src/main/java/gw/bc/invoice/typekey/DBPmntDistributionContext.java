/*
 * Defines a typed key list of eight distribution contexts, from autoDisbursement through ui, each
 * exposed as a TC_ reference made from TYPE and its code. The static lookups by code and of all
 * keys resolve through TYPE when called. readResolve returns the registered key for a deserialized
 * instance's code, so identity checks still hold after serialization.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DBPmntDistributionContext extends TypeKeyImpl {

  public static final TypeListTypeReference<DBPmntDistributionContext> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "DBPmntDistributionContext");
  /**
   * The codes mix styles: autoDisbursement, creditAllocation, invoiceBilled and invoiceDue are
   * camel case, while cancellation, invoiceitemamountchange, paymentplanchange and ui are
   * lowercase. A code copied from one style into the other is therefore a different string.
   */
  public static final TypeKeyReference<DBPmntDistributionContext> TC_AUTODISBURSEMENT = (TypeKeyReference) new TypeKeyCache(
      TYPE, "autoDisbursement");
  public static final TypeKeyReference<DBPmntDistributionContext> TC_CANCELLATION = (TypeKeyReference) new TypeKeyCache(
      TYPE, "cancellation");
  public static final TypeKeyReference<DBPmntDistributionContext> TC_CREDITALLOCATION = (TypeKeyReference) new TypeKeyCache(
      TYPE, "creditAllocation");
  public static final TypeKeyReference<DBPmntDistributionContext> TC_INVOICEBILLED = (TypeKeyReference) new TypeKeyCache(
      TYPE, "invoiceBilled");
  public static final TypeKeyReference<DBPmntDistributionContext> TC_INVOICEDUE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "invoiceDue");
  public static final TypeKeyReference<DBPmntDistributionContext> TC_INVOICEITEMAMOUNTCHANGE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "invoiceitemamountchange");
  /**
   * InvoiceAssemblerContext also has a paymentplanchange code, but the two constants are typed to
   * different lists, so one cannot be passed where the other is expected.
   */
  public static final TypeKeyReference<DBPmntDistributionContext> TC_PAYMENTPLANCHANGE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "paymentplanchange");
  public static final TypeKeyReference<DBPmntDistributionContext> TC_UI = (TypeKeyReference) new TypeKeyCache(
      TYPE, "ui");

  public DBPmntDistributionContext(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Only narrows the type of the key that TYPE's list returns for code; the list performs the
   * lookup.
   */
  public static DBPmntDistributionContext getTypeKey(String code) {
    return (DBPmntDistributionContext) TYPE.get().getTypeKey(code);
  }

  /**
   * Returns whatever getTypeKeys(true) yields, as a typed list through an unchecked conversion.
   */
  public static List<DBPmntDistributionContext> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
