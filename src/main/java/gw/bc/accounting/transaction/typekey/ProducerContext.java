package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typekey representing the context of a producer-specific transaction.
 */
public final class ProducerContext extends SubtypeKey {
	/* static members */
	public static final TypeListTypeReference<ProducerContext> TYPE =
	  (TypeListTypeReference) new TypeListIntrinsicTypeCache("ProducerContext");

	/**
	 * Writeoff context for commission writeoff distribution items.
	 */
	public static final TypeKeyReference<ProducerContext> TC_COMMISSIONWRITEOFFDISTITEMCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "CommissionWriteoffDistItemContext");

	/**
	 * Producer level negative write off
	 */
	public static final TypeKeyReference<ProducerContext> TC_NEGWRITEOFFPRODCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "NegWriteoffProdContext");

	/**
	 * A producer payment has been received
	 */
	public static final TypeKeyReference<ProducerContext> TC_PRODPYMTRECDCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ProdPymtRecdContext");

	/**
	 * A producer payment has been sent
	 */
	public static final TypeKeyReference<ProducerContext> TC_PRODPYMTSENTCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ProdPymtSentContext");

	/**
	 * A producer write off
	 */
	public static final TypeKeyReference<ProducerContext> TC_PRODWRITEOFFCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ProdWriteoffContext");

	/**
	 * Generic producer transaction
	 */
	public static final TypeKeyReference<ProducerContext> TC_PRODUCERCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ProducerContext");

	/**
	 * Producer payable transfer
	 */
	public static final TypeKeyReference<ProducerContext> TC_PRODUCERPAYABLETRANSFERCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ProducerPayableTransferContext");

	/* Constructor */
	public ProducerContext(final ITypeList type, final String code) {
		// The superclass keeps the code; readResolve uses getCode to find the shared instance, so
		// the code is the only state that must survive serialization.
		super(type, code);
	}

	/**
	 * Return an TypeKey object for the code name provided.
	 * @param code - the Subtype code
	 * @return the ProducerContext object corresponding to the code
	 */
	public static ProducerContext getTypeKey(final String code) {
		// The cast is unchecked at compile time; it can fail at run time only if the typelist
		// hands back a key of a different class. Lookup goes through TYPE, so the typelist is
		// fetched on each call.
		return (ProducerContext)TYPE.get().getTypeKey(code);
	}

	/**
	 * Return a list of all possible values of the ProducerContext TypeList.
	 * This list is read-only
	 * @return a read-only list of values of this TypeList
	 */
	public static List<ProducerContext> getAllTypeKeys() {
		return TYPE.get().getTypeKeys( true );
	}

  /**
   * Java serialization calls this after reading an object; returning the typelist's instance for
   * the same code keeps one object per code across a round trip, so comparing producer contexts by
   * identity, such as payment received against payment sent, still works.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
