/*
 * Immutable holder pairing a string value and a flag with a long timestamp, each set once in the
 * constructor.
 */
package app.codec;

public final class TimedEntry
{
  public final String value;
  public final boolean flag;
  public final long timestamp;

  public TimedEntry(String value, boolean flag, long timestamp)
  {
    this.value = value;
    this.flag = flag;
    this.timestamp = timestamp;
  }
}
