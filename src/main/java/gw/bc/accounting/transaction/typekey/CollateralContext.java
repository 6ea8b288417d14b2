package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typekey representing the context of a collateral transaction.
 */
public final class CollateralContext extends SubtypeKey {
	/* static members */
	public static final TypeListTypeReference<CollateralContext> TYPE =
	  (TypeListTypeReference) new TypeListIntrinsicTypeCache("CollateralContext");

	/**
	 * Collateral disbursement paid transaction
	 */
	public static final TypeKeyReference<CollateralContext> TC_COLLDISBPAIDCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "CollDisbPaidContext");

	/**
	 * Collateral requirement request
	 */
	public static final TypeKeyReference<CollateralContext> TC_COLLREQCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "CollReqContext");

	/**
	 * Collateral requirement transfer
	 */
	public static final TypeKeyReference<CollateralContext> TC_COLLREQTRANSFERCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "CollReqTransferContext");

	/**
	 * Default Typecode
	 */
	public static final TypeKeyReference<CollateralContext> TC_COLLATERALCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "CollateralContext");

	/* Constructor */
	public CollateralContext(final ITypeList type, final String code) {
		// The superclass stores the code; it is the only state readResolve needs to recover the
		// shared instance.
		super(type, code);
	}

	/**
	 * Return an TypeKey object for the code name provided.
	 * @param code - the Subtype code
	 * @return the CollateralContext object corresponding to the code
	 */
	public static CollateralContext getTypeKey(final String code) {
		// The cast is unchecked at compile time; it can fail at run time only if the typelist
		// yields a key of a different class.
		return (CollateralContext)TYPE.get().getTypeKey(code);
	}

	/**
	 * Return a list of all possible values of the CollateralContext TypeList.
	 * This list is read-only
	 * @return a read-only list of values of this TypeList
	 */
	public static List<CollateralContext> getAllTypeKeys() {
		return TYPE.get().getTypeKeys( true );
	}
  
  /**
   * Invoked by Java serialization after reading; replacing the copy with the typelist's instance
   * for the same code keeps a single instance per code, so == comparisons still work after a round
   * trip.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
