/*
 * Defines the subtype key list for the invoice hierarchy, with codes for the base Invoice and for
 * AccountInvoice and StatementInvoice. It follows the same TYPE and TC_ pattern as the plain key
 * lists but extends SubtypeKey, and its codes are written in type-name case instead of lowercase.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Invoice extends SubtypeKey {

  public static final TypeListTypeReference<Invoice> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache(
      "Invoice");
  public static final TypeKeyReference<Invoice> TC_ACCOUNTINVOICE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "AccountInvoice");
  /**
   * The base code matches the list name itself, so TYPE and TC_INVOICE both use the string
   * Invoice.
   */
  public static final TypeKeyReference<Invoice> TC_INVOICE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "Invoice");
  public static final TypeKeyReference<Invoice> TC_STATEMENTINVOICE = (TypeKeyReference) new TypeKeyCache(
      TYPE, "StatementInvoice");

  public Invoice(ITypeList type, String code) {
    super(type, code);
  }

  public static Invoice getTypeKey(String code) {
    return (Invoice) TYPE.get().getTypeKey(code);
  }

  public static List<Invoice> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Resolves a deserialized subtype key back to the list's instance for the same code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
