/*
 * Base for an operation applied by perform to an affected object; toString shows the class name
 * and hex address.
 */
package app.coroutines2

import coroutines.hexAddress

abstract class OpDescriptor {
    abstract fun perform(affected: Any?): Any?

    override fun toString(): String = "${this.javaClass.simpleName}@${hexAddress}"
}
