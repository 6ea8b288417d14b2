/*
 * Extends DelinquencySearchViewStubI with one added accessor, getTarget, which returns a
 * DelinquencyTarget; the interface is annotated PublishInGosu.
 */
package gw.bc.search.view.entity;

import com.elnovio.bc.domain.search.view.gen.DelinquencySearchViewStubI;

import gw.api.domain.delinquency.DelinquencyTarget;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface DelinquencySearchView extends DelinquencySearchViewStubI {
  public DelinquencyTarget getTarget();
}
