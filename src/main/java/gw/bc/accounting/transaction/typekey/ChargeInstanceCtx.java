package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typekey representing the context of a ChargeInstance
 */
public final class ChargeInstanceCtx extends SubtypeKey {
	/* static members */
	public static final TypeListTypeReference<ChargeInstanceCtx> TYPE =
	  (TypeListTypeReference) new TypeListIntrinsicTypeCache("ChargeInstanceCtx");

	/**
	 * Default Typecode
	 */
	public static final TypeKeyReference<ChargeInstanceCtx> TC_CHARGEINSTANCECTX =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ChargeInstanceCtx");

	/**
	 * Invoicing, billing, and general receivables
	 */
	public static final TypeKeyReference<ChargeInstanceCtx> TC_CHARGEINVOICINGCTX =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ChargeInvoicingCtx");

	/**
	 * A written-off charge
	 */
	public static final TypeKeyReference<ChargeInstanceCtx> TC_CHARGEWRITTENOFFCTX =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ChargeWrittenOffCtx");

	/**
	 * The context for a charge paid from account
	 */
	public static final TypeKeyReference<ChargeInstanceCtx> TC_CHRGEPAIDFROMACCTCTX =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ChrgePaidFromAcctCtx");

	/**
	 * The context for a charge paid from producer
	 */
	public static final TypeKeyReference<ChargeInstanceCtx> TC_CHRGEPAIDFROMPRODCTX =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ChrgePaidFromProdCtx");

	/* Constructor */
	public ChargeInstanceCtx(final ITypeList type, final String code) {
		// The code passed here is what getCode later returns, and readResolve looks the shared
		// instance up by it.
		super(type, code);
	}

	/**
	 * Return an TypeKey object for the code name provided.
	 * @param code - the Subtype code
	 * @return the ChargeInstanceCtx object corresponding to the code
	 */
	public static ChargeInstanceCtx getTypeKey(final String code) {
		// Lookup goes through the lazily resolved TYPE reference, so the typelist is fetched on
		// each call rather than held in a field of this class.
		return (ChargeInstanceCtx)TYPE.get().getTypeKey(code);
	}

	/**
	 * Return a list of all possible values of the ChargeInstanceCtx TypeList.
	 * This list is read-only
	 * @return a read-only list of values of this TypeList
	 */
	public static List<ChargeInstanceCtx> getAllTypeKeys() {
		return TYPE.get().getTypeKeys( true );
	}

  /**
   * Deserialization would otherwise produce a second object for the same code; returning the
   * instance found by code keeps identity comparisons against keys from getTypeKey valid.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
