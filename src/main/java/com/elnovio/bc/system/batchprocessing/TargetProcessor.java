package com.elnovio.bc.system.batchprocessing;

/**
 * Low-level function for processing targets/sub-targets in a work item.
 * A single work item should correspond to one set of targets. Each work item is processed only once by a single thread.
 * If using a BCWorkQueue, implementations should obey the following requirements.
 * <ul>
 *   <li>A processor is used when an item is dispatched from the queue (or 'worked' on), and expects to have a work item.</li>
 *   <li>Each processor has any state required to do its work passed in its constructor.</li>
 *   <li>process() is called once per work item, and not called concurrently.</li>
 *   <li>A work item is expected to 'work'.  If there is a quick short-circuit for handling cases that don't need the full work cycle, use the target finder instead.</li>
 *   <li>The given work item, and each given target, should be processed independently from any other item (concurrent processing is fine).</li>
 *   <li>A target should be completed regardless of the success or failure of other targets. sub-targets may be completed independently, but could optionally be committed all-or-nothing through "Single Commit" sub-target processors.</li>
 *   <li>Any guarantees of transaction visibility come from the work queue.</li>
 *   <li>Adding a target or work item to the queue should not commit</li>
 *   <li>Any bundle control is taken care of outside the processor, through the prior construction of sub-target processors (e.g. using BundleTargetProcessors, SingleCommitSubTargetProcessor etc.)</li>
 *   <li>Keys may be added to the queue as-needed, as long as the underlying work queue allows simultaneous reading and writing on queue items.</li>
 * </ul>
 * The recovery requirements are as follows.
 * <ul>
 *   <li>The target processor itself is responsible for recovery if something fails midway through the work item.</li>
 *   <li>Work items and sub-targets generally have precondition checks performed before adding to the work queue (or batch).</li>
 * </ul>
 * NB TargetProcessors are not required to be thread-safe. Though thread-safe is better.
 */
public interface TargetProcessor<T> {

  /**
   * Processes one target, typically a work item or sub-target.
   * @param target the object to be processed
   */
  void process(T target);

}
