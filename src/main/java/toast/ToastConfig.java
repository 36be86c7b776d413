package toast;

import android.content.Context;
import android.view.View;

/**
 * Supplies the view and layout values for a toast; V is the type createView returns, so callers
 * get the concrete view without a cast.
 */
public interface ToastConfig<V extends View> {

    /**
     * Create and initialize the view to show in the Toast
     *
     * @param context Context to access resources
     * @return A View to show in the Toast
     */
    V createView(Context context);

    /**
     * Duration of the toast message
     */
    int getDuration();

    /**
     * Gravity of the Toast message
     */
    int getGravity();

    /**
     * Horizontal margin, normalized to screen width
     */
    float getXMargin();

    /**
     * Vertical margin, normalized to screen height
     */
    float getYMargin();

    /**
     * Horizontal offset from the gravity bound in pixels.
     */
    default int getXOffset() {
        return 0;
    }

    /**
     * Vertical offset from the gravity bound in pixels.
     */
    int getYOffset();

}
