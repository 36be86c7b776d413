/*
 * An empty MediaLoadCallback implementation whose constructor takes a time value.
 */
package com.jalvavio.view

import callback.MediaLoadCallback

class StartTimeCallback(time: Long) : MediaLoadCallback {
}
