/*
 * Base for a handler node that attaches to a StatefulJob, either as the job's entire state or
 * inside the job's node list, and removes itself in detach without locks. detach re-reads the job
 * state in a loop and takes one of two compare-and-set paths depending on which form that state
 * has. Each path retries only while the value it raced on is unchanged.
 */
package app.coroutines

import app.linkedlist.LinkedNode
import app.linkedlist.RemovedNode

/**
 * A node attached to a [StatefulJob] that can detach itself from it again.
 */
abstract class JobBase : LinkedNode(), Disposable, IncompleteState, (Throwable?) -> Unit {

    /**
     * Standing alone as a job state, a single node always counts as active and carries no list.
     */
    final override val isActive: Boolean
        get() = true

    /**
     * Must be assigned before detach or toString run, since both read it.
     */
    lateinit var job: StatefulJob

    open fun getParent(): CoroutineJob = job

    final override fun getListOrNull(): HandlerList? = null

    final override fun detach() {
        val job = job
        while (true) {
            val state = job.currentState()
            if (state !is JobBase) {
                // The job keeps a list of nodes: unlink this node from it.
                if (state is IncompleteState && state.getListOrNull() != null) {
                    while (true) {
                        val next = nextNode()
                        // A RemovedNode after this one means this node is already unlinked, so a
                        // repeated detach does nothing.
                        if (next is RemovedNode) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as LinkedNode
                        // The RemovedNode wrapper is stored on next so later removals can reuse it
                        // instead of allocating another.
                        var removed = LinkedNode.removedRefUpdater.get(next) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(next)
                            LinkedNode.removedRefUpdater.lazySet(next, removed)
                        }
                        do {
                            if (LinkedNode.nextUpdater.compareAndSet(this, next, removed)) {
                                next.repairPrevious()
                                return
                            }
                        } while (LinkedNode.nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another single node holds the state, so this node is not attached and nothing
            // changes.
            if (state !== this) {
                return
            }
            // This node is the job's state itself: reset it to the empty active state.
            do {
                if (StatefulJob.stateUpdater.compareAndSet(job, state, PreferencesUtil.emptyActive)) {
                    return
                }
            } while (StatefulJob.stateUpdater.get(job) === state)
        }
    }

    final override fun toString(): String =
        "${this::class.java.simpleName}@${PreferencesUtil.hexAddress(this)}[job@${PreferencesUtil.hexAddress(job)}]"

    abstract fun onCancellation(cause: Throwable?)

}
