/*
 * Mutable holder for a single public float score, which starts at 0.
 */
package postprocess;

/** Holds the score of the last run. */
public class Postprocessor {
   public float score;
}
