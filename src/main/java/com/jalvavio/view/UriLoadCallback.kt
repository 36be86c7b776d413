/*
 * An empty lambda, passed as the callback when filter icons refresh.
 */
package com.jalvavio.view

val uriLoadCallback = {}
