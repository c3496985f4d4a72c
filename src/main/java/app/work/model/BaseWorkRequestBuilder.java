/*
 * Turns the builder's id, spec and tags into a WorkRequest, after rejecting expedited work that
 * also needs charging, battery-not-low, device idle on API 23 and above, or content URI triggers
 * on API 24 and above. The request takes the current id, spec and tags. Afterwards the builder
 * gets a new random id and a new spec holding the previous spec's fields and that id, so later
 * builder changes do not reach the request just returned. build casts this to ConcreteBuilder, so
 * any other subclass gets a ClassCastException.
 */
package app.work.model;

import android.os.Build;

import app.work.spec.WorkSpec;

import java.util.HashSet;
import java.util.UUID;

/** Base Builder for {@link WorkRequest}s. */
public abstract class BaseWorkRequestBuilder {

  public UUID id;
  /**
   * Must be non-null and have non-null constraints, since build reads them before anything else.
   */
  public WorkSpec workSpec;
  public HashSet tags;

  /** Creates the {@link WorkRequest}. */
  public final WorkRequest build() {

    ConcreteBuilder builder = (ConcreteBuilder) this;
    WorkRequest request = new WorkRequest();
    request.id = builder.id;
    request.workSpec = builder.workSpec;
    request.tags = builder.tags;
    Constraints constraints = this.workSpec.constraints;
    int currentApiVersion = Build.VERSION.SDK_INT;
    // Content URI triggers count only on API 24 and above, and device idle only on 23 and above,
    // while charging and battery-not-low count on every level.
    boolean hasContentUriTriggerConstraint = currentApiVersion >= 24
      && constraints.contentUriTriggers.triggers.size() > 0;
    boolean hasUnsupportedConstraint =
      constraints.requiresCharging
        || constraints.requiresBatteryNotLow
        || (currentApiVersion >= 23
      && constraints.requiresDeviceIdle)
        || hasContentUriTriggerConstraint;
    // Network type and storage-not-low are not checked, so expedited work may still use them.
    if (this.workSpec.expedited && hasUnsupportedConstraint) {
      throw new IllegalArgumentException("Expedited jobs only support network and storage"
        + " constraints");
    }
    // Replaced only after the request has taken the old id, so the request and the builder's next
    // spec have different ids.
    id = UUID.randomUUID();

    WorkSpec previousWorkSpec = this.workSpec;
    WorkSpec newWorkSpec = new WorkSpec();
    // Start from the defaults, then copy every field of the previous spec.
    newWorkSpec.state = WorkState.ENQUEUED;
    newWorkSpec.output = newWorkSpec.input = WorkData.EMPTY;
    newWorkSpec.constraints = Constraints.NONE;
    newWorkSpec.backoffPolicy = 1;
    newWorkSpec.backoffDelayDuration = 30000L;
    newWorkSpec.periodStartTime = -1L;
    newWorkSpec.outOfQuotaPolicy = 1;
    newWorkSpec.workerClassName = previousWorkSpec.workerClassName;
    newWorkSpec.state = previousWorkSpec.state;
    newWorkSpec.inputMergerClassName = previousWorkSpec.inputMergerClassName;
    newWorkSpec.input = new WorkData(previousWorkSpec.input);
    newWorkSpec.output = new WorkData(previousWorkSpec.output);
    newWorkSpec.initialDelay = previousWorkSpec.initialDelay;
    newWorkSpec.intervalDuration = previousWorkSpec.intervalDuration;
    newWorkSpec.flexDuration = previousWorkSpec.flexDuration;

    // The delays are not copied and stay at -1.
    Constraints previousConstraints = previousWorkSpec.constraints;
    Constraints copiedConstraints = new Constraints(0);
    copiedConstraints.requiredNetworkType = NetworkType.NOT_REQUIRED;
    copiedConstraints.contentUpdateDelay = -1L;
    copiedConstraints.maxContentDelay = -1L;
    copiedConstraints.contentUriTriggers = new ContentUriTriggers();
    copiedConstraints.requiresBatteryNotLow = previousConstraints.requiresBatteryNotLow;
    copiedConstraints.requiresDeviceIdle = previousConstraints.requiresDeviceIdle;
    copiedConstraints.requiredNetworkType = previousConstraints.requiredNetworkType;
    copiedConstraints.requiresCharging = previousConstraints.requiresCharging;
    copiedConstraints.requiresStorageNotLow = previousConstraints.requiresStorageNotLow;
    // The same ContentUriTriggers object is assigned, so the old and new constraints share it and
    // the instance made above is dropped.
    copiedConstraints.contentUriTriggers = previousConstraints.contentUriTriggers;
    newWorkSpec.constraints = copiedConstraints;

    newWorkSpec.runAttemptCount = previousWorkSpec.runAttemptCount;
    newWorkSpec.backoffPolicy = previousWorkSpec.backoffPolicy;
    newWorkSpec.backoffDelayDuration = previousWorkSpec.backoffDelayDuration;
    newWorkSpec.lastEnqueueTime = previousWorkSpec.lastEnqueueTime;
    newWorkSpec.minimumRetentionDuration = previousWorkSpec.minimumRetentionDuration;
    newWorkSpec.periodStartTime = previousWorkSpec.periodStartTime;
    newWorkSpec.expedited = previousWorkSpec.expedited;
    newWorkSpec.outOfQuotaPolicy = previousWorkSpec.outOfQuotaPolicy;
    this.workSpec = newWorkSpec;
    // The new spec gets the string form of the new UUID, matching the builder's id field.
    newWorkSpec.id = id.toString();

    return request;

  }

}
