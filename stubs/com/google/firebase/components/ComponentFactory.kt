// Stand-in for firebase-common's ComponentFactory.
package com.google.firebase.components

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}
