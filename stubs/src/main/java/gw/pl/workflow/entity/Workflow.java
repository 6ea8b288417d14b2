/* Stand-in for the host platform: a running workflow; the steps are run by the bean class's workflow engine. */
package gw.pl.workflow.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

public interface Workflow extends SubtypeBean, Editable {
  EntityTypeReference<Workflow> TYPE = new EntityIntrinsicTypeReference("entity.Workflow");

  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "State");

  default WorkflowState getState() {
    return (WorkflowState) getFieldValue(STATE_PROP.get());
  }

  default void setState(WorkflowState value) {
    setFieldValue(STATE_PROP.get(), value);
  }

  void start();

  boolean isTriggerAvailable(WorkflowTriggerKey trigger);

  void invokeTrigger(WorkflowTriggerKey trigger);

  /** The name of the step the workflow is in. */
  String getCurrentStep();
}
