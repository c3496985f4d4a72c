package app.work.model;

import app.work.spec.WorkSpec;

import java.util.Set;
import java.util.UUID;

/** Id, work spec and tags of a request. */
public abstract class WorkRequestFields {

  public WorkSpec workSpec;
  public Set tags;
  public UUID id;
}
