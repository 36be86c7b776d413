/*
 * ConsentInformation implementation that reads the consent status saved under "consent_status" in
 * the preferences' SharedPreferences.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;

public final class ConsentStatusStore implements ConsentInformation {
    public final TextureLoader preferences;
    public final ConsentUpdater listener;
    public final FormDataHolder executor;

    public ConsentStatusStore(TextureLoader preferences, ConsentUpdater listener, FormDataHolder executor) {
        this.preferences = preferences;
        this.listener = listener;
        this.executor = executor;
    }

    public final int getConsentStatus() {
        TextureLoader preferences = this.preferences;
        // Returns 0 until a status has been written under this key.
        return preferences.sharedPreferences.getInt("consent_status", 0);
    }
}
