/*
 * Declares accessors for the task runner, session registry, clock, Android Context and logger used
 * by service code.
 */
package app.codec;

import android.content.Context;

import app.time.TimeSource;

public interface ServiceComponents
{
  public abstract TaskRunner getTaskRunner();

  public abstract BaseRepository getSessionRegistry();

  public abstract TimeSource getClock();

  public abstract Context getContext();

  public abstract ServiceLogger getLogger();
}
