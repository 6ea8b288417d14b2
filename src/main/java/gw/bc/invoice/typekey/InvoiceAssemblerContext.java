/*
 * Defines a typed key list of thirteen invoice-assembler contexts, all with lowercase codes from
 * agencyplanchange to paymentplanchange. Each TC_ constant is a cached reference built from TYPE
 * and its code. The static methods and readResolve look keys up through the same TYPE, so code
 * constants, lookups and deserialized objects all resolve to the keys the list has registered.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class InvoiceAssemblerContext extends TypeKeyImpl {

  /**
   * Every constant and lookup below depends on this list name, so renaming it changes where all
   * thirteen codes are looked up.
   */
  public static final TypeListTypeReference<InvoiceAssemblerContext> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "InvoiceAssemblerContext");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_AGENCYPLANCHANGE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "agencyplanchange");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_API = (TypeKeyReference) new TypeKeyCache(
      TYPE, "api");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_ASSIGNMENTOFITEMS = (TypeKeyReference) new TypeKeyCache(
      TYPE, "assignmentofitems");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_BILLINGINSTRUCTION = (TypeKeyReference) new TypeKeyCache(
      TYPE, "billinginstruction");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_CARRIEDFORWARD = (TypeKeyReference) new TypeKeyCache(
      TYPE, "carriedforward");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_COLLAPSEFUTUREINVOICES = (TypeKeyReference) new TypeKeyCache(
      TYPE, "collapsefutureinvoices");
  /**
   * commissionremainder is also a code in InvoiceItemType, but each constant is typed to its own
   * list and refers to a different key.
   */
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_COMMISSIONREMAINDER = (TypeKeyReference) new TypeKeyCache(
      TYPE, "commissionremainder");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_INVOICEITEMEVENTDATECHANGE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "invoiceitemeventdatechange");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_INVOICINGOVERRIDABLECHANGE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "invoicingoverridablechange");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_MAKEITEMDUE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "makeitemdue");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_OFFSET = (TypeKeyReference) new TypeKeyCache(
      TYPE, "offset");
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_PAYERBILLINGSETTINGSCHANGE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "payerbillingsettingschange");
  /**
   * DBPmntDistributionContext also has a paymentplanchange code, but this constant is typed to
   * this list, so swapping the two references is a compile error.
   */
  public static final TypeKeyReference<InvoiceAssemblerContext> TC_PAYMENTPLANCHANGE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "paymentplanchange");

  public InvoiceAssemblerContext(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * The cast relies on TYPE's list holding only InvoiceAssemblerContext keys; the lookup of the
   * key happens in TYPE.get(), and this method only narrows its type.
   */
  public static InvoiceAssemblerContext getTypeKey(String code) {
    return (InvoiceAssemblerContext) TYPE.get().getTypeKey(code);
  }

  /**
   * Passes true to getTypeKeys and returns the result as a typed list; this method neither copies
   * nor filters it.
   */
  public static List<InvoiceAssemblerContext> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this in place of the freshly read object, and it returns the key that
   * TYPE holds for getCode().
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
