/*
 * Public interface that adds nothing to the generated stub it extends.
 */
package gw.bc.billing.entity;

import com.elnovio.bc.domain.billing.gen.TmpStagingTAccountContainerDenormsStubI;

public interface TmpStagingTAccountContainerDenorms extends TmpStagingTAccountContainerDenormsStubI {
}
