/*
 * Extends l1_2 with job; F returns false for any throwable.
 */
package s8

class z1_2(job: j1_2?) : l1_2(job) {
    override fun F(e: Throwable): Boolean = false
}
