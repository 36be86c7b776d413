/*
 * Debug flags sent with a consent request; RequestBuilder adds only PREVIEWING_DEBUG_MESSAGES, and
 * only for test devices.
 */
package app.consent;

public enum DebugSetting {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES;

}
