/* Stand-in for the host platform: the record of one running work-queue worker. */
package gw.pl.workqueue.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityTypeReference;

public interface InstrumentedWorkerTask extends KeyableBean {
  EntityTypeReference<InstrumentedWorkerTask> TYPE = new EntityIntrinsicTypeReference("entity.InstrumentedWorkerTask");
}
