/*
 * Wraps the generated SingleTAccountPattern stub with no members and no Gosu annotation.
 */
package gw.bc.accounting.config.entity;

import com.elnovio.bc.domain.accounting.config.gen.SingleTAccountPatternStubI;

public interface SingleTAccountPattern extends SingleTAccountPatternStubI {

}
