/* Stand-in for the host platform: a work item that points at the bean it is about. */
package gw.pl.workqueue.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface StandardWorkItem extends WorkItem {
  EntityTypeReference<StandardWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.StandardWorkItem");
}
